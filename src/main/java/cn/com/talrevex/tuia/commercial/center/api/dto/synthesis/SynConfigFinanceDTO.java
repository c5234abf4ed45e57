/*
 * Finance settings for one app and stage: the minimum number of days before withdrawal, the cash
 * threshold, stock figures, a constant N, a minimum limit, a remark and added stock. All fields
 * are nullable wrappers, and the accessors store and return them with no validation or derived
 * values. The stock fields are independent of one another, so any bookkeeping between them happens
 * outside this class.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SynConfigFinanceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * appId and stage together name which app and period this configuration applies to.
     */
    @ApiModelProperty(value = "媒体ID")
    private Long appId;

    @ApiModelProperty(value = "周期")
    private Integer stage;

    @ApiModelProperty(value = "最短提现天数")
    private Integer period;

    /**
     * The annotation gives the unit as fen, so 150 means 1.50 yuan and 100 means one yuan.
     */
    @ApiModelProperty(value = "现金门槛(单位分)")
    private Integer withdrawThreshold;

    @ApiModelProperty(value = "媒体库存")
    private Integer stock;

    /**
     * leftStock is set on its own and is not derived from stock. For example, setAddStock(50)
     * changes neither stock nor leftStock.
     */
    @ApiModelProperty(value = "剩余库存")
    private Integer leftStock;

    @ApiModelProperty(value = "常数N")
    private Integer constantN;

    /**
     * The annotation describes this only as a minimum limit; no unit is stated, unlike
     * withdrawThreshold.
     */
    @ApiModelProperty(value = "最低限制")
    private Integer cashLimit;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * addStock is held here as a separate value; adding it to stock or leftStock is not done by
     * this class.
     */
    @ApiModelProperty(value = "追加库存")
    private Integer addStock;

    public Long getAppId() {
        return appId;
    }

    public Integer getStage() {
        return stage;
    }

    public Integer getPeriod() {
        return period;
    }

    public Integer getWithdrawThreshold() {
        return withdrawThreshold;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getLeftStock() {
        return leftStock;
    }

    public Integer getConstantN() {
        return constantN;
    }

    public Integer getCashLimit() {
        return cashLimit;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getAddStock() {
        return addStock;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setWithdrawThreshold(Integer withdrawThreshold) {
        this.withdrawThreshold = withdrawThreshold;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setLeftStock(Integer leftStock) {
        this.leftStock = leftStock;
    }

    public void setConstantN(Integer constantN) {
        this.constantN = constantN;
    }

    public void setCashLimit(Integer cashLimit) {
        this.cashLimit = cashLimit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddStock(Integer addStock) {
        this.addStock = addStock;
    }
}
