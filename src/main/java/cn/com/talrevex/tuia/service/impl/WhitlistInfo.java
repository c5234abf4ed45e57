/*
 * Carries one whitelist. mode is ONLY or OPTIMIZATION; onlyMode, set only by merges yielding ONLY,
 * records BOTH, ACTIVITY or APP.
 */
package cn.com.talrevex.tuia.service.impl;

import java.util.Set;

import lombok.Data;

/**
 *
 * 白名单信息
 */
@Data
class WhitlistInfo {

    public static final Integer ONLY = 1;
    public static final Integer OPTIMIZATION = 2;

    public static final Integer BOTH = 1;
    public static final Integer ACTIVITY = 2;
    public static final Integer APP = 3;

    private Integer mode;
    private Integer onlyMode;
    private Set<Long> whiteList;

}
