/*
 * Carries both the filter criteria and the settings of an auto-reflow plan as nullable boxed
 * fields with plain getters and setters. The criteria include advert, account, media and slot ids,
 * status codes and time bounds. The @ApiModelProperty texts describe each field in the generated
 * Swagger API docs. The class holds no logic of its own, so any check that a start precedes an
 * end, or that a code is in range, has to happen in the code that reads it.
 */
package cn.com.talrevex.tuia.core.api.dto.autoReflow;

import cn.com.talrevex.tuia.core.api.statistics.domain.ByDateQueryReq;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Extends ByDateQueryReq, so it can be passed wherever that request type is accepted. It is
 * Serializable, so instances can go through Java serialization.
 */
public class AutoReflowConfigQueryDTO extends ByDateQueryReq implements Serializable{


    /**
     * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected rather than private, so subclasses can read and write id directly without the
     * accessors.
     */
    @ApiModelProperty("ID")
    protected Long id;

    @ApiModelProperty("回流计划有效开始时间")
    private Date effectiveStartTime;

    @ApiModelProperty("回流计划有效结束时间")
    private Date effectiveEndTime;

    @ApiModelProperty("回流计划时间")
    private Date dateTime;

    @ApiModelProperty("最早时间")
    private Date earliestDateTime;

    @ApiModelProperty("最晚时间")
    private Date latestDateTime;

    /**
     * The type codes exist only in the annotation; nothing here rejects values other than 1, 2 or
     * 3.
     */
    @ApiModelProperty("回流模式 1:点击模式 2:转化模式 3:曝光模式")
    private Integer reflowType;

    @ApiModelProperty("外部媒体名称")
    private String externalAppName;

    @ApiModelProperty("外部媒体账号ID,比如快手，巨量等")
    private String externalAccountId;

    /**
     * Stored as one comma-separated string and never split here, so callers must split and trim it
     * themselves.
     */
    @ApiModelProperty("外部广告计划ID,逗号分隔的字符串")
    private String externalAdvertId;

    @ApiModelProperty("推啊广告ID")
    private Long advertId;

    @ApiModelProperty("推啊配置Id")
    private Long orientPackageId;

    @ApiModelProperty("推啊广告名称")
    private String advertName;

    @ApiModelProperty("推啊广告主ID")
    private Long accountId;

    @ApiModelProperty("推啊广告主名称")
    private String accountName;

    /**
     * A list filter alongside the single advertId; both may be set, and this class does not
     * reconcile them. The list reference is stored and returned as is, so later changes by the
     * caller show through.
     */
    @ApiModelProperty("推啊广告IDList")
    private List<Long> advertIds;

    @ApiModelProperty("推啊媒体ID")
    private Long appId;

    @ApiModelProperty("推啊广告位ID")
    private Long slotId;

    @ApiModelProperty("刷量比例")
    private Integer brushRation;

    /**
     * An Integer here, unlike the BigDecimal ctr in BackflowManualRecordDTO.
     */
    @ApiModelProperty("Ctr基准线")
    private Integer ctr;

    @ApiModelProperty("计划开关状态 1:开 0:关闭")
    private Integer switchStatus;

    /**
     * A Boolean although the annotation speaks of 1 and 0, so null is possible besides true and
     * false.
     */
    @ApiModelProperty("是否删除 1:已删除 0:未删除")
    private Boolean isDeleted;

    /**
     * Multi-status filter; planStatus below holds a single status with the same codes, and both
     * may be set at once.
     */
    @ApiModelProperty("任务状态 1:刷量中 2:已暂停 3:回流结束 4:回流中止")
    private List<Integer> planStatusList;

    @ApiModelProperty("任务状态 1:刷量中 2:已暂停 3:回流结束 4:回流中止")
    private Integer planStatus;

    @ApiModelProperty("异常原因")
    private String errorReason;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("更新时间")
    private Date gmtModified;


    /**
     * Accessors return the stored references directly, including the Date and List fields, so
     * mutating a returned object changes this DTO.
     */
    public Long getId() {
        return id;
    }

    public Date getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public Date getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public Date getEarliestDateTime() {
        return earliestDateTime;
    }

    public Date getLatestDateTime() {
        return latestDateTime;
    }

    public Integer getReflowType() {
        return reflowType;
    }

    public String getExternalAppName() {
        return externalAppName;
    }

    public String getExternalAccountId() {
        return externalAccountId;
    }

    public String getExternalAdvertId() {
        return externalAdvertId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Long getOrientPackageId() {
        return orientPackageId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public Long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public Integer getBrushRation() {
        return brushRation;
    }

    public Integer getCtr() {
        return ctr;
    }

    public Integer getSwitchStatus() {
        return switchStatus;
    }

    /**
     * Named getIsDeleted because a Boolean wrapper does not get the isX getter form, so bean tools
     * expose the property as isDeleted.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public List<Integer> getPlanStatusList() {
        return planStatusList;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * Setters assign without checks, so passing null clears a field, and inconsistent pairs such
     * as a start after an end are accepted.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setEffectiveStartTime(Date effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public void setEffectiveEndTime(Date effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setEarliestDateTime(Date earliestDateTime) {
        this.earliestDateTime = earliestDateTime;
    }

    public void setLatestDateTime(Date latestDateTime) {
        this.latestDateTime = latestDateTime;
    }

    public void setReflowType(Integer reflowType) {
        this.reflowType = reflowType;
    }

    public void setExternalAppName(String externalAppName) {
        this.externalAppName = externalAppName;
    }

    public void setExternalAccountId(String externalAccountId) {
        this.externalAccountId = externalAccountId;
    }

    public void setExternalAdvertId(String externalAdvertId) {
        this.externalAdvertId = externalAdvertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setOrientPackageId(Long orientPackageId) {
        this.orientPackageId = orientPackageId;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setBrushRation(Integer brushRation) {
        this.brushRation = brushRation;
    }

    public void setCtr(Integer ctr) {
        this.ctr = ctr;
    }

    public void setSwitchStatus(Integer switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setPlanStatusList(List<Integer> planStatusList) {
        this.planStatusList = planStatusList;
    }

    public void setPlanStatus(Integer planStatus) {
        this.planStatus = planStatus;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
