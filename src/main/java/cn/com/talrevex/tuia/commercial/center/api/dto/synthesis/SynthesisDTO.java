/*
 * Holds one combined snapshot of a user's state as a serializable transfer object. The outer class
 * groups user, cash, pet, gift, scene and counter values. Four static nested classes hold the
 * food-scene, offline-earnings, buyable-pet and guide parts. Every type is a plain field holder
 * with setters and getters and no logic, so callers can fill it field by field in any order. Any
 * field never set stays null, except hasRedTips, which starts as false.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SynthesisDTO implements Serializable {

    /**
     * Java serialization compares this value with the receiving class. Keeping it fixed lets forms
     * with added or removed fields still deserialize, with absent fields left null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户信息")
    private SynUserDTO user;

    @ApiModelProperty("用户新手引导信息")
    private UserGuideDTO userGuide;

    @ApiModelProperty("用户现金信息")
    private SynUserCashDTO userCash;

    @ApiModelProperty("用户离线金币收益")
    private OfflineGoldDTO offlineGold;

    @ApiModelProperty("宠物信息")
    private List<SynPetDTO> pets;

    @ApiModelProperty("可购宠物")
    private QuickBuyInfoDTO quickBuyInfo;

    @ApiModelProperty("用户三日礼")
    private SynInitCashDTO thirdGift;

    /**
     * A Boolean wrapper rather than a primitive, so it has three states: true, false, or null when
     * never set. The same holds for canSign.
     */
    @ApiModelProperty("是否领取过天降礼包")
    private Boolean heavenGift;

    /**
     * The boxed Integer counters here and below default to null, not zero, so readers must check
     * for null before unboxing or arithmetic.
     */
    @ApiModelProperty("累计登录天数")
    private Integer cumulativeLogin;

    @ApiModelProperty("用户曝光卷配置")
    private SynUserGiftConfigDTO ticketConfig;

    @ApiModelProperty("美食场景")
    private SynFoodSceneDTO foodScene;

    /**
     * Date is mutable, and the setter and getter hand over the same instance. Changing that Date
     * after setting it changes the value this object carries.
     */
    @ApiModelProperty("服务器时间")
    private Date serverTime;

    /**
     * Unlike the other fields, the accessors keep the DTO suffix. The bean property name is
     * therefore extraRationDTO, and renaming the getter or setter changes that name.
     */
    @ApiModelProperty("定制用户额外增长速率")
    private ExtraRationDTO extraRationDTO;

    /**
     * A list of intervals that sits alongside currentHeavenTimes. This class does not check that
     * the current count stays within the size of this list, so any such range must be kept by
     * whoever fills the object.
     */
    @ApiModelProperty("天降礼包间隔")
    private List<Integer> heavenTimes;

    @ApiModelProperty("天降礼包当前第几次")
    private Integer currentHeavenTimes;

    @ApiModelProperty("icon点击次数")
    private Integer iconClickTimes;

    @ApiModelProperty("是否可以签到")
    private Boolean canSign;

    @ApiModelProperty("看视频次数")
    private Integer rewardVideoTimes;

    public void setUser(SynUserDTO user) {
        this.user = user;
    }

    public void setUserGuide(UserGuideDTO userGuide) {
        this.userGuide = userGuide;
    }

    public void setUserCash(SynUserCashDTO userCash) {
        this.userCash = userCash;
    }

    public void setOfflineGold(OfflineGoldDTO offlineGold) {
        this.offlineGold = offlineGold;
    }

    /**
     * Stores the caller's list reference as is and accepts null. Later changes to that list show
     * through getPets, and the same applies to setHeavenTimes.
     */
    public void setPets(List<SynPetDTO> pets) {
        this.pets = pets;
    }

    public void setQuickBuyInfo(QuickBuyInfoDTO quickBuyInfo) {
        this.quickBuyInfo = quickBuyInfo;
    }

    public void setThirdGift(SynInitCashDTO thirdGift) {
        this.thirdGift = thirdGift;
    }

    public void setHeavenGift(Boolean heavenGift) {
        this.heavenGift = heavenGift;
    }

    public void setCumulativeLogin(Integer cumulativeLogin) {
        this.cumulativeLogin = cumulativeLogin;
    }

    public void setTicketConfig(SynUserGiftConfigDTO ticketConfig) {
        this.ticketConfig = ticketConfig;
    }

    public void setFoodScene(SynFoodSceneDTO foodScene) {
        this.foodScene = foodScene;
    }

    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }

    public void setExtraRationDTO(ExtraRationDTO extraRationDTO) {
        this.extraRationDTO = extraRationDTO;
    }

    public void setHeavenTimes(List<Integer> heavenTimes) {
        this.heavenTimes = heavenTimes;
    }

    public void setCurrentHeavenTimes(Integer currentHeavenTimes) {
        this.currentHeavenTimes = currentHeavenTimes;
    }

    public void setIconClickTimes(Integer iconClickTimes) {
        this.iconClickTimes = iconClickTimes;
    }

    public void setCanSign(Boolean canSign) {
        this.canSign = canSign;
    }

    public void setRewardVideoTimes(Integer rewardVideoTimes) {
        this.rewardVideoTimes = rewardVideoTimes;
    }

    public SynUserDTO getUser() {
        return user;
    }

    public UserGuideDTO getUserGuide() {
        return userGuide;
    }

    public SynUserCashDTO getUserCash() {
        return userCash;
    }

    public OfflineGoldDTO getOfflineGold() {
        return offlineGold;
    }

    public List<SynPetDTO> getPets() {
        return pets;
    }

    public QuickBuyInfoDTO getQuickBuyInfo() {
        return quickBuyInfo;
    }

    public SynInitCashDTO getThirdGift() {
        return thirdGift;
    }

    /**
     * Uses the get prefix rather than is, which bean introspection accepts for a Boolean wrapper.
     * The property name therefore stays heavenGift.
     */
    public Boolean getHeavenGift() {
        return heavenGift;
    }

    public Integer getCumulativeLogin() {
        return cumulativeLogin;
    }

    public SynUserGiftConfigDTO getTicketConfig() {
        return ticketConfig;
    }

    public SynFoodSceneDTO getFoodScene() {
        return foodScene;
    }

    public Date getServerTime() {
        return serverTime;
    }

    public ExtraRationDTO getExtraRationDTO() {
        return extraRationDTO;
    }

    public List<Integer> getHeavenTimes() {
        return heavenTimes;
    }

    public Integer getCurrentHeavenTimes() {
        return currentHeavenTimes;
    }

    public Integer getIconClickTimes() {
        return iconClickTimes;
    }

    public Boolean getCanSign() {
        return canSign;
    }

    public Integer getRewardVideoTimes() {
        return rewardVideoTimes;
    }

    /**
     * Declared static, so instances hold no hidden reference to an outer SynthesisDTO and can be
     * built and serialized on their own. The same holds for the other nested classes.
     */
    public static class SynFoodSceneDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty("美食序号")
        private Long foodSn;

        @ApiModelProperty("气泡文字")
        private String popText;

        @ApiModelProperty("场景名称")
        private String sceneName;

        @ApiModelProperty("场景图片")
        private String sceneImg;

        /**
         * The only field in the document with an initial value, so a freshly built scene reports
         * no red tip rather than null. Passing null to setHasRedTips still makes it null.
         */
        @ApiModelProperty("是否有红点提示")
        private Boolean hasRedTips = false;

        public void setFoodSn(Long foodSn) {
            this.foodSn = foodSn;
        }

        public void setPopText(String popText) {
            this.popText = popText;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public void setSceneImg(String sceneImg) {
            this.sceneImg = sceneImg;
        }

        public void setHasRedTips(Boolean hasRedTips) {
            this.hasRedTips = hasRedTips;
        }

        public Long getFoodSn() {
            return foodSn;
        }

        public String getPopText() {
            return popText;
        }

        public String getSceneName() {
            return sceneName;
        }

        public String getSceneImg() {
            return sceneImg;
        }

        public Boolean getHasRedTips() {
            return hasRedTips;
        }
    }

    public static class OfflineGoldDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The annotation gives seconds as the unit. Nothing here converts the value or bounds it.
         */
        @ApiModelProperty("离线收益时长/秒")
        private Long offlineTime;

        /**
         * Stored independently of coin and offlineTime. This class neither derives the flag from
         * those values nor caps coin when it is true.
         */
        @ApiModelProperty("到达上限")
        private Boolean reachedLimit;

        /**
         * Held as a Long, so large coin amounts fit, but null means the value was not set rather
         * than zero earned.
         */
        @ApiModelProperty("离线收益")
        private Long coin;

        @ApiModelProperty("奖励")
        private SynRewardDTO reward;

        public void setOfflineTime(Long offlineTime) {
            this.offlineTime = offlineTime;
        }

        public void setReachedLimit(Boolean reachedLimit) {
            this.reachedLimit = reachedLimit;
        }

        public void setCoin(Long coin) {
            this.coin = coin;
        }

        public void setReward(SynRewardDTO reward) {
            this.reward = reward;
        }

        public Long getOfflineTime() {
            return offlineTime;
        }

        public Boolean getReachedLimit() {
            return reachedLimit;
        }

        public Long getCoin() {
            return coin;
        }

        public SynRewardDTO getReward() {
            return reward;
        }
    }

    public static class QuickBuyInfoDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty("可购宠物ID")
        private Long buyPetId;

        @ApiModelProperty("可购宠物等级")
        private Integer buyPetGrade;

        /**
         * Kept as a Long next to the Integer grade. Whoever builds this object must keep the price
         * consistent with buyPetId and buyPetGrade, because nothing here links them.
         */
        @ApiModelProperty("宠物价格")
        private Long petPrice;

        public void setBuyPetId(Long buyPetId) {
            this.buyPetId = buyPetId;
        }

        public void setBuyPetGrade(Integer buyPetGrade) {
            this.buyPetGrade = buyPetGrade;
        }

        public void setPetPrice(Long petPrice) {
            this.petPrice = petPrice;
        }

        public Long getBuyPetId() {
            return buyPetId;
        }

        public Integer getBuyPetGrade() {
            return buyPetGrade;
        }

        public Long getPetPrice() {
            return petPrice;
        }
    }

    public static class UserGuideDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * An Integer step index with no range check. The meaning of each step value is decided by
         * whoever sets and reads it.
         */
        @ApiModelProperty("新手引导步骤")
        private Integer guideStep;

        @ApiModelProperty("新人礼包奖励")
        private Integer newGiftsAmount;

        @ApiModelProperty("宠物名称")
        private String petName;

        @ApiModelProperty("宠物等级")
        private Integer petGrade;

        @ApiModelProperty("宠物图片")
        private String petImg;

        public void setGuideStep(Integer guideStep) {
            this.guideStep = guideStep;
        }

        public void setNewGiftsAmount(Integer newGiftsAmount) {
            this.newGiftsAmount = newGiftsAmount;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public void setPetGrade(Integer petGrade) {
            this.petGrade = petGrade;
        }

        public void setPetImg(String petImg) {
            this.petImg = petImg;
        }

        public Integer getGuideStep() {
            return guideStep;
        }

        public Integer getNewGiftsAmount() {
            return newGiftsAmount;
        }

        public String getPetName() {
            return petName;
        }

        public Integer getPetGrade() {
            return petGrade;
        }

        public String getPetImg() {
            return petImg;
        }
    }
}
