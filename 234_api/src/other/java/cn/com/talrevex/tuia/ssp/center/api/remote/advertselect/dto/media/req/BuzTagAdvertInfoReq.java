/*
 * Paged request for advert lookups filtered by advert, strategy, tag code, request IP and advert
 * validity status. It extends BasePage, so paging fields come from that parent. Every filter is a
 * boxed type that stays null until set, and the accessors read and write the fields directly with
 * no checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

public class BuzTagAdvertInfoReq extends BasePage  {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds; changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8500312867927945669L;

    private Long advertId;

    private Long strategyId;

    private String tagCode;
    /**
     * 检测数据 用户Ip
     */
    private String requestIp;

    /**
     * 广告有效状态
     */
    private Integer advertValidStatus;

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

    public Integer getAdvertValidStatus() {
        return advertValidStatus;
    }

    public void setAdvertValidStatus(Integer advertValidStatus) {
        this.advertValidStatus = advertValidStatus;
    }
}
