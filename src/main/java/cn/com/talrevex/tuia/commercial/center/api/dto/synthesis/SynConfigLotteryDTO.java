/*
 * Holds one prize row of the lottery configuration as a plain serializable bean. Six fields carry
 * ExcelRowIndex positions 0 to 5 and Swagger labels, while id, configVersion and the two
 * timestamps have no position. Setters and getters only store and return values, with no checks or
 * derived state.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class SynConfigLotteryDTO implements Serializable {

    private static final long serialVersionUID = -8599453976292693639L;

    private Long id;

    @ApiModelProperty("配置版本")
    private Integer configVersion;

    @ApiModelProperty("奖品序号")
    @ExcelRowIndex(0)
    private Integer lotterySerialNumber;

    @ApiModelProperty("奖品名称")
    @ExcelRowIndex(1)
    private String  lotteryName;

    /**
     * By the label, 1 is a coin reward and 2 a coin chest. No other value is described, and the
     * field itself does not restrict it.
     */
    @ApiModelProperty("奖品类型 1:金币奖励 2:金币宝箱")
    @ExcelRowIndex(2)
    private Integer lotteryType;

    /**
     * Probability and factor are whole Integers, and no unit is stated here. Nothing in this class
     * checks their range or checks that the probabilities of all prizes add up to any total.
     */
    @ApiModelProperty("概率")
    @ExcelRowIndex(3)
    private Integer lotteryProb;

    @ApiModelProperty("系数")
    @ExcelRowIndex(4)
    private Integer lotteryFactor;

    @ApiModelProperty("奖品图片")
    @ExcelRowIndex(5)
    private String lotteryImg;

    /**
     * Creation and modification times are plain fields. Nothing in this class sets or updates
     * them, so they hold only what a caller stores.
     */
    private Date gmtCreate;

    private Date gmtModified;

    public void setId(Long id) {
        this.id = id;
    }

    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    public void setLotterySerialNumber(Integer lotterySerialNumber) {
        this.lotterySerialNumber = lotterySerialNumber;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public void setLotteryType(Integer lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setLotteryProb(Integer lotteryProb) {
        this.lotteryProb = lotteryProb;
    }

    public void setLotteryFactor(Integer lotteryFactor) {
        this.lotteryFactor = lotteryFactor;
    }

    public void setLotteryImg(String lotteryImg) {
        this.lotteryImg = lotteryImg;
    }

    /**
     * setGmtCreate and setGmtModified store the Date that is passed in, not a copy, so a caller
     * that later changes that Date also changes the value held here.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * getId returns null until setId is called, and unboxing that null to a long throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public Integer getConfigVersion() {
        return configVersion;
    }

    public Integer getLotterySerialNumber() {
        return lotterySerialNumber;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public Integer getLotteryType() {
        return lotteryType;
    }

    public Integer getLotteryProb() {
        return lotteryProb;
    }

    public Integer getLotteryFactor() {
        return lotteryFactor;
    }

    public String getLotteryImg() {
        return lotteryImg;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }
}
