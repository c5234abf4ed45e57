/*
 * Maps each kind of account income entry to a fixed integer code and a display description. Codes
 * run from 1 to 23 with no gaps or repeats, and lookups go by code because two constants share the
 * same description text. A static index and a fixed subset of codes counted as task income are
 * both built once when the class loads.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * @Description 账户交易明细
 **/
public enum ChangeIncomeCode implements ChangeTradeCode {

    SETTLE(1,"金币兑换现金"),

    NEW_USER_REWARD(2,"新用户奖励"),

    SIGN_IN(3,"签到奖励"),

    WITHDRAW_TURN_DOWN(4,"提现退还入账"),

    INVITE_INCOME(5,"邀请好友"),

    LIMIT_PECKET(6,"限时红包"),

    NEW_TICKET_WITHDRAW(7,"首次提现成功"),

    LUCK_PACKET_SEND(8,"红包收益"),

    LUCK_PACKET_RECEIVE(9,"领取红包"),

    POINT_PACKET(10,"疯狂抽奖"),

    NEW_USER_READING(11,"阅读文章奖励"),

    NEW_USER_DRAWED(12,"收取红包奖励"),

    NEW_PLAN_DRAWED(13,"收取红包奖励"),

    SALE_TRIBUTE_SETTLE(14,"团队进贡结算"),

    SALE_OWN_SETTLE(15,"直属佣金结算"),

    LOGIN_REWARD_LOGIN(16,"新人登录奖励"),

    LOGIN_REWARD_READ(17,"新人阅读奖励"),

    XIANWAN_REWARD(18,"完成游戏任务"),

    LOGIN_REWARD_FARM(19,"新人种植奖励"),

    TRY_PLAY_REWARD(20,"试玩奖励"),

    GOLD_TREE_REWARD(21,"摇钱树种植奖励"),

    NEW_LOGIN_184_REWARD(22,"新人每日登录奖励"),

    MAMMON(23,"新年财神红包"),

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
        return desc;
    }

    /**
     * Built after the constants exist, because enum constants are initialized before later static
     * fields. Guava's uniqueIndex would throw at class load if two constants ever shared a code,
     * so a new constant must take a fresh number.
     */
    private static final Map<Integer, ChangeIncomeCode> CACHE = Maps.uniqueIndex(Arrays.asList(ChangeIncomeCode.values()), ChangeIncomeCode::getCode);

    /**
     * Looks up the constant for a code through the immutable index, so an unknown code such as 99
     * returns null instead of throwing.
     */
    public static ChangeIncomeCode get(Integer changeIncomeCode){
        return CACHE.get(changeIncomeCode);
    }

    /**
     * Holds exactly codes 3, 5, 6, 8, 10, 11, 12 and 13; a new task-type constant is not included
     * unless it is added here.
     */
    public static final Set<Integer> CODE_IN_TASK = Stream.of(SIGN_IN.code,INVITE_INCOME.code,LIMIT_PECKET.code,
            LUCK_PACKET_SEND.code, POINT_PACKET.code, NEW_USER_READING.code, NEW_USER_DRAWED.code, NEW_PLAN_DRAWED.code).collect(Collectors.toSet());

    /**
     * For example, code 3 (SIGN_IN) returns true and code 1 (SETTLE) returns false.
     */
    public static boolean codeInTask(Integer code){
        return CODE_IN_TASK.contains(code);
    }
}
