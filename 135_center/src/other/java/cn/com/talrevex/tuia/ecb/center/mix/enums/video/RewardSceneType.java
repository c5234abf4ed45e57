/*
 * Maps each reward-video scene to a numeric code and a description. Codes skip values (2, 3, then
 * 6 to 11), so look up by getType, not ordinal: SIGN_IN_DOUBLE has ordinal 2 but type 6.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums.video;

/**
 * @className RewardSceneType
 * @description 广告使用场景，type 为场景编号，desc 为场景描述
 **/
public enum RewardSceneType {
    /**
     * 摇钱树相关
     */
    CASH_COW_DOUBLE(2, "摇钱树-翻倍"),
    SIGN_IN_REPLENISH(3, "签到-补签"),
    SIGN_IN_DOUBLE(6, "签到-翻倍"),
    MISSION_REWARD(7, "任务-激励"),
    CASH_COW_CLOSE(8, "摇钱树-关闭"),
    LOTTERY_CAPTURE(9, "彩票-领取"),
    READ_NEWS(10,"读新闻-满时长"),
    READ_NEWS_DOUBLE(11,"读新闻-翻倍");
    private Integer type;
    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    RewardSceneType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
