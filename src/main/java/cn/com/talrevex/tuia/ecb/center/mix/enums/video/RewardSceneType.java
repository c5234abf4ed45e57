/*
 * Names reward scenes, each pairing a numeric code with a Chinese label; both are fixed in the
 * constructor and read only through getters.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums.video;

public enum  RewardSceneType {
    CASH_COW_DOUBLE(2,"摇钱树-翻倍"),
    SIGN_IN_REPLENISH(3,"签到-补签"),
    SIGN_IN_DOUBLE(6,"签到-翻倍"),
    MISSION_REWARD(7,"任务-激励"),
    CASH_COW_CLOSE(8,"摇钱树-关闭"),
    LOTTERY_CAPTURE(9,"彩票-领取"),
    READ_NEWS(10,"读新闻-满时长"),
    READ_NEWS_DOUBLE(11,"读新闻-翻倍"),
    WATCH_VIDEO_TIMES(12,"抽奖活动-额外次数"),
    WATCH_VIDEO_FRAGMENT(13,"抽奖活动-碎片翻倍"),
    //集五福
    FL_TYPE(14,"集五福"),
    FL_FREE_WATCH(15,"集五福-观看视频送抽奖次数"),
    FL_SECOND(16,"集五福-友善福"),
    FL_JOIN(17,"集五福-抽福"),
    FL_BOX(18,"集五福-宝箱"),
    //寻宝活动
    SEEK_TYPE(19,"寻宝活动"),
    SEEK_INIT_WATCH(20,"寻宝-初始碎片看视频翻倍"),
    SEEK_WATCH(21,"寻宝-看视频额外奖励"),
    SEEK_BOMB(22,"寻宝-炸弹事件"),
    SEEK_EXTRA_TIMES(23,"寻宝-看视频得额外抽奖次数")
    ;



    /**
     * Codes are unique but not contiguous: 2, 3, then 6 through 23. No lookup by code exists here,
     * so mapping a code to a constant means scanning values().
     */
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
