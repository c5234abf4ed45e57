/*
 * Returns one user's view of a spread activity as a mutable serializable bean, joining a
 * SpreadActivityUserDto with the draw counts, the paid-draw fee, the time window, the daily
 * sign-in rewards and a list of ExchangePrizeDto entries. It declares no constructor, so instances
 * start with every field null and are filled through the setters, which store references without
 * copying.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SpreadDto implements Serializable {
    /**
     * Fixed serialization id, so compatible field changes do not break reading earlier serialized
     * instances; changing the value makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4938423994925379010L;
    /**
     * user 用户信息
     */
    @ApiModelProperty("用户信息")
    private SpreadActivityUserDto user;
    /**
     * freeTimes 免费次数
     */
    @ApiModelProperty("免费次数")
    private Integer freeTimes;
    /**
     * extraTimes 额外次数
     */
    @ApiModelProperty("额外次数")
    private Integer extraTimes;

    /**
     * startTime 开始时间
     */
    @ApiModelProperty("开始时间")
    private Date startTime;
    /**
     * endTime 结束时间
     */
    @ApiModelProperty("结束时间")
    private Date endTime;

    /**
     * needFee 额外次数所需费用
     */
    @ApiModelProperty("额外次数所需费用")
    private Integer needFee;

    /**
     * signList 每天的签到奖励
     */
    @ApiModelProperty("签到奖励列表")
    private List<Integer> signList;

    /**
     * exchangeList 兑换列表
     */
    @ApiModelProperty("兑换列表")
    private List<ExchangePrizeDto> exchangeList;

    public SpreadActivityUserDto getUser() {
        return user;
    }

    public Integer getFreeTimes() {
        return freeTimes;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getNeedFee() {
        return needFee;
    }

    public List<Integer> getSignList() {
        return signList;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers that iterate it need
     * a null check.
     */
    public List<ExchangePrizeDto> getExchangeList() {
        return exchangeList;
    }

    public void setUser(SpreadActivityUserDto user) {
        this.user = user;
    }

    public void setFreeTimes(Integer freeTimes) {
        this.freeTimes = freeTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setNeedFee(Integer needFee) {
        this.needFee = needFee;
    }

    public void setSignList(List<Integer> signList) {
        this.signList = signList;
    }

    public void setExchangeList(List<ExchangePrizeDto> exchangeList) {
        this.exchangeList = exchangeList;
    }
}
