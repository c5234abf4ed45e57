/*
 * Serializable record of one winning-number entry, with rate, amount and count fields repeated for
 * the first, second, third and lucky tiers.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;
import java.util.Date;

/**
 * 天天乐梦想互助中奖号码表
*/
public class TllPrizeNumberDto implements Serializable {
    private Long id;

    /**
     * Held as one String here, whereas YoutuiTtlPrizeNumberDto keeps the winning numbers as a List
     * of strings.
     */
    private String prizeNumber;

    private Integer firstPrizeRate;

    private Long firstPrizeAmout;

    private Long firstPrizeNum;

    private Integer secondPrizeRate;

    private Long secondPrizeAmout;

    private Long secondPrizeNum;

    private Integer thirdPrizeRate;

    private Long thirdPrizeAmout;

    private Long thirdPrizeNum;

    private Integer luckyPrizeRate;

    private Long luckyPrizeAmout;

    private Long luckyPrizeNum;

    private Date endTime;

}
