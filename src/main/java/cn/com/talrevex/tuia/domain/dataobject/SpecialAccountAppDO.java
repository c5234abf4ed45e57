/*
 * Plain mutable record that links an account to an app package, with a period-hours value, a
 * lowest price and a creation time; no field is validated or defaulted.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

public class SpecialAccountAppDO {

	private Long id;

	private Long accountId;

	private Long appPackageId;
	
	/**
	 * Stored as text; nothing here parses it or checks its format.
	 */
	private String periodHours;
	
	private Long lowestPrice;

	/**
	 * Not filled in automatically; it stays null until setGmtCreate is called.
	 */
	private Date gmtCreate;


	/**
	 * @return the accountId
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return the appPackageId
	 */
	public Long getAppPackageId() {
		return appPackageId;
	}

	/**
	 * @param appPackageId the appPackageId to set
	 */
	public void setAppPackageId(Long appPackageId) {
		this.appPackageId = appPackageId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getPeriodHours() {
		return periodHours;
	}

	public void setPeriodHours(String periodHours) {
		this.periodHours = periodHours;
	}

	public Long getLowestPrice() {
		return lowestPrice;
	}

	public void setLowestPrice(Long lowestPrice) {
		this.lowestPrice = lowestPrice;
	}

}
