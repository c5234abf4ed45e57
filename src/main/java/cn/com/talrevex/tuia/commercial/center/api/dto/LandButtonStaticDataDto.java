/*
 * Carries one row of landing-page button statistics: a date kept as a string, a button id, and
 * page-view and unique-visitor click counts as Long values that stay null until set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;

/**
 * 包月活动落地页按钮表
 **/
public class LandButtonStaticDataDto implements Serializable {

    private static final long serialVersionUID = -6073866713550872457L;

    /**
     * Stored as given; no date format is parsed or checked here.
     */
    private String curDate;

    private String buttonId;

    private Long buttonClickPv;

    private Long buttonClickUv;

    public Long getButtonClickUv() {
        return buttonClickUv;
    }

    public void setButtonClickUv(Long buttonClickUv) {
        this.buttonClickUv = buttonClickUv;
    }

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
}
