/*
 * Bundles the same cold-start target configuration fields as the DTO and form classes into a
 * serializable bean with plain accessors. The class keeps no invariants: any field, including the
 * id and the three threshold counts, may be null or any value of its type. Callers must check for
 * null before unboxing, since unboxing null throws NullPointerException.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * api 对象
 * 冷启动配置 AdvertZeroStartTargetConfig
 */
public class AdvertZeroStartTargetConfigQueryDTO  implements Serializable{

	/**
	 * Kept at 1 so serialized copies stay compatible when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value="id")
	private Long id;

	@ApiModelProperty(value="新行业标签")
	private String newTrade;

	@ApiModelProperty(value="优化目标")
	private Integer subType;

	@ApiModelProperty(value="广告在媒体准入门槛数量")
	private Integer advertAccessSum;

	@ApiModelProperty(value="配置在媒体准入门槛数量")
	private Integer orientpkgAccessSum;

	@ApiModelProperty(value="配置在媒体完成测试标准数量")
	private Integer orientpkgEndSum;

	@ApiModelProperty(value="创建时间")
	private Date gmtCreate;

	@ApiModelProperty(value="修改时间")
	private Date gmtModified;


	public Long getId() {
		return id;
	}

	public String getNewTrade() {
		return newTrade;
	}

	public Integer getSubType() {
		return subType;
	}

	public Integer getAdvertAccessSum() {
		return advertAccessSum;
	}

	public Integer getOrientpkgAccessSum() {
		return orientpkgAccessSum;
	}

	public Integer getOrientpkgEndSum() {
		return orientpkgEndSum;
	}

	/**
	 * Both date accessors share the stored instance rather than copying it.
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}


	public void setId(Long id) {
		this.id = id;
	}

	public void setNewTrade(String newTrade) {
		this.newTrade = newTrade;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	public void setAdvertAccessSum(Integer advertAccessSum) {
		this.advertAccessSum = advertAccessSum;
	}

	public void setOrientpkgAccessSum(Integer orientpkgAccessSum) {
		this.orientpkgAccessSum = orientpkgAccessSum;
	}

	public void setOrientpkgEndSum(Integer orientpkgEndSum) {
		this.orientpkgEndSum = orientpkgEndSum;
	}

	/**
	 * No copy is taken, so the caller's Date becomes this object's state.
	 */
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
}
