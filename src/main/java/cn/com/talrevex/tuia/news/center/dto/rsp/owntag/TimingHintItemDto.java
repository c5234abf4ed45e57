/*
 * Pairs a moment with the hint text to show then and a flag for the newer version.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp.owntag;

import java.util.Date;

/**
 * 定时提示语展示vo
 */
public class TimingHintItemDto {

    private Date timingDate;

    private String timingHintText;

    private boolean newVersion;

    public Date getTimingDate() {
        return timingDate;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through
     * getTimingDate.
     */
    public void setTimingDate(Date timingDate) {
        this.timingDate = timingDate;
    }

    public String getTimingHintText() {
        return timingHintText;
    }

    public void setTimingHintText(String timingHintText) {
        this.timingHintText = timingHintText;
    }

    public boolean getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }
}
