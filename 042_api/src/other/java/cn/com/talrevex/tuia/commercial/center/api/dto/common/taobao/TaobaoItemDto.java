/*
 * Holds one item's display data as a serializable bean: source type, a time string, id, title,
 * three decimal amounts, and click and picture links. Each field is documented for the generated
 * API description and is read or written only through its own getter and setter, with no checks or
 * derived values, so nulls pass through unchanged.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.taobao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class TaobaoItemDto  implements Serializable {

	@ApiModelProperty(value = "来源类型")
	private String originType;//来源类型
	@ApiModelProperty(value = "时间戳")
	private String timeStr;//时间戳
	@ApiModelProperty(value = "商品id")
	private String itemId;//商品id
	@ApiModelProperty(value = "标题名字")
	private String titleName;//标题名字
	/**
	 * Amounts are BigDecimal so decimal values are stored exactly; no relation between final
	 * price, sale price and coupon is computed or enforced here.
	 */
	@ApiModelProperty(value = "最终价")
	private BigDecimal finalPrize;//最终价
	@ApiModelProperty(value = "券金额")
	private BigDecimal couponAmount;//券金额
	@ApiModelProperty(value = "销售价格")
	private BigDecimal initPrize;//销售价格
	@ApiModelProperty(value = "点击url")
	private String clickUrl;//点击url
	@ApiModelProperty(value = "图片地址")
	private String picUrl;//图片地址

	public String getOriginType() {
		return originType;
	}

	public String getTimeStr() {
		return timeStr;
	}

	public String getItemId() {
		return itemId;
	}

	public String getTitleName() {
		return titleName;
	}

	public BigDecimal getFinalPrize() {
		return finalPrize;
	}

	public BigDecimal getCouponAmount() {
		return couponAmount;
	}

	public BigDecimal getInitPrize() {
		return initPrize;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setOriginType(String originType) {
		this.originType = originType;
	}

	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public void setFinalPrize(BigDecimal finalPrize) {
		this.finalPrize = finalPrize;
	}

	public void setCouponAmount(BigDecimal couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setInitPrize(BigDecimal initPrize) {
		this.initPrize = initPrize;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/**
	 * Arguments follow the field order; the three amounts share one type, as do most strings, so a
	 * swapped pair compiles without error.
	 */
	public TaobaoItemDto(String originType, String timeStr, String itemId, String titleName, BigDecimal finalPrize, BigDecimal couponAmount, BigDecimal initPrize, String clickUrl, String picUrl) {
		this.originType = originType;
		this.timeStr = timeStr;
		this.itemId = itemId;
		this.titleName = titleName;
		this.finalPrize = finalPrize;
		this.couponAmount = couponAmount;
		this.initPrize = initPrize;
		this.clickUrl = clickUrl;
		this.picUrl = picUrl;
	}

	/**
	 * Needed because declaring the nine-argument constructor removes the implicit default; code
	 * that creates an empty object and fills it through setters relies on it.
	 */
	public TaobaoItemDto(){

	}
}
