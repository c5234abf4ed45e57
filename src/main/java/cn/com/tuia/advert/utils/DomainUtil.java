/*
 * Classifies a URL two ways: isJimuDomain parses out the host and matches it against JIMU_DOMAINS,
 * while isBaiqiDomain only searches the raw text.
 */
package cn.com.tuia.advert.utils;

import java.net.URI;

/**
 * Tells the platform's own landing page domains from advertisers' ones.
 */
public class DomainUtil {

    private static final String[] JIMU_DOMAINS = {"jimu.tuia.cn", "jimu.tuiatest.cn"};

    private DomainUtil() {
    }

    /** A Jimu (page builder) page: the URL's host is one of the Jimu domains. */
    public static boolean isJimuDomain(String url) {
        String host = getHost(url);
        for (String domain : JIMU_DOMAINS) {
            // Calling equalsIgnoreCase on the constant means a null host never matches and never
            // throws.
            if (domain.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    /** A Baiqi shop item page: the URL holds both "/item/detail" and "id=". */
    public static boolean isBaiqiDomain(String url) {
        // The substrings may sit anywhere, in the host or the query, and no host is checked.
        return url != null && url.contains("/item/detail") && url.contains("id=");
    }

    private static String getHost(String url) {
        if (url == null) {
            return null;
        }
        try {
            // trim drops surrounding spaces that URI.create would reject. A URL without a host,
            // such as a relative path, yields null.
            return URI.create(url.trim()).getHost();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
