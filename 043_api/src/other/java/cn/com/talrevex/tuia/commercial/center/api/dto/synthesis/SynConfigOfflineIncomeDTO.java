/*
 * Holds one versioned configuration record for offline earnings, starting coins, coupon timing and
 * doubling limits, plus its id and its create and modify timestamps. Nine fields carry
 * @ExcelRowIndex positions; the id, version and timestamps carry none.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.activity.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Setter
@Getter
public class SynConfigOfflineIncomeDTO implements Serializable {

    private static final long serialVersionUID = 5161401939576111473L;
    private Long id;

    // 配置版本
    private Integer configVersion;

    /**
     * With no explicit value, this field takes the annotation's default, while the fields after it
     * run from 1 to 8 in declaration order.
     */
    @ApiModelProperty(value = "离线收益占比正常收益")
    @ExcelRowIndex
    private Integer offlineRatio;

    /**
     * The start and the maximum are both in seconds, so they can be compared without any unit
     * conversion.
     */
    @ApiModelProperty(value = "离线收益开始计算时间（秒）")
    @ExcelRowIndex(1)
    private Integer offlineStartSeconds;

    @ApiModelProperty(value = "离线收益累积收益最长时间（秒）")
    @ExcelRowIndex(2)
    private Integer offlineMaxSeconds;

    @ApiModelProperty(value = "初始金币")
    @ExcelRowIndex(3)
    private Long initCoin;

    @ApiModelProperty(value = "合成出券时机")
    @ExcelRowIndex(4)
    private String compoundCouponChance;

    @ApiModelProperty(value = "礼包奖励出券时机")
    @ExcelRowIndex(5)
    private String giftPrizeCouponChance;

    @ApiModelProperty(value = "现金翻倍次数限制")
    @ExcelRowIndex(6)
    private Integer cashDoubleLimit;

    @ApiModelProperty(value = "离线翻倍次数限制")
    @ExcelRowIndex(7)
    private Integer offlineDoubleLimit;

    @ApiModelProperty(value = "离线翻倍次数限制")
    @ExcelRowIndex(8)
    private String heavenTimes;

    private Date gmtCreate;

    private Date gmtModified;


}
