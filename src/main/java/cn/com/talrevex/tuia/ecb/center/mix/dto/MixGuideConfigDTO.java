/*
 * Holds the new-user guide settings: a reward value and a coded cash-reward setting, both stored
 * and returned unchanged.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

public class MixGuideConfigDTO implements Serializable{
    private static final long serialVersionUID = 1334442611107869518L;
    /**
     * 新手奖励
     */
    private Integer newUserReward;
    /**
     * 新手现金奖励 配置
     * 0 : 无现金奖励,
     * 1 : 30
     * 2 : 40
     * 3 : 50
     * 4 : 60
     * 5 : 70
     * 6 : 80
     * 7 : 90
     * 8 : 100
     */
    private Integer newUserCashReward;

    public Integer getNewUserReward() {
        return newUserReward;
    }

    public void setNewUserReward(Integer newUserReward) {
        this.newUserReward = newUserReward;
    }

    /**
     * Returns the code as stored; nothing here maps it to an amount or checks that it lies in the
     * documented range, and it is null when unset.
     */
    public Integer getNewUserCashReward() {
        return newUserCashReward;
    }

    public void setNewUserCashReward(Integer newUserCashReward) {
        this.newUserCashReward = newUserCashReward;
    }

}
