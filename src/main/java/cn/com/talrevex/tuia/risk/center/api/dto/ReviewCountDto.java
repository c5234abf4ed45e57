/*
 * Serializable tally of review tasks per slot and per reviewer; accessors read and write the three
 * fields directly.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

/**
 * 审核任务统计
 **/
public class ReviewCountDto implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself invalidate previously serialized instances.
     */
    private static final long serialVersionUID = 2031504238808215799L;

    private Long slotId;

    private String preRiskReviewer;

    private Long reviewCount;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getPreRiskReviewer() {
        return preRiskReviewer;
    }

    public void setPreRiskReviewer(String preRiskReviewer) {
        this.preRiskReviewer = preRiskReviewer;
    }

    public Long getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(Long reviewCount) {
        this.reviewCount = reviewCount;
    }
}
