/*
 * Extends UserPlayBaseDTO with the state of one play: remaining times, extension info, the
 * pre-generated rewardId for this interaction, the conversion type, a qualification flag and the
 * awardInfo result. The player and activity fields come from the parent, so one object carries
 * both the player and the round.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

public class DrawV2UserPlayDTO extends UserPlayBaseDTO {
    private static final long serialVersionUID = -8949234654239095416L;

    private Integer surplusTimes;
    /**
     * 拓展字段
     */
    private DrawExtInfoDTO extInfo;
    /**
     * 预生成的组件唯一标识（本次交互标识）
     */
    private String rewardId;
    /**
     * 转化方式，1：激励广告触达
     */
    private Integer advertType;
    /**
     * 1：有资格获得大奖，0：无资格获得大奖
     */
    private Integer hasQualification;
    /**
     * 组件抽奖返回的信息
     */
    private Integer awardInfo;

    public Integer getSurplusTimes() {
        return surplusTimes;
    }

    public void setSurplusTimes(Integer surplusTimes) {
        this.surplusTimes = surplusTimes;
    }

    public DrawExtInfoDTO getExtInfo() {
        return extInfo;
    }

    /**
     * extInfo has its own openedBoxPosition list, separate from the one inherited from
     * UserPlayBaseDTO, and setting one does not update the other.
     */
    public void setExtInfo(DrawExtInfoDTO extInfo) {
        this.extInfo = extInfo;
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
