/*
 * Same shape as ModuleTypeEnum: each tag holds a byte code and description, and the static block
 * fills a read-only name-to-code map after every constant is built.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum TagEnum {

    OTHER((byte) 0, "兜底情况"),
    ONLY((byte) 1, "仅投活动"),
    PRIORITY_MANUAL((byte) 2, "优投手动配置部分"),
    PRIORITY_ALGO((byte) 3, "优投手动配置走完后走算法部分"),
    ALGO_HOT_ACTIVITY_PLAN((byte) 16, "算法切量"),
    AVTIVE_PLAN((byte) 20, "活动推广计划"),;


    /**
     * 冗余缓存
     */
    public static final Map<String, Byte> TAG_TYPE_MAP;
    /**
     * 编码
     */
    private Byte code;
    /**
     * 说明
     */
    private String desc;


    static {
        Map<String, Byte> temp = new HashMap<String, Byte>(values().length, 1F);
        for (TagEnum tag : TagEnum.values()) {
            temp.put(tag.name(), tag.getCode());
        }
        TAG_TYPE_MAP = Collections.unmodifiableMap(temp);
    }

    /**
     * Keys are constant names exactly as spelled, so getByteType("AVTIVE_PLAN") gives 20 and
     * getByteType("ONLY") gives 1, while any other string gives null.
     */
    public static Byte getByteType(String value) {
        return TAG_TYPE_MAP.get(value);
    }

    TagEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Byte getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
