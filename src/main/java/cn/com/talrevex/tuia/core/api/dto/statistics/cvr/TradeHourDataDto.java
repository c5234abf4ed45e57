/*
 * Carries the data inherited from BaseCVRDataDto for one trade id and one hour label, with plain
 * getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class TradeHourDataDto extends BaseCVRDataDto {
    private Long tradeId;
    /**
     * The hour is a String, so no range or format is enforced.
     */
    private String hour;

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }
}
