/*
 * Holds one record as six nullable wrapper fields behind plain getters and setters, and implements
 * Serializable so instances can travel through Java object streams.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;

public class HappyClearHelpRecordDto implements Serializable {

    /**
     * Java serialization checks this fixed stream version id, so changing it makes instances
     * written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4_297_061_309_503_091_286L;
    /** 主键id */
    private Long id;
    /** 活动id */
    private Long activityId;
    /** 业务类型 */
    private Integer bizType;
    /** 消费者id */
    private Long consumerId;
    /** 分享码 */
    private String shareCode;
    /** 邀请者id */
    private Long inviterId;

    /**
     * Every field is a wrapper type, so each getter returns null until its setter has been called,
     * and nothing here checks ids or the share code.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }
}
