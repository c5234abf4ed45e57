/*
 * Defines the two targeting track modes, each with an integer code and a description, and maps a
 * code back to its constant through a static map filled once at class initialization.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 
  * @ClassName: OrientionTackModeEnum
  * @Description: 精准定向追投模式
 */
public enum OrientionTackModeEnum {
    SYSTEM_TRACK(1, "系统定向"),
    HAND_TRACK(2, "人工定向");

    private Integer code;
    private String desc;
    //业务id -> 业务枚举
    private static Map<Integer, OrientionTackModeEnum> enumMap = Maps.newHashMap();

    static {
        for (OrientionTackModeEnum it : OrientionTackModeEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    private OrientionTackModeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrientionTackModeEnum getByCode(Integer code) {
        // Returns null for a null code or one matching neither constant, such as 3.
        return enumMap.get(code);
    }
}
