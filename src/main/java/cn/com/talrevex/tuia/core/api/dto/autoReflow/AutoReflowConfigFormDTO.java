/*
 * Form payload for adding an automatic reflow plan. It carries the same settings as the list DTO
 * but leaves out the advert, advertiser and media names. It does not extend BaseQueryReq, so it
 * inherits no query fields. Every field is boxed and unvalidated, and the getters and setters only
 * read and write them.
 */
package cn.com.talrevex.tuia.core.api.dto.autoReflow;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 自动回流新增表单
 */
public class AutoReflowConfigFormDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protected like its counterpart in the list DTO, so subclasses and classes in this package
     * can reach it directly.
     */
    @ApiModelProperty("ID")
    protected Long id;

    /**
     * Must be no later than effectiveEndTime for a sensible window; the setters accept any two
     * dates.
     */
    @ApiModelProperty("回流计划有效开始时间")
    private Date effectiveStartTime;

    @ApiModelProperty("回流计划有效结束时间")
    private Date effectiveEndTime;

    @ApiModelProperty("回流模式 1:点击模式 2:转化模式 3:曝光模式")
    private Integer reflowType;

    @ApiModelProperty("外部媒体名称")
    private String externalAppName;

    @ApiModelProperty("外部媒体账号ID,比如快手，巨量等")
    private String externalAccountId;

    /**
     * Several ids share this one string, e.g. "201,202", and readers split on commas.
     */
    @ApiModelProperty("外部广告计划ID,逗号分隔的字符串")
    private String externalAdvertId;

    @ApiModelProperty("推啊广告ID")
    private Long advertId;

    @ApiModelProperty("推啊配置Id")
    private Long orientPackageId;


    @ApiModelProperty("推啊媒体ID")
    private Long appId;


    @ApiModelProperty("推啊广告位ID")
    private Long slotId;

    @ApiModelProperty("刷量比例")
    private Integer brushRation;

    @ApiModelProperty("Ctr基准线")
    private Integer ctr;

    @ApiModelProperty("计划开关状态 1:开 0:关闭")
    private Integer switchStatus;

    /**
     * A boxed Boolean, so a form may leave it null rather than true or false.
     */
    @ApiModelProperty("是否删除 1:已删除 0:未删除")
    private Boolean isDeleted;

    /**
     * This list adds 0, for a plan that has not started, to the 1 to 4 codes documented on the
     * list DTO.
     */
    @ApiModelProperty("任务状态 0:未开始 1:刷量中 2:已暂停 3:回流结束 4:回流中止")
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
     * The getter name makes bean tools see an isDeleted property, which pairs with setIsDeleted.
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
     * Stores the comma-separated string as given, without parsing it.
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

    public void setPlanStatus(Integer planStatus) {
        this.planStatus = planStatus;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    /**
     * Timestamps are plain fields here; a form can set them, and nothing in this class fills them
     * in.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
