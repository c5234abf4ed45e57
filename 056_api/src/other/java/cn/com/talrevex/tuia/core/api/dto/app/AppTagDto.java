/*
 * Carries the tags attached to one app: the app id plus an industry tag and a flow tag, each held
 * as an id and a name, on top of what BaseDto holds. All fields are read and written through plain
 * accessors that do no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class AppTagDto extends BaseDto{
    private Long appId;
    /**
     * A tag's id and name are separate fields, so setting one never updates the other and the
     * caller must keep them in step.
     */
    private Long industryTagId;
    private String industryTagName;
    private Long flowTagId;
    private String flowTagName;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getIndustryTagId() {
        return industryTagId;
    }

    public void setIndustryTagId(Long industryTagId) {
        this.industryTagId = industryTagId;
    }

    public Long getFlowTagId() {
        return flowTagId;
    }

    public void setFlowTagId(Long flowTagId) {
        this.flowTagId = flowTagId;
    }

    public String getIndustryTagName() {
        return industryTagName;
    }

    public void setIndustryTagName(String industryTagName) {
        this.industryTagName = industryTagName;
    }

    public String getFlowTagName() {
        return flowTagName;
    }

    public void setFlowTagName(String flowTagName) {
        this.flowTagName = flowTagName;
    }
}
