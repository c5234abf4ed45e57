/*
 * Splits a delimited string into a list or set of strings, integers or longs; null, empty or
 * whitespace-only input gives an empty collection, and pieces are never trimmed.
 */
package cn.com.talrevex.tuia.utils;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class TuiaStringUtils {

    /**
     *
     * 通过","分割字符串，获得String类型的集合数据类型
     *
     * @param arrayStr
     * @return
     */
    public static List<String> getStringListByStr(String arrayStr) {
        if (!StringUtils.isBlank(arrayStr)) {
            List<String> list = new ArrayList<String>();
            // split drops trailing empty pieces, so "a,b,," gives [a, b], while "a,,b" keeps an
            // empty middle element.
            String[] array = arrayStr.split(",");
            for (String s : array) {
                list.add(s);
            }
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * 通过splitStr分割字符串，获得Integer类型的集合数据类型
     *
     * @param arrayStr
     * @param splitStr
     * @return
     */
    public static List<Integer> getIntegerListByStr(String arrayStr,String splitStr) {
        if (!StringUtils.isBlank(arrayStr)) {
            List<Integer> list = new ArrayList<>();
            // splitStr is read as a regular expression, so a delimiter such as "|" or "." does not
            // match its literal text.
            String[] array = arrayStr.split(splitStr);
            for(String s : array) {
                // Pieces are parsed as they stand, so "1, 2" or "1,,2" throws
                // NumberFormatException.
                list.add(Integer.parseInt(s));
            }
            return list;
        }
        return Collections.emptyList();
    }

    public static Set<Long> getLongSetByStr(String arrayStr,String splitStr) {
        if (!StringUtils.isBlank(arrayStr)) {
            // Duplicates collapse, so "3;3;4" split on ";" yields {3, 4}.
            Set<Long> list = Sets.newConcurrentHashSet();
            String[] array = arrayStr.split(splitStr);
            for(String s: array){
                list.add(Long.parseLong(s));
            }
            return list;
        }
        return Collections.emptySet();
    }

    public static Set<String> getStringSetByStr(String arrayStr,String splitStr) {
        if (!StringUtils.isBlank(arrayStr)) {
            Set<String> list = Sets.newConcurrentHashSet();
            String[] array = arrayStr.split(splitStr);
            for(String s: array){
                list.add(s);
            }
            return list;
        }
        // This empty result, unlike the others, can be modified.
        return Sets.newHashSet();
    }
}
