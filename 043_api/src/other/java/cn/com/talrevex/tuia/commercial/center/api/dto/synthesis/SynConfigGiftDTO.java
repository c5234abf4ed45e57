/*
 * Groups one media's gift settings (a newcomer cash amount, amounts for three days and a doubling
 * limit) into nested serializable objects that are filled through setters.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class SynConfigGiftDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    // 媒体ID
    @ApiModelProperty(value = "媒体ID")
    private Long appId;

    @ApiModelProperty(value = "新手礼包配置JSON")
    private NewGiftsConfigDTO newGiftsConfig;

    @ApiModelProperty(value = "三日礼包配置JSON")
    private ThirdGiftsConfigDTO thirdGiftsConfig;

    @ApiModelProperty(value = "翻倍配置JSON")
    private DoubleGiftsConfigDTO doubleConfigDTO;

    /**
     * The nested types implement Serializable so that serializing the outer object does not fail
     * on a non-null nested field; each nested field is null until set.
     */
    @Setter
    @Getter
    public static class NewGiftsConfigDTO implements Serializable{

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "新手奖励现金金额")
        private Integer cashAmount;

    }

    @Setter
    @Getter
    public static class ThirdGiftsConfigDTO implements Serializable{

        private static final long serialVersionUID = 1L;

        /**
         * The three day amounts are independent, and any of them can stay null because no
         * constructor or check fills them.
         */
        private Integer day1Amount;

        private Integer day2Amount;

        private Integer day3Amount;

    }

    @Setter
    @Getter
    public static class DoubleGiftsConfigDTO implements Serializable{

        private static final long serialVersionUID = 6720099536472741765L;

        /**
         * 翻倍次数限制
         */
        private Integer rewardVideolimitTimes;
    }

}
