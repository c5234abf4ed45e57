/*
 * Names the two pages a domain can serve, invite-friends as id 1 and new-activity as id 2, and
 * maps a stored id back to its constant.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 域名页面枚举
 */
public enum DomainPageEnum {
    /**
     * 邀请好友  新活动
     */
    INVITE_PAGE("邀请好友", 1),
    NEW_PAGE("新活动", 2),
    ;

    private String name;
    private Integer id;

    /**
     * uniqueIndex requires distinct ids and fails class initialization on a repeat.
     */
    private static final Map<Integer, DomainPageEnum> CACHE =
            Maps.uniqueIndex(Arrays.asList(DomainPageEnum.values()), DomainPageEnum::getId);

    DomainPageEnum(String name, Integer id) {
        this.name = name;
        this.id = id;
    }

    /**
     * An unknown id, such as 3, yields null.
     */
    public static DomainPageEnum of(Integer id) {
        return CACHE.get(id);
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }
}
