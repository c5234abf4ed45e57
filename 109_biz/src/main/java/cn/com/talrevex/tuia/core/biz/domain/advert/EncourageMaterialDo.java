package cn.com.talrevex.tuia.core.biz.domain.advert;

/**
 * A mutable bean whose fields are all boxed, so any field may be null. It has no equals or
 * hashCode.
 */
public class EncourageMaterialDo {

	private Long materialId;
	private Long windId;
	private Long advertId;
	private Integer encourageType;
	private Long encourageFee;
	private Long encourageFeeStye;
	private Long animationEffect;
	
	public Long getAdvertId() {
		return advertId;
	}
	
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getMaterialId() {
		return materialId;
	}
	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}
	public Long getWindId() {
		return windId;
	}
	public void setWindId(Long windId) {
		this.windId = windId;
	}
	public Integer getEncourageType() {
		return encourageType;
	}
	public void setEncourageType(Integer encourageType) {
		this.encourageType = encourageType;
	}
	public Long getEncourageFee() {
		return encourageFee;
	}
	public void setEncourageFee(Long encourageFee) {
		this.encourageFee = encourageFee;
	}
	/**
	 * Bean introspection reads this property as encourageFeeStye, so renaming the accessor pair
	 * renames the property.
	 */
	public Long getEncourageFeeStye() {
		return encourageFeeStye;
	}
	public void setEncourageFeeStye(Long encourageFeeStye) {
		this.encourageFeeStye = encourageFeeStye;
	}
	public Long getAnimationEffect() {
		return animationEffect;
	}
	public void setAnimationEffect(Long animationEffect) {
		this.animationEffect = animationEffect;
	}
	
}
