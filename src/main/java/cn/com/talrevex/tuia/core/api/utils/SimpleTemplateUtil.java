/*
 * Fills #key# placeholders by plain literal text replacement, applying one map entry at a time to
 * the result so far.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.util.Map;

/**
 * 简单文本模板: 模板中的 #key# 替换为参数中 key 对应的值
 */
public class SimpleTemplateUtil {

    /**
     * "尊敬的#linkMan#" with {linkMan: "张三"} gives "尊敬的张三"; placeholders without a value stay.
     */
    public static String render(String template, Map<String, String> params) {
        String result = template;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // String.replace swaps every occurrence, so "#a#-#a#" with {a: "1"} gives "1-1". A
            // null value throws NullPointerException. A value that itself contains another #key#
            // can be replaced again by a later entry, depending on the map's iteration order.
            result = result.replace("#" + entry.getKey() + "#", entry.getValue());
        }
        return result;
    }
}
