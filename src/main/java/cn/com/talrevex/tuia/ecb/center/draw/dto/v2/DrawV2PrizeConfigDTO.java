/*
 * Holds the settings for a grand prize: whether it is real and how many copies exist, the plugin
 * behind it, the daily interval and timing limits, a join-count threshold, and the share of
 * fallback prizes. The numeric limits are Long and the ratio is a list of Integer. All of them are
 * nullable with no defaults, so any rule that reads them must decide what null means.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;
import java.util.List;

public class DrawV2PrizeConfigDTO implements Serializable {
    private static final long serialVersionUID = -8919782455834449548L;

    /**
     * 是否真实大奖
     */
    private Boolean isReal;

    /**
     * 真实大奖的份数
     */
    private Integer prizeCopies;

    /**
     * 幸运大奖的插件id
     */
    private Long pluginId;

    /**
     * 每天中大奖的间隔次数
     */
    private Long awardPrizeInterval;

    /**
     * 发布大奖间隔
     */
    private Long awardEndBeforeDayEnd;

    /**
     * 消耗总次数的阈值
     */
    private Long thresholdJoinTimes;

    /**
     * 兜底奖的占比
     */
    private List<Integer> extPrizeRatio;

    public Boolean getIsReal() {
        return isReal;
    }

    /**
     * The accessors are named getIsReal and setIsReal, so bean introspection sees the property as
     * isReal.
     */
    public void setIsReal(Boolean isReal) {
        this.isReal = isReal;
    }

    public Integer getPrizeCopies() {
        return prizeCopies;
    }

    public void setPrizeCopies(Integer prizeCopies) {
        this.prizeCopies = prizeCopies;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public Long getAwardPrizeInterval() {
        return awardPrizeInterval;
    }

    public void setAwardPrizeInterval(Long awardPrizeInterval) {
        this.awardPrizeInterval = awardPrizeInterval;
    }

    public Long getAwardEndBeforeDayEnd() {
        return awardEndBeforeDayEnd;
    }

    public void setAwardEndBeforeDayEnd(Long awardEndBeforeDayEnd) {
        this.awardEndBeforeDayEnd = awardEndBeforeDayEnd;
    }

    public Long getThresholdJoinTimes() {
        return thresholdJoinTimes;
    }

    public void setThresholdJoinTimes(Long thresholdJoinTimes) {
        this.thresholdJoinTimes = thresholdJoinTimes;
    }

    public List<Integer> getExtPrizeRatio() {
        return extPrizeRatio;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list are seen
     * through this DTO.
     */
    public void setExtPrizeRatio(List<Integer> extPrizeRatio) {
        this.extPrizeRatio = extPrizeRatio;
    }
}
