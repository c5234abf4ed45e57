/*
 * Holds one versioned set of income ratios, with one Integer for each source: limited activity,
 * limited lottery, daily sign-in, daily mission and sky-drop gift. The five ratio fields carry
 * ExcelRowIndex 0 through 4 in declaration order.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class SynConfigVariableIncomeRatioDTO implements Serializable {
    private static final long serialVersionUID = 249715853821849510L;
    private Long id;

    /**
     * ExcelRowIndex is given no argument here, so this field takes whatever default value the
     * annotation declares.
     */
    @ApiModelProperty("配置版本")
    @ExcelRowIndex
    private Integer configVersion;

    /**
     * 限次活动
     */
    @ApiModelProperty("限次活动")
    @ExcelRowIndex(0)
    private Integer activityRatio;

    /**
     * 限次抽奖
     */
    @ApiModelProperty("限次抽奖")
    @ExcelRowIndex(1)
    private Integer lotteryRatio;

    /**
     * 每日签到
     */
    @ApiModelProperty("每日签到")
    @ExcelRowIndex(2)
    private Integer signRatio;

    /**
     * 每日任务
     */
    @ApiModelProperty("每日任务")
    @ExcelRowIndex(3)
    private Integer missionRatio;

    /**
     * 天降礼包
     */
    @ApiModelProperty("天降礼包")
    @ExcelRowIndex(4)
    private Integer heavenGiftRatio;

    private Date gmtCreate;

    private Date gmtModified;
}
