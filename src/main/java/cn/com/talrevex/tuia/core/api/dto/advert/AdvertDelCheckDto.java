/*
 * Serializable result telling whether one advert plan, tied to a crowd package id, may be deleted.
 * Setters return this so callers can chain them, e.g. new
 * AdvertDelCheckDto().setAdvertId(1L).setCanDelete(true). The equals, hashCode and toString
 * methods each cover all four fields, and canDelete starts as false rather than null.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

public class AdvertDelCheckDto implements Serializable {

	/**
	 * 人群包id
	 */
	private String peoplePkgId;
	/**
	 * 广告计划id
	 */
	private Long advertId;
	/**
	 * 广告计划名称
	 */
	private String advertName;
	/**
	 * 判断是否可以删除，默认为否
	 */
	private Boolean canDelete = false;
	
	
	
	public String getPeoplePkgId() {
		return peoplePkgId;
	}
	public Long getAdvertId() {
		return advertId;
	}
	public String getAdvertName() {
		return advertName;
	}
	public Boolean getCanDelete() {
		return canDelete;
	}
	public AdvertDelCheckDto setPeoplePkgId(String peoplePkgId) {
		this.peoplePkgId = peoplePkgId;
		return this;
	}
	public AdvertDelCheckDto setAdvertId(Long advertId) {
		this.advertId = advertId;
		return this;
	}
	public AdvertDelCheckDto setAdvertName(String advertName) {
		this.advertName = advertName;
		return this;
	}
	/**
	 * Accepts null, which replaces the false default; equals and hashCode then treat null as a
	 * value of its own.
	 */
	public AdvertDelCheckDto setCanDelete(Boolean canDelete) {
		this.canDelete = canDelete;
		return this;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AdvertDelCheckDto))
			return false;
		AdvertDelCheckDto other = (AdvertDelCheckDto) o;
		// Asks the other object whether it accepts this class too, so a subclass that overrides
		// canEqual can refuse equality and keep equals symmetric.
		if (!other.canEqual((Object) this))
			return false;
		Object this$peoplePkgId = this.getPeoplePkgId(), other$peoplePkgId = other.getPeoplePkgId();
		// Null-safe check: two null values count as equal, while a null and a non-null value do
		// not.
		if (this$peoplePkgId == null ? other$peoplePkgId != null : !this$peoplePkgId.equals(other$peoplePkgId))
			return false;
		Object this$advertId = this.getAdvertId(), other$advertId = other.getAdvertId();
		if (this$advertId == null ? other$advertId != null : !this$advertId.equals(other$advertId))
			return false;
		Object this$advertName = this.getAdvertName(), other$advertName = other.getAdvertName();
		if (this$advertName == null ? other$advertName != null : !this$advertName.equals(other$advertName))
			return false;
		Object this$canDelete = this.getCanDelete(), other$canDelete = other.getCanDelete();
		if (this$canDelete == null ? other$canDelete != null : !this$canDelete.equals(other$canDelete))
			return false;
		return true;
	}
	/**
	 * A subclass that adds fields should override this to accept only its own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof AdvertDelCheckDto;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $peoplePkgId = this.getPeoplePkgId();
		// Each field folds in as result * 59 plus its hash, with 43 for null. A fresh object has
		// three null fields and canDelete false (hash 1237): 1*59+43=102, 102*59+43=6061,
		// 6061*59+43=357642, 357642*59+1237=21102115.
		result = result * PRIME + ($peoplePkgId == null ? 43 : $peoplePkgId.hashCode());
		Object $advertId = this.getAdvertId();
		result = result * PRIME + ($advertId == null ? 43 : $advertId.hashCode());
		Object $advertName = this.getAdvertName();
		result = result * PRIME + ($advertName == null ? 43 : $advertName.hashCode());
		Object $canDelete = this.getCanDelete();
		result = result * PRIME + ($canDelete == null ? 43 : $canDelete.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "AdvertDelCheckDto(peoplePkgId=" + this.getPeoplePkgId() + ", advertId=" + this.getAdvertId()
				+ ", advertName=" + this.getAdvertName() + ", canDelete=" + this.getCanDelete() + ")";
	}
	
	
}
