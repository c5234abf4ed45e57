/*
 * Serializable audit entry for one published spike configuration. It records who operated, the
 * operation type, when the entry was created, and the spike settings of StorySpikeConfigItemDto
 * without its id. It also holds a list of StorySpikeExchangeStockDto giving stock and amount per
 * currency unit. Entries are grouped per app in StorySpikeConfigRecordDto.detailList.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @description: 秒杀配置发布记录（更新积分记录）
 */
public class StorySpikeConfigRecordDetailDto implements Serializable {

    private static final long serialVersionUID = 2130585017617163058L;


    /**
     * 操作人Id
     */
    private Long operatorUserId;
    /**
     * 操作人名字
     */
    private String operatorName;
    /**
     * 秒杀日起
     */
    private String spikeStartDate;

    /**
     * 秒杀日止
     */
    private String spikeEndDate;
    /**
     * 秒杀时间
     */
    private String spikeStartTime;

    /**
     * 兑换需要的额度
     */
    private Integer costCoin;
    /**
     * 额度单位
     */
    private String coinName;
    /**
     * 兑换什么货币
     */
    private Integer exchangeCurrency;
    /**
     * 兑换币货币单位
     */
    private String exchangeCurrencyUnit;
    /**
     * 兑换库存
     */
    private Integer exchangeStock;
    /**
     * 每个兑换币的值
     */
    private List<StorySpikeExchangeStockDto> stocks;


    /**
     * 操作类型
     */
    private Integer operatorType;
    /**
     * 操作时间
     */
    private Date gmtCreate;

    /**
     * Operation type is a bare Integer code that is not interpreted or range-checked here. It
     * stays null until set.
     */
    public Integer getOperatorType() {
        return operatorType;
    }

    public void setOperatorType( Integer operatorType ) {
        this.operatorType = operatorType;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
     * record's timestamp.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate( Date gmtCreate ) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns the held list reference, so edits made through it show up in this record. It is null
     * when never set.
     */
    public List<StorySpikeExchangeStockDto> getStocks() {
        return stocks;
    }

    /**
     * Keeps the caller's list instance without copying, so later changes to that list alter this
     * record.
     */
    public void setStocks( List<StorySpikeExchangeStockDto> stocks ) {
        this.stocks = stocks;
    }

    public Long getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId( Long operatorUserId ) {
        this.operatorUserId = operatorUserId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName( String operatorName ) {
        this.operatorName = operatorName;
    }

    /**
     * Dates and time stay unparsed strings, the same as in StorySpikeConfigItemDto.
     */
    public String getSpikeStartDate() {
        return spikeStartDate;
    }

    public void setSpikeStartDate( String spikeStartDate ) {
        this.spikeStartDate = spikeStartDate;
    }

    public String getSpikeEndDate() {
        return spikeEndDate;
    }

    public void setSpikeEndDate( String spikeEndDate ) {
        this.spikeEndDate = spikeEndDate;
    }

    public String getSpikeStartTime() {
        return spikeStartTime;
    }

    public void setSpikeStartTime( String spikeStartTime ) {
        this.spikeStartTime = spikeStartTime;
    }

    public Integer getCostCoin() {
        return costCoin;
    }

    public void setCostCoin( Integer costCoin ) {
        this.costCoin = costCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName( String coinName ) {
        this.coinName = coinName;
    }

    public Integer getExchangeCurrency() {
        return exchangeCurrency;
    }

    public void setExchangeCurrency( Integer exchangeCurrency ) {
        this.exchangeCurrency = exchangeCurrency;
    }

    public String getExchangeCurrencyUnit() {
        return exchangeCurrencyUnit;
    }

    public void setExchangeCurrencyUnit( String exchangeCurrencyUnit ) {
        this.exchangeCurrencyUnit = exchangeCurrencyUnit;
    }

    /**
     * A single stock figure kept beside stocks, which splits stock by currency unit. Nothing here
     * ties the two together.
     */
    public Integer getExchangeStock() {
        return exchangeStock;
    }

    public void setExchangeStock( Integer exchangeStock ) {
        this.exchangeStock = exchangeStock;
    }

    @Override
    public String toString() {
        // exchangeCurrency prints without quotes, unlike in StorySpikeConfigItemDto. gmtCreate
        // prints through Date.toString in the JVM default time zone, and stocks through each
        // element's toString.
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
                ", stocks=" + stocks +
                ", operatorType=" + operatorType +
                ", gmtCreate=" + gmtCreate +
                '}';
    }
}
