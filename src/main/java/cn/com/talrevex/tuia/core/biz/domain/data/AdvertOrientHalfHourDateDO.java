/*
 * Holds one row of half-hour advert statistics as plain mutable fields. Each getter and setter
 * only stores or returns the value, with no checks and no copying. Callers fill a row through the
 * setters and read it back through the getters. toString prints every field through reflection.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Half-hour statistics per advert and last orientation. Every count is a boxed Long, so a missing
 * value reads as null, not 0, and unboxing it throws.
 */
public class AdvertOrientHalfHourDateDO {

	/** 当前时间 */
	private Date curDate;

	/** 广告 ID */
	private Long advertId;

	/** 最后投放定向ID */
	private Long orientId;

	/** 半小时投放轮次数 */
	private Long launchCount;

	/** 半小时消耗金额 */
	private Long consumeTotal;

	/** 半小时有效点击 */
	private Long efClick;


	/**
	 * None of these counts has a range check, so a negative value is stored as given, just like
	 * null.
	 */
	private Long visitPv;

	private Long effectPv;

	private Long registePv;

	private Long startPv;


	/** 激活点击数 */
	private Long activatePv;


    /**
     * The four counts below work the same way as those above, and toString includes them too,
     * since reflection reads every declared field.
     */
    private Long entryPv;

    private Long finishPv;

    private Long payPv;

    private Long signPv;

	/**
	 * No default is applied, so this returns null until setLaunchCount is called.
	 */
	public Long getLaunchCount() {
		return launchCount;
	}

	public void setLaunchCount(Long launchCount) {
		this.launchCount = launchCount;
	}

	/**
	 * Returns the stored Date object itself, so a caller who changes it also changes this object's
	 * curDate.
	 */
	public Date getCurDate() {
		return curDate;
	}

	/**
	 * Keeps the caller's Date reference, so later changes made to that Date show up through
	 * getCurDate.
	 */
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getOrientId() {
		return orientId;
	}

	public void setOrientId(Long orientId) {
		this.orientId = orientId;
	}

	public Long getConsumeTotal() {
		return consumeTotal;
	}

	public void setConsumeTotal(Long consumeTotal) {
		this.consumeTotal = consumeTotal;
	}

	public Long getEfClick() {
		return efClick;
	}

	public void setEfClick(Long efClick) {
		this.efClick = efClick;
	}

	public Long getVisitPv() {
		return visitPv;
	}

	public void setVisitPv(Long visitPv) {
		this.visitPv = visitPv;
	}

	public Long getEffectPv() {
		return effectPv;
	}

	public void setEffectPv(Long effectPv) {
		this.effectPv = effectPv;
	}

	public Long getActivatePv() {
		return activatePv;
	}

	public void setActivatePv(Long activatePv) {
		this.activatePv = activatePv;
	}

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

	@Override
	public String toString() {
		// Reflection lists every field by name, including nulls, without writing a getter chain by
		// hand.
		return ToStringBuilder.reflectionToString(this);
	}

    /**
     * Like the other getters, this returns null when the value was never set, so callers must
     * check before unboxing.
     */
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

    public Long getPayPv() {
        return payPv;
    }

    public void setPayPv(Long payPv) {
        this.payPv = payPv;
    }

    public Long getSignPv() {
        return signPv;
    }

    public void setSignPv(Long signPv) {
        this.signPv = signPv;
    }
}
