/*
 * Links an app id to one industry tag id and one flow tag id by plain Long ids, so each instance
 * holds at most one of each.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * The industry and flow tags of a media app (table tb_talrevex_app_tag).
 */
public class TalrevexAppTagDO extends BaseDO {

    /**
     * Fixed at 1L so instances serialized earlier still deserialize after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long appId;

    private Long industryTagId;

    private Long flowTagId;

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
}
