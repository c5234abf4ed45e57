/*
 * Carries the data inherited from BaseCVRDataDto for one trade id and one launch order value, with
 * plain getters and setters and no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class TradeOrderDataDto extends BaseCVRDataDto {
    private Long tradeId;
    /**
     * This is a boxed Integer, so it stays null until set.
     */
    private Integer launchOrder;

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public Integer getLaunchOrder() {
        return launchOrder;
    }

    public void setLaunchOrder(Integer launchOrder) {
        this.launchOrder = launchOrder;
    }
}
