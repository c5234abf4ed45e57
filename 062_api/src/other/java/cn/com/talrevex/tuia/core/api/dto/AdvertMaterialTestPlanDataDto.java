package cn.com.talrevex.tuia.core.api.dto;

/**
 * Bean of per-material test plan figures. It has no toString override and does not implement
 * Serializable, unlike the other DTOs in this package.
 */
public class AdvertMaterialTestPlanDataDto {

    private Long advertId;

    private Long testPlanId;

    private Long orientId;

    private Long materialId;

    private String materialName;

    private String materialUrl;
    
    /**
     * isDefault and isActive are Integer flags and may be null. Unboxing a null one into int
     * throws NullPointerException.
     */
    private Integer isDefault;
    
    private Integer isActive;
    
    /**
     * Start and end times are kept as String, not Date. Ordering them or checking a range means
     * parsing them first.
     */
    private String startTime;
    
    private String endTime;

    /**
     * comsumeTotal, exposureCount, clickRate and visitRate are String, while the counters below
     * are Long. Summing or averaging these four needs parsing first.
     */
    private String comsumeTotal;

    private String exposureCount;

    /**
     * The Long counters may be null when no figure was set. Unboxing one into long throws
     * NullPointerException, so default them before doing arithmetic.
     */
    private Long launchCount;

    private String clickRate;

    private Long efClickCount;

    private Long visitPv;

    private String visitRate;

    private Long effectPv;

    private Long startPv;

    private Long registePv;

    private Long activatePv;

    private Long installPv;

    private Long payPv;

    private Long entryPv;

    private Long finishPv;
    
    private Long loginPv;
    
    private Long signPv;
    
    /**
     * denyPv is a Long counter like the other Pv fields, with the same null rule.
     */
    private Long denyPv;

    /**
     * @return the advertId
     */
    public Long getAdvertId() {
        return advertId;
    }

    /**
     * @param advertId the advertId to set
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * @return the testPlanId
     */
    public Long getTestPlanId() {
        return testPlanId;
    }

    /**
     * @param testPlanId the testPlanId to set
     */
    public void setTestPlanId(Long testPlanId) {
        this.testPlanId = testPlanId;
    }

    /**
     * @return the orientId
     */
    public Long getOrientId() {
        return orientId;
    }

    /**
     * @param orientId the orientId to set
     */
    public void setOrientId(Long orientId) {
        this.orientId = orientId;
    }

    /**
     * @return the materialId
     */
    public Long getMaterialId() {
        return materialId;
    }

    /**
     * @param materialId the materialId to set
     */
    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    /**
     * @return the materialName
     */
    public String getMaterialName() {
        return materialName;
    }

    /**
     * @param materialName the materialName to set
     */
    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * @return the materialUrl
     */
    public String getMaterialUrl() {
        return materialUrl;
    }

