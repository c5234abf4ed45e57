/*
 * Groups four kinds of banned tags as separate string sets; Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

import java.util.HashSet;
import java.util.Set;

@Data
public class AdvBannedTag {
    /**
     * 优惠券类
     */
    private Set<String> attributeTags;

    /**
     * 屏蔽行业类
     */
    private Set<String> industryTags;

    /**
     * 链接类型
     */
    private Set<String> promoteUrlTags;

    /**
     * 广告主资质等级
     */
    private Set<String> resourceTags;


    /**
     * Returns an instance whose four sets are all empty HashSets, so callers can add to them at
     * once; a plain constructor leaves them null.
     */
    public static AdvBannedTag build() {
        AdvBannedTag advBannedTag = new AdvBannedTag();
        advBannedTag.setAttributeTags(new HashSet<>());
        advBannedTag.setIndustryTags(new HashSet<>());
        advBannedTag.setPromoteUrlTags(new HashSet<>());
        advBannedTag.setResourceTags(new HashSet<>());
        return advBannedTag;
    }

}
