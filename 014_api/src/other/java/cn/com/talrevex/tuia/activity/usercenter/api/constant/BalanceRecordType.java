/*
 * Maps each kind of balance record to an integer code and a description, and classifies each kind
 * as an addition or a deduction. The lookups by code scan values() in order and return null when
 * no constant matches. The in list alone decides the direction, so any constant left out of it
 * counts as a deduction.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 积分操作类型
 */
public enum BalanceRecordType {
    FIRST_LOGIN(1, "首次登录奖励"),
    ACTIVITY(2, "活动奖励"),
    MISSION(3, "任务奖励"),
    SURPRISE(4, "惊喜福利"),
    WITHDRAW(5, "提现"),
    GAME(6, "游戏奖励"),
    GAME_CONSUME(7, "游戏消耗"),
    GAME_DAILY_FIRST(8, "每日首次"),
    CREDITS_CONSUME(9, "积分商城消耗"),
    CREDITS_ROLLBACK(10, "积分商城兑换失败回滚"),
    THIRD_TO_TUIA(11, "第三方积分兑换推啊金币"),
    TUIA_TO_THIRD(12, "推啊金币兑换第三方积分消耗"),
    BET2_ALMS(13, "三级押注游戏救济金"),
    GAME_TASK_REWARD(14, "游戏任务奖励"),
    THIRD_AMOUNT_CLEAR(15, "自动兑换账户余额清空"),
    /**
     * Codes jump from 15 to 20 here; the lookups match on the code value, not on ordinal position,
     * so the gap has no effect.
     */
    YOUTUI_EACH(20, "每日结算收益"),
    YOUTUI_WITHDRAW(21, "提现"),
    YOUTUI_FIRST(22, "新用户奖励"),
    YOUTUI_WITHDRAW_BACK(23, "回滚"),
    YOUTUI_MISSION(24, "任务奖励"),
    YOUTUI_CDKEY(25, "邀请码奖励"),
    YOUTUI_CONTENT(26, "好友互动奖励"),
    YOUTUI_TRANSFORM_TO(27, "兑换现金"),
    YOUTUI_TRANSFORM_FROM(28, "金币兑换"),
    YOUTUI_COMMUNITY_REWARD(29, "社群奖励"),
    ;

    private Integer type;

    private String desc;

    BalanceRecordType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * getChangeType returns 1 for these constants and 2 for every other constant, and for null. A
     * new crediting kind must be added here, or it is reported as a deduction.
     */
    static final List<BalanceRecordType> in = Arrays.asList(FIRST_LOGIN, ACTIVITY, MISSION, SURPRISE, GAME, GAME_DAILY_FIRST, CREDITS_ROLLBACK, THIRD_TO_TUIA, BET2_ALMS, YOUTUI_EACH, YOUTUI_FIRST, YOUTUI_WITHDRAW_BACK, GAME_TASK_REWARD, YOUTUI_CDKEY, YOUTUI_MISSION,YOUTUI_CONTENT,YOUTUI_TRANSFORM_FROM,YOUTUI_COMMUNITY_REWARD);  // 增加

    //  1增加，2减少
    public static Integer getChangeType(BalanceRecordType balanceRecordType) {
        return in.contains(balanceRecordType) ? 1 : 2;
    }

    /**
     * 获取收益类型
     *
     * @param type
     * @return
     */
    public static BalanceRecordType getByType(Integer type) {
        for (BalanceRecordType balanceRecordType : BalanceRecordType.values()) {
            // Uses equals on the boxed code, so a null argument matches nothing and yields null;
            // for example getByType(21) returns YOUTUI_WITHDRAW.
            if (balanceRecordType.getType().equals(type)) {
                return balanceRecordType;
            }
        }
        return null;
    }

    /**
     * 获取收益描述
     *
     * @param type
     * @return
     */
    public static String getDesc(Integer type) {
        // Codes 5 and 21 share the same description, so a description alone cannot identify a
        // constant.
        for (BalanceRecordType balanceRecordType : BalanceRecordType.values()) {
            if (balanceRecordType.getType().equals(type)) {
                return balanceRecordType.getDesc();
            }
        }
        return null;
    }
}
