/*
 * Collects what a seven-day sign-in view needs: amounts, the reward details in MixSignInRewardDto,
 * recent records as MixSignInRecordDto entries, the re-sign flag, the cycle, and the daily and
 * seven-day reward settings. Every field is a boxed type or a reference and may be null. Setters
 * store references directly, so the nested reward object and record list stay shared with whoever
 * set them.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.List;

public class MixSignInDto implements Serializable {
    private static final long serialVersionUID = 752457396306768267L;
    //7天收入
    private Integer amount;
    //签到详情
    private MixSignInRewardDto rewardDto;
    //最近7天签到记录
    private List<MixSignInRecordDto> recordDtoList;
    //当前7天周期是否可以重新签到
    private Boolean canReSignIn;

    /**
     * Separate from the cycle field inside rewardDto; setting one does not update the other, so
     * the caller keeps them consistent.
     */
    private Integer cycle;
    //7天收益
    private Integer incomeAmount;
    //7天签到额外奖励
    private Integer sevenDaysConfig;
    //每日签到奖励
    private Integer dailySignConfig;

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public Integer getSevenDaysConfig() {
        return sevenDaysConfig;
    }

    public void setSevenDaysConfig(Integer sevenDaysConfig) {
        this.sevenDaysConfig = sevenDaysConfig;
    }

    public Integer getDailySignConfig() {
        return dailySignConfig;
    }

    public void setDailySignConfig(Integer dailySignConfig) {
        this.dailySignConfig = dailySignConfig;
    }

    /**
     * amount and incomeAmount are independent fields; nothing here derives one from the other or
     * from the records.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public MixSignInRewardDto getRewardDto() {
        return rewardDto;
    }

    public void setRewardDto(MixSignInRewardDto rewardDto) {
        this.rewardDto = rewardDto;
    }

    public List<MixSignInRecordDto> getRecordDtoList() {
        return recordDtoList;
    }

    /**
     * The list is not copied, so later edits to the caller's list show up here.
     */
    public void setRecordDtoList(List<MixSignInRecordDto> recordDtoList) {
        this.recordDtoList = recordDtoList;
    }

    public Boolean getCanReSignIn() {
        return canReSignIn;
    }

    public void setCanReSignIn(Boolean canReSignIn) {
        this.canReSignIn = canReSignIn;
    }

    public Integer getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(Integer incomeAmount) {
        this.incomeAmount = incomeAmount;
    }
}
