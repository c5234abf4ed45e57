/*
 * Mutable bean carrying one user's metrics for spotting inflated traffic, returned by
 * RemoteRiskService.getRiskInfoByUserId for a user id and template. Every field is a boxed type
 * with a plain getter and setter, so any value left unset reads back as null, and callers must
 * check it before unboxing or doing arithmetic. Nothing is validated or derived here: values go in
 * and out exactly as given.
 */
package cn.com.talrevex.tuia.news.center.dto.risk;

/**
 * 用于刷量用户信息，鉴别刷量
 */
public class NewsRiskInfoDto {

    /**
     * Record id, kept apart from userId; the two are set independently and nothing here ties one
     * to the other.
     */
    private Long id;
    //用户id
    private Long userId;
    //用户手机号
    private String phone;
    //总收益
    private Long sumIncome;
    //次日留存
    private Integer seconddayRemain;
    //被邀请新用户奖励
    private Long invitedNewReward;
    //新用户奖励
    private Long newReward;

    //农场奖励
    private Long farmReward;

    //UA数
    private Integer uaNum;

    //T+1日广告来源收益占比
    private Integer tDayAdRate;

    //第二日广告来源收益占比
    private Integer sDayAdRate;

    //通过本人邀请的新用户数
    private Integer inviteNewCount;
    //通过邀请新用户获得的奖励
    private Long inviteNewReward;

    //阅读收益
    private Long readReward;

    //注册时间
    private Long registerTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(Long sumIncome) {
        this.sumIncome = sumIncome;
    }

    public Integer getSeconddayRemain() {
        return seconddayRemain;
    }

    public void setSeconddayRemain(Integer seconddayRemain) {
        this.seconddayRemain = seconddayRemain;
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
     * The lowercase t after get keeps the JavaBeans property name equal to the field name
     * tDayAdRate; renaming this to getTDayAdRate would change the derived name and could break
     * mapping by name.
     */
    public Integer gettDayAdRate() {
        return tDayAdRate;
    }

    public void settDayAdRate(Integer tDayAdRate) {
        this.tDayAdRate = tDayAdRate;
    }

    /**
     * Same naming pattern as the T+1 accessor, so the derived property name stays sDayAdRate.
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

    public Long getReadReward() {
        return readReward;
    }

    public void setReadReward(Long readReward) {
        this.readReward = readReward;
    }

    public Long getRegisterTime() {
        return registerTime;
    }

    /**
     * Stored as a raw Long with no unit conversion, and null is accepted.
     */
    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }
}
