/*
 * Describes a user's guide state for display: reward values, the step reached and whether the
 * guide should be shown. The needGuide flag is only stored, so whoever builds the object must set
 * it consistently with guideStep and the reward.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixGuideDto implements Serializable{
    private static final long serialVersionUID = 6476513036577063035L;
    /**
     * 新手奖励
     */
    private Integer newUserReward;
    /**
     * 新手现金奖励 配置
     * 1 : 30
     * 2 : 40
     * 3 : 50
     * 4 : 60
     * 5 : 70
     * 6 : 80
     * 7 : 90
     * 8 : 100
     */
    private Integer newUserCashReward;

    /**
     * 完成进度
     */
    private Integer guideStep;

    /**
     * guideStep == 0 and guideReward>0
     */
    private Boolean needGuide;

    public Integer getNewUserReward() {
        return newUserReward;
    }

    public void setNewUserReward(Integer newUserReward) {
        this.newUserReward = newUserReward;
    }

    public Integer getGuideStep() {
        return guideStep;
    }

    public void setGuideStep(Integer guideStep) {
        this.guideStep = guideStep;
    }

    /**
     * Returns a Boolean that is null unless set, so unboxing it in a condition throws a
     * NullPointerException.
     */
    public Boolean getNeedGuide() {
        return needGuide;
    }

    public void setNeedGuide(Boolean needGuide) {
        this.needGuide = needGuide;
    }

    public MixGuideDto() {
    }

    /**
     * This constructor leaves newUserCashReward null, so it must be filled through its setter if
     * callers read it; the no-argument constructor keeps every field null.
     */
    public MixGuideDto(Integer newUserReward, Integer guideStep, Boolean needGuide) {
        this.newUserReward = newUserReward;
        this.guideStep = guideStep;
        this.needGuide = needGuide;
    }

    public Integer getNewUserCashReward() {
        return newUserCashReward;
    }

    public void setNewUserCashReward(Integer newUserCashReward) {
        this.newUserCashReward = newUserCashReward;
    }

}
