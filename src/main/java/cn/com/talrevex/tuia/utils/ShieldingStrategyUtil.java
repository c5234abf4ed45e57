/*
 * Merges three comma-separated tag strings into one list, in order: app tags, advert tags, then
 * promotion-link tags.
 */
package cn.com.talrevex.tuia.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
*@Description 合并屏蔽标签：应用屏蔽标签，广告屏蔽标签，推广链接屏蔽标签
*/
public class ShieldingStrategyUtil {
    public static List<String> getTags(String bannedTags, String bannedAdvertTags, String promoteUrlTags){
        List<String> appTags = new ArrayList<>();
        //应用本身屏蔽的标签。
        if(StringUtils.isNotEmpty(bannedTags)) {
            // Null or empty sources are skipped, but a whitespace-only source adds one blank tag.
            // Tags are not trimmed and duplicates are kept.
            appTags.addAll(Arrays.asList(bannedTags.split(",")));
        }
        //广告屏蔽的标签
        if(StringUtils.isNotEmpty(bannedAdvertTags)) {
            appTags.addAll(Arrays.asList(bannedAdvertTags.split(",")));
        }
        //屏蔽的推广链接标签
        if(StringUtils.isNotEmpty(promoteUrlTags)) {
            appTags.addAll(Arrays.asList(promoteUrlTags.split(",")));
        }
        // The list is new and mutable, and it is empty when all three inputs are null or empty.
        return appTags;
    }
}
