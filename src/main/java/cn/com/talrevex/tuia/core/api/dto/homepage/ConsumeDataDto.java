/*
 * Sums consumption figures across all accounts for the home page header: yesterday's and this
 * month's consumption, the Tb and Hb comparison figures with their status codes, and the counts of
 * the two labelled account groups.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds the same kinds of figures as AeStatisticsDataDto, but for all accounts; nothing here
 * computes it from those rows.
 */
public class ConsumeDataDto implements Serializable {
    private static final long serialVersionUID = 5336890295742662193L;

    /**
     * 所有的
     * 昨日消耗
     */
    private Long yesterdayConsume;

    /**
     * 所有的
     * 能量值消耗
     */
    private BigDecimal consumeTb;

    /**
     * 所有的
     * 能量值消耗-点击上周同比的状态
     */
    private Integer consumeTbStatus;
    /**
     * 所有的
     * 互补消耗
     */
    private BigDecimal consumeHb;

    /**
     * 所有的
     * 互补消耗-点击上周同比的状态
     */
    private Integer consumeHbStatus;
    /**
     * 所有的
     * 本月消耗
     */
    private Long curMonthConsume;
    /**
     * 所有的
     * 关键账户数量
     */
    private Integer kaNum;

    /**
     * 所有的
     * 重点关注账户数量
     */
    private Integer zkaNum;

    /**
     * A Long that stays null until set; a caller that unboxes it without a null check gets a
     * NullPointerException.
     */
    public Long getYesterdayConsume() {
        return yesterdayConsume;
    }

    public void setYesterdayConsume(Long yesterdayConsume) {
        this.yesterdayConsume = yesterdayConsume;
    }

    /**
     * BigDecimal keeps the comparison figure exact; the setter stores the value with the scale and
     * precision it is given.
     */
    public BigDecimal getConsumeTb() {
        return consumeTb;
    }

    public void setConsumeTb(BigDecimal consumeTb) {
        this.consumeTb = consumeTb;
    }

    /**
     * Status codes are raw Integer values with no range check, so null or any number is accepted.
     */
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
