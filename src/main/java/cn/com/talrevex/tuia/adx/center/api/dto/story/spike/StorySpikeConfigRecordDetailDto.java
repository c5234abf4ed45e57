/*
 * Describes one entry in a history of flash-sale configuration changes. It holds who made the
 * change, an operator type code, a creation Date, the same date, cost and exchange fields that a
 * configuration item has, and a list of per-currency stock entries. All fields are set and read
 * through plain accessors with no checks. StorySpikeConfigRecordDto holds lists of these entries
 * under one media app.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel
public class StorySpikeConfigRecordDetailDto implements Serializable {


    private static final long serialVersionUID = 2130585017617163058L;

    /**
     * The operator id and name are set independently, so nothing here ensures that the name
     * belongs to the id.
     */
    @ApiModelProperty("操作人id")
    private Long operatorUserId;

    @ApiModelProperty("操作人名称")
    private String operatorName;

    /**
     * The start and end dates and the start time are Strings, and no format or ordering is
     * enforced here.
     */
    @ApiModelProperty("秒杀开始日期")
    private String spikeStartDate;

    @ApiModelProperty("秒杀结束日期")
    private String spikeEndDate;

    @ApiModelProperty("秒杀开始时间")
    private String spikeStartTime;

    @ApiModelProperty("秒杀消耗金币")
    private Integer costCoin;

    @ApiModelProperty("秒杀消耗金币名称")
    private String coinName;

    @ApiModelProperty("兑换货币")
    private Integer exchangeCurrency;

    @ApiModelProperty("兑换货币名称")
    private String exchangeCurrencyUnit;

    @ApiModelProperty("兑换库存")
    private Integer exchangeStock;

    /**
     * This list of per-currency stock entries sits next to the single exchangeStock and
     * exchangeCurrencyUnit pair, and nothing here ties the two together. It has no
     * ApiModelProperty, so Swagger gives it no description.
     */
    private List<StorySpikeExchangeStockDto> stocks;

    /**
     * A numeric code whose values are not defined in this class. It is boxed, so an unset value is
     * null.
     */
    private Integer operatorType;
    /**
     * java.util.Date is mutable, and the accessors pass the same reference in and out. Changing a
     * Date after calling setGmtCreate, or after reading it, therefore also changes this record.
     */
    private Date gmtCreate;

    public Integer getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * object's content.
     */
    public List<StorySpikeExchangeStockDto> getStocks() {
        return stocks;
    }

    public void setStocks(List<StorySpikeExchangeStockDto> stocks) {
        this.stocks = stocks;
    }

    public Long getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(Long operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getSpikeStartDate() {
        return spikeStartDate;
    }

    public void setSpikeStartDate(String spikeStartDate) {
        this.spikeStartDate = spikeStartDate;
    }

    public String getSpikeEndDate() {
        return spikeEndDate;
    }

    public void setSpikeEndDate(String spikeEndDate) {
        this.spikeEndDate = spikeEndDate;
    }

    public String getSpikeStartTime() {
        return spikeStartTime;
    }

    public void setSpikeStartTime(String spikeStartTime) {
        this.spikeStartTime = spikeStartTime;
    }

    public Integer getCostCoin() {
        return costCoin;
    }

    public void setCostCoin(Integer costCoin) {
        this.costCoin = costCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public Integer getExchangeCurrency() {
        return exchangeCurrency;
    }

    public void setExchangeCurrency(Integer exchangeCurrency) {
        this.exchangeCurrency = exchangeCurrency;
    }

    public String getExchangeCurrencyUnit() {
        return exchangeCurrencyUnit;
    }

    public void setExchangeCurrencyUnit(String exchangeCurrencyUnit) {
        this.exchangeCurrencyUnit = exchangeCurrencyUnit;
    }

    public Integer getExchangeStock() {
        return exchangeStock;
    }

    public void setExchangeStock(Integer exchangeStock) {
        this.exchangeStock = exchangeStock;
    }

    /**
     * Includes every field except stocks, so logged records do not show the per-currency entries.
     * A null field prints as null.
     */
    @Override
    public String toString() {
        return "StorySpikeConfigRecordDetailDto{" +
                "operatorUserId=" + operatorUserId +
                ", operatorName='" + operatorName + '\'' +
                ", spikeStartDate='" + spikeStartDate + '\'' +
                ", spikeEndDate='" + spikeEndDate + '\'' +
                ", spikeStartTime='" + spikeStartTime + '\'' +
                ", costCoin=" + costCoin +
                ", coinName='" + coinName + '\'' +
                ", exchangeCurrency=" + exchangeCurrency +
                ", exchangeCurrencyUnit='" + exchangeCurrencyUnit + '\'' +
                ", exchangeStock=" + exchangeStock +
                ", operatorType=" + operatorType +
                ", gmtCreate=" + gmtCreate +
                '}';
    }
}
