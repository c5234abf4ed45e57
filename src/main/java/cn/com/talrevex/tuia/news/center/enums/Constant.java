package cn.com.talrevex.tuia.news.center.enums;

/**
 * 静态变量类
 *
 */
public class Constant {

    //阅读文章一天内的金币上限
    public static final Long TODAY_READING_COIN_LIMIT = 500L;
    //观看视频一天内的金币上限
    public static final Long TODAY_WATCHING_COIN_LIMIT = 100L;
    // 填写邀请码奖励
    public static final Long WRITE_INVITE_CODE_REWARD = 100L;
    // 一天内的阅读文章的次数
    public static final Long TODAY_READING_NUM_LIMIT = 50L;

    //----------阅读文章/视频领取奖励次数上限--------
    //用户类型为A类用户 || 用户分享其他获得的阅读文章次数上限,默认40
    public static final int DEATULT_TODAY_READING_NUM_LIMIT_V8 = 40;

    //默认视频奖励上限(已推用户 指未分享其他、默认用户 指已分享其他(VIP、APP、BDYQ、其他渠道等用户))
    public static final int DEATULT_TODAY_WATCHING_NUM_LIMIT_V8 = 10;
}
