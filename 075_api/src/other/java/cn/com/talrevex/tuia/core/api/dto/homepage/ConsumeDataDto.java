/*
 * Holds consumption figures placed in HomePageDataDto: two Long totals, a Tb and an Hb figure each
 * paired with an Integer status, and two Integer counts, kaNum and zkaNum. The class only stores
 * values; none is derived from another.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.math.BigDecimal;

public class ConsumeDataDto {
    /**
     * Long, like curMonthConsume, while the Tb and Hb figures are BigDecimal; combining them needs
     * BigDecimal.valueOf on the Long, and unboxing a null Long throws NullPointerException.
     */
    private Long    yesterdayConsume;
    private BigDecimal   consumeTb;
    /**
     * Each status is independent of its figure, so a status can be present while the paired
     * BigDecimal is null.
     */
    private Integer   consumeTbStatus;
    private BigDecimal   consumeHb;
    private Integer   consumeHbStatus;
    private Long   curMonthConsume;
    /**
     * Boxed Integer counts that read as null, not 0, until set.
     */
    private Integer kaNum;
    private Integer zkaNum;


    public Long getYesterdayConsume() {
        return yesterdayConsume;
    }

    public void setYesterdayConsume(Long yesterdayConsume) {
        this.yesterdayConsume = yesterdayConsume;
    }

    public BigDecimal getConsumeTb() {
        return consumeTb;
    }

    public void setConsumeTb(BigDecimal consumeTb) {
        this.consumeTb = consumeTb;
    }

    public Integer getConsumeTbStatus() {
        return consumeTbStatus;
    }

    public void setConsumeTbStatus(Integer consumeTbStatus) {
        this.consumeTbStatus = consumeTbStatus;
    }

    public BigDecimal getConsumeHb() {
        return consumeHb;
    }

    public void setConsumeHb(BigDecimal consumeHb) {
        this.consumeHb = consumeHb;
    }

    public Integer getConsumeHbStatus() {
        return consumeHbStatus;
    }

    public void setConsumeHbStatus(Integer consumeHbStatus) {
        this.consumeHbStatus = consumeHbStatus;
    }

    public Long getCurMonthConsume() {
        return curMonthConsume;
    }

    public void setCurMonthConsume(Long curMonthConsume) {
        this.curMonthConsume = curMonthConsume;
    }

    public Integer getKaNum() {
        return kaNum;
    }

    public void setKaNum(Integer kaNum) {
        this.kaNum = kaNum;
    }

    public Integer getZkaNum() {
        return zkaNum;
    }

    public void setZkaNum(Integer zkaNum) {
        this.zkaNum = zkaNum;
    }
}
