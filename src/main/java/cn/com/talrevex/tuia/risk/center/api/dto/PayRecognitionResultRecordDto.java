/*
 * Holds one stored amount-recognition result: which audit-pass entry it belongs to, the amount and
 * screenshots the patrol recognized, the review time and a result code. Only the two String
 * setters normalize their input; every other accessor passes values through unchanged.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 金额识别结果记录
 */
public class PayRecognitionResultRecordDto implements Serializable {
    /**
     * 自增ID
     */
    private Long id;

    /**
     * 审核通过表id
     */
    private Long audiPassId;

    /**
     * 巡查识别金额
     */
    private String patrolRecognitionAmount;

    /**
     * 巡查审核截图(逗号分隔)
     */
    private String patrolRecognitionScreenshot;


    /**
     * 巡查复审时间
     */
    private Date reviewTime;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 巡查识别结果 0:无法识别  1:识别成功  2:识别失败
     */
    private Integer recognitionResult;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAudiPassId() {
        return audiPassId;
    }

    public void setAudiPassId(Long audiPassId) {
        this.audiPassId = audiPassId;
    }

    public String getPatrolRecognitionAmount() {
        return patrolRecognitionAmount;
    }

    public void setPatrolRecognitionAmount(String patrolRecognitionAmount) {
        // Trims whitespace at both ends before storing, e.g. " 12.50 " becomes "12.50". Null stays
        // null because trim is only called on a non-null value.
        this.patrolRecognitionAmount = patrolRecognitionAmount == null ? null : patrolRecognitionAmount.trim();
    }

    public String getPatrolRecognitionScreenshot() {
        return patrolRecognitionScreenshot;
    }

    public void setPatrolRecognitionScreenshot(String patrolRecognitionScreenshot) {
        // Only the ends of the whole comma-separated string are trimmed, so " a.png, b.png "
        // becomes "a.png, b.png" and the space after the inner comma stays.
        this.patrolRecognitionScreenshot = patrolRecognitionScreenshot == null ? null : patrolRecognitionScreenshot.trim();
    }

    public Date getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }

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

    public Integer getRecognitionResult() {
        return recognitionResult;
    }

    /**
     * Any Integer is accepted; the 0, 1 and 2 meanings on the field are not enforced here.
     */
    public void setRecognitionResult(Integer recognitionResult) {
        this.recognitionResult = recognitionResult;
    }
}
