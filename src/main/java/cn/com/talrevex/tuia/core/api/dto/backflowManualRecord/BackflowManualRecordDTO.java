/*
 * Describes one reflow record: the advert, advertiser, configuration, media and slot it concerns,
 * the consumption amount, the reflow mode and status, and exposure, click and conversion counts
 * with a click rate. The isAuto flag tells whether the automatic reflow process created it. All
 * fields are nullable wrappers with plain accessors and no logic.
 */
package cn.com.talrevex.tuia.core.api.dto.backflowManualRecord;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends BaseQueryReq, so it can be passed wherever that request type is accepted, and is
 * Serializable for Java serialization.
 */
public class BackflowManualRecordDTO extends BaseQueryReq implements Serializable{

    /**
     * Fixed at 1; changing it breaks deserialization of earlier instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so subclasses can use id directly without the accessors.
     */
    @ApiModelProperty("ID")
    protected Long id;

    @ApiModelProperty("广告id")
    private Long advertId;

    @ApiModelProperty("广告名称")
    private String advertName;

    @ApiModelProperty("广告主id")
    private Long advertiserId;

    @ApiModelProperty("广告主名称")
    private String advertiserName;

    @ApiModelProperty("配置id")
    private Long orientPackageId;

    @ApiModelProperty("配置名称")
    private String orientPackageName;

    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("媒体名称")
    private String appName;

    /**
     * A String, while appId is a Long, so code moving ids between them must parse or format.
     */
    @ApiModelProperty("广告位id")
    private String slotId;

    @ApiModelProperty("广告位名称")
    private String slotName;

    /**
     * BigDecimal keeps the amount exact; compare values with compareTo, since equals also compares
     * scale, and 1.0 does not equal 1.00.
     */
    @ApiModelProperty("消耗")
    private BigDecimal consumeAmount;

    /**
     * reflowDate and the gmt timestamps are mutable java.util.Date objects, so one instance shared
     * across DTOs shares any change.
     */
    @ApiModelProperty("回流时间")
    private Date reflowDate;

    /**
     * Only codes 1 and 2 are listed here, and nothing in this class restricts the value.
     */
    @ApiModelProperty("回流模式  1.点击模式 2.转化模式")
    private Integer reflowType;

    @ApiModelProperty("回流状态  1.回流中 2.回流完成")
    private Integer reflowStatus;

    @ApiModelProperty("曝光pv")
    private Long exposurePv;

    @ApiModelProperty("点击pv")
    private Long clickPv;

    /**
     * Stored, not derived: nothing here computes it from clickPv and exposurePv, so whoever sets
     * those counters must set it to match.
     */
    @ApiModelProperty("点击率")
    private BigDecimal ctr;

    @ApiModelProperty("转化pv")
    private Long converPv;

    @ApiModelProperty("创建人名称")
    private String creator;

    @ApiModelProperty("消耗主体类型")
    private Integer effectiveMainType;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("修改时间")
    private Date gmtModified;


    /**
     * An Integer flag rather than a Boolean; null means it was never set.
     */
    @ApiModelProperty("是否是自动回流创建的任务 1-自动 0-手动")
    private Integer isAuto;



    /**
     * Getters return the stored objects directly, so changing a returned Date changes this record
     * as well.
     */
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

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Integer getIsAuto() {
        return isAuto;
    }

    /**
     * Setters assign without checks, so passing null clears a field.
     */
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

    public void setCtr(BigDecimal ctr) {
        this.ctr = ctr;
    }

    public void setConverPv(Long converPv) {
        this.converPv = converPv;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIsAuto(Integer isAuto) {
        this.isAuto = isAuto;
    }
}
