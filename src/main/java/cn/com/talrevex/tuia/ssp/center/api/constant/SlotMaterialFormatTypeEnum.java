/*
 * Maps each slot binding rule to an Integer code, 0 or 1; getAllTypes gathers these codes into a
 * Set drawn from values().
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public enum SlotMaterialFormatTypeEnum {

    // 只能绑定普通格式素材
    BIND_NORMAL(0),
    //只能绑定SVGA格式素材
    BIND_SVGA(1),
    ;

    private Integer type;

    public static Set<Integer> getAllTypes() {
        // A newly added constant is picked up here with no further change.
        return Arrays.stream(values()).map(SlotMaterialFormatTypeEnum::getType).collect(Collectors.toSet());
    }

    public Integer getType() {
        return type;
    }

    SlotMaterialFormatTypeEnum(Integer type) {
        this.type = type;
    }
}
