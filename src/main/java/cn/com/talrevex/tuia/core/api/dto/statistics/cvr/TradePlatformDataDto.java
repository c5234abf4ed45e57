/*
 * Carries the data inherited from BaseCVRDataDto for one trade id and one platform name, with
 * plain getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class TradePlatformDataDto extends BaseCVRDataDto {
    private Long tradeId;
    /**
     * This is a free-form String, so platform values are not checked.
     */
    private String platform;

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
