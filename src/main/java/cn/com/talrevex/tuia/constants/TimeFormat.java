/*
 * Holds a date pattern of four-digit year, month and day.
 */
package cn.com.talrevex.tuia.constants;

/**
 * 记录时间格式化常量类
 *
 */
public class TimeFormat {

    private TimeFormat() {}

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

}
