/*
 * Builds and parses dash-separated HBase row keys for advertising statistics, each starting with
 * the advert id's digits reversed and followed by type, app, slot, day or time segments. The parse
 * methods split on the same dash and pick segments by position, so each one works only on keys
 * shaped by its matching builder. Day segments come from DateUtils.getDayNumber, applied to today
 * or to a given date. getRowKeys instead prefixes an underscore-joined id with part of its MD5
 * hash.
 */
package cn.com.talrevex.tuia.core.util;

import java.util.Map;
import org.springframework.util.DigestUtils;
import com.google.common.collect.Maps;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.base.Splitter;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HbaseUtil {

    /**
     * The parsers split on this separator, and the builders write the same character as a literal.
     */
    private static final String joiner = "-";

    public static String buildRowKey(Long advertId, Long appId, Integer type) {
        // Reversal puts the id's last digit first, e.g. 1230 becomes "0321". Layout: reversed
        // id-type-day-appId, with the final segment left empty when appId is null.
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        rowkeyBuffer.append("-").append(type);
        String today = String.valueOf(DateUtils.getDayNumber(new Date()));
        rowkeyBuffer.append("-").append(today).append("-");
        if (appId != null) {
            rowkeyBuffer.append(String.valueOf(appId));
        }
        return rowkeyBuffer.toString();
    }

    /**
     * Same layout as above, but the day comes from the given date instead of today.
     */
    public static String buildRowKey(Long advertId, Long appId, Integer type, Date date) {
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        rowkeyBuffer.append("-").append(type);
        String today = String.valueOf(DateUtils.getDayNumber(date));
        rowkeyBuffer.append("-").append(today).append("-");
        if (appId != null) {
            rowkeyBuffer.append(String.valueOf(appId));
        }
        return rowkeyBuffer.toString();
    }

    public static String buildHourRowKey(Long advertId, Long appId, String curDate, String curHour) {
        // Layout: reversed id-appId-day-hour; curDate is parsed with DateUtils.getDayDate, and
        // getCurHourByRowKey reads the hour back as the last segment.
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        rowkeyBuffer.append("-").append(appId);
        String today = String.valueOf(DateUtils.getDayNumber(DateUtils.getDayDate(curDate)));
        rowkeyBuffer.append("-").append(today).append("-").append(curHour);
        return rowkeyBuffer.toString();
    }

    /**
     * Shortest key: reversed id-day, for today.
     */
    public static String buildRowKey(Long advertId) {
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        String today = String.valueOf(DateUtils.getDayNumber(new Date()));
        rowkeyBuffer.append("-").append(today);
        return rowkeyBuffer.toString();
    }

    public static String buildRowKey(Long advertId, Date date) {
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        String today = String.valueOf(DateUtils.getDayNumber(date));
        rowkeyBuffer.append("-").append(today);
        return rowkeyBuffer.toString();
    }

    /**
     * Layout: reversed id-slotId-day, so getSlotIdByRowKey finds the slot in the second segment.
     */
    public static String buildSlotRowKey(Long advertId, Long slotId) {
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        String today = String.valueOf(DateUtils.getDayNumber(new Date()));
        rowkeyBuffer.append("-").append(slotId).append("-").append(today);
        return rowkeyBuffer.toString();
    }

    /**
     * 分钟ROWKEY
     * @param advertId
     * @param appId
     * @param dateTime 日期时间
     * @return
     */
    public static String buildEveryMinuteRowKey(Long advertId, Long appId, String dateTime) {
        // Without an appId the segment is left out rather than left empty, so
        // getAppIdByEveryMinuteRowKey reads the right segment only from keys built with one.
        StringBuffer rowkeyBuffer = new StringBuffer(String.valueOf(advertId)).reverse();
        if (appId != null) {
            rowkeyBuffer.append("-").append(String.valueOf(appId));
        }
        rowkeyBuffer.append("-").append(dateTime);
        return rowkeyBuffer.toString();
    }


    public static Long getAppIdByEveryMinuteRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        String appId = stringList.get(1);
        return Long.parseLong(appId);
    }

    /**
     * 第二段为空时按无类型处理，appId 取第五段，否则取第四段
     *
     * @param rowKey
     * @return
     */
    public static Long getAppIdByRowKey(String rowKey) {
        // For "0321-2-<day>-99" the type segment is "2", so index 3 yields 99; a blank type
        // segment moves the app id to index 4. A non-numeric type segment makes parseInt throw
        // NumberFormatException.
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        String activityTypeStr = stringList.get(1);
        Integer activityType = -1;
        if (StringUtils.isNotBlank(activityTypeStr)) {
            activityType = Integer.parseInt(activityTypeStr);
        }
        int index = 3;
        if (activityType == -1) {
            index = 4;
        }
        String appId = stringList.get(index);
        return Long.parseLong(appId);
    }

    public static Long getSlotIdByRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        String slotId = stringList.get(1);
        return Long.parseLong(slotId);
    }

    public static String getCurHourByRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        // Takes the last segment whatever the key's length, which is the hour that buildHourRowKey
        // appends.
        String curHour = stringList.get(stringList.size() - 1);
        return curHour;
    }

    public static Long getAdvertIdByRowKey(String rowKey) {
        List<String> stringList = Splitter.on(joiner).splitToList(rowKey);
        // Undoes the builders' digit reversal: "0321" becomes "1230".
        String advertId = new StringBuffer(stringList.get(0)).reverse().toString();
        return Long.parseLong(advertId);
    }

    public static Map<Integer,String> getRowKeys(Long advertId,Integer subType,List<Integer> depthSubtypes){
        // Returns one key per depth subtype; a duplicate subtype overwrites its earlier entry with
        // an identical key.
        Map<Integer,String> resultMap = Maps.newHashMapWithExpectedSize(depthSubtypes.size());

        for(Integer depthSubtype:depthSubtypes){
            String advertkey = advertId + "_0_"+subType+"_"+depthSubtype;
            // The key is the first four hex characters of the MD5 of the id string, a dash, then
            // the id string itself; e.g. advertId 5, subType 1, depth 2 gives "<4 hex>-5_0_1_2".
            // getBytes uses the platform default charset.
            String rowKey = DigestUtils.md5DigestAsHex(advertkey.getBytes()).substring(0, 4) + "-"+advertkey;
            resultMap.put(depthSubtype, rowKey);
        }
        return resultMap;
    }
}
