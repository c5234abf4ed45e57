/*
 * Pairs a WithdrawConditionVo with a WithdrawResultVo in one serializable object, with plain
 * getters and setters for each. Both fields start null and are set independently, so a reader may
 * find either one present without the other.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.model.vo;

import java.io.Serializable;

public class WithdrawVo implements Serializable {

    private WithdrawConditionVo withdrawConditionVo;

    private WithdrawResultVo withdrawResultVo;

    public WithdrawConditionVo getWithdrawConditionVo() {
        return withdrawConditionVo;
    }

    public void setWithdrawConditionVo(WithdrawConditionVo withdrawConditionVo) {
        this.withdrawConditionVo = withdrawConditionVo;
    }

    public WithdrawResultVo getWithdrawResultVo() {
        return withdrawResultVo;
    }

    public void setWithdrawResultVo(WithdrawResultVo withdrawResultVo) {
        this.withdrawResultVo = withdrawResultVo;
    }
}
