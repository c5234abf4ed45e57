/*
 * Holds fixed Long limits for daily reading and watching coins and item counts, a lower pair of
 * count limits for v8, and an invite-code reward.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 常用常量
 */
public class Constant {

    public static final Long TODAY_READING_COIN_LIMIT = 500L;
    public static final Long TODAY_WATCHING_COIN_LIMIT = 100L;
    public static final Long WRITE_INVITE_CODE_REWARD = 100L;

    //每日阅读信息数目限制
    public static final Long TODAY_READING_NUM_LIMIT = 50L;

    //v8版本的阅读/观看上限
    public static final Long TODAY_READING_NUM_LIMIT_V8 = 40L;

    public static final Long TODAY_WATCHING_NUM_LIMIT_V8 = 10L;
}
