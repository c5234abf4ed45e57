package cn.com.talrevex.tuia.core.biz.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

/**
 * The core's string helpers: the engine's list helpers ({@link cn.com.talrevex.tuia.tool.StringTool}),
 * plus the joins, keys and tag names that the core builds.
 */
public class StringTool extends cn.com.talrevex.tuia.tool.StringTool {

    /** Joins the parts of a key, such as an advert id and a package id. */
    public static final String KEY_SPLIT = "_";

    public static List<Integer> getIntListByStr(String arrayStr) {
        List<Integer> list = new ArrayList<>();
        if (StringUtils.isBlank(arrayStr)) {
            return list;
        }
        for (String s : arrayStr.split(",")) {
            list.add(Integer.valueOf(s));
        }
        return list;
    }

    public static String getStringByLongList(List<Long> list) {
        return join(list);
    }

    public static String getStringByIntList(List<Integer> list) {
        return join(list);
    }

    public static String getStringByStringList(List<String> list) {
        return join(list);
    }

    public static String getStringByCollection(Collection<String> list) {
        return getStringByCollection(list, ",");
    }

    /** The key of several values, such as (advertId, packageId) to "12_34"; {@link #Splitter} reads it back. */
    public static String format(Object... values) {
        return Arrays.stream(values).map(String::valueOf).collect(Collectors.joining(KEY_SPLIT));
    }

    public static List<String> Splitter(String key) {
        return Arrays.asList(key.split(KEY_SPLIT, -1));
    }

    /** An app id as a quoted value of a data query's filter. */
    public static String appendAppId(Long appId) {
        return "'" + appId + "'";
    }

    /** An app's industry tag and flow tag shown as one name, such as "游戏-休闲". */
    public static String appendTagName(String industryTagName, String flowTagName) {
        if (StringUtils.isBlank(industryTagName)) {
            return flowTagName;
        }
        if (StringUtils.isBlank(flowTagName)) {
            return industryTagName;
        }
        return industryTagName + "-" + flowTagName;
    }

    /** The value of a parameter in a URL's query, or null. */
    public static String getUrlParamValue(String url, String name) {
        if (StringUtils.isBlank(url) || !url.contains("?")) {
            return null;
        }
        String query = StringUtils.substringAfter(url, "?");
        for (String pair : StringUtils.substringBefore(query, "#").split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                return kv.length > 1 ? kv[1] : "";
            }
        }
        return null;
    }

    private static String join(Collection<?> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return list.stream().map(String::valueOf).collect(Collectors.joining(","));
    }
}
