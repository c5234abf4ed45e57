/*
 * Holds one version of a synthesis app's offline-income settings, coupon timing values and
 * doubling limits, along with a record id and creation and modification timestamps, as a
 * serializable bean. The eight configurable fields carry ExcelRowIndex annotations that fix a row
 * order: offlineRatio has no explicit index, and the fields after it are numbered 1 to 7 in
 * declaration order. The id, configVersion and timestamp fields have no index, so they stay
 * outside that row mapping. Every field is a boxed type or a reference, so each one stays null
 * until its setter runs.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 合成媒体离线收益配置
 */
public class SynConfigOfflineIncomeDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 5161401939576111473L;

    private Long id;
    //配置版本
    private Integer configVersion;
    /**
     * The annotation below gives no index value, so this field takes ExcelRowIndex's default,
     * while the fields after it number upward from 1.
     */
    @ApiModelProperty("离线收益占比正常收益")
    @ExcelRowIndex
    private Integer offlineRatio;
    /**
     * The start and maximum seconds are independent Integers, and any relation between them is
     * left to the code that reads them.
     */
    @ApiModelProperty("离线收益开始计算时间（秒）")
    @ExcelRowIndex(1)
    private Integer offlineStartSeconds;
    @ApiModelProperty("离线收益累积收益最长时间（秒）")
    @ExcelRowIndex(2)
    private Integer offlineMaxSeconds;
    /**
     * This is a Long, unlike the other numeric settings, so it allows a wider range of starting
     * coin values.
     */
    @ApiModelProperty("初始金币")
    @ExcelRowIndex(3)
    private Long initCoin;
    /**
     * Both coupon-timing settings are free-form Strings, and this class does not parse them.
     */
    @ApiModelProperty("合成出券时机")
    @ExcelRowIndex(4)
    private String compoundCouponChance;
    @ApiModelProperty("礼包奖励出券时机")
    @ExcelRowIndex(5)
    private String giftPrizeCouponChance;
    @ApiModelProperty("现金翻倍次数限制")
    @ExcelRowIndex(6)
    private Integer cashDoubleLimit;
    @ApiModelProperty("离线翻倍次数限制")
    @ExcelRowIndex(7)
    private Integer offlineDoubleLimit;

    /**
     * The Date is stored and returned as the same mutable object, so changing it after the set
     * call also changes this DTO.
     */
    private Date gmtCreate;

    private Date gmtModified;


    public void setId(Long id) {
        this.id = id;
    }

    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    public void setOfflineRatio(Integer offlineRatio) {
        this.offlineRatio = offlineRatio;
    }

    public void setOfflineStartSeconds(Integer offlineStartSeconds) {
        this.offlineStartSeconds = offlineStartSeconds;
    }

    public void setOfflineMaxSeconds(Integer offlineMaxSeconds) {
        this.offlineMaxSeconds = offlineMaxSeconds;
    }

    public void setInitCoin(Long initCoin) {
        this.initCoin = initCoin;
    }

    public void setCompoundCouponChance(String compoundCouponChance) {
        this.compoundCouponChance = compoundCouponChance;
    }

    public void setGiftPrizeCouponChance(String giftPrizeCouponChance) {
        this.giftPrizeCouponChance = giftPrizeCouponChance;
    }

    public void setCashDoubleLimit(Integer cashDoubleLimit) {
        this.cashDoubleLimit = cashDoubleLimit;
    }

    public void setOfflineDoubleLimit(Integer offlineDoubleLimit) {
        this.offlineDoubleLimit = offlineDoubleLimit;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Each getter returns null for a field whose setter was never called.
     */
    public Long getId() {
        return id;
    }

    public Integer getConfigVersion() {
        return configVersion;
    }

    public Integer getOfflineRatio() {
        return offlineRatio;
    }

    public Integer getOfflineStartSeconds() {
        return offlineStartSeconds;
    }

    public Integer getOfflineMaxSeconds() {
        return offlineMaxSeconds;
    }

    public Long getInitCoin() {
        return initCoin;
    }

    public String getCompoundCouponChance() {
        return compoundCouponChance;
    }

    public String getGiftPrizeCouponChance() {
        return giftPrizeCouponChance;
    }

    public Integer getCashDoubleLimit() {
        return cashDoubleLimit;
    }

    public Integer getOfflineDoubleLimit() {
        return offlineDoubleLimit;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }
}
