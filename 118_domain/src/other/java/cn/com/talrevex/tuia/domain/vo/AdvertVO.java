/*
 * Bundles one advert plan with its advertiser details, a Long-keyed map of delivery periods, extra
 * per-key data, tag extension, coupon and promotion links into one serializable bean. Callers fill
 * it through setters and read it back through getters. Only getCurrentMainStatus changes what it
 * returns, and toString dumps every field by reflection.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.CouponBase;
import cn.com.talrevex.tuia.domain.model.SpecialAppBo;
import cn.com.tuia.advert.model.Period;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertVO implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable after compatible field changes;
     * altering the number makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8527472942085939996L;

    public String getPromoteBackUserUrl() {
        return promoteBackUserUrl;
    }

    public void setPromoteBackUserUrl(String promoteBackUserUrl) {
        this.promoteBackUserUrl = promoteBackUserUrl;
    }

    /**
	 * 广告主名称
	 */
	private String advertiserName;
	
	/**
	 * Being a primitive, this flag reads false until set, whereas the boxed Integer fields read
	 * null when never assigned.
	 */
	private boolean talrevexAdvertiser;
	
	/**
	 * 当前主状态，为空时按 1 返回
	 */
	private Integer currentMainStatus;
	
	private Integer effectMainType;
	
	private AdvertPlan advertPlan;
	
	/**
	 * 广告计划，应用限额的投放时间{tagid:List<Period>}
	 */
	private Map<Long, List<Period>> specialApps;

    /**
     * A second Long-keyed map beside specialApps; the bean stores both as given and does nothing
     * to keep their key sets in step.
     */
    private Map<Long, SpecialAppBo> specialAppsOtherData;
	
	/**
	 * 广告计划扩展表
	 */
	private AdvertTagDO advertTagDO;
	
	/**
	 * 优惠券
	 */
	private CouponBase couponBase;

	private String promoteBackUserUrl;

	private String promoteDeepLink;

	private String appDownloadUrl;

	public Integer getEffectMainType() {
		return effectMainType;
	}

	public void setEffectMainType(Integer effectMainType) {
		this.effectMainType = effectMainType;
	}

	@Override
	public String toString() {
		// Reflection reads fields directly, so a never-set currentMainStatus prints as null here
		// even though its getter reports 1.
		return ToStringBuilder.reflectionToString(this);
	}

	public Integer getCurrentMainStatus() {
		// The substitution happens on read only: the field stays null, so
		// setCurrentMainStatus(null) followed by this getter yields 1, not null.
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

	public String getAppDownloadUrl() {
		return appDownloadUrl;
	}

	public void setAppDownloadUrl(String appDownloadUrl) {
		this.appDownloadUrl = appDownloadUrl;
	}
}
