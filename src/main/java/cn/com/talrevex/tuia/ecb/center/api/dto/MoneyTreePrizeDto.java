/*
 * One money-tree prize: its position, a type code and a payload. The payload is a number of
 * points, a CPD app task, or nothing. appId serves to spot duplicate prizes, and orderId ties the
 * prize to an order. toEmpty turns any prize into an empty one in place.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import cn.com.talrevex.tuia.ecb.center.api.dto.cpd.CPDListDetailDto;
import cn.com.talrevex.tuia.ecb.center.api.enums.MoneyTreePrizeType;

import java.io.Serializable;

/**
 * 摇钱树奖品
 **/
public class MoneyTreePrizeDto implements Serializable{

    private Integer index;
    /**
     * Holds the Integer code of a MoneyTreePrizeType rather than the enum itself; toEmpty writes
     * EMPTY's code here.
     */
    private Integer type;
    private Long num;//返回积分
    private CPDListDetailDto cpdListDetailDto;//CPD App任务
    private String appId;//用于去重值
    private String orderId;//订单号
    private Integer appSource;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    public CPDListDetailDto getCpdListDetailDto() {
        return cpdListDetailDto;
    }

    public void setCpdListDetailDto(CPDListDetailDto cpdListDetailDto) {
        this.cpdListDetailDto = cpdListDetailDto;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 清除所有奖品内容，置为空奖品
     */
    public void toEmpty(){
        // index is left untouched, so an emptied prize keeps its slot position; every other field
        // is set to null and type is set to the EMPTY code.
        this.num=null;
        this.cpdListDetailDto=null;
        this.type= MoneyTreePrizeType.EMPTY.getCode();
        this.appId=null;
        this.appSource=null;
        this.orderId=null;
    }
}
