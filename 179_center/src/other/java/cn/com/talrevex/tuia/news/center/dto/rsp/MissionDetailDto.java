/*
 * Carries one mission's display and progress data as a serializable bean: name, description, id,
 * reward amount and unit, a completion flag, a receive flag, target and completed progress counts,
 * icon, button text, jump link, a mission code and a CoinTradeCode. Every field is reached only
 * through its own getter and setter. None of them checks or converts anything, so nulls and any
 * numeric values pass through unchanged.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.enums.CoinTradeCode;

import java.io.Serializable;

public class MissionDetailDto implements Serializable {

    /**
     * 任务名称
     */
    private String name;
    /**
     * 任务描述
     */
    private String desc;
    /**
     * 任务id
     */
    private Long missionId;

    /** 任务奖励 */
    private Long reward;

    /** 任务奖励单位 */
    private Integer rewardUnit;

    /** 是否完成 */
    private Integer isDone=0;

    /** 是否需要领取 */
    private Integer needReceive;

    /** 当前用户 */
    private Long userId;

    /** 任务目标进度 */
    private Integer progressNum;

    /** 任务完成进度 **/
    private Integer progressDoneNum;

    /** 任务图标 */
    private String missionIcon;

    /** 任务按钮文案 */
    private String buttonMsg;

    /** 任务跳转链接 */
    private String jumpUrl;

    /**
     * Plain string with no format check here; it is stored independently of missionId, and nothing
     * in this class keeps the two consistent.
     */
    private String missionCode;

    /**
     * Holds a CoinTradeCode enum constant. Java serialization writes an enum by its constant name,
     * so renaming a constant stops older serialized data from reading back.
     */
    private CoinTradeCode coinCode;

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Long getReward() {
        return reward;
    }

    public void setReward(Long reward) {
        this.reward = reward;
    }

    public Integer getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(Integer rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    /**
     * Returns 0 until a setter replaces it, because isDone starts at 0. Passing null to setIsDone
     * stores null, and the default is not restored.
     */
    public Integer getIsDone() {
        return isDone;
    }

    public void setIsDone(Integer isDone) {
        this.isDone = isDone;
    }

    public Integer getNeedReceive() {
        return needReceive;
    }

    public void setNeedReceive(Integer needReceive) {
        this.needReceive = needReceive;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The target count and the done count are set separately; nothing here stops progressDoneNum
     * from exceeding progressNum or from being null.
     */
    public Integer getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(Integer progressNum) {
        this.progressNum = progressNum;
    }

    public Integer getProgressDoneNum() {
        return progressDoneNum;
    }

    public void setProgressDoneNum(Integer progressDoneNum) {
        this.progressDoneNum = progressDoneNum;
    }

    public String getMissionIcon() {
        return missionIcon;
    }

    public void setMissionIcon(String missionIcon) {
        this.missionIcon = missionIcon;
    }

    public String getButtonMsg() {
        return buttonMsg;
    }

    public void setButtonMsg(String buttonMsg) {
        this.buttonMsg = buttonMsg;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMissionCode() {
        return missionCode;
    }

    public void setMissionCode(String missionCode) {
        this.missionCode = missionCode;
    }

    public CoinTradeCode getCoinCode() {
        return coinCode;
    }

    public void setCoinCode(CoinTradeCode coinCode) {
        this.coinCode = coinCode;
    }
}
