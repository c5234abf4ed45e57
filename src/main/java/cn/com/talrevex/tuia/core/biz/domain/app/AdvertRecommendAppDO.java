/*
 * BaseDO bean for one app recommended for an advert and package on a curDate, with a recommend
 * type code, a bias and a notice code. A package id of 0 marks the advert's default package.
 * isDefault is the only method that does more than return or store a field.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * An app recommended for an advert's orientation package on a day (table tb_advert_recommend_app); package id 0 stands for the advert's default package.
 */
public class AdvertRecommendAppDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long packageId;

    private Long appId;

    private Integer recommendType;

    private Double bias;

    private Integer notice;

    private Date curDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public Double getBias() {
        return bias;
    }

    public void setBias(Double bias) {
        this.bias = bias;
    }

    public Integer getNotice() {
        return notice;
    }

    public void setNotice(Integer notice) {
        this.notice = notice;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    /** A row of the default package: its package id is stored as 0. */
    public boolean isDefault() {
        // Calling equals on the constant keeps a null packageId from throwing and gives false. For
        // example, 0L gives true, 5L gives false and null gives false. Comparing packageId with ==
        // 0 instead would unbox it and throw on null.
        return Long.valueOf(0L).equals(packageId);
    }
}
