/*
 * Names entry states 0 to 2 with Chinese labels and offers a static lookup from a state to its
 * label.
 */
package cn.com.talrevex.tuia.core.api.enums.compensate;

import java.util.Objects;
import java.util.stream.Stream;

/**
 * 入账状态枚举类
 */
public enum EntryStateEnum {
    INVALID(0, "无效"),
    READY_TO_ENTRY(1, "待入账"),
    ALREADY_ENTRY(2, "已入账")
    ;
    private final Integer state;
    private final String desc;

    /**
     * Scans the values in order; a null state matches nothing through Objects.equals, so it
     * returns null, as any unknown state does.
     */
    public static String getDesc(Integer state) {
        return Stream.of(EntryStateEnum.values())
                .filter(e -> Objects.equals(e.getState(), state))
                .findFirst()
                .map(EntryStateEnum::getDesc)
                .orElse(null);
    }

    public Integer getState() {
        return state;
    }

    public String getDesc() {
        return desc;
    }

    EntryStateEnum(Integer state, String desc) {
        this.state = state;
        this.desc = desc;
    }
}
