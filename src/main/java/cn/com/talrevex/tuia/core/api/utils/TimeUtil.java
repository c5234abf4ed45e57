/*
 * Calendar-based date helpers: a weekday label for the current moment in the JVM's default time
 * zone, and the month numbers a date range spans.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间工具
 */
public class TimeUtil {

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 今天是周几, 如 "周一"
     */
    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK_NAMES
        // starting at 周日.
        return WEEK_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Months of year (1-12) from the month of startDate up to the one before endDate, in order:
     * 2020-10-01 to 2021-01-01 gives [10, 11, 12].
     */
    public static List<Integer> getMonthBetween(Date startDate, Date endDate) {
        List<Integer> months = new ArrayList<>();
        Calendar cursor = Calendar.getInstance();
        cursor.setTime(startDate);
        // The cursor keeps startDate's time of day, so a month is listed when its first day falls
        // before endDate: 2020-10-15 to 2020-12-15 gives [10, 11, 12]. An endDate at or before
        // that first day gives an empty list.
        cursor.set(Calendar.DAY_OF_MONTH, 1);
        while (cursor.getTime().before(endDate)) {
            months.add(cursor.get(Calendar.MONTH) + 1);
            cursor.add(Calendar.MONTH, 1);
        }
        return months;
    }
}
