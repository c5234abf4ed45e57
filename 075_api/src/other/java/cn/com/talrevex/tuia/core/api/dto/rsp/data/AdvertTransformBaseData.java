/*
 * Holds conversion-funnel counters for an advert on top of the inherited statistics fields. For
 * each of the eight steps (install, start, register, activate, login, pay, entry and finish) it
 * keeps a Pv count of times and a Uv count of people. RspAdvertHourTransformDayDto extends it with
 * a date and an hour, so the same counters also serve hourly rows.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertTransformBaseData extends AdvertStatisticsData {
	/**
	 * Fixed explicitly, so compatible field additions keep the same serialized identity; changing
	 * this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3891823731372419168L;

	/** 安装次数*/
	private Long installPv;
	/** 安装人数*/
	private Long installUv;
	/** 启动次数*/
	private Long startPv;
	/** 启动人数*/
	private Long startUv;
	/** 注册次数*/
	private Long registePv;
	/** 注册人数*/
	private Long registeUv;
	/** 激活次数*/
	private Long activatePv;
	/** 激活人数*/
	private Long activateUv;
	/** 登录次数*/
	private Long loginPv;
	/** 登录人数*/
	private Long loginUv;
	/** 充值次数*/
	private Long payPv;
	/** 充值人数*/
	private Long payUv;
	/** 进入次数*/
    private Long entryPv;
	/** 进入人数*/
	private Long entryUv;
	/** 完成次数*/
	private Long finishPv;
	/** 完成人数*/
	private Long finishUv;
	
	/**
	 * Every counter is a boxed Long, so null marks a count that was never filled and is different
	 * from 0; unboxing a null one throws NullPointerException.
	 */
	public Long getEntryPv() {
		return entryPv;
	}
	public void setEntryPv(Long entryPv) {
		this.entryPv = entryPv;
	}
	public Long getEntryUv() {
		return entryUv;
	}
	public void setEntryUv(Long entryUv) {
		this.entryUv = entryUv;
	}
	public Long getFinishPv() {
		return finishPv;
	}
	public void setFinishPv(Long finishPv) {
		this.finishPv = finishPv;
	}
	public Long getFinishUv() {
		return finishUv;
	}
	public void setFinishUv(Long finishUv) {
		this.finishUv = finishUv;
	}
	public Long getInstallPv() {
		return installPv;
	}
	public void setInstallPv(Long installPv) {
		this.installPv = installPv;
	}
	public Long getInstallUv() {
		return installUv;
	}
	public void setInstallUv(Long installUv) {
		this.installUv = installUv;
	}
	public Long getStartPv() {
		return startPv;
	}
	public void setStartPv(Long startPv) {
		this.startPv = startPv;
	}
	public Long getStartUv() {
		return startUv;
	}
	public void setStartUv(Long startUv) {
		this.startUv = startUv;
	}
	public Long getRegistePv() {
		return registePv;
	}
	public void setRegistePv(Long registePv) {
		this.registePv = registePv;
	}
	public Long getRegisteUv() {
		return registeUv;
	}
	public void setRegisteUv(Long registeUv) {
		this.registeUv = registeUv;
	}
	public Long getActivatePv() {
		return activatePv;
	}
	public void setActivatePv(Long activatePv) {
		this.activatePv = activatePv;
	}
	public Long getActivateUv() {
		return activateUv;
	}
	public void setActivateUv(Long activateUv) {
		this.activateUv = activateUv;
	}
	public Long getLoginPv() {
		return loginPv;
	}
	public void setLoginPv(Long loginPv) {
		this.loginPv = loginPv;
	}
	public Long getLoginUv() {
		return loginUv;
	}
	public void setLoginUv(Long loginUv) {
		this.loginUv = loginUv;
	}
	public Long getPayPv() {
		return payPv;
	}
	public void setPayPv(Long payPv) {
		this.payPv = payPv;
	}
	public Long getPayUv() {
		return payUv;
	}
	public void setPayUv(Long payUv) {
		this.payUv = payUv;
	}
	@Override
	public String toString() {
		// ReflectionToStringBuilder lists the instance's non-static fields, inherited ones
		// included, so new counters show up here without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}
}
