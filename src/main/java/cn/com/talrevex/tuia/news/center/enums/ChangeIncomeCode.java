/*
 * Enumerates the transaction codes for change income, each an Integer code plus a display
 * description, and serves them to the ChangeTradeCode interface through getCode and getDesc. A
 * static Guava index built from values() maps a code back to its constant, and a second static set
 * marks which codes count as task income, checked by codeInTask. Both statics are built during
 * class initialization, after all constants exist.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 零钱交易码
 *
 */
public enum ChangeIncomeCode implements ChangeTradeCode {
    /**
     * 结算现金
     */
    SETTLE(1, "金币兑换现金"),
    /**
     * 新用户奖励
     */
    NEW_USER_REWARD(2, "新用户奖励"),
    /**
     * 签到奖励
     */
    SIGN_IN(3, "签到奖励"),
    /**
     * 提现退还入账
     */
    WITHDRAW_TURN_DOWN(4, "提现退还入账"),
    /**
     * 邀请好友
     */
    INVITE_INCOME(5, "邀请好友"),
    /**
     * 限时红包
     */
    LIMIT_PECKET(6, "限时红包"),

    /**
     * 首次提现成功
     */
    NEW_TICKET_WITHDRAW(7, "首次提现成功"),

    /**
     * 发红包收益
     */
    LUCK_PACKET_SEND(8, "红包收益"),

    /**
     * 领取红包
     */
    LUCK_PACKET_RECEIVE(9, "领取红包"),
    /**
     * 疯狂抽奖
     */
    POINT_PACKET(10, "疯狂抽奖"),
    /**
     * 新用户阅读奖励
     */
    NEW_USER_READING(11, "阅读文章奖励"),
    /**
     * 新用户抽奖奖励
     */
    NEW_USER_DRAWED(12, "收取红包奖励"),

    /**
     * 新用户抽奖奖励
     */
    NEW_PLAN_DRAWED(13, "收取红包奖励"),

    /**
     * 销售额 团队进账结算交易码
     */
    SALE_TRIBUTE_SETTLE(14,"团队进贡结算"),

    /**
     * 销售额 直属佣金结算交易码
     */
    SALE_OWN_SETTLE(15,"直属佣金结算"),


    /**
     * 新人引导登录奖励快照
     */
    LOGIN_REWARD_LOGIN(16, "新人登录奖励"),

    /**
     * 新人引导阅读奖励快照
     */
    LOGIN_REWARD_READ(17, "新人阅读奖励"),


    /**
     * 完成游戏任务奖励
     */
    XIANWAN_REWARD(18, "完成游戏任务"),

    /**
     * 新人引导农场奖励快照
     */
    LOGIN_REWARD_FARM(19, "新人种植奖励"),

    /**
     * 试玩奖励奖励快照
     */
    TRY_PLAY_REWARD(20, "试玩奖励"),

    /**
     * 摇钱树种植奖励奖励快照
     */
    GOLD_TREE_REWARD(21, "摇钱树种植奖励"),

    /**
     * 新人每日登录
     */
    NEW_LOGIN_184_REWARD(22, "新人每日登录奖励"),

    /**
     * 租财神
     */
    MAMMON(23, "财神红包"),

    /**
     * 迷动单机
     */
    MIDONG_REWARD(24, "应用试玩任务奖励"),

    /**
     * id 分类为25的是种树改版快照
     *
     */
    NEW_LOGIN_REWARD_190(25, "新人登录奖励"),
    /**
     * 完成用户调研
     */
    SURVERY_REWARD(26, "完成问卷调研"),


    /**
     * 应用试玩任务奖励 应用市场 应用商店
     */
    YOUMI_REWARD(27, "应用试玩任务奖励");

    private Integer code;

    /**
     * Descriptions are not unique: codes 12 and 13, 16 and 25, and 24 and 27 each share a text, so
     * desc cannot identify a constant.
     */
    private String desc;

    ChangeIncomeCode(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Maps.uniqueIndex throws IllegalArgumentException on a duplicate key, so adding a constant
     * that repeats a code makes class initialization fail; codes 1 to 27 are currently distinct.
     */
    private static final Map<Integer, ChangeIncomeCode> CACHE = Maps.uniqueIndex(Arrays.asList(values()), ChangeIncomeCode::getCode);

    /**
     * Returns null for a code with no constant, e.g. get(28), so callers must check the result
     * before using it.
     */
    public static ChangeIncomeCode get(Integer code) {
        return CACHE.get(code);
    }

    /**
     * Holds the eight codes 3, 5, 6, 8, 10, 11, 12 and 13; LUCK_PACKET_RECEIVE (9) and every code
     * from 14 up stay outside it.
     */
    public static final Set<Integer> CODE_IN_TASK = Stream.of(SIGN_IN.code,INVITE_INCOME.code,LIMIT_PECKET.code,LUCK_PACKET_SEND.code,POINT_PACKET.code,NEW_USER_READING.code,NEW_USER_DRAWED.code,NEW_PLAN_DRAWED.code).collect(Collectors.toSet());

    /**
     * Pure membership test on CODE_IN_TASK: codeInTask(8) is true for a sent lucky packet, while
     * codeInTask(9) is false for a received one.
     */
    public static boolean codeInTask(Integer code){
        return CODE_IN_TASK.contains(code);
    }
}
