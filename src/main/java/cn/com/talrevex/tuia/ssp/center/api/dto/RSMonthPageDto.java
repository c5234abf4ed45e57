/*
 * Pairs the reward strategy for the current month with the one for next month so one response
 * carries both; either may be null when not set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 返点本月-下月页面
 */
@ApiModel
public class RSMonthPageDto {

    @ApiModelProperty("本月规则列表")
    private RewardStrategyDto curMonth;

    @ApiModelProperty("下月规则列表")
    private RewardStrategyDto nextMonth;


    public RewardStrategyDto getCurMonth() {
        return curMonth;
    }

    public void setCurMonth(RewardStrategyDto curMonth) {
        this.curMonth = curMonth;
    }

    public RewardStrategyDto getNextMonth() {
        return nextMonth;
    }

    public void setNextMonth(RewardStrategyDto nextMonth) {
        this.nextMonth = nextMonth;
    }
}
