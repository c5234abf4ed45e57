/*
 * Describes one fragment's placement in one activity: which fragment it is, how many are issued in
 * total, its price and the stock count, linked by activityId and fragmentId. All fields are boxed
 * and null until set. The accessors only store and return values without checks, so nothing here
 * relates stockNumber to totalNumber.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class DrawActivityFragmentDTO implements Serializable {
    private static final long serialVersionUID = 2180273177012975021L;
    private Long id;

    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    @ApiModelProperty(value = "碎片ID")
    private Long fragmentId;

    /**
     * totalNumber, fragmentPrice and stockNumber are Integer, so callers doing arithmetic on them
     * must handle null before unboxing.
     */
    @ApiModelProperty(value = "投放总量")
    private Integer totalNumber;

    @ApiModelProperty(value = "价值")
    private Integer fragmentPrice;

    @ApiModelProperty(value = "奖品库存数量")
    private Integer stockNumber;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Integer getFragmentPrice() {
        return fragmentPrice;
    }

    public void setFragmentPrice(Integer fragmentPrice) {
        this.fragmentPrice = fragmentPrice;
    }

    public Integer getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }
}
