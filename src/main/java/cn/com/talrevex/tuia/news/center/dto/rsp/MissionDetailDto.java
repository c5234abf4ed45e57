/*
 * Describes one task as shown to a user: its id, type, execution-limit and event codes, name and
 * text, reward amount and unit, done and claim flags, and progress counts. It also holds display
 * fields for icon, button text and jump link, a task code, a new-user flag and an optional
 * CoinTradeCode. All fields are set through plain setters with no checks. isDone starts at 0 and
 * newUserTask at false, and every other field starts at null.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.enums.CoinTradeCode;

import java.io.Serializable;

public class MissionDetailDto implements Serializable {

    //任务id
    private java.lang.Long missionId;

    //任务类型,类型，0分享，1视频观看，2阅读，3预留
    private java.lang.Integer missionType;

    //执行类型，0无限制，1日限制，2周限制，3月限制，4永远限制
    private java.lang.Integer missionExcute;

    //任务事件
    private java.lang.String missionEvent;

    // 任务名称
    private String name;

    // 任务描述
    private String desc;

    //奖励面值
    private java.lang.Long reward;

    //奖励单位，1积分，2金币
    private java.lang.Integer rewardUnit;

    //是否完成 0未完成  1完成
    private Integer isDone = 0;

    //是否需要领取 0不需要领取  1需要领取
    private java.lang.Integer needReceive;

    //用户Id
    private java.lang.Long userId;

    // 进度数目
    private Integer progressNum;

    // 进度完成数目
    private Integer progressDoneNum;

    // 任务需要显示的ICON
    private String missionIcon;

    // 按钮文案
    private String buttonMsg;

    // 跳转链接
    private String jumpUrl;

    // 任务编号
    private String missionCode;

    // 新人任务标记
    private Boolean newUserTask = false;

    /**
     * Unlike the other fields this is an enum, so Java serialization writes it by constant name,
     * and it stays null until set.
     */
    private CoinTradeCode coinCode;

    /**
     * Starts as false, so it reads null only after setNewUserTask(null).
     */
    public Boolean getNewUserTask() {
        return newUserTask;
    }

    public void setNewUserTask(Boolean newUserTask) {
        this.newUserTask = newUserTask;
    }

    public java.lang.Long getMissionId() {
        return missionId;
    }

    public void setMissionId(java.lang.Long missionId) {
        this.missionId = missionId;
    }

    /**
     * The amount carries no unit of its own, so read it together with getRewardUnit.
     */
    public java.lang.Long getReward() {
        return reward;
    }

    public void setReward(java.lang.Long reward) {
        this.reward = reward;
    }

    public java.lang.Integer getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(java.lang.Integer rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    /**
     * Starts at 0, so a fresh instance reads as not done instead of null, and nothing here derives
     * it from the progress counts.
     */
    public Integer getIsDone() {
        return isDone;
    }

    public void setIsDone(Integer isDone) {
        this.isDone = isDone;
    }

    public java.lang.Integer getNeedReceive() {
        return needReceive;
    }

    public void setNeedReceive(java.lang.Integer needReceive) {
        this.needReceive = needReceive;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public void setUserId(java.lang.Long userId) {
        this.userId = userId;
    }

    public Integer getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(Integer progressNum) {
        this.progressNum = progressNum;
    }

    /**
     * No check ties this to progressNum or to isDone: setting it equal to progressNum leaves
     * isDone at 0 until setIsDone(1) is called.
     */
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

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public java.lang.String getDesc() {
        return desc;
    }

    public void setDesc(java.lang.String desc) {
        this.desc = desc;
    }

    public java.lang.String getMissionCode() {
        return missionCode;
    }

    public void setMissionCode(java.lang.String missionCode) {
        this.missionCode = missionCode;
    }

    public CoinTradeCode getCoinCode() {
        return coinCode;
    }

    public void setCoinCode(CoinTradeCode coinCode) {
        this.coinCode = coinCode;
    }

    /**
     * Any Integer is accepted, and values outside the codes listed on the field are not rejected
     * here.
     */
    public Integer getMissionType() {
        return missionType;
    }

    public void setMissionType(Integer missionType) {
        this.missionType = missionType;
    }

    /**
     * Accepts any Integer, and the limit periods listed on the field are not enforced by this
     * class.
     */
    public Integer getMissionExcute() {
        return missionExcute;
    }

    public void setMissionExcute(Integer missionExcute) {
        this.missionExcute = missionExcute;
    }

    public String getMissionEvent() {
        return missionEvent;
    }

    public void setMissionEvent(String missionEvent) {
        this.missionEvent = missionEvent;
    }
}
