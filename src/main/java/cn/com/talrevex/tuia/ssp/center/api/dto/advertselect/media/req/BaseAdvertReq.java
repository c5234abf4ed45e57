/*
 * Carries ad-selection filters on top of whatever BasePage supplies: an ad ID, a first-level tag
 * and a second-level tag, and a strategy ID.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

public class BaseAdvertReq extends BasePage {

    private static final long serialVersionUID = -1189344735465277396L;

    /**广告ID*/
    private Long advertId;

    /**一级标签*/
    private String levelOneTag;

    /**二级标签*/
    private String levelTwoTag;

    /**
     * Strategy ID filter; like the other fields it is a boxed Long or String, so an unset filter
     * stays null.
     */
    private Long strategyId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getLevelOneTag() {
        return levelOneTag;
    }

    public void setLevelOneTag(String levelOneTag) {
        this.levelOneTag = levelOneTag;
    }

    public String getLevelTwoTag() {
        return levelTwoTag;
    }

    public void setLevelTwoTag(String levelTwoTag) {
        this.levelTwoTag = levelTwoTag;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }
}
