/*
 * Response bean with visit-reward figures, all primitive longs: gold and uv, a current gold
 * amount, and separate gold and uv for new users. Three constructors fill different subsets of the
 * fields, and any field a constructor does not take stays at 0 until its setter is called.
 */
package cn.com.talrevex.tuia.news.center.dto.xcx;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is computed from the class shape.
 */
public class VisitRewardRsp implements Serializable {

    private long gold;
    private long uv;
    /**
     * 当前收益
     */
    private long goldAmount;

    private long goldNewUser;

    private long uvNewUser;

    /**
     * Declaring other constructors removes the implicit default, so this explicit one is what
     * allows an empty instance with every value at 0.
     */
    public VisitRewardRsp(){}

    /**
     * Leaves both new-user fields at 0; for example, new VisitRewardRsp(50, 3, 200) reports
     * goldNewUser and uvNewUser as 0.
     */
    public VisitRewardRsp(long gold, long uv, long goldAmount) {
        this.gold = gold;
        this.uv = uv;
        this.goldAmount = goldAmount;
    }

    /**
     * Argument order is gold, uv, goldAmount, goldNewUser, uvNewUser; all are longs, so swapping
     * two still compiles and silently stores them in the wrong fields.
     */
    public VisitRewardRsp(long gold, long uv, long goldAmount,long goldNewUser, long uvNewUser) {
        this.gold = gold;
        this.uv = uv;
        this.goldAmount = goldAmount;
        this.goldNewUser = goldNewUser;
        this.uvNewUser = uvNewUser;
    }

    public long getGoldNewUser() {
        return goldNewUser;
    }

    public void setGoldNewUser(long goldNewUser) {
        this.goldNewUser = goldNewUser;
    }

    public long getUvNewUser() {
        return uvNewUser;
    }

    public void setUvNewUser(long uvNewUser) {
        this.uvNewUser = uvNewUser;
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
