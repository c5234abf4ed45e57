/*
 * Serializable bean for an API model: app and advert classification fields, a date range held as
 * text, and many metric fields, each a List<String>, plus ten-days-earlier variants of the order
 * and sign metrics. Every field is a plain mutable property with a getter and setter and no
 * validation. The annotation texts are the only record of what the value codes mean. toString
 * prints every field through reflection, so the whole object can be logged in one call.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.format.annotation.DateTimeFormat;

public class AppPackageRegular implements Serializable {
	/**
	 * Serialized instances carry this number, so it must stay fixed while stored or transmitted
	 * copies still have to be read back; changing a field's type breaks that compatibility anyway.
	 */
	private static final long serialVersionUID = 7920169998176930311L;

	/**
	 * Boxed Integer, so null is possible and distinct from code 0; callers must check for null
	 * before unboxing.
	 */
	@ApiModelProperty(value = "广告类型 0-互动广告，1-展示广告")
	private Integer advertType;

	@ApiModelProperty(value = "应用标签:行业标签")
	private String appTagTrade;

	@ApiModelProperty(value = "应用标签:流量标签")
	private String appTagFlow;

	/**
	 * Like advertType, null here differs from code 0.
	 */
	@ApiModelProperty(value = "应用来源 0-甲平台，1-乙平台")
	private Integer appSource;

	/**
	 * Free text; nothing limits it to the two listed values or normalises their case.
	 */
	@ApiModelProperty(value = "操作系统 android，ios")
	private String operationSys;

	@ApiModelProperty(value = "广告行业")
	private String advertTrade;

	/**
	 * Kept as a String, not a Date: nothing in this class parses or checks the format, so a
	 * malformed value is stored as is and an end date before the start is not rejected.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(value = "开始时间,yyyy-MM-dd")
	private String startDate;

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(value = "结束时间,yyyy-MM-dd")
	private String endDate;

	/**
	 * The description holds the only record of its two 0/1 codes; the list itself is stored
	 * without any check on the number, order or values of its entries.
	 */
	@ApiModelProperty(value = "发券 连续-0,日均-1;大于-0,小于-1")
	private List<String> vouchour;

	/**
	 * Like every metric list, held by reference: the setter keeps the caller's list and the getter
	 * returns that same list, so later changes on either side show in both.
	 */
	@ApiModelProperty(value = "曝光")
	private List<String> exposure;

	@ApiModelProperty(value = "消费")
	private List<String> consumer;

	@ApiModelProperty(value = "点击")
	private List<String> click;

	@ApiModelProperty(value = "ctr")
	private List<String> ctr;

	@ApiModelProperty(value = "cvr")
	private List<String> cvr;

	@ApiModelProperty(value = "cpc")
	private List<String> cpc;

	@ApiModelProperty(value = "arpu")
	private List<String> arpu;

	@ApiModelProperty(value = "落地页pv")
	private List<String> pv;

	@ApiModelProperty(value = "转化成本")
	private List<String> transCost;

	/**
	 * The consume, booking, order and sign metrics here pair with the ten-day fields below, which
	 * use the same List<String> shape.
	 */
	@ApiModelProperty(value = "百奇消耗")
	private List<String> baiqiConsume;

	@ApiModelProperty(value = "百奇下单数")
	private List<String> booking;

	@ApiModelProperty(value = "百奇出单量")
	private List<String> orderCount;

	@ApiModelProperty(value = "出单率")
	private List<String> orderRate;

	@ApiModelProperty(value = "签收量")
	private List<String> signCount;

	@ApiModelProperty(value = "签收率")
	private List<String> signRate;

	@ApiModelProperty(value = "签收成本")
	private List<String> signCost;


	private List<String> tenDayBaiqiConsume;

	@ApiModelProperty(value = "10天前下单数")
	private List<String> tenDayBaiqiBooking;

	@ApiModelProperty(value = "10天前出单数")
	private List<String> tenDayOrderCount;

	@ApiModelProperty(value = "10天前出单率")
	private List<String> tenDayOrderRate;

	@ApiModelProperty(value = "10天前的签收数")
	private List<String> tenDaySignCount;

	@ApiModelProperty(value = "10天前的签收率")
	private List<String> tenDaySignRate;

	@ApiModelProperty(value = "10天前的签收成本")
	private List<String> tenDaySignCost;

	/**
	 * The accessors do not follow field order; each pair only reads or writes its own field, with
	 * no copying, defaults or checks.
	 */
	public Integer getAdvertType() {
		return advertType;
	}

	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}

	public Integer getAppSource() {
		return appSource;
	}

	public void setAppSource(Integer appSource) {
		this.appSource = appSource;
	}

	public String getOperationSys() {
		return operationSys;
	}

	public void setOperationSys(String operationSys) {
		this.operationSys = operationSys;
	}

	public List<String> getVouchour() {
		return vouchour;
	}

	public void setVouchour(List<String> vouchour) {
		this.vouchour = vouchour;
	}

	public List<String> getExposure() {
		return exposure;
	}

	public void setExposure(List<String> exposure) {
		this.exposure = exposure;
	}

	public List<String> getConsumer() {
		return consumer;
	}

	public void setConsumer(List<String> consumer) {
		this.consumer = consumer;
	}

	public List<String> getClick() {
		return click;
	}

	public void setClick(List<String> click) {
		this.click = click;
	}

	public List<String> getCtr() {
		return ctr;
	}

	public void setCtr(List<String> ctr) {
		this.ctr = ctr;
	}

	public List<String> getCvr() {
		return cvr;
	}

	public void setCvr(List<String> cvr) {
		this.cvr = cvr;
	}

	public List<String> getCpc() {
		return cpc;
	}

	public void setCpc(List<String> cpc) {
		this.cpc = cpc;
	}

	public List<String> getArpu() {
		return arpu;
	}

	public void setArpu(List<String> arpu) {
		this.arpu = arpu;
	}

	public List<String> getPv() {
		return pv;
	}

	public void setPv(List<String> pv) {
		this.pv = pv;
	}

	public List<String> getTransCost() {
		return transCost;
	}

	public void setTransCost(List<String> transCost) {
		this.transCost = transCost;
	}

	public List<String> getSignCount() {
		return signCount;
	}

	public void setSignCount(List<String> signCount) {
		this.signCount = signCount;
	}

	public List<String> getSignRate() {
		return signRate;
	}

	public void setSignRate(List<String> signRate) {
		this.signRate = signRate;
	}

	public String getAppTagTrade() {
		return appTagTrade;
	}

	public void setAppTagTrade(String appTagTrade) {
		this.appTagTrade = appTagTrade;
	}

	public String getAppTagFlow() {
		return appTagFlow;
	}

	public void setAppTagFlow(String appTagFlow) {
		this.appTagFlow = appTagFlow;
	}

	public List<String> getSignCost() {
		return signCost;
	}

	public void setSignCost(List<String> signCost) {
		this.signCost = signCost;
	}

	public List<String> getBooking() {
		return booking;
	}

	public void setBooking(List<String> booking) {
		this.booking = booking;
	}

	public List<String> getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(List<String> orderCount) {
		this.orderCount = orderCount;
	}

	public List<String> getOrderRate() {
		return orderRate;
	}

	public void setOrderRate(List<String> orderRate) {
		this.orderRate = orderRate;
	}

	public String getAdvertTrade() {
		return advertTrade;
	}

	public void setAdvertTrade(String advertTrade) {
		this.advertTrade = advertTrade;
	}

	/**
	 * Returns the raw string, possibly null, not a parsed date.
	 */
	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public List<String> getTenDayBaiqiBooking() {
		return tenDayBaiqiBooking;
	}

	public void setTenDayBaiqiBooking(List<String> tenDayBaiqiBooking) {
		this.tenDayBaiqiBooking = tenDayBaiqiBooking;
	}

	public List<String> getTenDayOrderCount() {
		return tenDayOrderCount;
	}

	public void setTenDayOrderCount(List<String> tenDayOrderCount) {
		this.tenDayOrderCount = tenDayOrderCount;
	}

	public List<String> getTenDayOrderRate() {
		return tenDayOrderRate;
	}

	public void setTenDayOrderRate(List<String> tenDayOrderRate) {
		this.tenDayOrderRate = tenDayOrderRate;
	}

	public List<String> getTenDaySignCount() {
		return tenDaySignCount;
	}

	public void setTenDaySignCount(List<String> tenDaySignCount) {
		this.tenDaySignCount = tenDaySignCount;
	}

	public List<String> getTenDaySignRate() {
		return tenDaySignRate;
	}

	public void setTenDaySignRate(List<String> tenDaySignRate) {
		this.tenDaySignRate = tenDaySignRate;
	}

	public List<String> getTenDaySignCost() {
		return tenDaySignCost;
	}

	public void setTenDaySignCost(List<String> tenDaySignCost) {
		this.tenDaySignCost = tenDaySignCost;
	}

	public List<String> getBaiqiConsume() {
		return baiqiConsume;
	}

	public void setBaiqiConsume(List<String> baiqiConsume) {
		this.baiqiConsume = baiqiConsume;
	}

	public List<String> getTenDayBaiqiConsume() {
		return tenDayBaiqiConsume;
	}

	public void setTenDayBaiqiConsume(List<String> tenDayBaiqiConsume) {
		this.tenDayBaiqiConsume = tenDayBaiqiConsume;
	}

	@Override
	public String toString() {
		// Reflection walks every declared field, so the output includes every list in full and
		// needs no change when a field is added.
		return ToStringBuilder.reflectionToString(this);
	}
}
