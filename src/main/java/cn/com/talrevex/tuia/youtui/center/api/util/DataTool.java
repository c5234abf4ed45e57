/*
 * Static helpers for service data: rounded long division, skipping blank or literal "null" strings
 * when filling maps or converting values, reading a string from a JSON extra-info field, ordering
 * missions, and testing whether a user account is new or was created today.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import cn.com.talrevex.tuia.youtui.center.api.dto.consumer.UserAccountCenter;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.MissionDto;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

public class DataTool {
    private DataTool(){}

    public static Long devide( Long num1, Long num2 ){
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        // Rounds to zero decimals, half up: 7/2 gives 4 and 5/3 gives 2. A zero divisor throws
        // ArithmeticException, and a null argument fails on unboxing.
        return bigDecimal1.divide(bigDecimal2, 0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    public static void mapPut(Map<String, String> map, String value, String name){
        // The literal text "null" is treated like a blank value, so neither is stored.
        if( StringUtils.isNotBlank(value) && !Objects.equals("null", value) ){
            map.put(name, value);
        }
    }
    public static <R> R convert(String value, Function<String, R> funtion){
        if( StringUtils.isBlank(value) || Objects.equals("null", value) ){
            return null;
        }else{
            // Exceptions from the function, such as a parse failure, propagate to the caller.
            return funtion.apply(value);
        }
    }

    public static <R> R convert(String value, Function<String, R> funtion, R defaultValue ){
        if( StringUtils.isBlank(value) || Objects.equals("null", value) ){
            return defaultValue;
        }else{
            return funtion.apply(value);
        }
    }

    public static String getValueFromExtInfo(String extInfo, String key, String defaultValue){
        if( StringUtils.isBlank(extInfo) ){
            return defaultValue;
        }
        JSONObject jsonObject = JSONObject.parseObject(extInfo);
        // The value is cast to String, so a non-string JSON value for the key throws
        // ClassCastException.
        return (String) jsonObject.getOrDefault(key, defaultValue);
    }

    /**
     * 任务排序比较器
     */
    public static int missionComparator(MissionDto item1, MissionDto item2){
        // Orders by group ascending, then by sort value ascending, then by id ascending; returns 0
        // only when all three match.
        if( item1.getMissionGroup() < item2.getMissionGroup() ){
            return -1;
        }else if( item1.getMissionGroup() > item2.getMissionGroup() ){
            return 1;
        }
        if( item1.getMissionSort() > item2.getMissionSort() ){
            return 1;
        }else if( item1.getMissionSort() < item2.getMissionSort() ){
            return -1;
        }
        if( item1.getId() > item2.getId() ){
            return 1;
        }else if( item1.getId() < item2.getId() ){
            return -1;
        }
        return 0;
    }

    public static boolean isNewUser(UserAccountCenter userAccountCenter){
        // 兼容下userAccountCenter为null的情况
        if (userAccountCenter == null){
            return false;
        }
        // A null mark counts as not new.
        return (userAccountCenter.getMark() != null && userAccountCenter.getMark() >= 1) ;
    }

    public static boolean isFirstDay(UserAccountCenter account){
        if( account == null || account.getGmtCreate() == null ){
            return false;
        }

        // Builds the midnight that starts tomorrow, in the default time zone; the locale does not
        // change the zone.
        Calendar cal = Calendar.getInstance(Locale.CHINESE);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DATE, 1);
        Long endTime = cal.getTime().getTime();
        // True when creation is less than a day before tomorrow's midnight, that is, any time from
        // today's midnight on. At 15:00, an account created at 08:00 today is 16 hours back and
        // passes, while one created at 23:00 yesterday is 25 hours back and fails.
        return (endTime - account.getGmtCreate().getTime()) < 60 * 60 * 24 * 1000L;
    }
}
