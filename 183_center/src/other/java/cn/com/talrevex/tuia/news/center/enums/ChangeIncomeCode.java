/*
 * Enumerates kinds of income entries, each with an integer code and a Chinese description. Two
 * static lookups are built once when the class loads, after every constant exists: a
 * code-to-constant map for get and a fixed subset of codes for codeInTask.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum ChangeIncomeCode implements ChangeTradeCode {
    SETTLE(1, "金币兑换现金"),
    NEW_USER_REWARD(2, "新用户奖励"),
    SIGN_IN(3, "签到奖励"),
    WITHDRAW_TURN_DOWN(4, "提现退还入账"),
    INVITE_INCOME(5, "邀请好友"),
    LIMIT_PECKET(6, "限时红包"),
    NEW_TICKET_WITHDRAW(7, "首次提现成功"),
    LUCK_PACKET_SEND(8, "红包收益"),
    LUCK_PACKET_RECEIVE(9, "领取红包"),
    POINT_PACKET(10, "疯狂抽奖"),
    NEW_USER_READING(11, "阅读文章奖励"),
    NEW_USER_DRAWED(12, "收取红包奖励"),
    NEW_PLAN_DRAWED(13, "收取红包奖励"),
    SALE_TRIBUTE_SETTLE(14, "团队进贡结算"),
    SALE_OWN_SETTLE(15, "直属佣金结算"),
    LOGIN_REWARD_LOGIN(16, "新人登录奖励"),
    LOGIN_REWARD_READ(17, "新人阅读奖励"),
    XIANWAN_REWARD(18, "完成游戏任务"),
    LOGIN_REWARD_FARM(19, "新人种植奖励"),
    ;

    private Integer code;
    private String desc;

    /**
     * Maps.uniqueIndex throws during class initialization if two constants share a code, so each
     * new constant needs a distinct code; the resulting map cannot be modified.
     */
    private static final Map<Integer, ChangeIncomeCode> CACHE = Maps.uniqueIndex(Arrays.asList(ChangeIncomeCode.values()), ChangeIncomeCode::getCode);

    /**
     * Eight codes are in the set: 3, 5, 6, 8, 10, 11, 12 and 13.
     */
    public static final Set<Integer> CODE_IN_TASK = Stream.of(
            SIGN_IN.code, INVITE_INCOME.code, LIMIT_PECKET.code, LUCK_PACKET_SEND.code, POINT_PACKET.code,
            NEW_USER_READING.code, NEW_USER_DRAWED.code, NEW_PLAN_DRAWED.code)
            .collect(Collectors.toSet());

    ChangeIncomeCode(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Returns null for a code with no constant, for example 20.
     */
    public static ChangeIncomeCode get(Integer code) {
        return CACHE.get(code);
    }

    /**
     * Example: codeInTask(3) is true because SIGN_IN is listed, while codeInTask(2) is false.
     */
    public static boolean codeInTask(Integer code){
        return CODE_IN_TASK.contains(code);
    }
}
