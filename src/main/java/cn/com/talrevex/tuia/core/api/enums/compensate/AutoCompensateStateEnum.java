/*
 * Maps auto-compensation states 0 to 2 to Chinese labels, and a static getDesc finds a label from
 * its state.
 */
package cn.com.talrevex.tuia.core.api.enums.compensate;

import java.util.Objects;
import java.util.stream.Stream;

/**
 * 自动赔付状态枚举类
 */
public enum AutoCompensateStateEnum {
    INVALID(0, "无效"),
    AUTO_COMPENSATE(1, "自动赔付"),
    OFFLINE_COMPENSATE(2, "线下赔付")
    ;
    private final Integer state;
    private final String desc;

    /**
     * Uses Objects.equals, so a null or unmatched state such as 3 returns null instead of
     * throwing; the method reference resolves to the no-argument instance getDesc, not to this
     * overload.
     */
    public static String getDesc(Integer state) {
        return Stream.of(AutoCompensateStateEnum.values())
                .filter(e -> Objects.equals(e.getState(), state))
                .findFirst()
                .map(AutoCompensateStateEnum::getDesc)
                .orElse(null);
    }

    public Integer getState() {
        return state;
    }

    public String getDesc() {
        return desc;
    }

    AutoCompensateStateEnum(Integer state, String desc) {
        this.state = state;
        this.desc = desc;
    }
}
