/*
 * Carries a user's money-tree snapshot, holding yesterday's accumulated income, consecutive login
 * days, whether something was planted today and the current date, as a serializable bean with
 * plain getters and setters.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;
import java.util.Date;

public class MoneyTreeDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across rebuilds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -8330410298498401009L;

    /**
     * 昨日累计收益
     */
    private long income;

    /**
     * 连续登陆天数
     */
    private int continueDays;

    /**
     * 当天是否种植
     */
    private boolean todayPlant;

    /**
     * 当前日期
     */
    private Date curDate;

    /**
     * Returns the stored Date reference itself, so a caller that mutates it also changes this
     * object's curDate.
     */
    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public boolean isTodayPlant() {
        return todayPlant;
    }

    public void setTodayPlant(boolean todayPlant) {
        this.todayPlant = todayPlant;
    }

    /**
     * Primitive fields default to 0 and false, so an unset income reads as 0 rather than null.
     */
    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public int getContinueDays() {
        return continueDays;
    }

    public void setContinueDays(int continueDays) {
        this.continueDays = continueDays;
    }

}
