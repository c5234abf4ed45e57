/*
 * Maps the log-type keys used for tracking data ("0" exposure, "1" click) to internal keys and
 * display text; mappingInnerKey finds the inner key by scanning every constant in order.
 */
package cn.com.talrevex.tuia.constant;

import org.apache.commons.lang3.StringUtils;

/**
 * 数据埋点，日志详情使用类型
 */
public enum LogTypeEnum {

    //曝光
    EXPORSURE("0","曝光","151"),

    //点击
    CLICK("1","点击","152");

    private String key;

    private String msg;

    private String innerKey;

    LogTypeEnum(String key, String msg, String innerKey) {
        this.key = key;
        this.msg = msg;
        this.innerKey = innerKey;
    }

    /**
     * 根据key映射内部key，未匹配时返回null
     */
    public static String mappingInnerKey(String key) {
        // StringUtils.equals is null-safe, so a null or unmatched key simply falls through to
        // null; for example "1" matches CLICK and returns "152".
        for (LogTypeEnum value : LogTypeEnum.values()) {
            if (StringUtils.equals(value.key,key)) {
                return value.innerKey;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    public String getInnerKey() {
        return innerKey;
    }
}
