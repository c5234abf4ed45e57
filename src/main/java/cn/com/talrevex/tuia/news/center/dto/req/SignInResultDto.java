/*
 * Returns the outcome of a sign-in to the caller: the day number, the reward and its unit, the
 * consecutive-day count, tomorrow's reward and unit, title and content strings, and flags and
 * amounts for first login, reading reward, locked packet and cash. Every field is boxed or a
 * reference, so any of them reads back null when the producer did not set it. Each Long amount has
 * a matching RewardUnit field, but nothing here checks that the unit is set whenever its amount
 * is.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

/**
 * 签到结果
 */
public class SignInResultDto implements Serializable
{
    /**
     * A fixed value keeps streams written earlier readable after compatible field changes;
     * changing it breaks reading of those streams.
     */
    private static final long serialVersionUID = -1637082600752539242L;


    /**
     * 新人节
     */
    private Boolean newUser;

    /**
     * 当前签到的天数
     */
    private Integer day;

    /**
     * 签到得到的奖励
     */
    private Long rewardFee;
    /**
     * 签到获得奖励的单位
     */
    private RewardUnit rewardUnit;

    /**
     * 连签天数
     */
    private Integer continuedDays;

    /**
     * 明天签到奖励的单位
     */
    private RewardUnit tomorrowRewardUnit;

    /**
     * Spelled with a lowercase r, so its accessors are getTomorrowrewardFee and
     * setTomorrowrewardFee, unlike tomorrowRewardUnit; renaming the field means renaming both
     * accessors.
     */
    private Long tomorrowrewardFee;

    private String rewardTitle;

    private String rewardContent;

    /**
     * Boxed Boolean, so it has three states: true, false and null when unset. Check for null
     * before using it in a condition.
     */
    private Boolean firstLogin;

    private Long readFee; //阅读获取的红包数

    private Boolean haveLockPacket; //是否有锁定红包

    private Long cashPacketAccount; //现金提现金额

    public Boolean getHaveLockPacket() {
        return haveLockPacket;
    }

    public void setHaveLockPacket(Boolean haveLockPacket) {
        this.haveLockPacket = haveLockPacket;
    }

    public Long getCashPacketAccount() {
        return cashPacketAccount;
    }

    public void setCashPacketAccount(Long cashPacketAccount) {
        this.cashPacketAccount = cashPacketAccount;
    }

    /**
     * Static, so it reads the class constant without an instance and is not tied to any one result
     * object.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Boolean getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(Boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Long getReadFee() {
        return readFee;
    }

    public void setReadFee(Long readFee) {
        this.readFee = readFee;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public RewardUnit getTomorrowRewardUnit() {
        return tomorrowRewardUnit;
    }

    public void setTomorrowRewardUnit(RewardUnit tomorrowRewardUnit) {
        this.tomorrowRewardUnit = tomorrowRewardUnit;
    }

    public Long getTomorrowrewardFee() {
        return tomorrowrewardFee;
    }

    public void setTomorrowrewardFee(Long tomorrowrewardFee) {
        this.tomorrowrewardFee = tomorrowrewardFee;
    }

    public Integer getContinuedDays() {
        return continuedDays;
    }

    public void setContinuedDays(Integer continuedDays) {
        this.continuedDays = continuedDays;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Long getRewardFee() {
        return rewardFee;
    }

    public void setRewardFee(Long rewardFee) {
        this.rewardFee = rewardFee;
    }

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(RewardUnit rewardUnit) {
        this.rewardUnit = rewardUnit;
    }
}
