/*
 * Holds the extended game settings attached to a media config: power limits, video-reward caps,
 * new-user compensation, draw and rain limits, and per-level box drop rules. Every numeric setting
 * is a boxed Integer that stays null until its setter runs. Callers must therefore null-check
 * before unboxing, or arithmetic will throw NullPointerException. The setters store values as
 * given, and no range checks are done here.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;
import java.util.List;

public class HappyClearExtConfigDTO implements Serializable {

    /**
     * A fixed UID ties serialized copies to this class; changing it stops older copies from
     * deserializing.
     */
    private static final long serialVersionUID = -6608391970573341088L;

    //系统赠送体力
    private Integer defaultPower;

    //最大可携带体力
    private Integer maxPower;

    //最大可随机组合金币配置
    private Integer maxRandomCoin;

    //最大看视频次数
    private Integer videoMaxTimes;

    //最大看视频增加体力
    private Integer videoMaxPower;

    /**
     * Holds the per-level box rules, where each entry gives a level number, a drop-rate base and a
     * box type. It is null until set.
     */
    private List<HappyClearExtraBoxConfigDTO> boxConfig;

    //新用户补偿 体力币
    private Integer newUserCompensate;

    //新用户补偿 等级
    private Integer newUserCompensateLevel;

    //最多抽奖次数 -1 永不过期
    private Integer drawMaxTimes;

    //最多看雨次数
    private Integer rainMaxTimes;

    //是否从第n关开始计算
    private Integer passLevelNum;

    //下雨持续时长的时间 单位毫秒s
    private Integer rainContinueTime;

    //下雨 最多砸几次
    private Integer rainTimes;

    public Integer getDefaultPower() {
        return defaultPower;
    }

    public Integer getMaxPower() {
        return maxPower;
    }

    public Integer getMaxRandomCoin() {
        return maxRandomCoin;
    }

    public Integer getVideoMaxTimes() {
        return videoMaxTimes;
    }

    public Integer getVideoMaxPower() {
        return videoMaxPower;
    }

    public List<HappyClearExtraBoxConfigDTO> getBoxConfig() {
        return boxConfig;
    }

    public Integer getNewUserCompensate() {
        return newUserCompensate;
    }

    public Integer getNewUserCompensateLevel() {
        return newUserCompensateLevel;
    }

    /**
     * Returns the raw value, including the -1 sentinel, so a limit check must test for -1 before
     * comparing a count against it.
     */
    public Integer getDrawMaxTimes() {
        return drawMaxTimes;
    }

    public Integer getRainMaxTimes() {
        return rainMaxTimes;
    }

    public Integer getPassLevelNum() {
        return passLevelNum;
    }

    /**
     * The duration is held in an int of milliseconds, so the largest value it can hold is
     * 2,147,483,647 ms, about 24.8 days.
     */
    public Integer getRainContinueTime() {
        return rainContinueTime;
    }

    public Integer getRainTimes() {
        return rainTimes;
    }

    public void setDefaultPower(Integer defaultPower) {
        this.defaultPower = defaultPower;
    }

    public void setMaxPower(Integer maxPower) {
        this.maxPower = maxPower;
    }

    public void setMaxRandomCoin(Integer maxRandomCoin) {
        this.maxRandomCoin = maxRandomCoin;
    }

    public void setVideoMaxTimes(Integer videoMaxTimes) {
        this.videoMaxTimes = videoMaxTimes;
    }

    public void setVideoMaxPower(Integer videoMaxPower) {
        this.videoMaxPower = videoMaxPower;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getBoxConfig.
     */
    public void setBoxConfig(List<HappyClearExtraBoxConfigDTO> boxConfig) {
        this.boxConfig = boxConfig;
    }

    public void setNewUserCompensate(Integer newUserCompensate) {
        this.newUserCompensate = newUserCompensate;
    }

    public void setNewUserCompensateLevel(Integer newUserCompensateLevel) {
        this.newUserCompensateLevel = newUserCompensateLevel;
    }

    public void setDrawMaxTimes(Integer drawMaxTimes) {
        this.drawMaxTimes = drawMaxTimes;
    }

    public void setRainMaxTimes(Integer rainMaxTimes) {
        this.rainMaxTimes = rainMaxTimes;
    }

    public void setPassLevelNum(Integer passLevelNum) {
        this.passLevelNum = passLevelNum;
    }

    public void setRainContinueTime(Integer rainContinueTime) {
        this.rainContinueTime = rainContinueTime;
    }

    public void setRainTimes(Integer rainTimes) {
        this.rainTimes = rainTimes;
    }
}
