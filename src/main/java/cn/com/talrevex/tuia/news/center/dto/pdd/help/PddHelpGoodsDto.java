/*
 * Carries one help-goods record as a plain bean, with Swagger annotations that describe each
 * property for generated API documentation. Every field is a nullable wrapper type that is read
 * and written only through its matching getter and setter. None of the methods validates input, so
 * the values a field holds are whatever the caller passed in. Only the thumbnail setter changes
 * its argument, by trimming whitespace. Implementing Serializable lets instances be written and
 * read with standard Java serialization.
 */
package cn.com.talrevex.tuia.news.center.dto.pdd.help;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("拼多多助力商品信息")
public class PddHelpGoodsDto implements Serializable {

    /**
     * Identifier of this record, kept in a separate field from goodsId, which holds the goods
     * item's own id.
     */
    @ApiModelProperty(name = "id")
    private Long id;

    /**
     * 是否删除，0-否，1-是
     */
    @ApiModelProperty(name = "是否删除，0-否，1-是")
    private Integer isDeleted;

    /**
     * 是否上架，0-未上架，1-上架
     */
    @ApiModelProperty(name = "是否上架，0-未上架，1-上架")
    private Integer isPublish;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "商品id")
    private Long goodsId;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "商品名称")
    private String goodsName;

    /**
     * 剩余优惠券
     */
    @ApiModelProperty(name = "剩余优惠卷")
    private Integer remainCoupon;

    /**
     * 用券后价格
     */
    @ApiModelProperty(name = "用券后价格")
    private Long useCouponPrice;

    /**
     * 返利
     */
    @ApiModelProperty(name = "返利")
    private Long rebateMoney;

    /**
     * 需要助力人数
     */
    @ApiModelProperty(name = "需要助力人数")
    private Integer needHelperNum;

    /**
     * 参与人数
     */
    @ApiModelProperty(name = "参与人数")
    private Integer joinerNum;

    /**
     * 成功人数
     */
    @ApiModelProperty(name = "成功人数")
    private Integer finishUserNum;

    /**
     * 商品缩略图
     */
    @ApiModelProperty(name = "商品缩略图")
    private String goodsThumbnailUrl;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "创建时间")
    private Date gmtCreate;

    /**
     * 修改时间
     */
    @ApiModelProperty(name = "修改时间")
    private Date gmtModified;

    /**
     * A Long like useCouponPrice and rebateMoney, so arithmetic among these three stays in integer
     * math with no rounding.
     */
    @ApiModelProperty(name = "商品价格")
    private Long goodsPrice;

    @ApiModelProperty("销售数量")
    private Integer sellNum;

    /**
     * Stored as a bare Integer, and nothing in this class fixes its scale, so whoever writes it
     * and whoever reads it must agree on what the number means.
     */
    @ApiModelProperty("佣金比")
    private Integer promotionRate;

    /**
     * An Integer, unlike the Long price fields, so Java widens it to long whenever it is combined
     * with them, and it cannot overflow in that arithmetic.
     */
    @ApiModelProperty("优惠券价格")
    private Integer coupon;

    /**
     * Only stored here. This class does no ordering itself, so sorting by this value falls to
     * whoever lists the records.
     */
    @ApiModelProperty("排序序号")
    private Integer sortNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getRemainCoupon() {
        return remainCoupon;
    }

    public void setRemainCoupon(Integer remainCoupon) {
        this.remainCoupon = remainCoupon;
    }

    public Long getUseCouponPrice() {
        return useCouponPrice;
    }

    public void setUseCouponPrice(Long useCouponPrice) {
        this.useCouponPrice = useCouponPrice;
    }

    public Long getRebateMoney() {
        return rebateMoney;
    }

    public void setRebateMoney(Long rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    /**
     * needHelperNum, joinerNum and finishUserNum are set independently. No setter keeps any
     * relation between them, so finishUserNum can be stored larger than joinerNum.
     */
    public Integer getNeedHelperNum() {
        return needHelperNum;
    }

    public void setNeedHelperNum(Integer needHelperNum) {
        this.needHelperNum = needHelperNum;
    }

    public Integer getJoinerNum() {
        return joinerNum;
    }

    public void setJoinerNum(Integer joinerNum) {
        this.joinerNum = joinerNum;
    }

    public Integer getFinishUserNum() {
        return finishUserNum;
    }

    public void setFinishUserNum(Integer finishUserNum) {
        this.finishUserNum = finishUserNum;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    /**
     * Stores null unchanged instead of calling trim on it, which would throw a
     * NullPointerException. Any other value loses its leading and trailing whitespace, so "
     * abc.png  " is stored as "abc.png".
     */
    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl == null ? null : goodsThumbnailUrl.trim();
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Integer getIsPublish() {
        return isPublish;
    }

    /**
     * Stores any integer as given. The documented states are 0 and 1, but values outside those are
     * not rejected here.
     */
    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    /**
     * Like isPublish, it accepts any integer, so a reader checking for 1 treats every other value
     * as not deleted.
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Integer getSellNum() {
        return sellNum;
    }

    public void setSellNum(Integer sellNum) {
        this.sellNum = sellNum;
    }

    public Integer getPromotionRate() {
        return promotionRate;
    }

    public void setPromotionRate(Integer promotionRate) {
        this.promotionRate = promotionRate;
    }

    public Integer getCoupon() {
        return coupon;
    }

    public void setCoupon(Integer coupon) {
        this.coupon = coupon;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
