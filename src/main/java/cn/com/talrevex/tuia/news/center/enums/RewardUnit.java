package cn.com.talrevex.tuia.news.center.enums;

/**
 * 奖励单位
 */
public enum RewardUnit {
    // 金币
    COIN,
    // 零钱
    CHANGE
}
