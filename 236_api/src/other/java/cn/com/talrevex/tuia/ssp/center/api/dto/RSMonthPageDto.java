/*
 * Groups two paged lists of RewardStrategyDto, one for the current month and one for the next, as
 * the response model described by the Swagger annotations.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class RSMonthPageDto {

    @ApiModelProperty("本月规则列表")
    private PageResultDto<RewardStrategyDto> curMonth;

    @ApiModelProperty("下月规则列表")
    private PageResultDto<RewardStrategyDto> nextMonth;

    /**
     * Either page stays null until set; no empty page is created by default.
     */
    public PageResultDto<RewardStrategyDto> getCurMonth() {
        return curMonth;
    }

    public void setCurMonth(PageResultDto<RewardStrategyDto> curMonth) {
        this.curMonth = curMonth;
    }

    public PageResultDto<RewardStrategyDto> getNextMonth() {
        return nextMonth;
    }

    public void setNextMonth(PageResultDto<RewardStrategyDto> nextMonth) {
        this.nextMonth = nextMonth;
    }
}
