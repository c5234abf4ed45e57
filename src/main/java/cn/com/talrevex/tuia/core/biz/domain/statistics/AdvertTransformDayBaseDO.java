/*
 * Holds the same install-through-deny PV/UV counters as AdvertMaterialPromoteUrlDO on top of
 * BaseDO, without the date, advert, material, URL, spend, coupon, external-media or promote-visit
 * fields. Every field is a boxed Long with a plain getter and setter, so unset counters stay null.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertTransformDayBaseDO extends BaseDO{
	/**
	 * Java serialization checks this ID when reading an object back; keeping it fixed lets data
	 * written before a field change still be read, while changing it makes older data unreadable.
	 */
	private static final long serialVersionUID = -7179911430054963784L;
	/** 安装PV */
    private java.lang.Long installPv;
	
    /** 安装UV */
    private java.lang.Long installUv;
    
    /** 启动PV */
    private java.lang.Long startPv;
	
    /** 启动UV */
    private java.lang.Long startUv;
    
    /** 注册PV */
    private java.lang.Long registePv;
	
    /** 注册UV */
    private java.lang.Long registeUv;
    
    /** 激活PV */
    private java.lang.Long activatePv;
	
    /** 激活UV */
    private java.lang.Long activateUv;
    
    /** 登陆PV */
    private java.lang.Long loginPv;
	
    /** 登陆UV */
    private java.lang.Long loginUv;
    
    /** 支付PV */
    private java.lang.Long payPv;
	
    /** 支付UV */
    private java.lang.Long payUv;
    
    /** 访问PV */
    private java.lang.Long entryPv;
	
    /** 访问UV */
    private java.lang.Long entryUv;
    
    /** 完成PV */
    private java.lang.Long finishPv;
	
    /** 完成UV */
    private java.lang.Long finishUv;
    
    /** 签到PV */
    private java.lang.Long signPv;
	
    /** 签到UV */
    private java.lang.Long signUv;
    
    /** 拒绝PV */
    private java.lang.Long denyPv;
	
    /** 拒绝UV */
    private java.lang.Long denyUv;

    /**
     * The accessors are grouped differently from the field order; none has logic beyond reading or
     * writing its field.
     */
    public java.lang.Long getEntryPv() {
        return entryPv;
    }

    public void setEntryPv(java.lang.Long entryPv) {
        this.entryPv = entryPv;
    }

    public java.lang.Long getEntryUv() {
        return entryUv;
    }

    public void setEntryUv(java.lang.Long entryUv) {
        this.entryUv = entryUv;
    }

    public java.lang.Long getFinishPv() {
        return finishPv;
    }

    public void setFinishPv(java.lang.Long finishPv) {
        this.finishPv = finishPv;
    }

    public java.lang.Long getFinishUv() {
        return finishUv;
    }

    public void setFinishUv(java.lang.Long finishUv) {
        this.finishUv = finishUv;
    }

    /**
     * Values are not validated; a negative or null count is stored as given.
     */
    public java.lang.Long getInstallPv() {
		return installPv;
	}
	public void setInstallPv(java.lang.Long installPv) {
		this.installPv = installPv;
	}
	public java.lang.Long getInstallUv() {
		return installUv;
	}
	public void setInstallUv(java.lang.Long installUv) {
		this.installUv = installUv;
	}
	public java.lang.Long getStartPv() {
		return startPv;
	}
	public void setStartPv(java.lang.Long startPv) {
		this.startPv = startPv;
	}
	public java.lang.Long getStartUv() {
		return startUv;
	}
	public void setStartUv(java.lang.Long startUv) {
		this.startUv = startUv;
	}
	public java.lang.Long getRegistePv() {
		return registePv;
	}
	public void setRegistePv(java.lang.Long registePv) {
		this.registePv = registePv;
	}
	public java.lang.Long getRegisteUv() {
		return registeUv;
	}
	public void setRegisteUv(java.lang.Long registeUv) {
		this.registeUv = registeUv;
	}
	public java.lang.Long getActivatePv() {
		return activatePv;
	}
	public void setActivatePv(java.lang.Long activatePv) {
		this.activatePv = activatePv;
	}
	public java.lang.Long getActivateUv() {
		return activateUv;
	}
	public void setActivateUv(java.lang.Long activateUv) {
		this.activateUv = activateUv;
	}
	public java.lang.Long getLoginPv() {
		return loginPv;
	}
	public void setLoginPv(java.lang.Long loginPv) {
		this.loginPv = loginPv;
	}
	public java.lang.Long getLoginUv() {
		return loginUv;
	}
	public void setLoginUv(java.lang.Long loginUv) {
		this.loginUv = loginUv;
	}
	public java.lang.Long getPayPv() {
		return payPv;
	}
	public void setPayPv(java.lang.Long payPv) {
		this.payPv = payPv;
	}
	public java.lang.Long getPayUv() {
		return payUv;
	}
	public void setPayUv(java.lang.Long payUv) {
		this.payUv = payUv;
	}


    /**
     * The sign and deny pairs close the set; each stays null until its setter is called.
     */
    public java.lang.Long getSignPv() {
        return signPv;
    }

    public void setSignPv(java.lang.Long signPv) {
        this.signPv = signPv;
    }

    public java.lang.Long getSignUv() {
        return signUv;
    }

    public void setSignUv(java.lang.Long signUv) {
        this.signUv = signUv;
    }

    public java.lang.Long getDenyPv() {
        return denyPv;
    }

    public void setDenyPv(java.lang.Long denyPv) {
        this.denyPv = denyPv;
    }

    public java.lang.Long getDenyUv() {
        return denyUv;
    }

    public void setDenyUv(java.lang.Long denyUv) {
        this.denyUv = denyUv;
    }
}
