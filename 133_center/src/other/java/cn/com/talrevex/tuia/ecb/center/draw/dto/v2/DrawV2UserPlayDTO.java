/*
 * Per-user draw play result that extends UserPlayBaseDTO with remaining times, an old-system
 * reward id, an advert type, a box qualification flag and award info. Every added field is a
 * nullable wrapper with plain accessors.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

public class DrawV2UserPlayDTO extends UserPlayBaseDTO {
    private static final long serialVersionUID = -8949234654239095416L;
    private Integer surplusTimes;//剩余次数
    private String rewardId;//旧系统流水
    private Integer advertType;//广告类型
    /**
     * Declared as an Integer rather than a Boolean, so callers compare numeric codes; this class
     * defines none of those codes.
     */
    private Integer hasQualification;//是否满足宝箱助力次数
    private Integer awardInfo;

    public Integer getSurplusTimes() {
        return surplusTimes;
    }

    public void setSurplusTimes(Integer surplusTimes) {
        this.surplusTimes = surplusTimes;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public Integer getHasQualification() {
        return hasQualification;
    }

    public void setHasQualification(Integer hasQualification) {
        this.hasQualification = hasQualification;
    }

    public Integer getAwardInfo() {
        return awardInfo;
    }

    public void setAwardInfo(Integer awardInfo) {
        this.awardInfo = awardInfo;
    }
}
