/*
 * Pairs each module constant with a byte code and description, and the static block, run after all
 * constants exist, builds a read-only name-to-code map.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum ModuleTypeEnum {
    TYPE_CASH_ORDER((byte) 0, "提现审核"),
    TYPE_PRE_PAY((byte) 1, "预付款"),
    TYPE_MEDIA((byte) 2, "媒体审核"),
    TYPE_REWARD((byte) 3, "激励审核"),
    TYPE_CERTIFICATION((byte) 4, "资质认证"),
    TYPE_SLOT_PROPORTION((byte) 5, "广告位分成比例"),
    TYPE_MEDIA_CONTRACT((byte) 6, "合同到期通知"),
    ALGO_MANUAL_CONTRACT((byte) 10, "算法切量人工比较");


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
        // Capacity equals the constant count with load factor 1, so the 8 entries fit an 8-slot
        // table without resizing.
        Map<String, Byte> temp = new HashMap<String, Byte>(values().length, 1F);
        for (ModuleTypeEnum tag : ModuleTypeEnum.values()) {
            temp.put(tag.name(), tag.getCode());
        }
        TAG_TYPE_MAP = Collections.unmodifiableMap(temp);
    }

    /**
     * Looks up by constant name, not description: getByteType("TYPE_MEDIA") gives 2, and an
     * unknown name or null gives null.
     */
    public static Byte getByteType(String value) {
        return TAG_TYPE_MAP.get(value);
    }

    ModuleTypeEnum(Byte code, String desc) {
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
