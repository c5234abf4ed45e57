/*
 * Converts between comma-joined strings and string lists. A round trip keeps the list only when
 * its elements are non-empty and contain no commas.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 逗号分隔的字符串与列表互转
 */
public class StringTool {

    private static final String SPLIT_CHAR = ",";

    private StringTool() {
    }

    /**
     * ["a","b"] 转为 "a,b"，空列表为 ""
     */
    public static String getStringByList(List<String> list) {
        // A null list and an empty list both give "", so the result cannot tell them apart.
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        return String.join(SPLIT_CHAR, list);
    }

    /**
     * "a,b" 转为 ["a","b"]，空串为空列表
     */
    public static List<String> getStringListByStr(String arrayStr) {
        if (StringUtils.isBlank(arrayStr)) {
            return new ArrayList<>();
        }
        // split drops trailing empty parts, so "a,b," gives [a, b]. Copying into an ArrayList
        // makes the result resizable.
        return new ArrayList<>(Arrays.asList(arrayStr.split(SPLIT_CHAR)));
    }
}
