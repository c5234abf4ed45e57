/*
 * Mutable bean recording who is currently handling an advert review, for which slot id, and since
 * when; accessors store and return values directly.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.util.Date;

/**
 * 广告当前审核人 业务对象
 **/
public class CurrentReviewer {

    private String preReviewer;

    private Long slotId;

    /**
     * Returned without copying, so changes made to the Date object show up here.
     */
    private Date handleDate;

    public String getPreReviewer() {
        return preReviewer;
    }

    public void setPreReviewer(String preReviewer) {
        this.preReviewer = preReviewer;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Date getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(Date handleDate) {
        this.handleDate = handleDate;
    }
}
