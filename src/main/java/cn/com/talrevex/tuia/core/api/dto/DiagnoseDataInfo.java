/*
 * Carries one diagnosis reading: a remindType code, today's value and two reduce ratios. The code
 * is chosen from the constants BIDDING_TIME (1), PRE_CTR (4), PRE_CVR (5), AFEE (6) and
 * LAUNCH_ORDER (7). DiagnoseExceptionInfo collects these readings in a list.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DiagnoseDataInfo implements Serializable {

    private static final long serialVersionUID = 251856215801022613L;

    public static final Integer BIDDING_TIME = 1;
    public static final Integer PRE_CTR = 4;
    public static final Integer PRE_CVR = 5;
    public static final Integer AFEE = 6;
    public static final Integer LAUNCH_ORDER = 7;

    private Integer remindType;

    private Double todayValue;

    /**
     * Both ratios are package-private, unlike the other fields, so classes in the same package can
     * reach them without the setters; each is null until set.
     */
    Double reduceRatio1;
    Double reduceRatio2;

    public Integer getRemindType() {
        return remindType;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public Double getTodayValue() {
        return todayValue;
    }

    public void setTodayValue(Double todayValue) {
        this.todayValue = todayValue;
    }

    public Double getReduceRatio1() {
        return reduceRatio1;
    }

    public void setReduceRatio1(Double reduceRatio1) {
        this.reduceRatio1 = reduceRatio1;
    }

    public Double getReduceRatio2() {
        return reduceRatio2;
    }

    public void setReduceRatio2(Double reduceRatio2) {
        this.reduceRatio2 = reduceRatio2;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
