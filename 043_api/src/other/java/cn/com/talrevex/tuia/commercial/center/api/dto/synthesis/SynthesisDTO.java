/*
 * A serializable data holder that gathers one user's state for a pet-merging game screen: user,
 * cash, offline earnings, pets, purchase offer, gift flags, login count, a food scene and the
 * server time. It has no logic: every field is set and read through plain accessors, so any rules
 * linking fields are kept by the code that fills it. Four static nested classes carry the food
 * scene, offline gold, quick-buy and user-guide parts, each with its own serial version.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Description 合成金币/现金的综合dto
 */
public class SynthesisDTO implements Serializable {

	/**
	 * Java serialization compares this value between writer and reader; keeping it at 1L lets
	 * compatible field additions still deserialize, while changing it makes older streams fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The annotation only feeds the generated Swagger model description; it neither validates the
	 * value nor changes how the field is serialized.
	 */
	@ApiModelProperty(value = "用户信息")
	private SynUserDTO user;

	@ApiModelProperty(value = "用户新手引导信息")
	private UserGuideDTO userGuide;

	@ApiModelProperty(value = "用户现金信息")
	private SynUserCashDTO userCash;

	@ApiModelProperty(value = "用户离线金币收益")
	private OfflineGoldDTO offlineGold;

	@ApiModelProperty(value = "宠物信息")
	private List<SynPetDTO> pets;

	@ApiModelProperty(value = "可购宠物")
	private QuickBuyInfoDTO quickBuyInfo;

	@ApiModelProperty(value = "用户三日礼")
	private SynInitCashDTO thirdGift;

	/**
	 * A Boolean wrapper, so it can be null when never set, which differs from false; unboxing it
	 * into a primitive boolean then throws NullPointerException. The same holds for canSign and
	 * the Integer fields.
	 */
	@ApiModelProperty(value = "是否领取过天降礼包")
	// 标注是否已经领取过天降礼包
	private Boolean heavenGift;

	@ApiModelProperty(value = "累计登录天数")
	private Integer cumulativeLogin;

	@ApiModelProperty(value = "用户曝光卷配置")
	private SynUserGiftConfigDTO ticketConfig;

	@ApiModelProperty(value = "美食场景")
	private SynFoodSceneDTO foodScene;

	/**
	 * Date is mutable and is stored and returned by reference, so a caller that changes the Date
	 * it passed or received also changes this object's value.
	 */
	@ApiModelProperty(value = "服务器时间")
	private Date serverTime;

	@ApiModelProperty(value = "定制用户额外增长速率")
	private ExtraRationDTO extraRationDTO;

	/**
	 * Nothing here ties this list to currentHeavenTimes, for example by checking that the current
	 * count falls within the list's size; any such check must be made by the code that fills or
	 * reads these fields.
	 */
	@ApiModelProperty(value = "天降礼包间隔")
	private List<Integer> heavenTimes;

	@ApiModelProperty(value = "天降礼包当前第几次")
	private Integer currentHeavenTimes;

	@ApiModelProperty(value = "icon点击次数")
	private Integer iconClickTimes;

	@ApiModelProperty(value = "是否可以签到")
	private Boolean canSign;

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
	 * Stores the caller's list itself, not a copy, so later additions or removals on that list
	 * show up in this object and in anything serialized from it afterwards.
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

	/**
	 * Declared static so it can be built and serialized without an enclosing SynthesisDTO instance
	 * and does not pull an outer object into its serialized form. The other nested classes follow
	 * the same pattern.
	 */
	public static class SynFoodSceneDTO implements Serializable{
		private static final long serialVersionUID = 1L;
		@ApiModelProperty(value = "美食序号")
		private Long foodSn;

		@ApiModelProperty(value = "气泡文字")
		private String popText;

		@ApiModelProperty(value = "场景名称")
		private String sceneName;

		@ApiModelProperty(value = "场景图片")
		private String sceneImg;

		/**
		 * This is the only Boolean in the file with an initializer, so a new instance reads false
		 * rather than null. Calling setHasRedTips(null) can still leave it null.
		 */
		@ApiModelProperty(value = "是否有红点提示")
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

	/**
	 * Groups the offline-earning values, which are only read and written through the accessors
	 * below, with no check that coin or reachedLimit agree with offlineTime.
	 */
	public static class OfflineGoldDTO implements Serializable {

		private static final long serialVersionUID = 1L;
		/**
		 * According to its annotation, the value is a duration in seconds. As a Long it may also
		 * be null when the field has not been filled.
		 */
		@ApiModelProperty(value = "离线收益时长/秒")
		private Long offlineTime;

		@ApiModelProperty(value = "到达上限")
		private Boolean reachedLimit;

		@ApiModelProperty(value = "离线收益")
		private Long coin;

		@ApiModelProperty(value = "奖励")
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

	/**
	 * Describes a single pet offer. buyPetId, buyPetGrade and petPrice are independent fields, and
	 * the class does not check that they describe the same pet.
	 */
	public static class QuickBuyInfoDTO implements Serializable{

		private static final long serialVersionUID = 1L;
		@ApiModelProperty(value = "可购宠物ID")
		private Long buyPetId;
		@ApiModelProperty(value = "可购宠物等级")
		private Integer buyPetGrade;
		@ApiModelProperty(value = "宠物价格")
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

	/**
	 * Holds the new-user guide values. guideStep is a nullable Integer, so readers must handle an
	 * unset step separately from any numeric step.
	 */
	public static class UserGuideDTO implements Serializable{

		private static final long serialVersionUID = 1L;
		@ApiModelProperty(value = "新手引导步骤")
		private Integer guideStep;
		@ApiModelProperty(value = "新人礼包奖励")
		private Integer newGiftsAmount;
		@ApiModelProperty(value = "宠物名称")
		private String petName;
		@ApiModelProperty(value = "宠物等级")
		private Integer petGrade;
		@ApiModelProperty(value = "宠物图片")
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
