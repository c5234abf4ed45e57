/*
 * Carries one cost record made of ids, a type code, two counts and two money amounts, dated by a
 * LocalDate. The amounts are BigDecimal for exact decimal arithmetic. Getters and setters store
 * and return values unchanged.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

public class DataDspCostDto implements Serializable {

    private static final long serialVersionUID = 7535071572130266248L;
    private Long dspId;
    private Integer adxType;
    /**
     * Amounts follow BigDecimal rules: equals also checks scale, so 1.0 and 1.00 differ unless
     * compared with compareTo.
     */
    private BigDecimal dspCost;
    private Long advertId;
    /**
     * fastjson uses this pattern for costDay when turning it to and from JSON, giving a four-digit
     * year, two-digit month and two-digit day joined by hyphens.
     */
    @JSONField(format = "yyyy-MM-dd")
    private LocalDate costDay;
    private Integer expNum;
    private Integer cliNum;
    private BigDecimal adxCost;

    public Integer getAdxType() {
        return adxType;
    }

    public void setAdxType(Integer adxType) {
        this.adxType = adxType;
    }

    public BigDecimal getDspCost() {
        return dspCost;
    }

    public void setDspCost(BigDecimal dspCost) {
        this.dspCost = dspCost;
    }

    public Long getDspId() {
        return dspId;
    }

    public void setDspId(Long dspId) {
        this.dspId = dspId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public LocalDate getCostDay() {
        return costDay;
    }

    public void setCostDay(LocalDate costDay) {
        this.costDay = costDay;
    }

    public Integer getExpNum() {
        return expNum;
    }

    public void setExpNum(Integer expNum) {
        this.expNum = expNum;
    }

    public Integer getCliNum() {
        return cliNum;
    }

    public void setCliNum(Integer cliNum) {
        this.cliNum = cliNum;
    }

    public BigDecimal getAdxCost() {
        return adxCost;
    }

    public void setAdxCost(BigDecimal adxCost) {
        this.adxCost = adxCost;
    }
}
