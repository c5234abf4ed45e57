package cn.com.talrevex.wolf.utils;

import java.util.Map;

/**
 * Stand-in for the maker's second url helper (wolf library): splits a url into its address and
 * its query parameters and joins them again, leaving names and values as they are.
 */
public class UrlUtils2 {

    private UrlUtils2() {
    }

    /** The url without its query. */
    public static String extractUrl(String url) {
        return UrlUtils.urlPage(url);
    }

    /** The query parameters of the url, in order; empty when it has none. */
    public static Map<String, String> extractUrlParamsFromUrl(String url) {
        int index = url == null ? -1 : url.indexOf('?');
        return UrlUtils.explainURLParams(index < 0 ? null : url.substring(index + 1));
    }

    public static String appendParams(String url, Map<String, String> params) {
        return UrlUtils.appendParams(url, params);
    }
}
