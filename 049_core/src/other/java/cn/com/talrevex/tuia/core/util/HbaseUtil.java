/*
 * Builds and parses row key strings for stored statistics, joined by a dash. Each builder starts
 * with the advertId digits reversed and then adds type, app, slot, day or hour segments. Each
 * parser splits a key on the same dash and picks a segment by its position, so it only reads keys
 * laid out by its matching builder. getRowKeys is the exception: it joins with underscores and
 * puts the first four hex characters of the key's MD5 in front. All methods are static and keep no
 * state beyond the joiner constant.
 */
package cn.com.talrevex.tuia.core.util;

import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.base.Splitter;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.DigestUtils;

public class HbaseUtil {
    /**
     * Every builder joins segments with this and every parser splits on it, so a dash inside a
     * segment would shift the positions the parsers read.
     */
    private static final String joiner = "-";

    /**
     * @param appId 媒体ID或者公司id
     * @param type  活动类型ID
     */
    public static String buildRowKey(Long advertId, Long appId, Integer type) {
        // Reversing the digits puts the last digit first, so consecutive ids such as 123 and 124
        // become "321" and "421" and differ from the first character.
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        rowkeyBuffer.append(joiner).append(type);
        String today = String.valueOf(DateUtils.getDayNumber(new Date()));
        rowkeyBuffer.append(joiner).append(today).append(joiner);
        // With appId 45 the key for advertId 123 and type 2 is "321-2-<day>-45". With no appId it
        // ends in a bare dash, "321-2-<day>-", and the dash stays.
        if(appId != null){
            rowkeyBuffer.append(String.valueOf(appId));
        }
        return rowkeyBuffer.toString();
    }

    /**
     * This is the same layout as the method above, but the day segment comes from the given date
     * instead of the current date.
     */
    public static String buildRowKey(Long advertId, Long appId, Integer type,Date date) {
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        rowkeyBuffer.append(joiner).append(type);
        String today = String.valueOf(DateUtils.getDayNumber(date));
        rowkeyBuffer.append(joiner).append(today).append(joiner);
        if(appId != null){
            rowkeyBuffer.append(String.valueOf(appId));
        }
        return rowkeyBuffer.toString();
    }

    /**
     * The result is "321-45-<day>-<hour>", and getCurHourByRowKey reads back the final segment.
     */
    public static String buildHourRowKey(Long advertId, Long appId, String curDate, String curHour){
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        rowkeyBuffer.append(joiner).append(appId);
        String today = String.valueOf(DateUtils.getDayNumber(DateUtils.getDayDate(curDate)));
        rowkeyBuffer.append(joiner).append(today).append(joiner).append(curHour);
        return rowkeyBuffer.toString();
    }

    public static String buildRowKey(Long advertId){
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        String today = String.valueOf(DateUtils.getDayNumber(new Date()));
        rowkeyBuffer.append(joiner).append(today);
        return rowkeyBuffer.toString();
    }

    public static String buildRowKey(Long advertId,Date date){
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        String today = String.valueOf(DateUtils.getDayNumber(date));
        rowkeyBuffer.append(joiner).append(today);
        return rowkeyBuffer.toString();
    }

    /**
     * The result is "321-<slotId>-<day>", which getSlotIdByRowKey reads at index 1.
     */
    public static String buildSlotRowKey(Long advertId, Long slotId) {
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        String today = String.valueOf(DateUtils.getDayNumber(new Date()));
        rowkeyBuffer.append(joiner).append(slotId).append(joiner).append(today);
        return rowkeyBuffer.toString();
    }

    public static String buildEveryMinuteRowKey(Long advertId,Long appId,String dateTime){
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        // A null appId leaves the segment out, so the key becomes "321-<dateTime>".
        if(appId != null){
            rowkeyBuffer.append(joiner).append(String.valueOf(appId));
        }
        rowkeyBuffer.append(joiner).append(dateTime);
        return rowkeyBuffer.toString();
    }

    /*
     * 通过统计日志rowkey获取appId
     */
    public static Long getAppIdByEveryMinuteRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        // For keys built without an appId, index 1 holds the start of dateTime and not an app id.
        String appId = stringList.get(1);
        return Long.parseLong(appId);
    }
    /*
     * 通过统计日志rowkey获取appId
     */
    public static Long getAppIdByRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        String activityTypeStr = stringList.get(1);
        Integer activityType = -1;
        if(StringUtils.isNotBlank(activityTypeStr)){
            activityType = Integer.parseInt(activityTypeStr);
        }
        // For "321-2-<day>-45" the type "2" is not blank, so index 3 gives 45. A blank type
        // segment makes it read index 4 instead.
        int index = activityType == -1?4:3;
        String appId = stringList.get(index);
        return Long.parseLong(appId);
    }
    public static Long getSlotIdByRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        String slotId = stringList.get(1);
        return Long.parseLong(slotId);
    }

    public static Map<Integer,String> getRowKeys(Long advertId,Integer subType,List<Integer> depthSubtypes){
        Map<Integer,String> resultMap = Maps.newHashMapWithExpectedSize(depthSubtypes.size());

        for(Integer depthSubtype:depthSubtypes){
            String advertkey = advertId + "_0_"+subType+"_"+depthSubtype;
            // For advertId 123, subType 5 and depthSubtype 7 the key is "<4 hex chars>-123_0_5_7".
            // The map is keyed by depthSubtype, so a repeated depthSubtype keeps only one entry.
            String rowKey = DigestUtils.md5DigestAsHex(advertkey.getBytes()).substring(0, 4) + "-"+advertkey;
            resultMap.put(depthSubtype, rowKey);
        }
        return resultMap;
    }

    public static String getCurHourByRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        // The last segment is taken whatever the key length, and it matches the hour appended by
        // buildHourRowKey.
        String curHour = stringList.get(stringList.size()-1);
        return curHour;
    }

    public static Long getAdvertIdByRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        // Reversing the first segment again undoes the builders, turning "321" back into "123".
        String advertId = new StringBuffer(stringList.get(0)).reverse().toString();
        return Long.parseLong(advertId);
    }
}
