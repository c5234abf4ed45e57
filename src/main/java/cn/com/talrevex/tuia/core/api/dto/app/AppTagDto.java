/*
 * Links one app to an industry tag and a flow tag, holding each tag's id and name side by side.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class AppTagDto extends BaseDto {
    private static final long serialVersionUID = -5214072764640073856L;
    /**
     * All five fields start null and each setter writes only its own field. Setting industryTagId
     * does not fill industryTagName, so callers set the id and the name separately.
     */
    private Long appId;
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
