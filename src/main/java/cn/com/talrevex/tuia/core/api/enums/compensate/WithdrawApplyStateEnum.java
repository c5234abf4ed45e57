/*
 * Defines withdrawal application states 0 to 2 with Chinese labels; the static getDesc turns a
 * state number back into its label.
 */
package cn.com.talrevex.tuia.core.api.enums.compensate;

import java.util.Objects;
import java.util.stream.Stream;

/**
 * 提现申请状态枚举
 */
public enum WithdrawApplyStateEnum {
    INVISIBLE(0, "不可见"),
    READY_TO_APPLY(1, "待申请"),
    ALREADY_APPLIED(2, "已申请")

    ;
    private final Integer state;
    private final String desc;

    /**
     * Compares through Objects.equals, so null is handled: getDesc(2) returns the ALREADY_APPLIED
     * label, and null or a state outside 0 to 2 returns null.
     */
    public static String getDesc(Integer state) {
        return Stream.of(WithdrawApplyStateEnum.values())
                .filter(e -> Objects.equals(e.getState(), state))
                .findFirst()
                .map(WithdrawApplyStateEnum::getDesc)
                .orElse(null);
    }

    public Integer getState() {
        return state;
    }

    public String getDesc() {
        return desc;
    }

    WithdrawApplyStateEnum(Integer state, String desc) {
        this.state = state;
        this.desc = desc;
    }
}
