/*
 * Carries one record's values as a plain JavaBean. Each private field has a public getter and
 * setter that read or write it directly, with no validation, defaults or derived values, so the
 * object's state is whatever callers last set.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.util.Date;

import java.util.List;

/**
 * A mutable bean whose fields are all boxed, so any field may be null. It has no equals or
 * hashCode.
 */
public class EncourageMaterialDo {

	/**
	 * Id fields are Long, so unboxing a null one, as in long id = getMaterialId(), throws
	 * NullPointerException.
	 */
	private Long materialId;
	private Long windId;
	private Long advertId;
	private Integer encourageType;
	private Long encourageFee;
	private Long encourageFeeStye;
	private Long animationEffect;
	

    /**
     * These Integer fields accept any value, including null, and the class checks no range.
     */
    private Integer isDefault;

    private Integer checkStatus;

    /**
     * The list is held by reference: the setter stores the caller's list and the getter returns
     * that same object, so edits through either side change this bean's contents.
     */
    private List<String> materialTagNums;

	/**
	 * Date is mutable and stored without a copy, so a caller that later changes the Date it passed
	 * in also changes this field.
	 */
	private Date gmtCreate;

	private Date gmtModified;

	private Integer isActive;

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
	

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public List<String> getMaterialTagNums() {
        return materialTagNums;
    }

    public void setMaterialTagNums(List<String> materialTagNums) {
        this.materialTagNums = materialTagNums;
    }

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public Integer getIsActive() {
		return isActive;
	}

	public void setIsActive(Integer isActive) {
		this.isActive = isActive;
	}
}
