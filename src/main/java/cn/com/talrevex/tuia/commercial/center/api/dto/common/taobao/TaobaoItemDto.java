/*
 * Holds one Taobao item as plain fields with Swagger descriptions: origin type, a timestamp
 * string, item id, title, final, coupon and sale amounts, click and picture addresses, sales
 * volume, category id and name, and a tracking pid. Instances start empty and are filled through
 * setters, or are built with the thirteen-argument constructor. The remote item service returns
 * them, and they are Serializable. Nothing is validated or derived, and each getter returns
 * exactly what was last set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.taobao;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TaobaoItemDto implements Serializable{
    @ApiModelProperty(value = "来源类型")
    private String originType;
    /**
     * Kept as a plain string; no date format is parsed or enforced here.
     */
    @ApiModelProperty(value = "时间戳")
    private String timeStr;
    /**
     * The id is a String here, while the remote item service takes and returns item ids as Long,
     * so moving between the two needs a conversion.
     */
    @ApiModelProperty(value = "商品id")
    private String itemId;
    @ApiModelProperty(value = "标题名字")
    private String titleName;
    /**
     * The final, coupon and sale amounts are all Strings, so this class does no arithmetic or
     * comparison on them, and any number format is left to whoever fills them.
     */
    @ApiModelProperty(value = "最终价")
    private String finalPrize;
    @ApiModelProperty(value = "券金额")
    private String couponAmount;
    @ApiModelProperty(value = "销售价格")
    private String initPrize;
    @ApiModelProperty(value = "点击url")
    private String clickUrl;
    @ApiModelProperty(value = "图片地址")
    private String picUrl;
    /**
     * Sales volume and category id are boxed types, so they are null when unset rather than zero.
     */
    @ApiModelProperty(value = "销量")
    private Integer volumeNum;
    @ApiModelProperty(value = "类目id")
    private Long categoryId;
    @ApiModelProperty(value = "类目名称")
    private String categoryName;
    @ApiModelProperty(value = "埋点pid")
    private String pid;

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

    public String getFinalPrize() {
        return finalPrize;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getInitPrize() {
        return initPrize;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getVolumeNum() {
        return volumeNum;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPid() {
        return pid;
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

    public void setFinalPrize(String finalPrize) {
        this.finalPrize = finalPrize;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setInitPrize(String initPrize) {
        this.initPrize = initPrize;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setVolumeNum(Integer volumeNum) {
        this.volumeNum = volumeNum;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Ten of these parameters are Strings, some side by side, so swapping two of them, such as
     * finalPrize and couponAmount, still compiles; check the order against the fields.
     */
    public TaobaoItemDto(String originType, String timeStr, String itemId, String titleName, String finalPrize, String couponAmount, String initPrize, String clickUrl, String picUrl, Integer volumeNum, Long categoryId, String categoryName, String pid) {
        this.originType = originType;
        this.timeStr = timeStr;
        this.itemId = itemId;
        this.titleName = titleName;
        this.finalPrize = finalPrize;
        this.couponAmount = couponAmount;
        this.initPrize = initPrize;
        this.clickUrl = clickUrl;
        this.picUrl = picUrl;
        this.volumeNum = volumeNum;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.pid = pid;
    }

    public TaobaoItemDto() {
    }

}
