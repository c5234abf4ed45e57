/*
 * Shared static constants. UA is a Guava ArrayList in a public static field, so a change made by
 * any caller is seen by every other.
 */
package cn.com.talrevex.tuia.constants;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @desc 公用常量定义类
 */
public class CommonConstants {
    //找同款广告
    public static final int SIMILAR_ADVERT_LIMIT = 50;

    /**
     * ua集合
     */
    public static final List<String> UA = Lists.newArrayList("Android", "IOS", "unknow");

    /**
     * 开放平台用户系统，免费定向包Id 0
     */
    public static final Integer IS_FREE_ADVERT = 0;
    /**
     * 开放平台用户系统，免费定向包Id 1
     */
    public static final Integer IS_PAY_ADVERT = 1;

    /**
     * 标准dmp人群包投放类型: 优投
     */
    public static final Integer EXCELL_PUT_ON = 1;
    /**
     * 标准dmp人群包投放类型: 非优投
     */
    public static final Integer ORIDINARY_PUT_ON = 0;


    public static final String NEZHA = "nezha";
    public static final String OTHER = "other";
    /**
     * UNKNOW and UNKNOWN are distinct strings; the UA list spells it unknow, so only UNKNOW
     * matches that entry.
     */
    public static final String UNKNOW = "unknow";
    public static final String UNKNOWN = "unknown";
    /**
     * 开放平台参数，是否放开所有的应用特权
     */
    public static final String OPEN_ALL_APP_PRIVILEGE = "1";

}
