/*
 * Defines the income-change trade codes with their descriptions, indexes them by code for lookup,
 * and marks which codes count as task income.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 收入变化code表
 */
public enum ChangeIncomeCode implements ChangeTradeCode {

    /**
     * 已经存在的code
     */
    SETTLE(1, "金币兑换现金"),
    NEW_USER_REWARD(2, "新用户奖励"),
    SIGN_IN(3, "签到奖励"),
    WITHDRAW_TURN_DOWN(4, "提现退还入账"),
    INVITE_INCOME(5, "邀请好友"),
    LIMIT_PECKET(6, "限时红包"),
    NEW_TICKET_WITHDRAW(7, "首次提现成功"),
    LUCK_PACKET_SEND(8, "红包收益"),
    LUCK_PACKET_RECEIVE(9, "领取红包"),
    POINT_PACKET(10,"疯狂抽奖"),
    NEW_USER_READING(11,"阅读文章奖励"),
    NEW_USER_DRAWED(12,"收取红包奖励"),
    NEW_PLAN_DRAWED(13,"收取红包奖励")

    ;


    /**
     * Built in the static block once all constants exist; Maps.uniqueIndex throws during class
     * initialization if two constants share a code, so codes must stay distinct.
     */
    private static final Map<Integer, ChangeIncomeCode> CACHE;
    private Integer code;
    private String desc;

    /**
     * Holds codes 3, 5, 6, 8, 10, 11, 12 and 13, listed constant by constant, so adding an enum
     * constant does not add it here.
     */
    public static final Set<Integer> CODE_IN_TASK;

    static {
        CACHE = Maps.uniqueIndex(Arrays.asList(values()), ChangeIncomeCode::getCode);
        CODE_IN_TASK = Stream.of(SIGN_IN.code, INVITE_INCOME.code, LIMIT_PECKET.code, LUCK_PACKET_SEND.code,POINT_PACKET.code,NEW_USER_READING.code,NEW_USER_DRAWED.code,NEW_PLAN_DRAWED.code).collect(Collectors.toSet());
    }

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
     * Looks up by code, e.g. get(4) returns WITHDRAW_TURN_DOWN; an unknown code returns null.
     */
    public static ChangeIncomeCode get(Integer code) {
        return CACHE.get(code);
    }

    public static boolean codeInTask(Integer code) {
        return CODE_IN_TASK.contains(code);
    }

}
