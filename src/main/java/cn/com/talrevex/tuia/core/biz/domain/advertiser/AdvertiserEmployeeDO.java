/*
 * Links one advertiser id to one employee id as a plain bean on top of BaseDO; both ids are boxed
 * Long and stay null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertiserEmployeeDO extends BaseDO {

	private static final long serialVersionUID = -3672596001333281378L;

	private Long advertiserId;
	
	private Long employeeId;

	public Long getAdvertiserId() {
		return advertiserId;
	}

	public void setAdvertiserId(Long advertiserId) {
		this.advertiserId = advertiserId;
	}

	public Long getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}	


}
