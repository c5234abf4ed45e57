/*
 * Lists the balance-income trade codes with their descriptions, and implements ChangeTradeCode so
 * each can be passed wherever a generic trade code is accepted. get resolves a stored code through
 * a static index.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

public enum ChangeIncomeCode implements ChangeTradeCode {

    SIGN_IN(1, "签到奖励"),
    TRY_PLAY_REWARD(2, "试玩奖励"),
    TRY_ACTIVITY_REWARD(3, "试玩奖励"),
    WITHDRAW_TURN_DOWN(4, "提现退还"),
    MONEY_TREE_COIN(5, "摇钱树奖励"),

    TRY_MIDONG_REWARD(6, "试玩奖励"),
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

    private static final Map<Integer, ChangeIncomeCode> CACHE;

    static {
        // Guava's uniqueIndex builds an immutable map keyed by code and fails at class load if two
        // constants share a code, so new codes must be distinct even where descriptions repeat.
        CACHE = Maps.uniqueIndex(Arrays.asList(values()), ChangeIncomeCode::getCode);
    }

    /**
     * Returns null for a code that no constant carries, for example get(7).
     */
    public static ChangeIncomeCode get(Integer code) {
        return CACHE.get(code);
    }
}
