/*
 * Carries one date's click and display counts for one landing-page button, as both page views and
 * unique visitors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

public class LandButtonStaticDataDto implements Serializable {
    /***
     * 版本号
     */
    private static final long serialVersionUID = -6073866713550872457L;

    /**
     * 统计时间
     */
    private String curDate;

    /**
     * 落地页按钮Id
     */
    private String buttonId;

    /**
     * 点击数pv
     */
    private Long buttonClickPv;

    /**
     * 点击数uv
     */
    private Long buttonClickUv;

    /**
     * 展示pv
     */
    private Long buttonShowPv;

    /**
     * 展示uv
     */
    private Long buttonShowUv;

    /**
     * Counts are boxed Longs that stay null until set, so a missing figure reads as null rather
     * than zero; unbox only after a null check.
     */
    public Long getButtonClickUv() {
        return buttonClickUv;
    }

    public void setButtonClickUv(Long buttonClickUv) {
        this.buttonClickUv = buttonClickUv;
    }

    /**
     * The statistics date is a String, so its format is whatever the producer wrote, and sorting
     * it as text matches date order only for a fixed-width format.
     */
    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public Long getButtonClickPv() {
        return buttonClickPv;
    }

    public void setButtonClickPv(Long buttonClickPv) {
        this.buttonClickPv = buttonClickPv;
    }

    public Long getButtonShowPv() {
        return buttonShowPv;
    }

    public void setButtonShowPv(Long buttonShowPv) {
        this.buttonShowPv = buttonShowPv;
    }

    public Long getButtonShowUv() {
        return buttonShowUv;
    }

    public void setButtonShowUv(Long buttonShowUv) {
        this.buttonShowUv = buttonShowUv;
    }
}
