/*
 * Builds an end-of-day timestamp by string slicing alone: the first ten characters are kept, any
 * time part after them is replaced, and the date is never parsed or validated.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

/**
 * 取某天的结束时间
 */
public class GetEndOfDay {

    private GetEndOfDay() {
    }

    /**
     * @param day yyyy-MM-dd 开头的日期
     * @return 当天的 yyyy-MM-dd 23:59:59；day 为 null 或不足 yyyy-MM-dd 时原样返回
     */
    public static String getEndTime(String day) {
        if (day == null || day.length() < 10) {
            return day;
        }
        return day.substring(0, 10) + " 23:59:59";
    }
}
