/*
 * Serializable bean with a title, a reward count and type, two cash amounts and a button text. It
 * only stores and returns values, with no logic.
 */
package cn.com.talrevex.tuia.news.center.dto.plan;

import java.io.Serializable;

/**
 * 新人头五天
 */
public class NewUserReadingFiveRewardDto implements Serializable {
    private static final long serialVersionUID = -4934615794971604508L;
    private String title;

    private Long rewardCount;

    /**
     * A bare Integer with no encoding defined in this class, so its meaning comes from the code
     * that fills it.
     */
    private Integer rewardType;

    /**
     * Both cash values are independent Longs, and any relation between the present amount and the
     * total is up to the code that sets them.
     */
    private Long presentCashPresent;

    private Long allCashPresent;

    private String buttonContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Long rewardCount) {
        this.rewardCount = rewardCount;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

    public Long getPresentCashPresent() {
        return presentCashPresent;
    }

    public void setPresentCashPresent(Long presentCashPresent) {
        this.presentCashPresent = presentCashPresent;
    }

    public Long getAllCashPresent() {
        return allCashPresent;
    }

    public void setAllCashPresent(Long allCashPresent) {
        this.allCashPresent = allCashPresent;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }
}
