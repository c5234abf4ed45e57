/*
 * Describes one creative material of an advert. It holds display content such as the banner image,
 * button text and description, and it keeps the targeting white and black lists as raw strings. It
 * also has a set of integer status flags. The public constants give the values each flag takes,
 * grouped by flag: default, active, deleted, ever activated, internal audit state and outside
 * audit state. Accessors only store and return values, no move between states is checked here, and
 * toString reflects over every field.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告素材dto
 *
 */
public class AdvertMaterialDto extends BaseDto {

    private static final long serialVersionUID = -3596705396272567507L;

    /**
     * 默认 CTA 按钮文字
     */
    public static final String DEFAULT_BTN_TEXT = "马上使用";

    /**
     * 默认
     */
    public static final int IS_DEFAULT = 1;

    /**
     * 不是默认
     */
    public static final int IS_NOT_DEFAULT = 0;

    /**
     * 激活
     */
    public static final int IS_ACTIVE = 1;

    /**
     * 未激活
     */
    public static final int IS_NOT_ACTIVE = 0;

    /**
     * 是刪除
     */
    public static final int IS_DELETE = 1;

    /**
     * 未刪除
     */
    public static final int IS_NOT_DELETE = 0;

    /**
     * 激活过
     */
    public static final int EVER_ACTIVATED = 1;

    /**
     * 未激活过
     */
    public static final int EVER_NOT_ACTIVATED = 0;

    /**
     * 已提交
     */
    public static final int AUDIT_COMMIT = 2;

    /**
     * 通过
     */
    public static final int AUDIT_PASS = 0;

    /**
     * 拒绝
     */
    public static final int AUDIT_REFUSE = 3;

    /**
     * 新增(未提交审核)
     */
    public static final int AUDIT_NEW = 1;

    /**
     * 外部已审核
     */
    public static final int TALREVEX_AUDIT = 1;

    /**
     * 外部未审核
     */
    public static final int TALREVEX_NOT_AUDIT = 0;

    /**
     * 外部未审核，内部审核不通过
     */
    public static final int TALREVEX_AUDIT_TUIA_AUDIT = -1;


    /**
     * 广告id
     */
    private Long advertId;
    /**
     * 是否默认
     */
    private Integer isDefault;
    /**
     * 是否激活
     */
    private Integer isActive;

    /**
     * 审核状态（审核状态 0,通过 1,新增 2,提交 3,驳回）
     */
    private Integer checkStatus;
    /**
     *  优惠券名称
     */
    private String couponName;
    /**
     * 素材名称
     */
    private String materialName;
    /**
     * banner图地址
     */
    private String bannerPng;
    /**
     * 按钮显示文字
     */
    private String buttonText;
    /**
     * 按钮话术
     */
    private String description;
    /**
     * 用户投放白名单属性（用户标签id和媒体标签id可并存。媒体标签ids不为空时，表示该创意仅对媒体标签ids投放。
     * 用户标签ids不为空时，表示该创意仅对用户标签ids投放。）
     */
    private String whiteList;
    /**
     * 用户投放黑名单属性（黑名单属性，即为创意不对哪些投放。如果你不想对wifi类型和手机品牌OPPO、VIVO的用户展示该创意）
     */
    private String blackList;

    /**
     * 1：代表删除，0:未删除
     */
    private Integer isDeleted;

    /**
     * 激活过 1代表激活过 0代表未激活过
     */
    private Integer everActivated;

    /**
     * 外部是否审核通过，1,审核通过
     */
    private Integer talrevexCheckStatus;

    /**
     * 设计师
     */
    private String designer;

    /**
     * 计划名称-产品名称
     */
    private String productName;

    /**
     * 产品名称打标
     */
    private Integer productNameTag;

    /**
     * Takes TALREVEX_AUDIT (1), TALREVEX_NOT_AUDIT (0) or TALREVEX_AUDIT_TUIA_AUDIT (-1). The -1 case
     * covers both outside and inside audit outcomes.
     */
    public Integer getTalrevexCheckStatus() {
        return talrevexCheckStatus;
    }

    /**
     * The value 1 means TALREVEX_AUDIT here, but it also equals AUDIT_NEW, IS_DEFAULT, IS_ACTIVE
     * and the other constants set to 1. A stored number alone therefore doesn't say which flag
     * group it came from, so compare each field only against its own group.
     */
    public void setTalrevexCheckStatus(Integer talrevexCheckStatus) {
        this.talrevexCheckStatus = talrevexCheckStatus;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Expected values are IS_DEFAULT (1) and IS_NOT_DEFAULT (0); the field is a boxed Integer, so
     * comparing an unset value with == against an int constant unboxes null and throws
     * NullPointerException.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getBannerPng() {
        return bannerPng;
    }

    public void setBannerPng(String bannerPng) {
        this.bannerPng = bannerPng;
    }

    /**
     * Returns the stored text as is and does not fall back to DEFAULT_BTN_TEXT when null, so any
     * defaulting has to happen before setButtonText or after this call.
     */
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Takes IS_DELETE (1) or IS_NOT_DELETE (0); a deleted material keeps its other flags, since
     * nothing here clears them.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Held as one unparsed string with no format check here, so callers that split it must agree
     * on the layout with whoever set it.
     */
    public String getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }

    public String getBlackList() {
        return blackList;
    }

    public void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    /**
     * Takes EVER_ACTIVATED (1) or EVER_NOT_ACTIVATED (0) and is kept apart from isActive, so a
     * material can be inactive now (isActive 0) while everActivated stays 1.
     */
    public Integer getEverActivated() {
        return everActivated;
    }

    public void setEverActivated(Integer everActivated) {
        this.everActivated = everActivated;
    }

    /**
     * Holds one of the AUDIT_ constants, whose numbers don't follow the workflow order: new is 1,
     * committed is 2, refused is 3 and passed is 0. A range check such as checkStatus >=
     * AUDIT_COMMIT therefore matches committed and refused but not passed.
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getDesigner() {
        return designer;
    }

    public void setDesigner(String designer) {
        this.designer = designer;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductNameTag() {
        return productNameTag;
    }

    public void setProductNameTag(Integer productNameTag) {
        this.productNameTag = productNameTag;
    }
}
