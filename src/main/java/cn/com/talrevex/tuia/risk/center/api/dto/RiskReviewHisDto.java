/*
 * Serializable record of one risk review action: the riskAllId it belongs to, the reviewer, the
 * numeric result, the action text, the time, a rate and a sub-reason memo. Accessors store and
 * return values directly, and toString prints every instance field by reflection.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 审核记录对象
 **/
public class RiskReviewHisDto implements Serializable{



    /**
     * Deserialization stays compatible only while this explicit value is unchanged; changing it
     * makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = 201998635393628729L;

    private Long id;

    private Long riskAllId;

    private String riskReviewer;

    /***
     * 审核结果
     */
    private Integer reviewResult;

    /***
     * 审核操作
     */
    private String reviewAction;

    /**
     * Held as a String, so its format is whatever the caller supplied; nothing here parses or
     * checks it.
     */
    private String reviewTime;

    private Integer rate;

    //子错因
    private String mediaMemo;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRiskAllId() {
        return riskAllId;
    }

    public void setRiskAllId(Long riskAllId) {
        this.riskAllId = riskAllId;
    }

    public Integer getReviewResult() {
        return reviewResult;
    }

    public void setReviewResult(Integer reviewResult) {
        this.reviewResult = reviewResult;
    }

    public String getReviewAction() {
        return reviewAction;
    }

    public void setReviewAction(String reviewAction) {
        this.reviewAction = reviewAction;
    }

    public String getRiskReviewer() {
        return riskReviewer;
    }

    public void setRiskReviewer(String riskReviewer) {
        this.riskReviewer = riskReviewer;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public String getMediaMemo() {
        return mediaMemo;
    }

    public void setMediaMemo(String mediaMemo) {
        this.mediaMemo = mediaMemo;
    }

    @Override
    public String toString() {
        // reflectionToString uses the default style and skips static fields. The output shows the
        // class name, the identity hash and each instance field, including those that are null.
        return ToStringBuilder.reflectionToString(this);
    }
}
