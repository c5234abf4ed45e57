/*
 * Defines the fixed set of reward task types. Each constant pairs a numeric task id with a Chinese
 * description, and both are exposed through the CoinTradeCode getters. An id is resolved back to
 * its constant through an immutable index built once when the enum class loads. The ids are not
 * contiguous: they run 1 to 22, then 31 to 33, then 41 and 42.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

public enum RewardTaskType implements CoinTradeCode {

    /**
     * 阅读文章
     */
    READING_NEWS(1L, "阅读文章"),
    /**
     * 签到奖励
     */
    SIGN_IN(2L, "签到奖励"),
    /**
     * 用户补偿
     */
    COMPENSATE(3L, "用户补偿"),
    /**
     * 观看视频
     */
    WATCH_VIDEO(4L, "观看视频"),
    /**
     * 好友阅读
     */
    INVITE_READ(5L, "好友阅读"),
    /**
     * 绑定邀请码
     */
    BIND_INVITE_CODE(6L, "绑定邀请码"),
    /**
     * 完善资料
     */
    ACCOUNT_BIND_CODE(7L, "完善资料"),
    /**
     * 收取红包
     */
    PICK_PACKET(8L,"收取红包"),
    /**
     * 分享邀请链接
     */
    SHARE_INVITE(9L,"分享邀请链接"),
    /**
     * 好玩小游戏
     */
    HAOWAN_GAME(10L,"好玩小游戏"),
    /**
     * 偷取红包
     */
    STEAL_PACKET(11L,"偷取红包"),
    /**
     * 疯狂抽奖
     */
    POINT_PACKET(12L,"疯狂抽奖"),
    /**
     * 群红包分享
     */
    LUCK_PACKET_SHARE(13L,"群红包分享"),
    /**
     * 签到分享奖励
     */
    SIGN_IN_SHARE(14L,"签到分享奖励"),
    /**
     * 签到好友阅读奖励
     */
    FRIEND_OPEN_SIGN_IN_SHARE(15L,"签到好友阅读奖励"),
    /**
     * 好友打开热文分享
     */
    FRIEND_OPEN_HOT_ARTICLE_SHARE(16L,"好友打开热文分享"),
    /**
     * 用户打开合集
     */
    ACTIVITY_SET_OPEN(17L,"用户打开合集"),
    /**
     * 首次正文分享奖励
     */
    ARTICLE_SHARE_FIRST(18L,"首次正文分享奖励"),
    /**
     * 正文分享阅读奖励
     */
    ARTICLE_SHARE_READING(19L,"正文分享阅读奖励"),
    /**
     * 时段奖励
     */
    TIME_COIN(20L,"时段奖励"),
    /**
     * 参与活动
     */
    OBJECT_REWARD(21L,"参与活动"),
    /**
     * 风控取消
     */
    RISK_CANCEL(22L,"风控取消"),
    /**
     * 任务奖励
     */
    MISSION_162(31L,"任务奖励"),
    /**
     * 任务:分享奖励
     */
    MISSION_SHARE(32L, "任务:分享奖励"),
    /**
     * 任务:种植奖励
     */
    MISSION_PLANT(33L, "任务:种植奖励"),
    /**
     * 新人种植奖励
     */
    LOGIN_REWARD_PLANT(41L, "新人种植奖励"),
    /**
     * 摇钱树金币奖励
     */
    MONEY_TREE_HARVEST(42L, "摇钱树金币奖励"),

    /**
     * The lone semicolon ends the constant list. New constants go above it and need a task id that
     * no other constant uses.
     */
    ;

    private Long taskId;

    private String taskDescription;

    RewardTaskType(Long taskId, String taskDescription) {
        this.taskId = taskId;
        this.taskDescription = taskDescription;
    }

    @Override
    public Long getTaskId() {
        return taskId;
    }

    @Override
    public String getTaskDescription() {
        return taskDescription;
    }

    /**
     * Maps.uniqueIndex builds an ImmutableMap from task id to constant and throws
     * IllegalArgumentException on a repeated id, so a duplicate makes the enum fail to initialise.
     * The map is declared after the constants, so values() is complete when it runs.
     */
    private static final Map<Long, RewardTaskType> CACHE = Maps.uniqueIndex(Arrays.asList(RewardTaskType.values()), RewardTaskType::getTaskId);

    /**
     * Looks the id up in CACHE. For example, 33L returns MISSION_PLANT, while 23L returns null
     * because the ids jump from 22 to 31.
     */
    public static RewardTaskType getByTaskId(Long taskId){
        RewardTaskType rewardTaskType = CACHE.get(taskId);
        if (rewardTaskType != null){
            return rewardTaskType;
        }
        return null;
    }
}
