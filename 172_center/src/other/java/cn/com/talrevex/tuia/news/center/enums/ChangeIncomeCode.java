/*
 * Numbers the reasons a change balance grows, 1 to 4; compare by getCode, not ordinal, since
 * SETTLE has ordinal 0 but code 1.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ChangeIncomeCode {
    SETTLE(1), //结算
    NEW_USER_REWARD(2), //新用户注册奖励
    SIGN_IN(3), //签到奖励
    WITHDRAW_TURN_DOWN(4), //提现审核被驳回
    ;

    private Integer code;

    ChangeIncomeCode(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
