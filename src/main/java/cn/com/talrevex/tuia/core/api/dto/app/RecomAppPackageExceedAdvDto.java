/*
 * Carries one record linking an app package to a recommended advertising target, with its target
 * type, trade name, recommendation type, reason and validation flag, as a serializable value
 * object. Every field is a nullable wrapper read and written through plain accessors with no
 * checks, and toString reflects over the fields for logging.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The class has no constructor logic, so all fields start null until a setter runs.
 */
public class RecomAppPackageExceedAdvDto implements Serializable {
	/**
     * 主键ID,自增
     */
    private Long id;
    /**
     * app包Id
     */
    private Long appPackageId;
    /**
     * 目标广告类型，1，行业，2,产品词
     */
    private Integer targetType;
    /**
     * 广告行业名称
     */
    private String advertTrade;
    /**
     * 推荐广告名称
     */
    private String targetAdvert;
    /**
     * 推荐类型,1为主动推广，2为被动促销
     */
    private Integer recommendType;
    /**
     * 推荐原因
     */
    private String recommendReson;
    /**
     * 验证状态，0是未验证，1是已验证
     */
    private Integer validateStatus;

    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getAppPackageId() {
        return this.appPackageId;
    }

    public void setAppPackageId(final Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public Integer getTargetType() {
        return this.targetType;
    }

    /**
     * Any Integer is stored as given, including null or a code outside the documented 1 and 2.
     */
    public void setTargetType(final Integer targetType) {
        this.targetType = targetType;
    }

    public String getAdvertTrade() {
        return this.advertTrade;
    }

    public void setAdvertTrade(final String advertTrade) {
        this.advertTrade = advertTrade;
    }

    public String getTargetAdvert() {
        return this.targetAdvert;
    }

    public void setTargetAdvert(final String targetAdvert) {
        this.targetAdvert = targetAdvert;
    }

    public Integer getRecommendType() {
        return this.recommendType;
    }

    public void setRecommendType(final Integer recommendType) {
        this.recommendType = recommendType;
    }

    public String getRecommendReson() {
        return this.recommendReson;
    }

    public void setRecommendReson(final String recommendReson) {
        this.recommendReson = recommendReson;
    }

    public Integer getValidateStatus() {
        return this.validateStatus;
    }

    /**
     * The value is stored without being checked against the documented 0 and 1 values.
     */
    public void setValidateStatus(final Integer validateStatus) {
        this.validateStatus = validateStatus;
    }


    @Override
    public String toString() {
        // Lists each non-static, non-transient field by reflection and prints null for fields
        // never set.
        return ToStringBuilder.reflectionToString(this);
    }
}
