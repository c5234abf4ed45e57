/*
 * Serializable bean holding a manual incentive-algorithm setting: a media id, a slot id, a display
 * mode, a unit price, formCvr and a date string. The fields are independent, no setter checks or
 * derives anything, and toString is written by hand rather than by reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 激励算法配置dto
 */
public class MediaAlgoManualDto implements Serializable{

    private Long id;

    private Long mediaId;

    private Long slotId;

    /**
     * 展示方式
     */
    private Byte subActivityWay;

    /**
     * 单价
     */
    private Long perUvProfit;

    private Integer formCvr;

    /**
     * curDate is free text; no date format is parsed or enforced.
     */
    private String curDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Byte getSubActivityWay() {
        return subActivityWay;
    }

    public void setSubActivityWay(Byte subActivityWay) {
        this.subActivityWay = subActivityWay;
    }

    public Long getPerUvProfit() {
        return perUvProfit;
    }

    public void setPerUvProfit(Long perUvProfit) {
        this.perUvProfit = perUvProfit;
    }

    public Integer getFormCvr() {
        return formCvr;
    }

    public void setFormCvr(Integer formCvr) {
        this.formCvr = formCvr;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    @Override
    public String toString() {
        // Only curDate is wrapped in single quotes. A null field prints as null, and a null
        // curDate prints as 'null' inside the quotes.
        return "MediaAlgoManualDto{" +
                "id=" + id +
                ", mediaId=" + mediaId +
                ", slotId=" + slotId +
                ", subActivityWay=" + subActivityWay +
                ", perUvProfit=" + perUvProfit +
                ", formCvr=" + formCvr +
                ", curDate='" + curDate + '\'' +
                '}';
    }
}
