/*
 * Income trade codes, each pairing an integer code with a description, shared through the
 * trade-code interface, with a lookup from code to constant.
 */
package cn.com.talrevex.tuia.ecb.center.video.enums;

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

    /**
     * Built once at class load; uniqueIndex fails initialization if two constants share a code,
     * and get returns null for unknown codes.
     */
    private final static Map<Integer, ChangeIncomeCode> CACHE =
            Maps.uniqueIndex(Arrays.asList(ChangeIncomeCode.values()), ChangeIncomeCode::getCode);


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

    public static ChangeIncomeCode get(Integer code) {
        return CACHE.get(code);
    }

}
