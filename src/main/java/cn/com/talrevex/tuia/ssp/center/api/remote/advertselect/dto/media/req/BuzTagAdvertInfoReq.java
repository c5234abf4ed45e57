/*
 * Paged query for adverts under one strategy that match a single business tag code, with an advert
 * ID and the requesting IP. Paging fields come from BasePage; the class only stores values through
 * getters and setters and checks none of them.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

public class BuzTagAdvertInfoReq extends BasePage {

    private static final long serialVersionUID = -8500312867927945669L;

    /**
     * 广告ID
     */
    private Long advertId;
    /**
     * 策略ID
     */
    private Long strategyId;
    /**
     * 业务标签code
     */
    private String tagCode;
    /**
     * 请求ip
     */
    private String requestIp;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * Holds one business tag code, whereas BaseAdvertReq splits its audience tag into separate
     * first- and second-level codes.
     */
    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }
}
