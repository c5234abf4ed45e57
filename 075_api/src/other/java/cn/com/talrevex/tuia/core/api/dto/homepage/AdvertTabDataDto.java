/*
 * One row of per-advert data: identity fields for the advert, its account and company, five
 * metrics each stored as a value plus an Hb figure and an Hb status, and a tips string. Every
 * property is a nullable reference read and written through plain accessors, with no computation
 * or checks. Any link between a metric and its Hb fields is left to the code that fills the row.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

import java.math.BigDecimal;

public class AdvertTabDataDto {
    private Long advertId;
    private String advertName;
    private Long accountId;
    private Integer advertStatus;
    private String companyName;
    private Integer advertiserType;
    /**
     * Whole-number Long, while arpu is BigDecimal, ctr and cvr are Float and clickPrice is
     * Integer; each metric keeps its own numeric type, so code handling them together must convert
     * explicitly.
     */
    private Long   consume;
    /**
     * Each metric is followed by a BigDecimal Hb field and an Integer Hb status field; the class
     * stores them independently, so a status may be set without its Hb value or the reverse.
     */
    private BigDecimal consumeHb;
    private Integer   consumeHbStatus;
    /**
     * Float holds about seven significant digits; mixing it with the BigDecimal ctrHb needs a
     * conversion, and BigDecimal.valueOf(0.1f) widens to the double 0.10000000149011612, so the
     * rounding scale must be chosen by the caller.
     */
    private Float   ctr;
    private BigDecimal   ctrHb;
    private Integer   ctrHbStatus;
    private Float   cvr;
    private BigDecimal   cvrHb;
    private Integer   cvrHbStatus;
    private BigDecimal   arpu;
    private BigDecimal   arpuHb;
    private Integer   arpuHbStatus;
    /**
     * Integer, so click price holds whole numbers only, while its Hb companion is BigDecimal.
     */
    private Integer   clickPrice;
    private BigDecimal   clickPriceHb;
    private Integer   clickPriceHbStatus;
    /**
     * Free text with no length or content limit here.
     */
    private String tips;

    /**
     * This getter sits apart from its setter, which follows setAccountId; both still read and
     * write the same advertStatus field.
     */
    public Integer getAdvertStatus() {
        return advertStatus;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAdvertStatus(Integer advertStatus) {
        this.advertStatus = advertStatus;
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

    public Integer getClickPrice() {
        return clickPrice;
    }

    public void setClickPrice(Integer clickPrice) {
        this.clickPrice = clickPrice;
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

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
