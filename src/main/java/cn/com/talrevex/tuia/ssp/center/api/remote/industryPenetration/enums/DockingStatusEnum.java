/*
 * Enumerates three docking states, each with a two-character code, docking and consumption flags
 * and a remark; seekValue maps a code back to its constant.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.enums;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

public enum DockingStatusEnum {

    NoDocking("00", 0, 0, "未接入"),
    NoConsume("10", 1, 0, "已接入无消耗"),
    HaveConsume("11", 1, 1, "已接入有消耗"),
    ;

    /**
     * Returns the first constant whose code equals the argument, so "10" yields NoConsume; an
     * unknown or null code yields null.
     */
    public static DockingStatusEnum seekValue(String code) {

        Optional<DockingStatusEnum> result =  Arrays.stream(DockingStatusEnum.values()).filter(
                target-> !Objects.isNull(target) && target.code.equals(code)).findFirst();

        return result.orElse(null);

    }


    /**
     * Each code joins the docking digit and the consume digit, as in HaveConsume: 1 and 1 give
     * "11".
     */
    private String code;
    private int docking;
    private int consume;
    private String remark;

    DockingStatusEnum() {
    }

    DockingStatusEnum(String code, int docking, int consume, String remark) {
        this.code = code;
        this.docking = docking;
        this.consume = consume;
        this.remark = remark;
    }

    public String code() {
        return code;
    }

    public int docking() {
        return docking;
    }

    public int consume() {
        return consume;
    }

    public String remark() {
        return remark;
    }
}
