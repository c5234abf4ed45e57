/*
 * Carries one media app's gift settings as a serializable object that nests a new-user gift with a
 * single cash amount and a three-day gift with a separate cash amount for each day. The outer
 * object holds the two nested objects by reference, and every setter stores what it is given with
 * no checks. Swagger annotations label the fields for API documentation.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SynConfigGiftDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "媒体ID")
    private Long appId;                 //媒体ID

    @ApiModelProperty(value = "新手礼包配置JSON")
    private NewGiftsConfigDTO newGiftsConfig;

    @ApiModelProperty(value = "三日礼包配置JSON")
    private ThirdGiftsConfigDTO thirdGiftsConfig;


    public void setAppId(Long appId) {
        this.appId = appId;
    }


    public void setNewGiftsConfig(NewGiftsConfigDTO newGiftsConfig) {
        this.newGiftsConfig = newGiftsConfig;
    }

    public void setThirdGiftsConfig(ThirdGiftsConfigDTO thirdGiftsConfig) {
        this.thirdGiftsConfig = thirdGiftsConfig;
    }

    public Long getAppId() {
        return appId;
    }

    public NewGiftsConfigDTO getNewGiftsConfig() {
        return newGiftsConfig;
    }

    public ThirdGiftsConfigDTO getThirdGiftsConfig() {
        return thirdGiftsConfig;
    }

    /**
     * Each day's amount is its own boxed Integer, so any day may be null apart from the others,
     * and no order or total is enforced between the three.
     */
    public static class ThirdGiftsConfigDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private Integer day1Amount;                 //第1日现金奖励额度
        private Integer day2Amount;                 //第2日现金奖励额度
        private Integer day3Amount;                 //第3日现金奖励额度

        public void setDay1Amount(Integer day1Amount) {
            this.day1Amount = day1Amount;
        }

        public void setDay2Amount(Integer day2Amount) {
            this.day2Amount = day2Amount;
        }

        public void setDay3Amount(Integer day3Amount) {
            this.day3Amount = day3Amount;
        }

        public Integer getDay1Amount() {
            return day1Amount;
        }

        public Integer getDay2Amount() {
            return day2Amount;
        }

        public Integer getDay3Amount() {
            return day3Amount;
        }
    }

    /**
     * Holds only one cash amount, which is null until setCashAmount is called.
     */
    public static class NewGiftsConfigDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        @ApiModelProperty(value = "新手奖励现金金额")
        private Integer cashAmount;

        public void setCashAmount(Integer cashAmount) {
            this.cashAmount = cashAmount;
        }

        /**
         * Returns null when no amount has been set, so callers that unbox it must handle that
         * case.
         */
        public Integer getCashAmount() {
            return cashAmount;
        }
    }


}
