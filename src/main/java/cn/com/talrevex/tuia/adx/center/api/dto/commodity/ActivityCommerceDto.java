/*
 * Describes one product linked to an activity as a serializable bean with only getters and
 * setters. commerceType decides which target fields apply: relationIds for type 1 and relationUrl
 * for type 2. The class enforces neither the range of the type nor that only the matching field is
 * set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * 活动关联商品信息
 */
public class ActivityCommerceDto implements Serializable {

    private static final long serialVersionUID = 853719646365234285L;

    private Long id;

    /**
     * 活动ID
     */
    private Long activityId;

    /**
     * 商品组合ID
     */
    private Long commerceGroup;

    /**
     * 商品ID
     */
    private Long commerceId;

    /**
     * 外间类型 1：流量包，2：直投link
     */
    private Integer commerceType;

    /**
     * Default Java serialization of this DTO also writes the nested goods object and the
     * relationIds list, so both must be of serializable classes or writing fails with
     * NotSerializableException.
     */
    private CommerceGoodsDto commerceGoodsDto;

    /**
     * 流量包 资源包
     */
    private List<Long> relationIds;

    /**
     * 直投link
     */
    private String relationUrl;

    /**
     * 商品按钮描述
     */
    private String buttonDesc;

    /**
     * 默认流量包ID
     */
    private Long defaultBqId;

    /**
     * 是否显示商品地址
     */
    private Boolean showCommerceUrlFlag;

    /**
     * app下商品组是否拥有投放预算
     */
    private Boolean haveBudgetFlag;

    /**
     * 活动关联推广创意 0-1 第一条 1-2 第二条
     */
    private Integer cOrder;

    /**
     * The Boolean flags are boxed, so each has three states; a null flag is neither true nor
     * false, and unboxing it throws NullPointerException.
     */
    public Boolean getShowCommerceUrlFlag() {
        return showCommerceUrlFlag;
    }

    public void setShowCommerceUrlFlag(Boolean showCommerceUrlFlag) {
        this.showCommerceUrlFlag = showCommerceUrlFlag;
    }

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

    public Long getCommerceGroup() {
        return commerceGroup;
    }

    public void setCommerceGroup(Long commerceGroup) {
        this.commerceGroup = commerceGroup;
    }

    public Long getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(Long commerceId) {
        this.commerceId = commerceId;
    }

    public Integer getCommerceType() {
        return commerceType;
    }

    public void setCommerceType(Integer commerceType) {
        this.commerceType = commerceType;
    }

    public CommerceGoodsDto getCommerceGoodsDto() {
        return commerceGoodsDto;
    }

    public void setCommerceGoodsDto(CommerceGoodsDto commerceGoodsDto) {
        this.commerceGoodsDto = commerceGoodsDto;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this DTO;
     * setRelationIds keeps the caller's list without copying it.
     */
    public List<Long> getRelationIds() {
        return relationIds;
    }

    public void setRelationIds(List<Long> relationIds) {
        this.relationIds = relationIds;
    }

    public String getRelationUrl() {
        return relationUrl;
    }

    public void setRelationUrl(String relationUrl) {
        this.relationUrl = relationUrl;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public Long getDefaultBqId() {
        return defaultBqId;
    }

    public void setDefaultBqId(Long defaultBqId) {
        this.defaultBqId = defaultBqId;
    }

    public Boolean getHaveBudgetFlag() {
        return haveBudgetFlag;
    }

    public void setHaveBudgetFlag(Boolean haveBudgetFlag) {
        this.haveBudgetFlag = haveBudgetFlag;
    }

    /**
     * The lowercase c after get matches the field name cOrder under JavaBeans naming; renaming the
     * accessor to getCOrder would make introspection report a property called COrder instead.
     */
    public Integer getcOrder() {
        return cOrder;
    }

    public void setcOrder(Integer cOrder) {
        this.cOrder = cOrder;
    }
}
