package cn.com.talrevex.wolf.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's date helper (wolf library): the day, minute and second formats,
 * parsing, day arithmetic and day boundaries its callers use. Days are "yyyy-MM-dd", seconds
 * "yyyy-MM-dd HH:mm:ss", times of day "HH:mm" and "HH:mm:ss". A text that does not parse gives
 * null.
 */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final String SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String MILLISECOND = "yyyy-MM-dd HH:mm:ss.SSS";

    private DateUtils() {
    }

    private static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDayStr(Date date) {
        return format(date, DAY);
    }

    public static String getMinuteStr(Date date) {
        return format(date, MINUTE);
    }

    public static String getSecondStr(Date date) {
        return format(date, SECOND);
    }

    /** "HH:mm" of the date. */
    public static String getMinuteOnlyStr(Date date) {
        return format(date, "HH:mm");
    }

    /** "HH:mm:ss" of the date. */
    public static String getSecondOnlyStr(Date date) {
        return format(date, "HH:mm:ss");
    }

    /** "yyyyMMdd" of the moment given in milliseconds. */
    public static String getOnlyDayStr(long millis) {
        return format(new Date(millis), "yyyyMMdd");
    }

    /** The current time to the millisecond, for logs. */
    public static String getMillisecond() {
        return format(new Date(), MILLISECOND);
    }

    /** Yesterday as "yyyy-MM-dd". */
    public static String getYesterday() {
        return getDayStr(daysAddOrSub(new Date(), -1));
    }

    /** Parses "yyyy-MM-dd" (a longer text is read up to its day). */
    public static Date getDayDate(String day) {
        return parse(day, DAY);
    }

    /** The start of the date's day. */
    public static Date getDayDate(Date date) {
        return getDayStartTime(date);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss". */
    public static Date getSecondDate(String text) {
        return parse(text, SECOND);
    }

    public static Date daysAddOrSub(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date changeByDay(Date date, int days) {
        return daysAddOrSub(date, days);
    }

    public static Date minutesAddOrSub(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    private static Date add(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** 00:00:00.000 of the date's day. */
    public static Date getDayStartTime(Date date) {
        return dayAt(date, 0, 0, 0, 0);
    }

    public static Date getDayStartTime(String day) {
        return getDayStartTime(getDayDate(day));
    }

    /** 23:59:59 of the date's day. */
    public static Date getDayEndTime(Date date) {
        return dayAt(date, 23, 59, 59, 0);
    }

    public static Date getDayEndTime(String day) {
        return getDayEndTime(getDayDate(day));
    }

    public static Date getStartTime(Date date) {
        return getDayStartTime(date);
    }

    public static Date getEndTime(Date date) {
        return getDayEndTime(date);
    }

    public static Date getStartTime(String day) {
        return getDayStartTime(day);
    }

    public static Date getEndTime(String day) {
        return getDayEndTime(day);
    }

    private static Date dayAt(Date date, int hour, int minute, int second, int millis) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millis);
        return calendar.getTime();
    }

    /** Seconds from now to the coming midnight. */
    public static int getToTomorrowSeconds() {
        Date now = new Date();
        Date tomorrow = getDayStartTime(daysAddOrSub(now, 1));
        return (int) ((tomorrow.getTime() - now.getTime()) / 1000);
    }

    /** Calendar days from the first date's day to the second's; negative when the second is earlier. */
    public static int daysBetween(Date from, Date to) {
        long start = getDayStartTime(from).getTime();
        long end = getDayStartTime(to).getTime();
        return (int) Math.round((end - start) / (24 * 3600 * 1000.0));
    }

    /** The day as the number yyyyMMdd. */
    public static int getDayNumber(Date date) {
        return Integer.parseInt(format(date, "yyyyMMdd"));
    }

    /** The day as the number yyMMdd. */
    public static int getYYDayNumber(Date date) {
        return Integer.parseInt(format(date, "yyMMdd"));
    }

    /** The hour of a "HH:mm" text. */
    public static int getHour(String hourMinute) {
        return Integer.parseInt(hourMinute.trim().split(":")[0]);
    }

    /** The minute of a "HH:mm" text. */
    public static int getMinute(String hourMinute) {
        return Integer.parseInt(hourMinute.trim().split(":")[1]);
    }

    /** Compares two "HH:mm" texts by time of day: negative, zero or positive. */
    public static int compareHHmmInString(String first, String second) {
        return Integer.compare(getHour(first) * 60 + getMinute(first), getHour(second) * 60 + getMinute(second));
    }
}
