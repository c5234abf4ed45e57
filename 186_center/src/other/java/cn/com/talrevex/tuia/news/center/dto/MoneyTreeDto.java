/*
 * Carries an income as a long and a count of continuing days as an int in one serializable bean,
 * with plain getters and setters and no checks.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class MoneyTreeDto implements Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing it makes previously serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = -8330410298498401009L;
    private long income;
    private int continueDays;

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
