/*
 * Holds the home-screen state of one player in a level-based game so it can be passed between
 * services: progress (level, stars, per-level info), inventory (props, energy), treasure-box and
 * star-box data, and daily counters for videos, draws and rain with their limits. The static init
 * factory fills a fresh instance from an extended config object and the player's identity, and
 * callers then set the per-player progress fields through the setters. Everything else is plain
 * bean accessors over boxed fields, so any field may be null, and the list getters hand out the
 * stored lists themselves.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HappyClearHomeInfoDto implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4106087545824355385L;

    private Long userId;

    private Integer currentLevel;

    private String nickName;

    private Integer wealth;

    private Integer totalStars;

    /**
     * levels, remainProp and starBoxList start as empty lists, so a freshly constructed instance
     * returns non-null lists from their getters until a setter replaces them.
     */
    private List<PersonalLevelInfoDto> levels = Lists.newArrayList();

    private List<PropDto> remainProp = Lists.newArrayList();

    private List<HappyClearStarBoxRecordDTO> starBoxList = Lists.newArrayList();

    /**
     * Filled by init from the config's default power, so a new player starts with that much
     * energy.
     */
    private Integer remainEnargy;

    private Long askForEnergy;

    private Long canReceiveTreasureBoxNum;

    private Integer nextRangeStarsNum;

    private Boolean isGetAllTreasureBox;

    private Long refectionCountdown;

    /**
     * init sets this to 0 rather than leaving it null.
     */
    private Long redBombSwitchTime;

    /**
     * 此字段表示消耗的体力换算成p_hint道具消耗的数量
     */
    private Integer powerConsume;

    private String avatar;

    private Integer currentVideoTimes;

    private Integer totalVideoTimes;

    private Boolean newUser;

    private Integer currentDrawTimes;

    private Integer maxDrawTimes;

    private Integer currentRainTimes;

    private Integer maxRainTimes;

    private Integer drawNeedLevel;

    private Integer rainContinueTime;

    private HappyClearGiftDTO gift;

    /**
     * nextDailyMission, shoppingItems and awardInfos have no initializer and init does not set
     * them, so they stay null until assigned.
     */
    private List<HappyClearMissionDTO> nextDailyMission;

    private List<HappyClearExchangeItem> shoppingItems;

    private List<HappyClearBillboardAwardInfoDTO> awardInfos;

    /**
     * Builds a starting instance: counters a new player has not used yet are 0, limits and energy
     * come from extConfigDTO, and avatar, nickName and isNewUser are stored as passed. userId,
     * currentLevel, wealth, gift and the other fields not set here stay null. A null extConfigDTO
     * throws NullPointerException on the first getter call.
     */
    public static HappyClearHomeInfoDto init(HappyClearExtConfigDTO extConfigDTO, String avatar,String nickName,Boolean isNewUser){
        HappyClearHomeInfoDto homeInfoDto = new HappyClearHomeInfoDto();
        homeInfoDto.setTotalStars(0);
        // levels and remainProp are replaced with new empty lists although the field initializers
        // already created some; starBoxList keeps its initializer list.
        homeInfoDto.setLevels(new ArrayList<>());
        homeInfoDto.setRemainProp(new ArrayList<>());
        homeInfoDto.setRemainEnargy(extConfigDTO.getDefaultPower());
        homeInfoDto.setRedBombSwitchTime(0L);
        homeInfoDto.setAvatar(avatar);
        homeInfoDto.setNickName(nickName);
        // Each used-count starts at 0 while its matching ceiling comes from config, e.g.
        // currentVideoTimes 0 against totalVideoTimes from getVideoMaxTimes.
        homeInfoDto.setCurrentVideoTimes(0);
        homeInfoDto.setTotalVideoTimes(extConfigDTO.getVideoMaxTimes());
        homeInfoDto.setNewUser(isNewUser);
        homeInfoDto.setCurrentDrawTimes(0);
        homeInfoDto.setCurrentRainTimes(0);
        homeInfoDto.setMaxDrawTimes(extConfigDTO.getDrawMaxTimes());
        homeInfoDto.setMaxRainTimes(extConfigDTO.getRainTimes());
        // The level needed to unlock drawing is taken from the config's pass-level number.
        homeInfoDto.setDrawNeedLevel(extConfigDTO.getPassLevelNum());
        // A missing rain duration falls back to 10: config 30 gives 30, config null gives 10. The
        // config getter is called twice, once for the check and once for the value.
        homeInfoDto.setRainContinueTime(extConfigDTO.getRainContinueTime()==null? 10:extConfigDTO.getRainContinueTime());
        return homeInfoDto;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getCurrentLevel() {
        return currentLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getWealth() {
        return wealth;
    }

    public Integer getTotalStars() {
        return totalStars;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this instance.
     */
    public List<PersonalLevelInfoDto> getLevels() {
        return levels;
    }

    public List<PropDto> getRemainProp() {
        return remainProp;
    }

    public List<HappyClearStarBoxRecordDTO> getStarBoxList() {
        return starBoxList;
    }

    public Integer getRemainEnargy() {
        return remainEnargy;
    }

    public Long getAskForEnergy() {
        return askForEnergy;
    }

    public Long getCanReceiveTreasureBoxNum() {
        return canReceiveTreasureBoxNum;
    }

    public Integer getNextRangeStarsNum() {
        return nextRangeStarsNum;
    }

    public Boolean getIsGetAllTreasureBox() {
        return isGetAllTreasureBox;
    }

    public Long getRefectionCountdown() {
        return refectionCountdown;
    }

    public Long getRedBombSwitchTime() {
        return redBombSwitchTime;
    }

    public Integer getPowerConsume() {
        return powerConsume;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getCurrentVideoTimes() {
        return currentVideoTimes;
    }

    public Integer getTotalVideoTimes() {
        return totalVideoTimes;
    }

    /**
     * Returns the Boolean as stored, so it is null when init received null; unboxing it directly
     * would then throw.
     */
    public Boolean getNewUser() {
        return newUser;
    }

    public Integer getCurrentDrawTimes() {
        return currentDrawTimes;
    }

    public Integer getMaxDrawTimes() {
        return maxDrawTimes;
    }

    public Integer getCurrentRainTimes() {
        return currentRainTimes;
    }

    public Integer getMaxRainTimes() {
        return maxRainTimes;
    }

    public Integer getDrawNeedLevel() {
        return drawNeedLevel;
    }

    public Integer getRainContinueTime() {
        return rainContinueTime;
    }

    public HappyClearGiftDTO getGift() {
        return gift;
    }

    public List<HappyClearMissionDTO> getNextDailyMission() {
        return nextDailyMission;
    }

    public List<HappyClearExchangeItem> getShoppingItems() {
        return shoppingItems;
    }

    public List<HappyClearBillboardAwardInfoDTO> getAwardInfos() {
        return awardInfos;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setCurrentLevel(Integer currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWealth(Integer wealth) {
        this.wealth = wealth;
    }

    public void setTotalStars(Integer totalStars) {
        this.totalStars = totalStars;
    }

    /**
     * Stores the reference as given; passing null discards the empty-list default and getLevels
     * then returns null.
     */
    public void setLevels(List<PersonalLevelInfoDto> levels) {
        this.levels = levels;
    }

    public void setRemainProp(List<PropDto> remainProp) {
        this.remainProp = remainProp;
    }

    public void setStarBoxList(List<HappyClearStarBoxRecordDTO> starBoxList) {
        this.starBoxList = starBoxList;
    }

    public void setRemainEnargy(Integer remainEnargy) {
        this.remainEnargy = remainEnargy;
    }

    public void setAskForEnergy(Long askForEnergy) {
        this.askForEnergy = askForEnergy;
    }

    public void setCanReceiveTreasureBoxNum(Long canReceiveTreasureBoxNum) {
        this.canReceiveTreasureBoxNum = canReceiveTreasureBoxNum;
    }

    public void setNextRangeStarsNum(Integer nextRangeStarsNum) {
        this.nextRangeStarsNum = nextRangeStarsNum;
    }

    public void setIsGetAllTreasureBox(Boolean isGetAllTreasureBox) {
        this.isGetAllTreasureBox = isGetAllTreasureBox;
    }

    public void setRefectionCountdown(Long refectionCountdown) {
        this.refectionCountdown = refectionCountdown;
    }

    public void setRedBombSwitchTime(Long redBombSwitchTime) {
        this.redBombSwitchTime = redBombSwitchTime;
    }

    public void setPowerConsume(Integer powerConsume) {
        this.powerConsume = powerConsume;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrentVideoTimes(Integer currentVideoTimes) {
        this.currentVideoTimes = currentVideoTimes;
    }

    public void setTotalVideoTimes(Integer totalVideoTimes) {
        this.totalVideoTimes = totalVideoTimes;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public void setCurrentDrawTimes(Integer currentDrawTimes) {
        this.currentDrawTimes = currentDrawTimes;
    }

    public void setMaxDrawTimes(Integer maxDrawTimes) {
        this.maxDrawTimes = maxDrawTimes;
    }

    public void setCurrentRainTimes(Integer currentRainTimes) {
        this.currentRainTimes = currentRainTimes;
    }

    public void setMaxRainTimes(Integer maxRainTimes) {
        this.maxRainTimes = maxRainTimes;
    }

    public void setDrawNeedLevel(Integer drawNeedLevel) {
        this.drawNeedLevel = drawNeedLevel;
    }

    public void setRainContinueTime(Integer rainContinueTime) {
        this.rainContinueTime = rainContinueTime;
    }

    public void setGift(HappyClearGiftDTO gift) {
        this.gift = gift;
    }

    public void setNextDailyMission(List<HappyClearMissionDTO> nextDailyMission) {
        this.nextDailyMission = nextDailyMission;
    }

    public void setShoppingItems(List<HappyClearExchangeItem> shoppingItems) {
        this.shoppingItems = shoppingItems;
    }

    public void setAwardInfos(List<HappyClearBillboardAwardInfoDTO> awardInfos) {
        this.awardInfos = awardInfos;
    }
}
