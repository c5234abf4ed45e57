/*
 * Static date helpers that cannot be instantiated. Both methods pass their arguments straight to
 * DateUtils, so parsing and day counting behave exactly as that library does.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * 解析 yyyy-MM-dd
     */
    public static Date getDayDate(String day) {
        return DateUtils.getDayDate(day);
    }

    /**
     * 两个日期相差的天数，end 早于 start 时为负
     */
    public static Integer daysBetween(Date start, Date end) {
        return DateUtils.daysBetween(start, end);
    }
}
