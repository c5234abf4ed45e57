/*
 * Lists the income change kinds, each with an Integer code and a text label, and answers two
 * lookups from static tables built once at class load: code to constant, and whether a code
 * belongs to the task group.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum ChangeIncomeCode implements  ChangeTradeCode{

    /**
     * 金币兑现金
     */
    SETTLE(1, "金币兑换现金"),
    /**
     * 新用户奖励
     */
    NEW_USER_REWARD(2,"新用户奖励"),

    SIGN_IN(3, "签到奖励"),

    WITHDRAW_TURN_DOWN(4,"提现退还入账"),

    INVITE_INCOME(5,"邀请好友"),

    LIMIT_PECKET(6,"限时红包"),

    NEW_TICKET_WITHDRAW(7,"首次提现成功"),

    LUCK_PACKET_SEND(8, "红包收益"),

    LUCK_PACKET_RECEIVE(9,"领取红包"),

    POINT_PACKET(10,"疯狂抽奖"),

    NEW_USER_READING(11,"阅读文章奖励"),

    NEW_USER_DRAWED(12,"收取红包奖励"),

    NEW_PLAN_DRAWED(13,"收取红包奖励"),

    SALE_TRIBUTE_SETTLE(14, "团队进贡结算"),

    SALE_OWN_SETTLE(15, "直属佣金结算")

    ;

    private Integer code;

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
        // Labels are not unique, as codes 12 and 13 share one, so only the code identifies a
        // constant.
        return desc;
    }

    /**
     * Maps.uniqueIndex throws IllegalArgumentException on a repeated code, which would stop the
     * enum from loading, so each new constant needs an unused code.
     */
    private static final Map<Integer, ChangeIncomeCode> CACHE = Maps.uniqueIndex(Arrays.asList(values()), ChangeIncomeCode::getCode);

    /**
     * Returns null for a code with no constant, for example 16, so callers must check the result.
     */
    public static ChangeIncomeCode get(Integer code) {
        return CACHE.get(code);
    }

    /**
     * Holds eight codes: 3, 5, 6, 8, 10, 11, 12 and 13; a new constant stays outside the task
     * group until its code is added here.
     */
    public static final Set<Integer> CODE_IN_TASK = Stream.of(SIGN_IN.code, INVITE_INCOME.code, LIMIT_PECKET.code,
            LUCK_PACKET_SEND.code, POINT_PACKET.code, NEW_USER_READING.code, NEW_USER_DRAWED.code, NEW_PLAN_DRAWED.code)
                .collect(Collectors.toSet());
    /**
     * 判断code是否在任务中
     */
    public static boolean codeInTask(Integer code) {
        return CODE_IN_TASK.contains(code);
    }
}
