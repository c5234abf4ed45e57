package cn.com.talrevex.wolf.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the maker's url helper (wolf library). Names and values are joined as they are:
 * callers encode what needs encoding.
 */
public class UrlUtils {

    private UrlUtils() {
    }

    /** The url with the parameters appended after "?" (or "&" when it already has a query); null values are left out. */
    public static String appendParams(String url, Map<?, ?> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        boolean first = url.indexOf('?') < 0;
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                sb.append(first ? '?' : '&').append(entry.getKey()).append('=').append(entry.getValue());
                first = false;
            }
        }
        return sb.toString();
    }

    /** The url without its query: the text before the first "?". */
    public static String urlPage(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    /** The parameters of a query text "a=1&b=2", in order; a name without "=" gets "". */
    public static Map<String, String> explainURLParams(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int index = pair.indexOf('=');
            if (index < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return params;
    }
}
