/*
 * Response bean pairing an advert id with a daily budget and a package type, on top of the fields
 * inherited from BaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAdvertOrientationPackageBudgetPerDayDto extends BaseDto {
	private static final long serialVersionUID = -2839713092773744835L;
	private Long advertId;
	private Long budgetPerDay;
	private Long packageType;

	public Long getBudgetPerDay() {
		return budgetPerDay;
	}

	public Long getPackageType() {
		return packageType;
	}

	public void setPackageType(Long packageType) {
		this.packageType = packageType;
	}

	public void setBudgetPerDay(Long budgetPerDay) {
		this.budgetPerDay = budgetPerDay;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	@Override
	public String toString() {
		// Reflection lists every field by name, so fields added later appear in the output with no
		// change to this method.
		return ToStringBuilder.reflectionToString(this);
	}
}
