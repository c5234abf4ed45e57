/*
 * Holds one backflow record as a Serializable bean of boxed fields with plain getters and setters,
 * each instance field described for Swagger by its ApiModelProperty text. No method reads another
 * field or checks a value, so fields can be set in any order and any of them may be left null to
 * mean unset. The coded fields carry their meanings only in annotation text: reflowType 1 is click
 * and 2 is conversion, reflowStatus 1 is in progress and 2 is done, isAuto 1 is automatic and 0 is
 * manual. Getters return the stored objects themselves, including the mutable Date fields, not
 * copies.
 */
package cn.com.talrevex.tuia.core.api.dto.backflowManualRecord;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 *  回流手动记录
 * </p>
 *
 */

public class BackflowManualRecordFormDTO implements Serializable {

	/**
	 * Fixed at 1, so Java serialization accepts streams written by other shapes of this class;
	 * added fields then read as null, while a changed field type fails with an exception when the
	 * stream is read.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("ID")
	protected Long id;
	@ApiModelProperty("广告id")
	private Long advertId;
	@ApiModelProperty("广告名称")
	private String  advertName;
	@ApiModelProperty("广告主id")
	private Long advertiserId;
	@ApiModelProperty("广告主名称")
	private String advertiserName;
	@ApiModelProperty("代理商id")
	private Long    agentId;
	@ApiModelProperty("配置id")
	private Long orientPackageId;
	@ApiModelProperty("配置名称")
	private String orientPackageName;
	@ApiModelProperty("媒体id")
	private Long appId;
	@ApiModelProperty("媒体名称")
	private String appName;
	@ApiModelProperty("广告位id")
	private String slotId;
	@ApiModelProperty("广告位名称")
	private String slotName;
	@ApiModelProperty("消耗")
    private BigDecimal consumeAmount;
	@ApiModelProperty("回流时间")
	private Date reflowDate;
	@ApiModelProperty("回流模式  1.点击模式 2.转化模式")
	private Integer reflowType;
	@ApiModelProperty("回流状态  1.回流中 2.回流完成")
	private Integer reflowStatus;
	@ApiModelProperty("曝光pv")
	private Long exposurePv;
	@ApiModelProperty("点击pv")
	private Long clickPv;
	@ApiModelProperty("点击率")
	private BigDecimal ctr;
	@ApiModelProperty("转化pv")
	private Long converPv;
	@ApiModelProperty("创建人名称")
	private String creator;
	@ApiModelProperty("创建时间")
	private Date gmtCreate;
	@ApiModelProperty("修改时间")
	private Date gmtModified;

	@ApiModelProperty("总消耗")
	private BigDecimal totalConsume;

	@ApiModelProperty("消耗主体类型")
	private Integer effectiveMainType;
	@ApiModelProperty("资源标签")
	private String resourceTag;
	@ApiModelProperty("是否是自动回流创建的任务 1-自动 0-手动")
	private Integer isAuto;

	public Long getId() {
		return id;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public String getAdvertName() {
		return advertName;
	}

	public Long getAdvertiserId() {
		return advertiserId;
	}

	public String getAdvertiserName() {
		return advertiserName;
	}

	public Long getAgentId() {
		return agentId;
	}

	public Long getOrientPackageId() {
		return orientPackageId;
	}

	public String getOrientPackageName() {
		return orientPackageName;
	}

	public Long getAppId() {
		return appId;
	}

	public String getAppName() {
		return appName;
	}

	public String getSlotId() {
		return slotId;
	}

	public String getSlotName() {
		return slotName;
	}

	public BigDecimal getConsumeAmount() {
		return consumeAmount;
	}

	/**
	 * Returns the same Date instance that is stored, so a caller that mutates it changes this
	 * record as well.
	 */
	public Date getReflowDate() {
		return reflowDate;
	}

	public Integer getReflowType() {
		return reflowType;
	}

	public Integer getReflowStatus() {
		return reflowStatus;
	}

	public Long getExposurePv() {
		return exposurePv;
	}

	public Long getClickPv() {
		return clickPv;
	}

	public BigDecimal getCtr() {
		return ctr;
	}

	public Long getConverPv() {
		return converPv;
	}

	public String getCreator() {
		return creator;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public BigDecimal getTotalConsume() {
		return totalConsume;
	}

	public Integer getEffectiveMainType() {
		return effectiveMainType;
	}

	public String getResourceTag() {
		return resourceTag;
	}

	public Integer getIsAuto() {
		return isAuto;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public void setAdvertName(String advertName) {
		this.advertName = advertName;
	}

	public void setAdvertiserId(Long advertiserId) {
		this.advertiserId = advertiserId;
	}

	public void setAdvertiserName(String advertiserName) {
		this.advertiserName = advertiserName;
	}

	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}

	public void setOrientPackageId(Long orientPackageId) {
		this.orientPackageId = orientPackageId;
	}

	public void setOrientPackageName(String orientPackageName) {
		this.orientPackageName = orientPackageName;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}

	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}

	public void setConsumeAmount(BigDecimal consumeAmount) {
		this.consumeAmount = consumeAmount;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that object show through this DTO.
	 */
	public void setReflowDate(Date reflowDate) {
		this.reflowDate = reflowDate;
	}

	public void setReflowType(Integer reflowType) {
		this.reflowType = reflowType;
	}

	public void setReflowStatus(Integer reflowStatus) {
		this.reflowStatus = reflowStatus;
	}

	public void setExposurePv(Long exposurePv) {
		this.exposurePv = exposurePv;
	}

	public void setClickPv(Long clickPv) {
		this.clickPv = clickPv;
	}

	/**
	 * No scale or rounding is applied; the BigDecimal keeps whatever precision the caller gave it.
	 */
	public void setCtr(BigDecimal ctr) {
		this.ctr = ctr;
	}

	public void setConverPv(Long converPv) {
		this.converPv = converPv;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public void setTotalConsume(BigDecimal totalConsume) {
		this.totalConsume = totalConsume;
	}

	public void setEffectiveMainType(Integer effectiveMainType) {
		this.effectiveMainType = effectiveMainType;
	}

	public void setResourceTag(String resourceTag) {
		this.resourceTag = resourceTag;
	}

	/**
	 * Values are not limited to 0 and 1 here; any Integer or null is kept as given.
	 */
	public void setIsAuto(Integer isAuto) {
		this.isAuto = isAuto;
	}
}
