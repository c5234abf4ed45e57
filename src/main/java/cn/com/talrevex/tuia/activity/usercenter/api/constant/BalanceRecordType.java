/*
 * Defines the kinds of balance change, each with a numeric code and a Chinese label, and
 * classifies each kind as income or outgo. Lookups by code scan values() in declaration order and
 * return null for a code that no constant has, including null and the unused gap 16 to 19. Codes
 * are unique but labels are not, so a label cannot be mapped back to one constant.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 用户余额记录类型
 */
public enum BalanceRecordType {

    /**
     * 1-首次登陆奖励
     */
    FIRST_LOGIN(1,"首次登录奖励"),

    /**
     * 2-活动奖励
     */
    ACTIVITY(2,"活动奖励"),

    /**
     * 3-任务奖励
     */
    MISSION(3,"任务奖励"),

    /**
     * 4-惊喜福利
     */
    SURPRISE(4,"惊喜福利"),

    /**
     * 5-提现
     */
    WITHDRAW(5,"提现"),

    /**
     * 6-游戏奖励
     */
    GAME(6,"游戏奖励"),

    /**
     * 7-游戏消耗
     */
    GAME_CONSUME(7,"游戏消耗"),

    /**
     * 8-每日首次
     */
    GAME_DAILY_FIRST(8,"每日首次"),

    /**
     * 9-积分商城消耗
     */
    CREDITS_CONSUME(9,"积分商城消耗"),

    // 记录回退
    CREDITS_ROLLBACK(10,"积分商城兑换失败回滚"),

    /**
     * 11-第三方积分兑换推啊金币
     */
    THIRD_TO_TUIA(11,"第三方积分兑换推啊金币"),

    /**
     * 12-推啊金币兑换第三方积分消耗
     */
    TUIA_TO_THIRD(12,"推啊金币兑换第三方积分消耗"),

    /**
     * 13-三级押注游戏救济金
     */
    BET2_ALMS(13,"三级押注游戏救济金"),

    /**
     * 14-游戏任务奖励
     */
    GAME_TASK_REWARD(14,"游戏任务奖励"),

    /**
     * 15. 第三方自动兑换账户清空余额
     */
    THIRD_AMOUNT_CLEAR(15,"自动兑换账户余额清空"),

    // ********youtui
    YOUTUI_EACH(20,"每日结算收益"),
    YOUTUI_WITHDRAW(21,"提现"),
    YOUTUI_FIRST(22,"新用户奖励"),
    YOUTUI_WITHDRAW_BACK(23,"回滚"),
    YOUTUI_MISSION(24,"任务奖励"),
    YOUTUI_CDKEY(25,"邀请码奖励"),
    YOUTUI_CONTENT(26,"好友互动奖励"),
    /**
     * Not in the income list below, so getChangeType gives 2 for it, as it does for
     * YOUTUI_WITHDRAW.
     */
    YOUTUI_TRANSFORM_TO(27,"兑换现金"),
    YOUTUI_TRANSFORM_FROM(28,"金币兑换"),
    YOUTUI_COMMUNITY_REWARD(29,"社群奖励"),
    YOUTUI_SIGN_REWARD_GOLD(30,"签到奖励"),
    /**
     * Shares its label with YOUTUI_SIGN_REWARD_GOLD, so only the code tells them apart.
     */
    YOUTUI_SIGN_REWARD_AMOUNT(31,"签到奖励"),
    YOUTUI_HOTTEXT_READ_REWARD(32, "阅读奖励"),
    YOUTUI_TEN_CLOCK_SEND(33,"10点场金币派送"),
    YOUTUI_TWENTY_CLOCK_SEND(34,"20点场金币派送"),
    YOUTUI_FRIEND_DOUBLE(35,"金币派送奖励翻倍"),
    YOUTUI_SPECIAL_REWARD(36,"特殊奖励")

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

    // 收入类型，其余类型均视为支出
    static final List<BalanceRecordType> in = Arrays.asList(FIRST_LOGIN, ACTIVITY,
            MISSION, SURPRISE, GAME,GAME_DAILY_FIRST,CREDITS_ROLLBACK,THIRD_TO_TUIA,BET2_ALMS,
            YOUTUI_EACH, YOUTUI_FIRST, YOUTUI_WITHDRAW_BACK, GAME_TASK_REWARD,YOUTUI_CDKEY,YOUTUI_MISSION,
            YOUTUI_CONTENT,YOUTUI_TRANSFORM_FROM,YOUTUI_COMMUNITY_REWARD,YOUTUI_SIGN_REWARD_GOLD,
            YOUTUI_SIGN_REWARD_AMOUNT,YOUTUI_HOTTEXT_READ_REWARD,YOUTUI_TEN_CLOCK_SEND,
            YOUTUI_TWENTY_CLOCK_SEND,YOUTUI_FRIEND_DOUBLE,YOUTUI_SPECIAL_REWARD);

    /**
     * Returns 1 for kinds in the income list and 2 for every other value, null included:
     * CREDITS_ROLLBACK gives 1 and CREDITS_CONSUME gives 2. A new constant counts as outgo until
     * it is added to that list.
     */
    public static Integer getChangeType(BalanceRecordType balanceRecordType) {
        return in.contains(balanceRecordType) ? 1 : 2;
    }

    /**
     * Compares with equals on the boxed Integer, so getByType(9) finds CREDITS_CONSUME, while
     * getByType(17) and getByType(null) fall through to null.
     */
    public static BalanceRecordType getByType(Integer type) {
        for (BalanceRecordType balanceRecordType : BalanceRecordType.values()) {
            if (balanceRecordType.getType().equals(type)) {
                return balanceRecordType;
            }
        }
        return null;
    }

    /**
     * Same scan as getByType, but returns the label, so getDesc(21) gives the same text as
     * getDesc(5).
     */
    public static String getDesc(Integer type){
        for (BalanceRecordType balanceRecordType : BalanceRecordType.values()) {
            if (balanceRecordType.getType().equals(type)) {
                return balanceRecordType.getDesc();
            }
        }
        return null;
    }
}