    /**
     * @param materialUrl the materialUrl to set
     */
    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }
    
    

    /**
	 * @param isDefault the isDefault to set
	 */
	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	/**
     * @return the isDefault
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    /**
     * @return the isActive
     */
    public Integer getIsActive() {
        return isActive;
    }

    /**
     * @param isActive the isActive to set
     */
    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    /**
	 * @return the comsumeTotal
	 */
	public String getComsumeTotal() {
		return comsumeTotal;
	}

	/**
	 * @param comsumeTotal the comsumeTotal to set
	 */
	public void setComsumeTotal(String comsumeTotal) {
		this.comsumeTotal = comsumeTotal;
	}

	/**
	 * @return the exposureCount
	 */
	public String getExposureCount() {
		return exposureCount;
	}

	/**
	 * @param exposureCount the exposureCount to set
	 */
	public void setExposureCount(String exposureCount) {
		this.exposureCount = exposureCount;
	}

	/**
	 * @return the launchCount
	 */
	public Long getLaunchCount() {
		return launchCount;
	}

	/**
	 * @param launchCount the launchCount to set
	 */
	public void setLaunchCount(Long launchCount) {
		this.launchCount = launchCount;
	}

	/**
	 * @return the clickRate
	 */
	public String getClickRate() {
		return clickRate;
	}

	/**
	 * @param clickRate the clickRate to set
	 */
	public void setClickRate(String clickRate) {
		this.clickRate = clickRate;
	}

	/**
	 * @return the efClickCount
	 */
	public Long getEfClickCount() {
		return efClickCount;
	}

	/**
	 * @param efClickCount the efClickCount to set
	 */
	public void setEfClickCount(Long efClickCount) {
		this.efClickCount = efClickCount;
	}

	/**
	 * @return the visitPv
	 */
	public Long getVisitPv() {
		return visitPv;
	}

	/**
	 * @param visitPv the visitPv to set
	 */
	public void setVisitPv(Long visitPv) {
		this.visitPv = visitPv;
	}

	/**
	 * @return the visitRate
	 */
	public String getVisitRate() {
		return visitRate;
	}

	/**
	 * @param visitRate the visitRate to set
	 */
	public void setVisitRate(String visitRate) {
		this.visitRate = visitRate;
	}

	/**
	 * @return the effectPv
	 */
	public Long getEffectPv() {
		return effectPv;
	}

	/**
	 * @param effectPv the effectPv to set
	 */
	public void setEffectPv(Long effectPv) {
		this.effectPv = effectPv;
	}

	/**
	 * @return the startPv
	 */
	public Long getStartPv() {
		return startPv;
	}

	/**
	 * @param startPv the startPv to set
	 */
	public void setStartPv(Long startPv) {
		this.startPv = startPv;
	}

	/**
	 * @return the registePv
	 */
	public Long getRegistePv() {
		return registePv;
	}

	/**
	 * @param registePv the registePv to set
	 */
	public void setRegistePv(Long registePv) {
		this.registePv = registePv;
	}

	/**
	 * @return the activatePv
	 */
	public Long getActivatePv() {
		return activatePv;
	}

	/**
	 * @param activatePv the activatePv to set
	 */
	public void setActivatePv(Long activatePv) {
		this.activatePv = activatePv;
	}

	/**
	 * @return the installPv
	 */
	public Long getInstallPv() {
		return installPv;
	}

	/**
	 * @param installPv the installPv to set
	 */
	public void setInstallPv(Long installPv) {
		this.installPv = installPv;
	}

	/**
	 * @return the payPv
	 */
	public Long getPayPv() {
		return payPv;
	}

	/**
	 * @param payPv the payPv to set
	 */
	public void setPayPv(Long payPv) {
		this.payPv = payPv;
	}

	/**
	 * @return the entryPv
	 */
	public Long getEntryPv() {
		return entryPv;
	}

	/**
	 * @param entryPv the entryPv to set
	 */
	public void setEntryPv(Long entryPv) {
		this.entryPv = entryPv;
	}

	/**
	 * @return the finishPv
	 */
	public Long getFinishPv() {
		return finishPv;
	}

	/**
	 * @param finishPv the finishPv to set
	 */
	public void setFinishPv(Long finishPv) {
		this.finishPv = finishPv;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the loginPv
	 */
	public Long getLoginPv() {
		return loginPv;
	}

	/**
	 * @param loginPv the loginPv to set
	 */
	public void setLoginPv(Long loginPv) {
		this.loginPv = loginPv;
	}

	/**
	 * @return the signPv
	 */
	public Long getSignPv() {
		return signPv;
	}

	/**
	 * @param signPv the signPv to set
	 */
	public void setSignPv(Long signPv) {
		this.signPv = signPv;
	}

	/**
	 * @return the denyPv
	 */
	public Long getDenyPv() {
		return denyPv;
	}

	/**
	 * @param denyPv the denyPv to set
	 */
	public void setDenyPv(Long denyPv) {
		this.denyPv = denyPv;
	}

}
