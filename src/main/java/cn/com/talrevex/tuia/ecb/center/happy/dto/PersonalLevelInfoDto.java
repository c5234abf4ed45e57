/*
 * Serializable snapshot of a user's current level, score and star count, with plain accessors and
 * no validation.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;

/**
 * 用户当前关卡信息
 */
public class PersonalLevelInfoDto implements Serializable {

    private static final long serialVersionUID = 9053550734552089582L;
    /**
     * 当前关卡
     */
    private Integer levelNum;
    /**
     * 当前分数
     */
    private Long maxScore;
    /**
     * 当前星星数
     */
    private Integer stars;

    public Integer getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(Integer levelNum) {
        this.levelNum = levelNum;
    }

    /**
     * Score uses Long, unlike the Integer level and star fields, so values beyond the int range
     * fit here.
     */
    public Long getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Long maxScore) {
        this.maxScore = maxScore;
    }

    public Integer getStars() {
        return stars;
    }

    public void setStars(Integer stars) {
        this.stars = stars;
    }
}
