/*
 * Row of the automatic reflow list: one reflow plan links an external media account and its
 * external adverts to a local advert, orient package, media and slot, with a ratio, a CTR
 * baseline, status codes and timestamps. Compared with the form DTO, it also carries display names
 * for the advert, the advertiser and the media, and it extends BaseQueryReq. Every field is boxed,
 * so null stands for an unset value. The Swagger annotations only document the fields and check
 * nothing.
 */
package cn.com.talrevex.tuia.core.api.dto.autoReflow;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 自动回流列表
 */
public class AutoReflowConfigDTO extends BaseQueryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protected rather than private, so subclasses and classes in this package can read it
     * directly instead of only through getId.
     */
    @ApiModelProperty("ID")
    protected Long id;


    /**
     * Callers must keep this no later than effectiveEndTime; the setters store any pair of dates
     * without comparing them.
     */
    @ApiModelProperty("回流计划有效开始时间")
    private Date effectiveStartTime;


    @ApiModelProperty("回流计划有效结束时间")
    private Date effectiveEndTime;

    /**
     * Only codes 1, 2 and 3 are documented, but the setter stores any Integer without checking it.
     */
    @ApiModelProperty("回流模式 1:点击模式 2:转化模式 3:曝光模式")
    private Integer reflowType;

    @ApiModelProperty("外部媒体名称")
    private String externalAppName;

    @ApiModelProperty("外部媒体账号ID,比如快手，巨量等")
    private String externalAccountId;

    /**
     * Several external plan ids travel in this one string, e.g. "101,102"; readers split on commas
     * to get each id.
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

    @ApiModelProperty("推啊媒体ID")
    private Long appId;

    @ApiModelProperty("推啊媒体名称")
    private String appName;

    @ApiModelProperty("推啊广告位ID")
    private Long slotId;

    @ApiModelProperty("刷量比例")
    private Integer brushRation;

    @ApiModelProperty("Ctr基准线")
    private Integer ctr;

    /**
     * 1 means on and 0 means off; this is kept apart from planStatus, which records the run state.
     */
    @ApiModelProperty("计划开关状态 1:开 0:关闭")
    private Integer switchStatus;

    /**
     * A boxed Boolean, so it can be null as well as true or false; the 1/0 wording in the
     * annotation maps to true/false.
     */
    @ApiModelProperty("是否删除 1:已删除 0:未删除")
    private Boolean isDeleted;

    /**
     * The documented codes run from 1 to 4 here, while the form DTO's annotation also lists 0 for
     * a plan that has not started.
     */
    @ApiModelProperty("任务状态 1:刷量中 2:已暂停 3:回流结束 4:回流中止")
    private Integer planStatus;

    @ApiModelProperty("异常原因")
    private String errorReason;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("更新时间")
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public Date getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public Date getEffectiveEndTime() {
        return effectiveEndTime;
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

    public Long getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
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
     * Named getIsDeleted, so bean introspection sees the property as isDeleted, which matches
     * setIsDeleted below.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setEffectiveStartTime(Date effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public void setEffectiveEndTime(Date effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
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


    /**
     * Takes the whole comma-separated string unchanged; no splitting or trimming happens here.
     */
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

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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

    public void setPlanStatus(Integer planStatus) {
        this.planStatus = planStatus;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    /**
     * Creation and modification times are plain settable fields; nothing in this class fills them
     * in.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
