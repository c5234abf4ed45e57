/*
 * Adds a fragment id to the withdrawal request, so this object can go wherever a WithdrawReq is
 * accepted.
 */
package cn.com.talrevex.tuia.ecb.center.withdraw.req.draw;

import cn.com.talrevex.tuia.ecb.center.withdraw.req.WithdrawReq;

public class DrawWithdrawReq extends WithdrawReq {

    private static final long serialVersionUID = 2052951694238927217L;

    /**
     * Stays null unless set, and is serialized along with the inherited fields.
     */
    private Long fragmentId;

    public Long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

}
