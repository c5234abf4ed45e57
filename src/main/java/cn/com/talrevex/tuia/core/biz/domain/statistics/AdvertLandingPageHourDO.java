/*
 * Adds activityType and province to AdvertLandingPageBaseDO's fields with plain accessors; no hour
 * field is declared here. province repeats a field of the same name in the sibling classes rather
 * than sitting in the base.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * An advert's landing-page conversion data by hour.
 */
public class AdvertLandingPageHourDO extends AdvertLandingPageBaseDO {

    private static final long serialVersionUID = 1L;

    private Integer activityType;

    private String province;

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
