/*
 * Carries one flow application record between services as a plain serializable bean, with one
 * getter and one setter per field and no logic. It acts both as a record (applyId, appId, mediaId,
 * status, requested value) and as a query, because appIds and the start and end dates are filter
 * fields. RemoteFlowApplyService returns it from insertAppApplyFlows and returns pages of it from
 * findFlowApplyRecodes.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto;

import java.io.Serializable;
import java.util.Set;

/**
 * 互流申请Dto
 */
public class FlowApplyRecodeDto implements Serializable {

    /**
     * The explicit serialVersionUID keeps serialized instances readable across builds only while
     * it stays the same; changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -7641835690139415484L;

    /**
     * 申请记录ID
     */
    private Long applyId;

    /**
     * 流量提供方应用id
     */
    private Long appId;

    /**
     * 媒体ID
     */
    private Long mediaId;

    /**
     * 操作人ID
     */
    private Long managerId;

    /**
     * 预计提升量
     */
    private Long expectArup;

    /**
     * 申请原因
     */
    private String applyRemark;

    /**
     * 详细状态
     */
    private Integer recodeStatus;

    /**
     * 比例申请值
     */
    private Integer applyData;

    /**
     * 查询的应用id集合
     */
    private Set<Long> appIds;

    /**
     * 开始日期
     */
    private Integer startDate;

    /**
     * 结束日期
     */
    private Integer endDate;

    /**
     * The dates are plain Integers, so they are null when a caller sets no range; this class does
     * not fix their format.
     */
    public Integer getStartDate() {
        return startDate;
    }

    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getExpectArup() {
        return expectArup;
    }

    public void setExpectArup(Long expectArup) {
        this.expectArup = expectArup;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getManagerId() {
        return managerId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public Integer getRecodeStatus() {
        return recodeStatus;
    }

    public void setRecodeStatus(Integer recodeStatus) {
        this.recodeStatus = recodeStatus;
    }

    public Integer getApplyData() {
        return applyData;
    }

    public void setApplyData(Integer applyData) {
        this.applyData = applyData;
    }

    /**
     * Returns the stored set itself, not a copy, so a caller that adds or removes ids also changes
     * this DTO's filter.
     */
    public Set<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(Set<Long> appIds) {
        this.appIds = appIds;
    }
}
