/*
 * Merges four comma-separated tag strings into one list of tags, in argument order.
 */
package cn.com.talrevex.tuia.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ShieldingStrategyUtil {
    /**
     * Null or empty arguments are skipped. Pieces are neither trimmed nor de-duplicated, so "a,b"
     * and "b, c" give [a, b, b, " c"]. Trailing empty pieces are dropped by split. The result is a
     * new mutable ArrayList.
     */
    public static List<String> getTags(String bannedTags, String bannedAdvertTags,
                                       String promoteUrlTags, String resourceTags) {
        List<String> appTags = new ArrayList<>();
        if (StringUtils.isNotEmpty(bannedTags)) {
            appTags.addAll(Arrays.asList(bannedTags.split(",")));
        }
        if (StringUtils.isNotEmpty(bannedAdvertTags)) {
            appTags.addAll(Arrays.asList(bannedAdvertTags.split(",")));
        }
        if (StringUtils.isNotEmpty(promoteUrlTags)) {
            appTags.addAll(Arrays.asList(promoteUrlTags.split(",")));
        }
        if (StringUtils.isNotEmpty(resourceTags)) {
            appTags.addAll(Arrays.asList(resourceTags.split(",")));
        }
        return appTags;
    }
}
