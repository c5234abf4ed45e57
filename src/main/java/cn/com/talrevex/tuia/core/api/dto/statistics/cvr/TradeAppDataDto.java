/*
 * Carries the data inherited from BaseCVRDataDto for one trade id paired with one app id, moved
 * only through plain getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class TradeAppDataDto extends BaseCVRDataDto {
    private Long tradeId;
    private Long appId;

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
