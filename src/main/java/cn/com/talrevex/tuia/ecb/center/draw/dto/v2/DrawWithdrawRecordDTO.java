/*
 * Carries one withdrawal record for a user of an app as a serializable bean with plain accessors
 * and a toString that prints every field. Depending on the activity, businessId points at a
 * different kind of source record, as its comment lists; the class itself does not check which
 * kind is stored.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.Date;

/**
 * 任务提现记录
 */
public class DrawWithdrawRecordDTO implements Serializable {

    private static final long serialVersionUID = 123297008518303328L;

    /**
     * Unlike the other fields, id is protected, so subclasses can read and write it directly;
     * getId and setId still expose it to every caller.
     */
    protected Long id;

    /**
     * 用户ID
     */
    private Long baseUserId;

    /**
     * APPID
     */
    private Long appId;

    /**
     * 活动类型
     */
    private Integer activityType;



    /**
     * taw Order Id
     */
    private String tawOrderId;

    /**
     * 提现状态
     */
    private Integer withdrawState;

    /**
     * 业务ID
     * 任务提现传DrawFriendInviteRecordId
     * 大转盘提现传DrawPrizeRecordId
     */
    private Long businessId;

    /**
     * 提现描述
     */
    private String withdrawDesc;



    /**
     * 创建时间
     */
    private Date gmtCreate;

    public Long getId() {
        return id;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public Long getAppId() {
        return appId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public String getTawOrderId() {
        return tawOrderId;
    }

    public Integer getWithdrawState() {
        return withdrawState;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getWithdrawDesc() {
        return withdrawDesc;
    }

    /**
     * Returns the stored Date object, which is mutable, so changing it through the returned
     * reference also changes this record.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setTawOrderId(String tawOrderId) {
        this.tawOrderId = tawOrderId;
    }

    public void setWithdrawState(Integer withdrawState) {
        this.withdrawState = withdrawState;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setWithdrawDesc(String withdrawDesc) {
        this.withdrawDesc = withdrawDesc;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    @Override
    public String toString() {
        // Builds the text through the getters rather than the fields, so a subclass that overrides
        // a getter changes what is printed. String concatenation prints null fields as "null".
        return "DrawWithdrawRecordDTO(id=" + this.getId() + ", baseUserId=" + this.getBaseUserId() + ", appId=" + this.getAppId() + ", activityType=" + this.getActivityType() + ", tawOrderId=" + this.getTawOrderId() + ", withdrawState=" + this.getWithdrawState() + ", businessId=" + this.getBusinessId() + ", withdrawDesc=" + this.getWithdrawDesc() + ", gmtCreate=" + this.getGmtCreate() + ")";
    }
}
