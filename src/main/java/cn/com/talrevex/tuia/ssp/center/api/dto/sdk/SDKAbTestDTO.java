/*
 * Describes one SDK A/B test configuration for a media: how traffic is split (by page view or by
 * unique visitor), which OS it targets, the percentage for each mode, the SDK version, a title, a
 * description and the ad slots, plus a record id, a soft-delete flag and timestamps. The Swagger
 * ApiModelProperty annotations only document fields in the generated API model and add no checks
 * at runtime.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * SDK AB测试配置DTO
 */
public class SDKAbTestDTO  implements Serializable {
    private static final long serialVersionUID = 5591760659374624245L;

    private Long id;
    @ApiModelProperty("媒体id")
    private Long mediaId;
    @ApiModelProperty("分流模式，1：pv分流 2：uv分流")
    private Integer splitFlowMode;
    @ApiModelProperty("测试系统，全部：0 ios：1 Android：2")
    private Integer testOsType;
    /**
     * Free text: the class does not split the comma-separated values, check that each lies in
     * [0,100], or check that they add up to 100, so "30,70" and "150" are stored alike.
     */
    @ApiModelProperty("模式占比 [0,100],逗号分隔")
    private String modePercent;
    @ApiModelProperty("sdk版本")
    private String sdkVersion;
    @ApiModelProperty("标题")
    private String abTitle;
    @ApiModelProperty("描述")
    private String abDesc;
    @ApiModelProperty("广告位ID")
    private String abSlots;
    /**
     * A new instance starts with deleted set to 0 rather than null; setDeleted(null) still
     * overrides this default.
     */
    private Integer deleted=0;
    private Date gmtCreate;
    private Date gmtModified;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getSplitFlowMode() {
        return splitFlowMode;
    }

    public void setSplitFlowMode(Integer splitFlowMode) {
        this.splitFlowMode = splitFlowMode;
    }

    public Integer getTestOsType() {
        return testOsType;
    }

    public void setTestOsType(Integer testOsType) {
        this.testOsType = testOsType;
    }

    public String getModePercent() {
        return modePercent;
    }

    public void setModePercent(String modePercent) {
        this.modePercent = modePercent;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this DTO; the setters likewise keep the caller's object.
     */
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

    public String getAbTitle() {
        return abTitle;
    }

    public void setAbTitle(String abTitle) {
        this.abTitle = abTitle;
    }

    public String getAbDesc() {
        return abDesc;
    }

    public void setAbDesc(String abDesc) {
        this.abDesc = abDesc;
    }

    public String getAbSlots() {
        return abSlots;
    }

    public void setAbSlots(String abSlots) {
        this.abSlots = abSlots;
    }
}
