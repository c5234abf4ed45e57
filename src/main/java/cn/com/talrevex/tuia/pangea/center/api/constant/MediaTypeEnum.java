/*
 * Three query dimensions, each with a byte code and a description. A static block indexes every
 * constant by its code in a read-only map, so callers can turn a stored byte back into an enum.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum MediaTypeEnum {
    MEDIA((byte)0,"账号维度"),
    APP((byte)1,"媒体维度"),
    SLOT((byte)2,"广告位维度");


    private Byte code;
    private String desc;

    MediaTypeEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Byte getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static final Map<Byte, MediaTypeEnum> MEDIA_TYPE_MAP;

    static {
        // The capacity equals the number of constants and the load factor is 1, so all three
        // entries fit without a resize. Looking up an unknown code returns null.
        Map<Byte, MediaTypeEnum> temp = new HashMap<>(MediaTypeEnum.values().length, 1);
        for (MediaTypeEnum tag : MediaTypeEnum.values()) {
            temp.put(tag.code, tag);
        }
        // Wrapping the map makes any later put or remove throw UnsupportedOperationException.
        MEDIA_TYPE_MAP = Collections.unmodifiableMap(temp);
    }
}
