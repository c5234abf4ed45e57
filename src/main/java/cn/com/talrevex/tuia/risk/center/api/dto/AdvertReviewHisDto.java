/*
 * Plain mutable bean for one entry of an advert's inspection history: which advert, the numeric
 * result, when it happened, the memo and the reviewer. Accessors read and write the fields
 * directly with no checks.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.util.Date;

/**
 * 广告巡检历史记录
 **/
public class AdvertReviewHisDto {

    private Long advertId;

    /**
     * Stored as a raw Integer code with no range check, so null or unexpected values pass through
     * unchanged.
     */
    private Integer inspectResult;

    private Date inspectDate;

    private String inspectMemo;

    /**
     * Holds the reviewer as free text rather than as an id.
     */
    private String inspectReviewer;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getInspectResult() {
        return inspectResult;
    }

    public void setInspectResult(Integer inspectResult) {
        this.inspectResult = inspectResult;
    }

    public Date getInspectDate() {
        return inspectDate;
    }

    public void setInspectDate(Date inspectDate) {
        this.inspectDate = inspectDate;
    }

    public String getInspectMemo() {
        return inspectMemo;
    }

    public void setInspectMemo(String inspectMemo) {
        this.inspectMemo = inspectMemo;
    }

    public String getInspectReviewer() {
        return inspectReviewer;
    }

    public void setInspectReviewer(String inspectReviewer) {
        this.inspectReviewer = inspectReviewer;
    }
}
