/*
 * Gathers one user's risk-control figures: income totals and today's rewards by source, ad counts
 * and click rates, invite numbers, retention, withdrawal counts and amounts, plus registration
 * time and phone. It is a plain bean, not Serializable, with no logic; every accessor only stores
 * or returns its field.
 */
package cn.com.talrevex.tuia.news.center.dto.risk;

/**
 * 风控用户数据信息模型
 */
public class NewsRiskInfoDto {
    /**
     * id is kept apart from userId, and the class does not link the two.
     */
    private Long id;
    private Long userId;
    /**总收益(单位 : 厘)*/
    private Long sumIncome;

    /**
     * Unlike its neighbours, carries no unit note, and this class does not fix its unit.
     */
    private Long readReward;

    /**今日拉新收益(单位 : 厘)*/
    private Long invitedNewReward;
    /**今日新手任务收益(单位 : 厘)*/
    private Long newReward;
    /**今日庄园收益(单位 : 厘)*/
    private Long farmReward;
    /**接广告数(历史总)*/
    private Integer uaNum;
    /**今日广告点击率*/
    private Integer tDayAdRate;
    /**昨天日广告点击率*/
    private Integer sDayAdRate;
    /**30天邀请人数*/
    private Integer inviteNewCount;
    /**30天邀请收益(单位 : 厘)*/
    private Long inviteNewReward;
    /**次日留存*/
    private Integer seconddayRemain;
    /**
     * Integer, while registerTime is a String, and the class parses neither.
     */
    private Integer withdrawTime;
    /**
     * Kept as text; no date format is applied or checked here.
     */
    private String registerTime;

    /**提现金额*/
    private Long withdrawAmount;
    /**提现成功金额*/
    private Long withdrawSuccessAmount;
    private String phone;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Returns a whole count in 厘, a thousandth of a yuan; 2350 means 2.35 yuan, so display code
     * divides by 1000 rather than 100.
     */
    public Long getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(Long sumIncome) {
        this.sumIncome = sumIncome;
    }

    public Long getInvitedNewReward() {
        return invitedNewReward;
    }

    public void setInvitedNewReward(Long invitedNewReward) {
        this.invitedNewReward = invitedNewReward;
    }

    public Long getNewReward() {
        return newReward;
    }

    public void setNewReward(Long newReward) {
        this.newReward = newReward;
    }

    public Long getFarmReward() {
        return farmReward;
    }

    public void setFarmReward(Long farmReward) {
        this.farmReward = farmReward;
    }

    public Integer getUaNum() {
        return uaNum;
    }

    public void setUaNum(Integer uaNum) {
        this.uaNum = uaNum;
    }

    /**
     * Named gettDayAdRate so bean introspection yields property tDayAdRate to match the field;
     * getTDayAdRate would yield TDayAdRate.
     */
    public Integer gettDayAdRate() {
        return tDayAdRate;
    }

    public void settDayAdRate(Integer tDayAdRate) {
        this.tDayAdRate = tDayAdRate;
    }

    /**
     * Same naming as gettDayAdRate; the scale of both rates is not set by this class.
     */
    public Integer getsDayAdRate() {
        return sDayAdRate;
    }

    public void setsDayAdRate(Integer sDayAdRate) {
        this.sDayAdRate = sDayAdRate;
    }

    public Integer getInviteNewCount() {
        return inviteNewCount;
    }

    public void setInviteNewCount(Integer inviteNewCount) {
        this.inviteNewCount = inviteNewCount;
    }

    public Long getInviteNewReward() {
        return inviteNewReward;
    }

    public void setInviteNewReward(Long inviteNewReward) {
        this.inviteNewReward = inviteNewReward;
    }

    /**
     * withdrawAmount and withdrawSuccessAmount are set separately; nothing here keeps the success
     * amount at or below the total.
     */
    public Long getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(Long withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public Long getReadReward() {
        return readReward;
    }

    public void setReadReward(Long readReward) {
        this.readReward = readReward;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * The phone is held and returned as given, with no format check.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getSeconddayRemain() {
        return seconddayRemain;
    }

    public void setSeconddayRemain(Integer seconddayRemain) {
        this.seconddayRemain = seconddayRemain;
    }

    public Integer getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(Integer withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public Long getWithdrawSuccessAmount() {
        return withdrawSuccessAmount;
    }

    public void setWithdrawSuccessAmount(Long withdrawSuccessAmount) {
        this.withdrawSuccessAmount = withdrawSuccessAmount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
