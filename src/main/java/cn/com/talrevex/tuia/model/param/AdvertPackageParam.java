/*
 * Carries filter values for looking up advert packages, adding to PageParam's paging fields one
 * upper bound on package ID, one plan type and five lists of values to exclude. Each field is null
 * until set, and the accessors store and return it unchanged. This class therefore draws no line
 * between a null exclusion list and an empty one; that choice is left to whatever reads the
 * object.
 */
package cn.com.talrevex.tuia.model.param;

import cn.com.talrevex.tuia.model.PageParam;

import java.util.List;

public class AdvertPackageParam extends PageParam {

	/**
	 * 查询条件：最大的素材包ID
	 */
	private Long maxPackageId;

	/**
	 * 查询条件：所属计划类型
	 */
	private Integer advertType;

	/**
	 * 查询条件：不需要的APP限制
	 */
	private List<Integer> notTargetAppLimits;

	/**
	 * 查询条件：不需要的投放目标类型
	 */
	private List<Integer> notPutTargetTypes;
	
	/**
	 * 查询条件：不需要的子类型
	 */
	private List<Integer> notSubtypes;
	
	/**
	 * 查询条件：不需要的素材包类型
	 */
	private List<Integer> notPackageTypes;
	
	/**
	 * 查询条件：不需要的计费类型
	 */
	private List<Integer> notChargeTypes;

	public Long getMaxPackageId() {
		return maxPackageId;
	}

	public Integer getAdvertType() {
		return advertType;
	}

	public List<Integer> getNotTargetAppLimits() {
		return notTargetAppLimits;
	}

	public List<Integer> getNotPutTargetTypes() {
		return notPutTargetTypes;
	}

	public List<Integer> getNotSubtypes() {
		return notSubtypes;
	}

	public List<Integer> getNotPackageTypes() {
		return notPackageTypes;
	}

	public List<Integer> getNotChargeTypes() {
		return notChargeTypes;
	}

	public void setMaxPackageId(Long maxPackageId) {
		this.maxPackageId = maxPackageId;
	}

	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}

	/**
	 * The list is kept by reference rather than copied, so later edits to the caller's list also
	 * change this filter, and the same holds for the other four list setters.
	 */
	public void setNotTargetAppLimits(List<Integer> notTargetAppLimits) {
		this.notTargetAppLimits = notTargetAppLimits;
	}

	public void setNotPutTargetTypes(List<Integer> notPutTargetTypes) {
		this.notPutTargetTypes = notPutTargetTypes;
	}

	public void setNotSubtypes(List<Integer> notSubtypes) {
		this.notSubtypes = notSubtypes;
	}

	public void setNotPackageTypes(List<Integer> notPackageTypes) {
		this.notPackageTypes = notPackageTypes;
	}

	public void setNotChargeTypes(List<Integer> notChargeTypes) {
		this.notChargeTypes = notChargeTypes;
	}

	/**
	 * Follows the same pattern as the other param classes: the parent's output comes first, then
	 * each field in declaration order, with unset fields shown as "null".
	 */
	@Override
	public String toString() {
		return "AdvertPackageParam(super=" + super.toString() + ", maxPackageId=" + this.getMaxPackageId() + ", advertType=" + this.getAdvertType() + ", notTargetAppLimits=" + this.getNotTargetAppLimits() + ", notPutTargetTypes=" + this.getNotPutTargetTypes() + ", notSubtypes=" + this.getNotSubtypes() + ", notPackageTypes=" + this.getNotPackageTypes() + ", notChargeTypes=" + this.getNotChargeTypes() + ")";
	}
}
