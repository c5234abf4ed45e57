/*
 * Carries one material's results under an advert test plan: identifiers for the advert, plan,
 * orient package and material, plan state flags, a time window, and a set of counters and rates.
 * Values are only stored and read back through hand-written getters and setters, with no
 * validation or derivation, so any rate or total must be computed before it is set. Unset fields
 * stay null, including the Long counters, so readers must not unbox them without a null check.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class AdvertMaterialTestPlanDataDto {

	/** 广告ID */
    private Long advertId;

    /** 测试计划ID */
    private Long testPlanId;

    /** 定向包ID */
    private Long orientId;

    /** 素材ID */
    private Long materialId;
    
    /**
     * advertType and windId have no documented meaning here, and their accessors sit at the end of
     * the class.
     */
    private Integer advertType;

    /** 素材名称 */
    private String materialName;
    
    /** 素材url */
    private String materialUrl;

    /** 当前计划是否为默认计划（0-否 1-是） */
    private Integer isDefault;

    /** 激活状态(0-删除 1-有效 2-暂停) */
    private Integer isActive;
    
    private Long windId;

    /** 开始时间 */
    private String startTime;

    /** 结束时间 */
    private String endTime;

	/** 消耗总额 */
    private String comsumeTotal;

    /** 曝光量 */
    private String exposureCount;

    /** 上架量 */
    private Long launchCount;

    /** 点击率 */
    private String clickRate;

    /** 有效点击 */
    private Long efClickCount;

    /** 访问量(pv) */
    private Long visitPv;

    /** 转化率 */
    private String visitRate;

    /** 有效访问量(pv) */
    private Long effectPv;

    /** 开场(播放)量(pv) */
    private Long startPv;

    /** 注册量(pv) */
    private Long registePv;

    /** 激活量(pv) */
    private Long activatePv;

    /** 安装量(pv) */
    private Long installPv;

    /** 付费量(pv) */
    private Long payPv;

    /** 进入页面量(pv) */
    private Long entryPv;

    /** 通关量(pv) */
    private Long finishPv;

    /** 登录量(pv) */
    private Long loginPv;

    /** 签到量(pv) */
    private Long signPv;

    /** 屏蔽数(pv) */
    private Long denyPv;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getTestPlanId() {
		return testPlanId;
	}

	public void setTestPlanId(Long testPlanId) {
		this.testPlanId = testPlanId;
	}

	public Long getOrientId() {
		return orientId;
	}

	public void setOrientId(Long orientId) {
		this.orientId = orientId;
	}

	public Long getMaterialId() {
		return materialId;
	}

	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialUrl() {
		return materialUrl;
	}

	public void setMaterialUrl(String materialUrl) {
		this.materialUrl = materialUrl;
	}

	/**
	 * Per the field comment, 0 means not the default plan and 1 means the default plan, yet any
	 * Integer is accepted.
	 */
	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * Per the field comment, 0 is deleted, 1 is active and 2 is paused; the setter does not check
	 * the range.
	 */
	public Integer getIsActive() {
		return isActive;
	}

	public void setIsActive(Integer isActive) {
		this.isActive = isActive;
	}

	/**
	 * Start and end times are plain Strings, so their format is whatever the producer wrote, and
	 * nothing ensures start comes before end.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * The consume total is a String rather than a number, so it arrives already formatted and
	 * cannot be summed without parsing.
	 */
	public String getComsumeTotal() {
		return comsumeTotal;
	}

	public void setComsumeTotal(String comsumeTotal) {
		this.comsumeTotal = comsumeTotal;
	}

	/**
	 * Exposure count is also a String, unlike the Long counters such as launchCount and visitPv.
	 */
	public String getExposureCount() {
		return exposureCount;
	}

	public void setExposureCount(String exposureCount) {
		this.exposureCount = exposureCount;
	}

	public Long getLaunchCount() {
		return launchCount;
	}

	public void setLaunchCount(Long launchCount) {
		this.launchCount = launchCount;
	}

	/**
	 * Click rate and visit rate are Strings too; nothing here ties them to efClickCount or
	 * visitPv, so a caller changing a count must also reset the matching rate.
	 */
	public String getClickRate() {
		return clickRate;
	}

	public void setClickRate(String clickRate) {
		this.clickRate = clickRate;
	}

	public Long getEfClickCount() {
		return efClickCount;
	}

	public void setEfClickCount(Long efClickCount) {
		this.efClickCount = efClickCount;
	}

	public Long getVisitPv() {
		return visitPv;
	}

	public void setVisitPv(Long visitPv) {
		this.visitPv = visitPv;
	}

	public String getVisitRate() {
		return visitRate;
	}

	public void setVisitRate(String visitRate) {
		this.visitRate = visitRate;
	}

	public Long getEffectPv() {
		return effectPv;
	}

	public void setEffectPv(Long effectPv) {
		this.effectPv = effectPv;
	}

	/**
	 * Each pv counter is an independent Long; for example, setting visitPv to 100 leaves effectPv
	 * unchanged.
	 */
	public Long getStartPv() {
		return startPv;
	}

	public void setStartPv(Long startPv) {
		this.startPv = startPv;
	}

	public Long getRegistePv() {
		return registePv;
	}

	public void setRegistePv(Long registePv) {
		this.registePv = registePv;
	}

	public Long getActivatePv() {
		return activatePv;
	}

	public void setActivatePv(Long activatePv) {
		this.activatePv = activatePv;
	}

	public Long getInstallPv() {
		return installPv;
	}

	public void setInstallPv(Long installPv) {
		this.installPv = installPv;
	}

	public Long getPayPv() {
		return payPv;
	}

	public void setPayPv(Long payPv) {
		this.payPv = payPv;
	}

	public Long getEntryPv() {
		return entryPv;
	}

	public void setEntryPv(Long entryPv) {
		this.entryPv = entryPv;
	}

	public Long getFinishPv() {
		return finishPv;
	}

	public void setFinishPv(Long finishPv) {
		this.finishPv = finishPv;
	}

	public Long getLoginPv() {
		return loginPv;
	}

	public void setLoginPv(Long loginPv) {
		this.loginPv = loginPv;
	}

	public Long getSignPv() {
		return signPv;
	}

	public void setSignPv(Long signPv) {
		this.signPv = signPv;
	}

	public Long getDenyPv() {
		return denyPv;
	}

	public void setDenyPv(Long denyPv) {
		this.denyPv = denyPv;
	}

	public Integer getAdvertType() {
		return advertType;
	}

	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}

	public Long getWindId() {
		return windId;
	}

	public void setWindId(Long windId) {
		this.windId = windId;
	}
    
}
