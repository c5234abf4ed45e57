/*
 * Serializable record that ties a slot to its app and media ids. It holds an income amount, a low
 * and a high income bound, an isNormal flag, a useSecondConfig flag and an ad consume amount. No
 * method here compares the income with the bounds or sets isNormal, so the flag holds whatever
 * value the producer stored.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class SlotNormalIncomeDto implements Serializable {
    /**
     * ReqSlotNormalIncome uses the same serialVersionUID value. Java serialization also matches on
     * class name, so the two classes do not clash.
     */
    private static final long serialVersionUID = -88501866351963L;

    private Long id;
    private Long slotId;
    private Long appId;
    private Long mediaId;
    private Long income;
    /**
     * The bounds are independent nullable Longs, and nothing here keeps low at or below high.
     */
    private Long incomeRangeLow;
    private Long incomeRangeHigh;
    private Integer isNormal;
    private Integer useSecondConfig;
    private Long adConsume;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getIncome() {
        return income;
    }

    public void setIncome(Long income) {
        this.income = income;
    }

    public Long getIncomeRangeLow() {
        return incomeRangeLow;
    }

    public void setIncomeRangeLow(Long incomeRangeLow) {
        this.incomeRangeLow = incomeRangeLow;
    }

    public Long getIncomeRangeHigh() {
        return incomeRangeHigh;
    }

    public void setIncomeRangeHigh(Long incomeRangeHigh) {
        this.incomeRangeHigh = incomeRangeHigh;
    }

    public Integer getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(Integer isNormal) {
        this.isNormal = isNormal;
    }

    public Integer getUseSecondConfig() {
        return useSecondConfig;
    }

    public void setUseSecondConfig(Integer useSecondConfig) {
        this.useSecondConfig = useSecondConfig;
    }

    public Long getAdConsume() {
        return adConsume;
    }

    public void setAdConsume(Long adConsume) {
        this.adConsume = adConsume;
    }
}
