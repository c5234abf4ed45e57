/*
 * Carries one scheduled-publish option: a publish time that supports scheduling, plus the hint
 * text shown for that scheduled article.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp.owntag;

import java.util.Date;

public class TimingHintItemDto {

    /**
     * 支持定时的文章发布时间
     */
    private Date timingDate;

    /**
     * 当前定时文章的提示文案
     */
    private String timingHintText;

    /**
     * Null until set; returns the stored mutable Date itself, not a copy.
     */
    public Date getTimingDate() {
        return timingDate;
    }

    public void setTimingDate(Date timingDate) {
        this.timingDate = timingDate;
    }

    public String getTimingHintText() {
        return timingHintText;
    }

    public void setTimingHintText(String timingHintText) {
        this.timingHintText = timingHintText;
    }
}
