/*
 * Records one fragment grant to a user: the media, user and activity version, which fragment, how
 * many, and whether it came normally or through the doubled incentive. Getters are grouped before
 * setters, but each field still has one plain getter and one setter.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class DrawUserRecordDTO implements Serializable {

    private static final long serialVersionUID = -8762362017615066866L;

    private Long id;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("用户ID")
    private Long baseUserId;

    @ApiModelProperty("活动版本")
    private Long activityVersion;

    @ApiModelProperty("碎片信息ID")
    private Long fragmentId;

    /**
     * Integer, unlike the primitive count in RecevieFragmentDto, so an unset amount is null rather
     * than 0.
     */
    @ApiModelProperty("碎片获取数量")
    private Integer fragmentNumber;

    /**
     * Per its annotation, 0 marks a normal grant and 1 a grant doubled by the incentive; as an
     * Integer it can also be null, which matches neither.
     */
    @ApiModelProperty("获取方式 0正常获取 1激励翻倍")
    private Integer receiveType;

    public Long getId() {
        return id;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public Long getActivityVersion() {
        return activityVersion;
    }

    public Long getFragmentId() {
        return fragmentId;
    }

    public Integer getFragmentNumber() {
        return fragmentNumber;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public void setActivityVersion(Long activityVersion) {
        this.activityVersion = activityVersion;
    }

    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public void setFragmentNumber(Integer fragmentNumber) {
        this.fragmentNumber = fragmentNumber;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }
}
