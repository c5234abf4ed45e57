/*
 * Reads query parameters from a URL. findValueByKey scans with a regular expression for a single
 * key, and uRLRequest passes everything after the first "?" to UrlUtils.explainURLParams.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.wolf.utils.UrlUtils;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class UrlParseUtils {
    /**
     * Group 2 is the key, taken lazily up to the first "=" after "?" or "&". Group 3 is the raw,
     * undecoded value up to the next "&".
     */
    private static final Pattern p = Pattern.compile("(\\?|&+)(.+?)=([^&]*)");

    public static String findValueByKey(String url, String key) {
        if (StringUtils.isBlank(url) || StringUtils.isBlank(key)) {
            return "";
        }
        try {
            Matcher m = p.matcher(url);
            while (m.find()) {
                if (key.equals(m.group(2))) {
                    // The first match wins: for "x?a=1&a=2", key a gives "1".
                    return m.group(3);
                }
            }
        } catch (Exception e) {
            // 解析失败时按未找到处理
        }
        return "";
    }

    /**
     * @param strURL 完整的url
     * @Description: 只解析url中的？后的数据 如果没有返回null
     */
    private static String truncateUrlPage(String strURL) {
        if (StringUtils.isEmpty(strURL)) {
            return null;
        }
        // Only the text between the first and second "?" is kept. "p?" gives null because split
        // drops the empty tail.
        String[] arrSplit = strURL.split("[?]");
        if (arrSplit.length > 1) {
            return arrSplit[1];
        }
        return null;

    }

    public static Map<String, String> uRLRequest(String url) {
        String strUrlParam = truncateUrlPage(url);
        if (strUrlParam == null) {
            return Collections.emptyMap();
        }
        return UrlUtils.explainURLParams(strUrlParam);
    }
}
