package cn.com.talrevex.tuia.youtui.center.api.constant;

/**
 *
 * Functional description: 系统配置key
 *
 */
public class SystemConfKeys {
    /**
     * 天天奖养活动配置
     */
    public static final String DAY_REWARD_ACTS_KEY = "day_reward_acts";
}
