/*
 * Paged query for adverts under one strategy, narrowed by advert ID and by first- and second-level
 * audience tag codes, and carrying the requesting IP. Page number and size handling come from
 * BasePage, which this class extends; the class adds only plain fields with getters and setters,
 * and checks none of them.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

public class BaseAdvertReq extends BasePage {

    private static final long serialVersionUID = -1189344735465277396L;
    /**
     * 策略ID
     */
    private Long strategyId;

    /**
     * 广告ID
     */
    private Long advertId;


    /**
     * 目标受众一级标签code
     */
    private String levelOneTag;


    /**
     * 目标受众二级标签code
     */
    private String levelTwoTag;

    /**
     * 本次请求的源ip
     */
    private String requestIp;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Holds the first-level audience tag code; the second-level code is kept in a separate field,
     * so a filter on both levels needs both setters called.
     */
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

    /**
     * Holds the same kind of request-IP value as AdvertSelectContextDto; nothing in this class
     * fills it in, so it stays null unless the caller sets it.
     */
    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }
}
