/*
 * Lists points-ledger operation codes with descriptions, and derives each operation's direction
 * from its membership in a fixed list.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 积分流水操作类型
 */
public enum BalanceRecordType {

    FIRST_LOGIN(1, "首次登录奖励"),
    ACTIVITY(2, "活动奖励"),
    MISSION(3, "任务奖励"),
    SURPRISE(4, "惊喜福利"),
    WITHDRAW(5, "提现"),
    GAME(6, "游戏奖励"),
    GAME_CONSUME(7,"游戏消耗"),
    GAME_DAILY_FIRST(8, "每日首次"),
    CREDITS_CONSUME(9,"积分商城消耗"),
    CREDITS_ROLLBACK(10,"积分商城兑换失败回滚"),
    YOUTUI_EACH(20,"每日结算收益"),
    YOUTUI_WITHDRAW(21,"提现"),
    YOUTUI_FIRST(22,"新用户奖励"),
    ;

    BalanceRecordType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    private Integer type;

    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Operations counted as income. getChangeType returns 1 for these and 2 for everything else,
     * including null; for example, ACTIVITY gives 1, while GAME_CONSUME and WITHDRAW give 2. The
     * values 1 and 2 match the BalanceFlowType IN and OUT codes.
     */
    static final List<BalanceRecordType> in = Arrays.asList(FIRST_LOGIN, ACTIVITY, MISSION, SURPRISE, GAME, GAME_DAILY_FIRST, CREDITS_ROLLBACK);
    public static Integer getChangeType(BalanceRecordType balanceRecordType) {
        if (in.contains(balanceRecordType)) {
            return 1;
        }
        return 2;
    }

    /**
     * Linear scan by code. For a null or unknown code it returns null, unlike the empty string
     * that AlipayType.getDesc returns.
     */
    public static String getDesc(Integer type) {
        for (BalanceRecordType temp : BalanceRecordType.values()) {
            if (temp.getType().equals(type)) {
                return temp.getDesc();
            }
        }
        return null;
    }
}
