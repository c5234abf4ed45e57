/*
 * Static date helpers built on Calendar, using the JVM's default time zone and locale.
 */
package cn.com.talrevex.tuia.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtil() {
    }

    /**
     * date 加上 hours 小时（负数为往前）
     */
    public static Date changeByHour(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries across day boundaries: 23:00 plus 2 hours gives 01:00 on the next
        // day.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /**
     * 今天是周几, 如 "周一"
     */
    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // WEEK_NAMES from 0.
        return WEEK_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
