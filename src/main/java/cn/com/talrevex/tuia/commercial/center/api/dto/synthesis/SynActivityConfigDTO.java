/*
 * Per-activity configuration holding two feature switches and five ad-type weight sets, one each
 * for daily limited activities, the daily lottery, food collection doubling, cash doubling and
 * coin doubling. Field initializers give usable defaults: the coupon-after-gift switch is off, the
 * three-day newcomer gift switch is on, and each weight set starts at 40/30/30. Setters replace
 * the stored reference with no checks, so a caller can overwrite a default with null. The nested
 * AdTypeProb type holds the three weights for one scene.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SynActivityConfigDTO implements Serializable {


    /**
     * The fixed id of 1 keeps serialized instances compatible across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "活动id")
    private Long activityId;

    /**
     * The default applies to any instance made with the no-arg constructor; a deserializer that
     * calls that constructor keeps FALSE for a missing value, while an explicit null replaces it.
     */
    @ApiModelProperty(value = "打开礼包后出券开关")
    private Boolean openGiftDropCouponSwitch = Boolean.FALSE;

    @ApiModelProperty(value = "新人三日礼开关")
    private Boolean thirdGiftsSwitch = Boolean.TRUE;

    /**
     * Each field gets its own new AdTypeProb, so changing the weights of one scene never changes
     * another scene or another config instance.
     */
    @ApiModelProperty(value = "每日限次活动-广告概率配置")
    private AdTypeProb dayActivityAdTypeProb = new AdTypeProb();

    @ApiModelProperty(value = "每日抽奖-广告概率配置")
    private AdTypeProb dayLotteryAdTypeProb = new AdTypeProb();

    @ApiModelProperty(value = "图鉴翻倍-广告概率配置")
    private AdTypeProb foodDoubleAdTypeProb = new AdTypeProb();

    @ApiModelProperty(value = "现金翻倍-广告概率配置")
    private AdTypeProb cashDoubleAdTypeProb = new AdTypeProb();

    @ApiModelProperty(value = "金币翻倍-广告概率配置")
    private AdTypeProb coinDoubleAdTypeProb = new AdTypeProb();



    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setOpenGiftDropCouponSwitch(Boolean openGiftDropCouponSwitch) {
        this.openGiftDropCouponSwitch = openGiftDropCouponSwitch;
    }

    public void setThirdGiftsSwitch(Boolean thirdGiftsSwitch) {
        this.thirdGiftsSwitch = thirdGiftsSwitch;
    }

    /**
     * Stores the given object itself, so the caller and this config share it; passing null removes
     * the default weights.
     */
    public void setDayActivityAdTypeProb(AdTypeProb dayActivityAdTypeProb) {
        this.dayActivityAdTypeProb = dayActivityAdTypeProb;
    }

    public void setDayLotteryAdTypeProb(AdTypeProb dayLotteryAdTypeProb) {
        this.dayLotteryAdTypeProb = dayLotteryAdTypeProb;
    }

    public void setFoodDoubleAdTypeProb(AdTypeProb foodDoubleAdTypeProb) {
        this.foodDoubleAdTypeProb = foodDoubleAdTypeProb;
    }

    public void setCashDoubleAdTypeProb(AdTypeProb cashDoubleAdTypeProb) {
        this.cashDoubleAdTypeProb = cashDoubleAdTypeProb;
    }

    public void setCoinDoubleAdTypeProb(AdTypeProb coinDoubleAdTypeProb) {
        this.coinDoubleAdTypeProb = coinDoubleAdTypeProb;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Boolean getOpenGiftDropCouponSwitch() {
        return openGiftDropCouponSwitch;
    }

    public Boolean getThirdGiftsSwitch() {
        return thirdGiftsSwitch;
    }

    public AdTypeProb getDayActivityAdTypeProb() {
        return dayActivityAdTypeProb;
    }

    public AdTypeProb getDayLotteryAdTypeProb() {
        return dayLotteryAdTypeProb;
    }

    public AdTypeProb getFoodDoubleAdTypeProb() {
        return foodDoubleAdTypeProb;
    }

    public AdTypeProb getCashDoubleAdTypeProb() {
        return cashDoubleAdTypeProb;
    }

    public AdTypeProb getCoinDoubleAdTypeProb() {
        return coinDoubleAdTypeProb;
    }

    /**
     * Static nested, so it holds no reference to an outer config and can be built and serialized
     * on its own. The defaults add up to 100 (interact 40 + video 30 + original 30). The setters
     * do not keep that sum, so setVideo(50) alone leaves the total at 120.
     */
    public static class AdTypeProb implements Serializable{

        private static final long serialVersionUID = 1L;

        @ApiModelProperty("激励互动")
        private Integer interact = 40;

        @ApiModelProperty("激励视频")
        private Integer video = 30;

        @ApiModelProperty("原生激励")
        private Integer original = 30;

        public void setInteract(Integer interact) {
            this.interact = interact;
        }

        public void setVideo(Integer video) {
            this.video = video;
        }

        public void setOriginal(Integer original) {
            this.original = original;
        }

        public Integer getInteract() {
            return interact;
        }

        public Integer getVideo() {
            return video;
        }

        public Integer getOriginal() {
            return original;
        }
    }


}
