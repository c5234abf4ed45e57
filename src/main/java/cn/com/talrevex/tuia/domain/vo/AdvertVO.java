/*
 * Serializable snapshot of one advert's delivery data: advertiser name and own-client flag, main
 * status, the current plan, special periods and extra targeting per app, tag, coupon, tracking and
 * download URLs, SDK record, and source and depth-bid values. Apart from getters, setters and a
 * reflective toString it has no behaviour. The one exception is getCurrentMainStatus, which
 * returns 1 when no status is set. Callers fill it field by field, and nothing here links the
 * fields or checks them against each other.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertSdkDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.SpecialAppBo;
import cn.com.tuia.advert.model.Period;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告对象
 *
 */

public class AdvertVO implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized forms readable across compatible changes to the
     * field list. Changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -8527472942085939996L;


    private String advertiserName;

    /**
     * This flag is primitive, so it reads false until it is set.
     */
    private boolean talrevexAdvertiser;//是不是平台自有客户
    private Integer currentMainStatus;//当前一级状态
    private Integer effectMainType;//当前一级状态对应的主线类型

    /**
     * This class is Serializable and these fields are not transient, so AdvertPlan and every other
     * object referenced here must be serializable too. Otherwise writing the object throws
     * NotSerializableException.
     */
    private AdvertPlan advertPlan;//当前plan对象
    /**
     * Holds one list of Period windows per Long key; the map and its lists are stored and returned
     * as passed in.
     */
    private Map<Long, List<Period>> specialApps;//特殊应用

    private Map<Long, SpecialAppBo> specialAppsOtherData;//媒体特殊定向
    private AdvertTagDO advertTagDO;

    private CouponBase couponBase;//优惠券 主线

    private String promoteBackUserUrl;//回传链接

    private String promoteExposureMonitorUrl;//曝光监测

    private String promoteDeepLink;//落地页深链接

    private String appDownloadUrl;//应用下载链接
    private AdvertSdkDO advertSdkDO;

    private Long sourceId;
    private Integer sourceType;
    private Integer depthSubtype;
    private Integer depthTargetPrice;

    public AdvertSdkDO getAdvertSdkDO() {
        return advertSdkDO;
    }

    public void setAdvertSdkDO(AdvertSdkDO advertSdkDO) {
        this.advertSdkDO = advertSdkDO;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getPromoteBackUserUrl() {
        return promoteBackUserUrl;
    }

    public void setPromoteBackUserUrl(String promoteBackUserUrl) {
        this.promoteBackUserUrl = promoteBackUserUrl;
    }

    public String getPromoteExposureMonitorUrl() {
        return promoteExposureMonitorUrl;
    }

    public void setPromoteExposureMonitorUrl(String promoteExposureMonitorUrl) {
        this.promoteExposureMonitorUrl = promoteExposureMonitorUrl;
    }

    public Integer getEffectMainType() {
        return effectMainType;
    }

    public void setEffectMainType(Integer effectMainType) {
        this.effectMainType = effectMainType;
    }

    /**
     * Reflection prints every field, so nested objects such as the plan and the coupon appear
     * through their own toString.
     */
    @Override
    public String toString() {

        return ToStringBuilder.reflectionToString(this);
    }

    public Integer getCurrentMainStatus() {
        // A null status reads as 1, so callers never get null from this getter, even though the
        // setter accepts null and the field can hold it.
        return currentMainStatus == null ? 1 : currentMainStatus;
    }

    public void setCurrentMainStatus(Integer currentMainStatus) {
        this.currentMainStatus = currentMainStatus;
    }

    public CouponBase getCouponBase() {
        return couponBase;
    }

    public void setCouponBase(CouponBase couponBase) {
        this.couponBase = couponBase;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }


    public AdvertPlan getAdvertPlan() {
        return advertPlan;
    }

    public void setAdvertPlan(AdvertPlan advertPlan) {
        this.advertPlan = advertPlan;
    }

    public Map<Long, List<Period>> getSpecialApps() {
        return specialApps;
    }

    public void setSpecialApps(Map<Long, List<Period>> specialApps) {
        this.specialApps = specialApps;
    }

    public AdvertTagDO getAdvertTagDO() {
        return advertTagDO;
    }

    public void setAdvertTagDO(AdvertTagDO advertTagDO) {
        this.advertTagDO = advertTagDO;
    }

    public boolean isTalrevexAdvertiser() {
        return talrevexAdvertiser;
    }

    public void setTalrevexAdvertiser(boolean talrevexAdvertiser) {
        this.talrevexAdvertiser = talrevexAdvertiser;
    }

    public Map<Long, SpecialAppBo> getSpecialAppsOtherData() {
        return specialAppsOtherData;
    }

    public void setSpecialAppsOtherData(Map<Long, SpecialAppBo> specialAppsOtherData) {
        this.specialAppsOtherData = specialAppsOtherData;
    }

    public String getPromoteDeepLink() {
        return promoteDeepLink;
    }

    public void setPromoteDeepLink(String promoteDeepLink) {
        this.promoteDeepLink = promoteDeepLink;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getDepthSubtype() {
        return depthSubtype;
    }

    public void setDepthSubtype(Integer depthSubtype) {
        this.depthSubtype = depthSubtype;
    }

    public Integer getDepthTargetPrice() {
        return depthTargetPrice;
    }

    public void setDepthTargetPrice(Integer depthTargetPrice) {
        this.depthTargetPrice = depthTargetPrice;
    }
}
