/*
 * Holds the same cold-start target configuration fields as AdvertZeroStartTargetConfigDTO, each
 * with a Swagger description, in a serializable bean with no logic of its own. Wrapper types mean
 * a null field is simply unset. Nothing here validates the threshold counts, so negative or
 * missing values pass through unchanged.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * api 对象
 * 冷启动配置 AdvertZeroStartTargetConfig
 */
public class AdvertZeroStartTargetConfigFormDTO  implements Serializable{

	/**
	 * A constant id keeps serialized instances readable after fields change, and fields missing
	 * from the stream default to null on read.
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
	 * Hands back the stored Date instance, so mutating it also mutates this object.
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
	 * Stores the reference as given, so later changes to the passed Date show up here.
	 */
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
}
