/*
 * Describes a whole spread activity configuration as a mutable serializable bean: the owning app
 * and activity ids, a start and end date, free and paid draw counts with the paid fee, draw
 * regions, jackpot settings, exchange options and daily sign-in rewards. Each getter returns its
 * field and each setter replaces it, with no checks, so nested objects, lists and dates are shared
 * with the caller rather than copied. The region data appears twice, as strings and as integer
 * lists, and nothing here keeps the two forms in step.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 风暴活动配置
 */
public class SpreadActivityConfigDto implements Serializable {
    /**
     * appId 媒体id
     */
    @ApiModelProperty("媒体id")
    private Long appId;
    /**
     * activityId 活动Id
     */
    @ApiModelProperty("活动id")
    private Long activityId;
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
     * needFee 额外次数所需费用
     */
    @ApiModelProperty("额外次数所需费用")
    private Integer needFee;

    /**
     * freeRegion 免费抽奖 碎片区间
     */
    @ApiModelProperty("免费抽奖  碎片区间")
    private String freeRegion;

    /**
     * extraRegion 付费抽奖  碎片区间
     */
    @ApiModelProperty("付费抽奖  碎片区间")
    private String extraRegion;
    /**
     * jackpotConfig  积分提现活动和剩余道具配置
     */
    private JackpotConfigDto jackpotConfig;
    /**
     * exchangeConfig 碎片兑换信息
     */
    private List<ExchangeConfig> exchangeConfig;

    /**
     * signList 每天的签到奖励
     */
    private List<Integer> signList;
    /**
     * freeRegions 免费抽奖区间 数组
     */
    @ApiModelProperty("免费抽奖  碎片区间")
    private List<Integer> freeRegions;

    /**
     * extraRegions 付费抽奖  碎片区间
     */
    @ApiModelProperty("免费抽奖  碎片区间")
    private List<Integer> extraRegions;


    public Long getAppId() {
        return appId;
    }

    public Long getActivityId() {
        return activityId;
    }

    /**
     * Date is mutable, so the instance returned here is the stored one, and changing it shifts the
     * configured window; nothing checks that startTime precedes endTime.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getFreeTimes() {
        return freeTimes;
    }

    public Integer getExtraTimes() {
        return extraTimes;
    }

    public Integer getNeedFee() {
        return needFee;
    }

    public String getFreeRegion() {
        return freeRegion;
    }

    public String getExtraRegion() {
        return extraRegion;
    }

    public JackpotConfigDto getJackpotConfig() {
        return jackpotConfig;
    }

    /**
     * Returns the stored list, so adding or removing ExchangeConfig entries through it alters this
     * configuration.
     */
    public List<ExchangeConfig> getExchangeConfig() {
        return exchangeConfig;
    }

    public List<Integer> getSignList() {
        return signList;
    }

    /**
     * Independent of freeRegion: setting the string form does not fill this list, so readers must
     * know which form a producer populated.
     */
    public List<Integer> getFreeRegions() {
        return freeRegions;
    }

    public List<Integer> getExtraRegions() {
        return extraRegions;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFreeTimes(Integer freeTimes) {
        this.freeTimes = freeTimes;
    }

    public void setExtraTimes(Integer extraTimes) {
        this.extraTimes = extraTimes;
    }

    public void setNeedFee(Integer needFee) {
        this.needFee = needFee;
    }

    public void setFreeRegion(String freeRegion) {
        this.freeRegion = freeRegion;
    }

    public void setExtraRegion(String extraRegion) {
        this.extraRegion = extraRegion;
    }

    /**
     * The value may be null, since the no-arg constructor never creates a JackpotConfigDto.
     */
    public void setJackpotConfig(JackpotConfigDto jackpotConfig) {
        this.jackpotConfig = jackpotConfig;
    }

    public void setExchangeConfig(List<ExchangeConfig> exchangeConfig) {
        this.exchangeConfig = exchangeConfig;
    }

    public void setSignList(List<Integer> signList) {
        this.signList = signList;
    }

    public void setFreeRegions(List<Integer> freeRegions) {
        this.freeRegions = freeRegions;
    }

    public void setExtraRegions(List<Integer> extraRegions) {
        this.extraRegions = extraRegions;
    }

    /**
     * Assigns every parameter to the field of the same name, in declaration order. Several
     * neighbouring parameters share a type, such as freeTimes, extraTimes and needFee, or
     * freeRegion and extraRegion, so swapped arguments compile and are stored silently.
     */
    public SpreadActivityConfigDto(Long appId, Long activityId, Date startTime, Date endTime, Integer freeTimes, Integer extraTimes, Integer needFee, String freeRegion, String extraRegion, JackpotConfigDto jackpotConfig, List<ExchangeConfig> exchangeConfig, List<Integer> signList, List<Integer> freeRegions, List<Integer> extraRegions) {
        this.appId = appId;
        this.activityId = activityId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.freeTimes = freeTimes;
        this.extraTimes = extraTimes;
        this.needFee = needFee;
        this.freeRegion = freeRegion;
        this.extraRegion = extraRegion;
        this.jackpotConfig = jackpotConfig;
        this.exchangeConfig = exchangeConfig;
        this.signList = signList;
        this.freeRegions = freeRegions;
        this.extraRegions = extraRegions;
    }

    /**
     * Leaves all fourteen fields null, so code that builds the object this way must set each field
     * it later reads.
     */
    public SpreadActivityConfigDto() {
    }
}
