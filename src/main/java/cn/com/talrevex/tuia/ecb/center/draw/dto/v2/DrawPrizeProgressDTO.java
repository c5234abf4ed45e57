/*
 * Tracks progress toward a prize: what the last round awarded and its type, how much of the target
 * award has been obtained, and the challenge prize being aimed at. All four values are nullable
 * Integers, so an unset field reads as null rather than zero.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.v2;

import java.io.Serializable;

public class DrawPrizeProgressDTO implements Serializable {
    private static final long serialVersionUID = -7826324273036652125L;

    /**
     * 上轮奖励的类型
     */
    private Integer lastAwardType;

    /**
     * 上轮奖励的组件返回数据
     */
    private Integer lastAwardInfo;

    /**
     * 目标获得的奖励数量
     */
    private Integer obtainedAwardInfo;

    /**
     * 挑战目标奖
     */
    private Integer targetPrizeInfo;

    public Integer getLastAwardType() {
        return lastAwardType;
    }

    public void setLastAwardType(Integer lastAwardType) {
        this.lastAwardType = lastAwardType;
    }

    public Integer getLastAwardInfo() {
        return lastAwardInfo;
    }

    public void setLastAwardInfo(Integer lastAwardInfo) {
        this.lastAwardInfo = lastAwardInfo;
    }

    public Integer getObtainedAwardInfo() {
        return obtainedAwardInfo;
    }

    /**
     * Stores the value as given; nothing here increments it or caps it at the target.
     */
    public void setObtainedAwardInfo(Integer obtainedAwardInfo) {
        this.obtainedAwardInfo = obtainedAwardInfo;
    }

    public Integer getTargetPrizeInfo() {
        return targetPrizeInfo;
    }

    public void setTargetPrizeInfo(Integer targetPrizeInfo) {
        this.targetPrizeInfo = targetPrizeInfo;
    }
}
