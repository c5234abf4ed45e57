/*
 * Serializable carrier for the new-user cash withdrawal guide: the new-user task rewards, the
 * current guide step, whether guidance is still needed and extra user info. It holds no logic of
 * its own. Callers fill it through the constructor or the setters and read it back through the
 * getters.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

/**
 * 新手提现引导dto
 */
public class MixGuideDto implements Serializable {

    /**
     * Fixed id, so Java serialization does not derive one from the class shape; changing it stops
     * previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 6476513036577063035L;

    /**
     * 新手任务奖励
     */
    private Integer newUserReward;

    /**
     * 现金新手任务奖励
     */
    private Integer newUserCashReward;

    /**
     * 当前现金提现引导步骤
     */
    private Integer guideStep;


    /**
     * 是否需要引导
     */
    private Boolean needGuide;


    private UserExtInfoDTO extInfo;

    public MixGuideDto() {
    }

    /**
     * Sets only the reward, step and flag; newUserCashReward and extInfo stay null until their
     * setters are called.
     */
    public MixGuideDto(Integer newUserReward, Integer guideStep, Boolean needGuide) {
        this.newUserReward = newUserReward;
        this.guideStep = guideStep;
        this.needGuide = needGuide;
    }

    public Integer getNewUserCashReward() { return newUserCashReward; }

    public void setNewUserCashReward(Integer newUserCashReward) { this.newUserCashReward = newUserCashReward; }

    public UserExtInfoDTO getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(UserExtInfoDTO extInfo) {
        this.extInfo = extInfo;
    }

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

    public Boolean getNeedGuide() {
        return needGuide;
    }

    public void setNeedGuide(Boolean needGuide) {
        this.needGuide = needGuide;
    }
}
