/*
 * Carries a user's daily and cumulative counters plus nested cash and mission data, with Lombok
 * generating accessors, equals, hashCode and toString from the fields. Its one hand-written
 * method, getThirdGift, reads the nested initCash through the generated getter and builds a
 * separate result that adds a received flag computed from a caller-supplied date.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Data
@ToString
public class SynUserExtDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("用户ID")
    private Long baseUserId;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("累计登录天数")
    private Integer cumulativeLogin;

    @ApiModelProperty("签到天数（7天1个周期）")
    private Integer checkInDays;

    @ApiModelProperty("今日初始等级")
    private Integer curGrade;

    @ApiModelProperty("每日已得到新等级可得到的金额")
    private Integer curNewAmount;

    @ApiModelProperty("每日已得到合成可得到的金额")
    private Integer curNormalAmount;

    @ApiModelProperty("每日新等级可得到的金额")
    private Integer newAmount;

    @ApiModelProperty("每日合成可得到的金额")
    private Integer normalAmount;

    @ApiModelProperty("今日抽奖次数")
    private Integer curDrawNum;

    @ApiModelProperty("今日限次活动次数")
    private Integer curLimitTime;

    @ApiModelProperty("今日离线翻倍次数")
    private Integer offlineRevenueDouble;

    @ApiModelProperty("累计打开礼物n次")
    private Integer curGiftNum;

    @ApiModelProperty("今日卷曝光次数")
    private Integer curExposureNum;

    @ApiModelProperty("礼包打开N次出现金")
    private Integer synToMoney;

    @ApiModelProperty("现金翻倍次数")
    private Integer cashDouble;

    @ApiModelProperty("现金初始值(新手指引红包，三日红包)")
    private SynInitCashDTO initCash;

    @ApiModelProperty("已完成的任务列表")
    private SynUserMissionDTO finishMission;


    /**
     * 通过当前用户信息获取第三天新手红包信息
     */
    public SynInitCashDTO getThirdGift(Date today) {

        // initCash must be set before this call; if it is null, the next step throws
        // NullPointerException.
        SynInitCashDTO initCash = getInitCash();

        // Only step and newCash are copied into a new object, so the stored initCash is never
        // modified here.
        SynInitCashDTO thirdGift = SynInitCashDTO.builder()
                .step(initCash.getStep())
                .newCash(initCash.getNewCash())
                .build();

        if (initCash.getDate() == null) {
            thirdGift.setIsReceived(Boolean.FALSE);
        } else {
            // True only when today is strictly earlier than the stored date: with a stored date of
            // the 10th, the 9th gives true and the 10th gives false. A null today throws here.
            thirdGift.setIsReceived(today.before(initCash.getDate()));
        }
        return thirdGift;
    }

}
