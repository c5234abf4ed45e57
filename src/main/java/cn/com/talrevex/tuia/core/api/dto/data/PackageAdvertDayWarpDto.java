/*
 * Daily advertising statistics for a package, extended with page-view and unique-visitor counts
 * for ten events: install, start, register, activate, login, pay, entry, finish, sign and deny.
 * Every counter starts at zero. The start and register page-view accessors override the
 * superclass, so reads and writes through a PackageAdvertDayDto reference reach the fields
 * declared here.
 */
package cn.com.talrevex.tuia.core.api.dto.data;

public class PackageAdvertDayWarpDto extends PackageAdvertDayDto {
	
	/**
	 * Each counter is a boxed Long set to 0L, so an object that is never filled reports zero
	 * instead of null. A setter called with null still replaces that zero, so code that adds these
	 * counts can meet null after a setter has run.
	 */
	private Long installPv = 0L;
    private Long installUv = 0L;
    
    private Long startPv  = 0L;
    private Long startUv = 0L;
    
    private Long registePv = 0L;
    private Long registeUv = 0L;
    
    private Long activatePv = 0L;
    private Long activateUv = 0L;
    
    private Long loginPv = 0L;
    private Long loginUv = 0L;
    
    private Long payPv = 0L;
    private Long payUv = 0L;
    
    private Long entryPv = 0L;
    private Long entryUv = 0L;
    
    private Long finishPv = 0L;
    private Long finishUv = 0L;;
	
    private Long signPv  = 0L;
	private Long signUv = 0L;
	
    private Long denyPv = 0L;
    private Long denyUv = 0L;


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

	/**
	 * Because this overrides the superclass getter, code that holds this object as a
	 * PackageAdvertDayDto gets this class's startPv, which stays 0 until setStartPv is called on
	 * this object.
	 */
	@Override
	public Long getStartPv() {
		return startPv;
	}

	@Override
	public void setStartPv(Long startPv) {
		this.startPv = startPv;
	}

	public Long getStartUv() {
		return startUv;
	}

	public void setStartUv(Long startUv) {
		this.startUv = startUv;
	}

	/**
	 * Routed the same way as the start accessors: calls made through a superclass reference read
	 * and write the registePv declared here.
	 */
	@Override
	public Long getRegistePv() {
		return registePv;
	}

	@Override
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

	public Long getSignPv() {
		return signPv;
	}

	public void setSignPv(Long signPv) {
		this.signPv = signPv;
	}

	public Long getSignUv() {
		return signUv;
	}

	public void setSignUv(Long signUv) {
		this.signUv = signUv;
	}

	public Long getDenyPv() {
		return denyPv;
	}

	public void setDenyPv(Long denyPv) {
		this.denyPv = denyPv;
	}

	public Long getDenyUv() {
		return denyUv;
	}

	public void setDenyUv(Long denyUv) {
		this.denyUv = denyUv;
	}
   

}
