/*
 * Produces hour keys in yyyyMMddHH form for windows around a given time. The windows are the
 * current and previous hour today, yesterday or on each of the last seven days, and runs of whole
 * hours since midnight. The pair methods format the time directly. The run methods slice a cached
 * 192-hour list: index 0 is midnight seven days before the load date, so index 24*d is midnight d
 * days later and index 168 is midnight of the load date. Any exception leaves an empty or partly
 * filled result instead of propagating.
 */
package cn.com.talrevex.tuia.utils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class TimeKeySet {

    protected static final DateTimeFormatter HOUR_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHH");

    protected static final DateTimeFormatter DAY_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");

    public static String getNowHour(LocalDateTime time) {
        String nowHour = time.format(TimeKeySet.HOUR_FORMATTER);
        return nowHour;
    }

    /**
     * Current hour first, then the previous one; at 00:xx, minusHours rolls the previous key back
     * to hour 23 of the prior day.
     */
    public static List<String> getNowHourTimeKeySet(LocalDateTime time) {
        List<String> timeKeySet = new ArrayList<>();
        String nowHour = time.format(TimeKeySet.HOUR_FORMATTER);
        String  lastHour= time.minusHours(1).format(TimeKeySet.HOUR_FORMATTER);
        timeKeySet.add(nowHour);
        timeKeySet.add(lastHour);
        return timeKeySet;
    }

    public static List<String> getTodayTimeKeySet(LocalDateTime time) {
        List<String> timeKeySet = new ArrayList<>();
        // At hour 0 nothing is returned; at hour 1 the slice below is empty.
        int hour=time.getHour()-1;
        if(hour<0){
            return timeKeySet;
        }
        // Example: at 10:xx, hour is 9, so subList(168, 177) yields the load date's keys 00
        // through 08, ending two hours before the current hour.
        hour=144+24+hour;
        try {
            timeKeySet= hourlyTimestampCache.get(time.format(TimeKeySet.DAY_FORMATTER)).subList(168, hour);
            return timeKeySet;
        }catch (Exception e){
            return timeKeySet;
        }
    }

    /**
     * Like getNowHourTimeKeySet but one day earlier: the same hour yesterday, then the hour before
     * it.
     */
    public static List<String> getYesterDayHourTimeKeySet(LocalDateTime time) {
        List<String> timeKeySet = new ArrayList<>();
        String nowHour = time.minusDays(1).format(TimeKeySet.HOUR_FORMATTER);
        String  lastHour= time.minusDays(1).minusHours(1).format(TimeKeySet.HOUR_FORMATTER);
        timeKeySet.add(nowHour);
        timeKeySet.add(lastHour);
        return timeKeySet;
    }

    public static List<String> getYesterdayTimeKeySet(LocalDateTime time) {
        List<String> timeKeySet = new ArrayList<>();
        int hour=time.getHour()-1;
        if(hour<0){
            return timeKeySet;
        }
        // Same slice shifted one day back: at 10:xx, subList(144, 153) gives the keys 00 through
        // 08 of the day before the load date.
        hour=120+24+hour;
        try {
            timeKeySet= hourlyTimestampCache.get(time.format(TimeKeySet.DAY_FORMATTER)).subList(144, hour);
            return timeKeySet;
        }catch (Exception e){
            return timeKeySet;
        }
    }

    /**
     * Day 0 is seven days back and day 6 is yesterday; each entry holds that day's same hour, then
     * the hour before it.
     */
    public static Map<Integer, List<String>> getSevenDayHourTimeKeySet(LocalDateTime time) {
        Map<Integer, List<String>> map=new HashMap<>();
        try {
            for(Integer day=0;day<7;day++){
                List<String> timeKeySet = new ArrayList<>();
                Integer minusDay=7-day;
                String nowHour = time.minusDays(minusDay).format(TimeKeySet.HOUR_FORMATTER);
                String  lastHour= time.minusDays(minusDay).minusHours(1).format(TimeKeySet.HOUR_FORMATTER);
                timeKeySet.add(nowHour);
                timeKeySet.add(lastHour);
                map.put(day, timeKeySet);
            }
            return map;
        }catch (Exception e){
            return map;
        }
    }

    public static Map<Integer, List<String>> getSevenDayKeySet(LocalDateTime time) {
        int hour=time.getHour()-1;
        Map<Integer, List<String>> map=new HashMap<>();
        if(hour<0){
            return map;
        }
        try {
            for(Integer day=0;day<7;day++){
                // Day d slices indices 24*d to 24*d + hour, giving that day's keys 00 through two
                // hours before the current hour; day 0 is seven days before the load date and day
                // 6 is the day before it.
                List<String> timeKeySet= hourlyTimestampCache.get(time.format(TimeKeySet.DAY_FORMATTER)).subList(24*day, hour);
                map.put(day, timeKeySet);
                // The slice end grows by 24 on each pass so that it stays the same offset past
                // each day's midnight start.
                hour=hour+24;
            }
            return map;
        }catch (Exception e){
            return map;
        }
    }
    
    /**
     * Entries are keyed by the day string; each expires one hour after it is written, and at most
     * 200 are kept.
     */
    private static LoadingCache<String, List<String>> hourlyTimestampCache = CacheBuilder.newBuilder().expireAfterWrite(1, TimeUnit.HOURS).maximumSize(200).build(
            new CacheLoader<String, List<String>>() {
                @Override
                public List<String> load(String key) throws Exception {
                    // 192 is 8 × 24 hours, running from midnight seven days before the current
                    // date through the last hour of the current date; the list is built from the
                    // date at load time, not from the key.
                    List<String> hourlyTimestamps = Stream.iterate(LocalDateTime.of(LocalDate.now().minusDays(7), LocalTime.MIN), time -> time.plusHours(1))
                            .limit(192)
                            .map(localDateTime -> localDateTime.format(TimeKeySet.HOUR_FORMATTER))
                            .collect(Collectors.toList());
                    return hourlyTimestamps;
                }
            });
}
