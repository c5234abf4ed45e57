/*
 * Carries one mobile order record: row id and timestamps, order numbers, order and code-sending
 * status with error codes and messages, product, page and SMS code details, plus the tuia order
 * status and channel. Each instance field is reached only through the plain getter and setter
 * pairs below, which store and return values as given with no checks, conversion or defaults, so
 * any field stays null until set.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * No equals, hashCode or toString is declared, so two instances compare by identity and print with
 * Object's default form.
 */
public class ZjMobileOrderDto implements Serializable {
    /**
     * The fixed UID keeps old serialized forms readable after edits, but only while field names
     * and types stay compatible; changing a field does not change this value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键，自增长
     */
    private Long id;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 更新时间
     */
    private Date gmtModified;
    /**
     * 外部订单号
     */
    private String outOrderNo;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 订单状态 1完成，0失败，-9，未知
     */
    private String orderStatus;
    /**
     * 订单失败码
     */
    private String orderErrorCode;
    /**
     * 手机号
     */
    private String phone;
    /**
     * sku 商品编码
     */
    private String salesProductNo;
    /**
     * 下单时间
     */
    private Date orderTime;
    /**
     * 订单失败原因
     */
    private String orderErrorMsg;
    /**
     * 浙江的id
     */
    private String aOid;
    /**
     * 发码失败原因
     */
    private String sendCodeErrorMsg;
    /**
     * 发码失败码
     */
    private String sendCodeErrorCode;
    /**
     * 着陆页id
     */
    private String pageId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品资费
     */
    private String goodsTariff;
    /**
     * 短信码
     */
    private String smsCode;
    /**
     * 推啊订单状态码
     */
    private Integer tuiaOrderStatus;
    /**
     * 投放渠道
     */
    private Integer channel;

    public Long getId() {
        return id;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderErrorCode() {
        return orderErrorCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getSalesProductNo() {
        return salesProductNo;
    }

    /**
     * The stored Date instance itself is returned, so a caller who mutates it changes this
     * record's order time too.
     */
    public Date getOrderTime() {
        return orderTime;
    }

    public String getOrderErrorMsg() {
        return orderErrorMsg;
    }

    /**
     * Bean introspection reports this property as AOid, not aOid, because the first two letters
     * after get are both uppercase and are then left as they are.
     */
    public String getAOid() {
        return aOid;
    }

    public String getSendCodeErrorMsg() {
        return sendCodeErrorMsg;
    }

    public String getSendCodeErrorCode() {
        return sendCodeErrorCode;
    }

    public String getPageId() {
        return pageId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTariff() {
        return goodsTariff;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public Integer getTuiaOrderStatus() {
        return tuiaOrderStatus;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Status is kept as text, so callers must compare by string value such as "1" rather than by
     * number.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderErrorCode(String orderErrorCode) {
        this.orderErrorCode = orderErrorCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSalesProductNo(String salesProductNo) {
        this.salesProductNo = salesProductNo;
    }

    /**
     * The caller's Date is kept by reference; later changes to that object show up here.
     */
    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderErrorMsg(String orderErrorMsg) {
        this.orderErrorMsg = orderErrorMsg;
    }

    /**
     * Pairs with getAOid; binding tools that go by bean property names expect the key AOid for
     * this setter.
     */
    public void setAOid(String aOid) {
        this.aOid = aOid;
    }

    public void setSendCodeErrorMsg(String sendCodeErrorMsg) {
        this.sendCodeErrorMsg = sendCodeErrorMsg;
    }

    public void setSendCodeErrorCode(String sendCodeErrorCode) {
        this.sendCodeErrorCode = sendCodeErrorCode;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTariff(String goodsTariff) {
        this.goodsTariff = goodsTariff;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Boxed Integer, so null means no tuia status has been set, distinct from any numeric code.
     */
    public void setTuiaOrderStatus(Integer tuiaOrderStatus) {
        this.tuiaOrderStatus = tuiaOrderStatus;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }
}
