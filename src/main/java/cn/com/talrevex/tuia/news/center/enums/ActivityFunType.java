/*
 * Marketing feature types keyed by a name string.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 营销功能类型
 */
public enum ActivityFunType {

    /**
     * 限时红包
     */
    LIMIT_PACKET("timeLimitPacket"),

    /**
     * 拼手气群红包
     */
    GROUP_RED_PACKET("groupRedPacket"),

    /**
     * 点击赚钱
     */
    CLICK_TWICE_EARN("clickTwiceEarn");

    private String name;

    public String getName() {
        return name;
    }
    ActivityFunType(String name) {
        this.name = name;
    }

    /**
     * Exact, case-sensitive match, e.g. of("groupRedPacket") gives GROUP_RED_PACKET; an unknown
     * name gives null.
     */
    public static ActivityFunType of(String name) {
        return CACHE.get(name);
    }

    /**
     * Declared after of(), but filled during class initialization after the constants exist; a
     * duplicate name would make that initialization throw.
     */
    private static final Map<String, ActivityFunType> CACHE=Maps.uniqueIndex(Arrays.asList(values()),ActivityFunType::getName);
}
