/*
 * Carries the data inherited from BaseCVRDataDto for one trade id and one phone level, with plain
 * getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class TradePhoneDataDto extends BaseCVRDataDto {
    private Long tradeId;
    /**
     * This is a free-form String, so no set of levels is enforced here.
     */
    private String  phoneLevel;

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public String getPhoneLevel() {
        return phoneLevel;
    }

    public void setPhoneLevel(String phoneLevel) {
        this.phoneLevel = phoneLevel;
    }
}
