/*
 * Lists the states of a domain (deleted, available, in use, disabled) as codes 0 to 3, and maps a
 * stored code back to its constant through a static map.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 域名状态枚举
 */
public enum DomainEnableStatus {
    /**
     * 删除 可用 使用中 停用
     */
    DELETE("删除", 0),
    AVALIABLE("可用", 1),
    USING("使用中",2),
    DISABLE("停用",3),
    ;

    private String desc;
    private Integer code;

    /**
     * Guava's uniqueIndex fails class initialization if two constants share a code.
     */
    private static final Map<Integer, DomainEnableStatus> CACHE =
            Maps.uniqueIndex(Arrays.asList(DomainEnableStatus.values()), DomainEnableStatus::getCode);

    DomainEnableStatus(String desc, Integer code) {
        this.desc = desc;
        this.code = code;
    }

    /**
     * Returns null for a code no constant has, such as 4.
     */
    public static DomainEnableStatus of(Integer code) {
        return CACHE.get(code);
    }

    /**
     * Uses equals, so a null argument gives false instead of throwing.
     */
    public boolean same(Integer code) {
        return this.code.equals(code);
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }
}
