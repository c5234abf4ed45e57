/*
 * Serializable bean holding a count of continuing days and a flag for whether a withdraw ticket
 * was obtained, each with a plain getter and setter.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class MoneyTreePlantDto implements Serializable {
    private static final long serialVersionUID = -7246938116271255047L;
    private int continueDays;
    /**
     * Primitive boolean, so a fresh instance reads false, and its getter uses the is- prefix that
     * bean conventions use for boolean properties.
     */
    private boolean obtainWithdrawTicket;

    public int getContinueDays() {
        return continueDays;
    }

    public void setContinueDays(int continueDays) {
        this.continueDays = continueDays;
    }

    public boolean isObtainWithdrawTicket() {
        return obtainWithdrawTicket;
    }

    public void setObtainWithdrawTicket(boolean obtainWithdrawTicket) {
        this.obtainWithdrawTicket = obtainWithdrawTicket;
    }
}
