/*
 * Serializable response carrying three long counters for a mini-program visit reward: a per-UV
 * gold share, a UV count and a reward amount. It is built either empty, with all values zero, or
 * through the three-argument constructor.
 */
package cn.com.talrevex.tuia.news.center.dto.xcx;

import java.io.Serializable;

/**
 * 小程序单UV获取奖励Rsp
 */
public class VisitRewardRsp implements Serializable {

    /**
     * 单UV收益占比
     */
    private long gold;

    /**
     * uv数
     */
    private long uv;

    /**
     * 奖励金额
     */
    private long goldAmount;

    public VisitRewardRsp() {
    }

    /**
     * Arguments are positional, in the order gold, uv, goldAmount; all are longs, so swapping two
     * still compiles but fills the wrong fields.
     */
    public VisitRewardRsp(long gold, long uv, long goldAmount) {
        this.gold = gold;
        this.uv = uv;
        this.goldAmount = goldAmount;
    }

    public long getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(long goldAmount) {
        this.goldAmount = goldAmount;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public long getUv() {
        return uv;
    }

    public void setUv(long uv) {
        this.uv = uv;
    }
}
