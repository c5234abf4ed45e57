/*
 * Splits a delimited string into a list of strings, a list of integers or a concurrent set of
 * longs. Each method returns an immutable empty collection for null, empty or whitespace-only
 * input, and otherwise returns a new mutable collection.
 */
package cn.com.talrevex.tuia.utils;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 字符格式转换
 *
 */
public class TuiaStringUtils{

    /**
     * 根据 ,转换为List
     *
     * @param arrayStr 以逗号分隔的字符串
     * @return 拆分后的列表，空白输入返回空列表
     */
    public static List<String> getStringListByStr(String arrayStr) {
        if (!StringUtils.isBlank(arrayStr)) {
            List<String> list = new ArrayList<String>();
            // The comma is applied as a regex and pieces are not trimmed, so "a,,b" gives
            // ["a","","b"], while trailing empty pieces, as in "a,b,", are dropped.
            for (String tmpStr : arrayStr.split(",")) {
                list.add(tmpStr);
            }
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * 转换为List
     *
     * @param arrayStr 待拆分的字符串
     * @param splitStr 分隔符（正则）
     * @return 整数列表，空白输入返回空列表
     */
    public static List<Integer> getIntegerListByStr(String arrayStr, String splitStr) {
        if (!StringUtils.isBlank(arrayStr)) {
            List<Integer> list = new ArrayList<Integer>();
            for (String tmpStr : arrayStr.split(splitStr)) {
                // Any piece that is not a plain integer throws NumberFormatException; "1, 2" fails
                // on " 2". Because splitStr is a regex, "." or "|" must be escaped.
                list.add(Integer.parseInt(tmpStr));
            }
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * 转换为Set
     *
     * @param arrayStr 待拆分的字符串
     * @param splitStr 分隔符（正则）
     * @return 并发安全的Long集合，空白输入返回空集合
     */
    public static Set<Long> getLongSetByStr(String arrayStr, String splitStr) {
        if (!StringUtils.isBlank(arrayStr)) {
            // Duplicates collapse, so "3,3,4" yields two elements, and no order is kept; bad
            // pieces throw NumberFormatException as above.
            Set<Long> list = Sets.newConcurrentHashSet();
            for (String tmpStr : arrayStr.split(splitStr)) {
                list.add(Long.parseLong(tmpStr));
            }
            return list;
        }
        return Collections.emptySet();
    }

}
