/*
 * Holds one recommendation rule as plain nullable fields with getters and setters, plus constants
 * for the codes that targetType and recommendType carry; no setter checks that a value is one of
 * those codes.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An app package recommended to adverts (table tb_recommend_app_package): to which adverts (all, a trade's, or listed ones) and whether for targeting or limiting.
 */
public class RecommendAppPackageDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /** Target type: recommended to all adverts. */
    public static final Integer ALL_ADVERT = 0;

    /** Target type: recommended to the adverts of one trade. */
    public static final Integer TRADE_ADVERT = 1;

    /** Recommend type 1: active promotion, the package is targeted. */
    public static final Integer TARGET_RECOMM = 1;

    /** Recommend type 2: passive, the package is limited. */
    public static final Integer LIMIT_RECOMM = 2;

    /**
     * Only the package's id is held, not the package itself, so reading its details takes a
     * separate lookup.
     */
    private Long appPackageId;

    /**
     * Read against ALL_ADVERT or TRADE_ADVERT: a 1 here means TRADE_ADVERT, while a 1 in
     * recommendType means TARGET_RECOMM, so each code is tied to its own field.
     */
    private Integer targetType;

    private String advertTrade;

    private String targetAdvert;

    /**
     * Compare with TARGET_RECOMM or LIMIT_RECOMM using equals: these are boxed Integers, and == is
     * reliable only while both sides come from Java's small-integer cache.
     */
    private Integer recommendType;

    private String recommendReason;

    private Integer validateStatus;

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public String getAdvertTrade() {
        return advertTrade;
    }

    public void setAdvertTrade(String advertTrade) {
        this.advertTrade = advertTrade;
    }

    public String getTargetAdvert() {
        return targetAdvert;
    }

    public void setTargetAdvert(String targetAdvert) {
        this.targetAdvert = targetAdvert;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public Integer getValidateStatus() {
        return validateStatus;
    }

    public void setValidateStatus(Integer validateStatus) {
        this.validateStatus = validateStatus;
    }
}
