/*
 * Result of a compound (merge) action. It reports whether a pet upgraded and into what, whether a
 * gift or coupon dropped, whether a food-collection entry unlocked, a red-dot hint, a doubling
 * reward code and quick-buy info. upgraded and isUnlockFood start as false, while every other
 * Boolean starts as null. A response built without setters therefore reports those two flags as
 * false and the rest as absent. The nested PetGradeDTO describes the upgraded pet.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynFoodDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynthesisDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SynCompoundRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This flag is initialised to false rather than null, so unboxing getUpgraded does not throw
     * when setUpgraded was never called.
     */
    @ApiModelProperty("是否升级")
    private Boolean upgraded = false;
    @ApiModelProperty("升级宠物")
    private PetGradeDTO upgradedPet;
    /**
     * dropGift has no default, unlike upgraded, so it stays null unless set. dropCoupon and
     * hasRedTips behave the same way.
     */
    @ApiModelProperty("是否掉落礼包")
    private Boolean dropGift;
    /**
     * giftCode is a separate string from rewardId. One identifies the dropped gift, the other the
     * collection doubling reward.
     */
    @ApiModelProperty("礼包编码")
    private String giftCode;
    @ApiModelProperty("是否曝光券")
    private Boolean dropCoupon;
    /**
     * The accessors keep the Is prefix (getIsUnlockFood and setIsUnlockFood), so accessor-based
     * bean mapping names the property isUnlockFood. Renaming these methods changes that external
     * name.
     */
    @ApiModelProperty("是否解锁美食图鉴")
    private Boolean isUnlockFood = false;
    @ApiModelProperty("美食图鉴")
    private SynFoodDTO unlockFood;
    @ApiModelProperty("是否有红点提示")
    private Boolean hasRedTips;
    @ApiModelProperty("图鉴翻倍奖励编码")
    private String rewardId;
    /**
     * This reuses the nested QuickBuyInfoDTO from SynthesisDTO, so changes to that type alter this
     * response too.
     */
    @ApiModelProperty("可购宠物")
    private SynthesisDTO.QuickBuyInfoDTO quickBuyInfo;

    public Boolean getUpgraded() {
        return upgraded;
    }

    public PetGradeDTO getUpgradedPet() {
        return upgradedPet;
    }

    public Boolean getDropGift() {
        return dropGift;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public Boolean getDropCoupon() {
        return dropCoupon;
    }

    public Boolean getIsUnlockFood() {
        return isUnlockFood;
    }

    public SynFoodDTO getUnlockFood() {
        return unlockFood;
    }

    public Boolean getHasRedTips() {
        return hasRedTips;
    }

    public String getRewardId() {
        return rewardId;
    }

    public SynthesisDTO.QuickBuyInfoDTO getQuickBuyInfo() {
        return quickBuyInfo;
    }

    public void setUpgraded(Boolean upgraded) {
        this.upgraded = upgraded;
    }

    public void setUpgradedPet(PetGradeDTO upgradedPet) {
        this.upgradedPet = upgradedPet;
    }

    public void setDropGift(Boolean dropGift) {
        this.dropGift = dropGift;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setDropCoupon(Boolean dropCoupon) {
        this.dropCoupon = dropCoupon;
    }

    public void setIsUnlockFood(Boolean isUnlockFood) {
        this.isUnlockFood = isUnlockFood;
    }

    public void setUnlockFood(SynFoodDTO unlockFood) {
        this.unlockFood = unlockFood;
    }

    public void setHasRedTips(Boolean hasRedTips) {
        this.hasRedTips = hasRedTips;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setQuickBuyInfo(SynthesisDTO.QuickBuyInfoDTO quickBuyInfo) {
        this.quickBuyInfo = quickBuyInfo;
    }

    /**
     * Value object for the upgraded pet, holding its name, grade and image. It has a public no-arg
     * constructor and setters so reflective frameworks can build it, and all three fields start as
     * null.
     */
    public static class PetGradeDTO implements Serializable{
        private static final long serialVersionUID = 1L;
        @ApiModelProperty("宠物名称")
        private String petName;
        @ApiModelProperty("宠物等级")
        private Integer petGrade;
        @ApiModelProperty("宠物图片")
        private String petImg;

        public PetGradeDTO() {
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
