/*
 * Holds query parameters about orientation focus apps: one orientation id or a list of ids, a
 * subtype, a conversion cost, package and charge types, the put and not-put target types, and a
 * potential flag. Only the two orientation setters return this, so only they can be chained. The
 * remaining setters return void and must be called as separate statements or at the end of a
 * chain.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.List;

public class QueryOrientationFocusAppConvert {
    private Long orientationId;
    /**
     * The list is stored and returned as given, so later changes the caller makes to it show
     * through here. A null list and an empty list are both kept as they are.
     */
    private List<Long> orientationIds;
    private Integer subtype;
    /**
     * Long, unlike the Integer type codes beside it.
     */
    private Long convertCost;
    private Integer packageType;
    private Integer chargeType;
    // 关注app注入的目标类型
    private Integer putTargetType;
    // 关注app未注入目标类型
    private Integer notPutTargetType;
    // 是否为潜力定向app
    private Integer potentialType;

    public Long getOrientationId() {
        return orientationId;
    }

    /**
     * Returning this lets the next call be chained, e.g. new
     * QueryOrientationFocusAppConvert().setOrientationId(1L).setOrientationIds(ids).
     */
    public QueryOrientationFocusAppConvert setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
        return this;
    }

    public Integer getNotPutTargetType() {
        return notPutTargetType;
    }

    /**
     * Returns void, unlike the orientation setters, so it cannot appear in the middle of a chain.
     */
    public void setNotPutTargetType(Integer notPutTargetType) {
        this.notPutTargetType = notPutTargetType;
    }

    public List<Long> getOrientationIds() {
        return orientationIds;
    }

    /**
     * Chainable like setOrientationId. The field is set to exactly the reference passed in.
     */
    public QueryOrientationFocusAppConvert setOrientationIds(List<Long> orientationIds) {
        this.orientationIds = orientationIds;
        return this;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Long getConvertCost() {
        return convertCost;
    }

    public void setConvertCost(Long convertCost) {
        this.convertCost = convertCost;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

    public Integer getPotentialType() {
        return potentialType;
    }

    public void setPotentialType(Integer potentialType) {
        this.potentialType = potentialType;
    }
}
