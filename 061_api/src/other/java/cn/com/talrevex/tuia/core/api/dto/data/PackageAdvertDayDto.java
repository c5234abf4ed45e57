/*
 * Carries one day's figures for an advert within an orientation package: package and advert
 * budgets and spend, visit and effective PV and UV counts, loss and conversion ratios and an
 * average price. The date, count and advertiser fields come from DataBaseDto. It is a plain bean
 * with no logic: each getter returns the field exactly as set, and any field never set stays null.
 */
package cn.com.talrevex.tuia.core.api.dto.data;

public class PackageAdvertDayDto extends DataBaseDto {
    /**
     * Deserialization checks this value only for this class's own fields; the parent's fields are
     * checked against the value DataBaseDto declares.
     */
    private static final long serialVersionUID = 447687431723316204L;
	//定向包id
	private Long advertPackageId;
	//包预算
	private Long packageBudget;
	//包消耗
	private Long packageConsume;
	//广告预算
	private Long advertBudget;
	//广告消耗
	private Long advertConsume;
	//定向包名称
	private String orientPackageName;
	//Pv
	private Integer visitPv;
	//Uv
	private Integer visitUv;
	//有效Pv
	private Integer effectPv;
	//有效Uv
	private Integer effectUv;
	//损耗率
	private Float loss;
	//转化率
	private Float cvr;
	
	/**
	 * Unlike loss and cvr this is a whole number, and the bean stores whatever value the caller
	 * passes without rounding it.
	 */
	private Integer averagePrice;

	public Integer getAveragePrice() {
		return averagePrice;
	}
	public void setAveragePrice(Integer averagePrice) {
		this.averagePrice = averagePrice;
	}
	/**
	 * Boxed Float, so an unset ratio stays null, and unboxing it into a float throws
	 * NullPointerException.
	 */
	public Float getLoss() {
		return loss;
	}
	public void setLoss(Float loss) {
		this.loss = loss;
	}
	public Float getCvr() {
		return cvr;
	}
	public void setCvr(Float cvr) {
		this.cvr = cvr;
	}
	public Long getAdvertPackageId() {
		return advertPackageId;
	}
	public void setAdvertPackageId(Long advertPackageId) {
		this.advertPackageId = advertPackageId;
	}
	public Long getPackageBudget() {
		return packageBudget;
	}
	public void setPackageBudget(Long packageBudget) {
		this.packageBudget = packageBudget;
	}
	public Long getPackageConsume() {
		return packageConsume;
	}
	public void setPackageConsume(Long packageConsume) {
		this.packageConsume = packageConsume;
	}
	public Long getAdvertBudget() {
		return advertBudget;
	}
	public void setAdvertBudget(Long advertBudget) {
		this.advertBudget = advertBudget;
	}
	public Long getAdvertConsume() {
		return advertConsume;
	}
	public void setAdvertConsume(Long advertConsume) {
		this.advertConsume = advertConsume;
	}
	public String getOrientPackageName() {
		return orientPackageName;
	}
	public void setOrientPackageName(String orientPackageName) {
		this.orientPackageName = orientPackageName;
	}
	public Integer getVisitPv() {
		return visitPv;
	}
	public void setVisitPv(Integer visitPv) {
		this.visitPv = visitPv;
	}
	public Integer getVisitUv() {
		return visitUv;
	}
	public void setVisitUv(Integer visitUv) {
		this.visitUv = visitUv;
	}
	public Integer getEffectPv() {
		return effectPv;
	}
	public void setEffectPv(Integer effectPv) {
		this.effectPv = effectPv;
	}
	public Integer getEffectUv() {
		return effectUv;
	}
	public void setEffectUv(Integer effectUv) {
		this.effectUv = effectUv;
	}

}
