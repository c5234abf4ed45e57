/*
 * Serializable description of one sign-in reward. It holds a reward type, three pl-prefixed
 * fields, a coin amount and a credit amount. All fields are nullable wrappers with plain
 * accessors. Because SignRewardTypeEnum declares no constants, rwType can only ever hold null.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import cn.com.talrevex.tuia.ecb.center.happy.enums.SignRewardTypeEnum;

import java.io.Serializable;

/**
 * 签到奖励信息
 */
public class SignRewardInfoDTO implements Serializable {

    private static final long serialVersionUID = 6057159133619949351L;
    /**
     * 奖励类型
     */
    private SignRewardTypeEnum rwType;

    private Long plActId;
    private Long plActSkinId;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing it without a null
     * check throws.
     */
    private Boolean plSkinOpen2Dev;

    /**
     * 金币的奖励
     */
    private Integer activityCount;

    /**
     * 积分的处理
     */
    private Integer credits;

    public SignRewardTypeEnum getRwType() {
        return rwType;
    }

    /**
     * Only null can be passed, since the enum type has no values.
     */
    public void setRwType(SignRewardTypeEnum rwType) {
        this.rwType = rwType;
    }

    public Long getPlActId() {
        return plActId;
    }

    public void setPlActId(Long plActId) {
        this.plActId = plActId;
    }

    public Long getPlActSkinId() {
        return plActSkinId;
    }

    public void setPlActSkinId(Long plActSkinId) {
        this.plActSkinId = plActSkinId;
    }

    public Boolean getPlSkinOpen2Dev() {
        return plSkinOpen2Dev;
    }

    public void setPlSkinOpen2Dev(Boolean plSkinOpen2Dev) {
        this.plSkinOpen2Dev = plSkinOpen2Dev;
    }

    public Integer getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(Integer activityCount) {
        this.activityCount = activityCount;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }
}
