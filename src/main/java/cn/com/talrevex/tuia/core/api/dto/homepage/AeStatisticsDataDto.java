/*
 * Holds one row of per-ae statistics. It covers the ae's id and name, account counts, yesterday's
 * consumption with two comparison figures and their status codes, ARPU, budget, this month's
 * consumption and the advertiser count. Whole amounts are Long, while the comparison figures and
 * ARPU are BigDecimal, which keeps their decimals exact.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Instances are the elements of the paged list held by HomePageAeLeaderDataDto.
 */
public class AeStatisticsDataDto implements Serializable{
    /**
     * Fixed per class so that serialized rows stay readable across builds.
     */
    private static final long serialVersionUID = -4494493246440567823L;

    /**
     * Identifies the ae the row belongs to; aeName is kept alongside it but is not checked against
     * it.
     */
    private Long aeAdminId;
    /**
     * ae名称
     */
    private String aeName;
    /**
     * 关键账户个数
     */
    private Integer kaNum;
    /**
     * 重点关注账户个数
     */
    private Integer zkaNum;

    /**
     * 昨日总消耗
     */
    private Long yesterdayConsume;
    /**
     * 昨日互补消耗
     */
    private BigDecimal yesterdayConsumeHb;
    /**
     * 昨日互补消耗点同比的状态 0:描述;1下降：绿色加红色下箭头;2上升：红色加绿色上箭头;3：和之前相等
     */
    private Integer yesterdayConsumeHbStatus;
    /**
     * 昨日能量值消耗
     */
    private BigDecimal yesterdayConsumeTb;
    /**
     * 昨日能量值消耗点同比的状态
     */
    private Integer yesterdayConsumeTbStatus;
    /**
     * ARPU  昨日arpu 取小数点后两位
     */
    private BigDecimal yesterdayArpu;
    /**
     * 预算
     */
    private Long yesterdayBudget;
    /**
     * 本月消耗
     */
    private Long curMonthConsume;

    /**
     * 广告主数量
     */
    private Integer accountNum;

    /**
     * accountNum is set separately from kaNum and zkaNum; nothing here requires the labelled
     * counts to be at or below it.
     */
    public Integer getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(Integer accountNum) {
        this.accountNum = accountNum;
    }

    public Long getAeAdminId() {
        return aeAdminId;
    }

    public void setAeAdminId(Long aeAdminId) {
        this.aeAdminId = aeAdminId;
    }

    public String getAeName() {
        return aeName;
    }

    public void setAeName(String aeName) {
        this.aeName = aeName;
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

    public Long getYesterdayConsume() {
        return yesterdayConsume;
    }

    public void setYesterdayConsume(Long yesterdayConsume) {
        this.yesterdayConsume = yesterdayConsume;
    }

    public BigDecimal getYesterdayConsumeHb() {
        return yesterdayConsumeHb;
    }

    public void setYesterdayConsumeHb(BigDecimal yesterdayConsumeHb) {
        this.yesterdayConsumeHb = yesterdayConsumeHb;
    }

    /**
     * Stores the status code as given, so a value outside the documented codes, or null, passes
     * through unchecked.
     */
    public Integer getYesterdayConsumeHbStatus() {
        return yesterdayConsumeHbStatus;
    }

    public void setYesterdayConsumeHbStatus(Integer yesterdayConsumeHbStatus) {
        this.yesterdayConsumeHbStatus = yesterdayConsumeHbStatus;
    }

    public BigDecimal getYesterdayConsumeTb() {
        return yesterdayConsumeTb;
    }

    public void setYesterdayConsumeTb(BigDecimal yesterdayConsumeTb) {
        this.yesterdayConsumeTb = yesterdayConsumeTb;
    }

    /**
     * Nothing in this class ties the Tb status to the Hb status; each is set on its own.
     */
    public Integer getYesterdayConsumeTbStatus() {
        return yesterdayConsumeTbStatus;
    }

    public void setYesterdayConsumeTbStatus(Integer yesterdayConsumeTbStatus) {
        this.yesterdayConsumeTbStatus = yesterdayConsumeTbStatus;
    }

    /**
     * The two-decimal rule is not applied here: the setter keeps whatever scale it is given, so
     * any rounding happens before it is called.
     */
    public BigDecimal getYesterdayArpu() {
        return yesterdayArpu;
    }

    public void setYesterdayArpu(BigDecimal yesterdayArpu) {
        this.yesterdayArpu = yesterdayArpu;
    }

    /**
     * yesterdayBudget is set separately from yesterdayConsume; nothing here compares consumption
     * with budget.
     */
    public Long getYesterdayBudget() {
        return yesterdayBudget;
    }

    public void setYesterdayBudget(Long yesterdayBudget) {
        this.yesterdayBudget = yesterdayBudget;
    }

    public Long getCurMonthConsume() {
        return curMonthConsume;
    }

    public void setCurMonthConsume(Long curMonthConsume) {
        this.curMonthConsume = curMonthConsume;
    }
}
