/*
 * Serializable row of per-account dashboard figures: identity fields, five metrics each paired
 * with a BigDecimal Hb value and an Integer Hb status, plus a budget and a status label. Every
 * field is null until its setter runs. No method derives or checks one value from another, so the
 * caller fills each metric, its Hb value and its status together.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.io.Serializable;
import java.math.BigDecimal;

public class HomePageTabDataDto implements Serializable {

    /**
     * Fixed version id; deserializing objects written under a different id fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3645976068479137129L;

    private Long accountId;

    private String companyName;

    private Integer advertiserType;

    private Long consume;

    private BigDecimal consumeHb;

    //0:小于0.05 ,1:大于等于0.05且小于0.15 , 2 : 大于0.15
    private Integer consumeHbStatus;

    /**
     * ctr and cvr are Float, so decimal rates are approximations; for example, 0.1f is stored as
     * about 0.100000001. Their Hb companions are exact BigDecimal values.
     */
    private Float ctr;

    private BigDecimal ctrHb;

    /**
     * Nothing here derives this status from ctrHb, so the two can disagree if a caller sets only
     * one.
     */
    private Integer ctrHbStatus;

    private Float cvr;

    private BigDecimal cvrHb;

    private Integer cvrHbStatus;

    /**
     * arpu is BigDecimal while consume and clickPrice are Long, so arithmetic that mixes them
     * needs an explicit conversion.
     */
    private BigDecimal arpu;

    private BigDecimal arpuHb;

    private Integer arpuHbStatus;

    private Long clickPrice;

    private BigDecimal clickPriceHb;

    /**
     * Any Integer is accepted, and this class checks the codes noted on consumeHbStatus for none
     * of the status fields.
     */
    private Integer clickPriceHbStatus;

    /**
     * 预算窗口
     */
    private Long budget;

    /**
     * 计划状态描述
     */
    private String advertStatusName;

    /**
     * A ready-made label; the object holds no status code to rebuild it from.
     */
    public String getAdvertStatusName() {
        return advertStatusName;
    }

    public void setAdvertStatusName(String advertStatusName) {
        this.advertStatusName = advertStatusName;
    }

    /**
     * Returns null rather than zero when no budget was set, so unboxing it into a long throws
     * NullPointerException.
     */
    public Long getBudget() {
        return budget;
    }

    public void setBudget(Long budget) {
        this.budget = budget;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getClickPrice() {
        return clickPrice;
    }

    public void setClickPrice(Long clickPrice) {
        this.clickPrice = clickPrice;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getAdvertiserType() {
        return advertiserType;
    }

    public void setAdvertiserType(Integer advertiserType) {
        this.advertiserType = advertiserType;
    }

    public Long getConsume() {
        return consume;
    }

    public void setConsume(Long consume) {
        this.consume = consume;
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

    public Float getCtr() {
        return ctr;
    }

    public void setCtr(Float ctr) {
        this.ctr = ctr;
    }

    public BigDecimal getCtrHb() {
        return ctrHb;
    }

    public void setCtrHb(BigDecimal ctrHb) {
        this.ctrHb = ctrHb;
    }

    public Integer getCtrHbStatus() {
        return ctrHbStatus;
    }

    public void setCtrHbStatus(Integer ctrHbStatus) {
        this.ctrHbStatus = ctrHbStatus;
    }

    public Float getCvr() {
        return cvr;
    }

    public void setCvr(Float cvr) {
        this.cvr = cvr;
    }

    public BigDecimal getCvrHb() {
        return cvrHb;
    }

    public void setCvrHb(BigDecimal cvrHb) {
        this.cvrHb = cvrHb;
    }

    public Integer getCvrHbStatus() {
        return cvrHbStatus;
    }

    public void setCvrHbStatus(Integer cvrHbStatus) {
        this.cvrHbStatus = cvrHbStatus;
    }

    public BigDecimal getArpu() {
        return arpu;
    }

    public void setArpu(BigDecimal arpu) {
        this.arpu = arpu;
    }

    public BigDecimal getArpuHb() {
        return arpuHb;
    }

    public void setArpuHb(BigDecimal arpuHb) {
        this.arpuHb = arpuHb;
    }

    public Integer getArpuHbStatus() {
        return arpuHbStatus;
    }

    public void setArpuHbStatus(Integer arpuHbStatus) {
        this.arpuHbStatus = arpuHbStatus;
    }

    public BigDecimal getClickPriceHb() {
        return clickPriceHb;
    }

    public void setClickPriceHb(BigDecimal clickPriceHb) {
        this.clickPriceHb = clickPriceHb;
    }

    public Integer getClickPriceHbStatus() {
        return clickPriceHbStatus;
    }

    public void setClickPriceHbStatus(Integer clickPriceHbStatus) {
        this.clickPriceHbStatus = clickPriceHbStatus;
    }
}
