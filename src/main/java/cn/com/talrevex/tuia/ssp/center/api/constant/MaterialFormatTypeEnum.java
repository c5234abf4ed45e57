/*
 * Maps each material format to an Integer code, 0, 1 or 2, and getAllTypes collects every code
 * into a Set for checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 素材格式
 * 0 普通格式
 * 1 SVGA格式
 * 2 动态海报格式
 */
public enum MaterialFormatTypeEnum {

    NORMAL(0),
    SVGA(1),
    DYNAMIC(2),
    ;
    private Integer type;

    /**
     * Streams values(), so a new constant joins the Set without any other change.
     */
    public static Set<Integer> getAllTypes() {
        return Arrays.stream(values()).map(MaterialFormatTypeEnum::getType).collect(Collectors.toSet());
    }

    public Integer getType() {
        return type;
    }

    MaterialFormatTypeEnum(Integer type) {
        this.type = type;
    }
}
