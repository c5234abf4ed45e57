/*
 * Holds one inspection-review punishment record for an advert and its account, with the review
 * time and reason, the punish and appeal state codes, and the creation and modification times. It
 * is a plain serializable bean: each field has a matching getter and setter that store and return
 * the value unchanged, with no validation or defaults.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class AdvertPunishDto implements Serializable {

    /**
     * Fixed at 1L, so adding a compatible field such as reviewReason does not by itself break
     * reading older serialized forms; those forms leave the new field null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private Long id;

    /**
     * 审核时间
     */
    private Date reviewTime;

    /**
     * 任务类型：1：推啊
     */
    private Integer taskType;

    /**
     * 稽查审核惩罚状态 0:无异常 1:异常已惩罚处理 2:异常已白名单过 3:稽查异常不计入累计规则
     */
    private Integer punishStatus;

    /**
     * 推啊广告id
     */
    private Long advertId;

    /**
     * 账户id
     */
    private Long accountId;

    /**
     * 申诉状态 0没申诉，1申诉中，2申诉成功，6申诉失败
     */
    private Integer appealStatus;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }

    public Date getReviewTime() {
        return reviewTime;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public Integer getTaskType() {
        return taskType;
    }

    /**
     * Stores any Integer or null as given; it is not checked against the 0 to 3 codes listed on
     * the field.
     */
    public void setPunishStatus(Integer punishStatus) {
        this.punishStatus = punishStatus;
    }

    public Integer getPunishStatus() {
        return punishStatus;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAccountId() {
        return accountId;
    }

    /**
     * Not validated either, so codes outside the listed 0, 1, 2 and 6 pass through unchanged.
     */
    public void setAppealStatus(Integer appealStatus) {
        this.appealStatus = appealStatus;
    }

    public Integer getAppealStatus() {
        return appealStatus;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * 审核原因
     */
    private String reviewReason;


    /**
     * This field is declared after the other accessors but is serialized like the rest; a missing
     * value simply reads as null.
     */
    public String getReviewReason() {
        return reviewReason;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }
}
