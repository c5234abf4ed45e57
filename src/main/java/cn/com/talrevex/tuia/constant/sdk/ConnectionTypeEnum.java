/*
 * Maps network connection types between integer codes and description strings, and resolves a
 * free-text description to a constant through one static lookup.
 */
package cn.com.talrevex.tuia.constant.sdk;

import org.apache.commons.lang3.StringUtils;

public enum ConnectionTypeEnum {

    /**
     * 注意 什么都不返回的值为什么设置为0  0为未知的含义
     */
    UNKNOWN(0,"未知网络"),
    SECOND_GENERATION(2,"2G"),
    THREE_GENERATION(3,"3G"),
    FOURGENERATION(4,"4G"),
    FIVE_GENERATION(5,"5G"),
    WIFI(100,"WIFI"),
    ETHERNET(101,"ETHERNET"),
    OTHER(999,"NEW_TYPE"),
    ;

    //    0-未知，2-2G，3-3G，4-4G，5-5G，100-WIFI，101-以太网，999-new_type
    private Integer type;

    private String desc;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    ConnectionTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Resolution order: null or empty input, the UNKNOWN description, any text containing it, or
     * "unknown" in any case gives UNKNOWN; otherwise a case-insensitive exact match on
     * descriptions, else OTHER. For example "wifi" gives WIFI, "5g" gives FIVE_GENERATION, and
     * "LTE" gives OTHER.
     */
    public static ConnectionTypeEnum getOperatorTypeEnumByDesc(String desc) {
        if (StringUtils.isEmpty(desc)) {
            return UNKNOWN;
        }
        if (desc.equalsIgnoreCase(UNKNOWN.getDesc()) || desc.contains(UNKNOWN.getDesc()) || desc.equalsIgnoreCase("unknown")) {
            return UNKNOWN;
        }
        ConnectionTypeEnum[] operatorTypeEnums = values();
        for (ConnectionTypeEnum connectionTypeEnum : operatorTypeEnums) {
            // The loop also covers OTHER, so "new_type" returns OTHER through a match rather than
            // through the fallback.
            if (connectionTypeEnum.getDesc().equalsIgnoreCase(desc)) {
                return connectionTypeEnum;
            }
        }
        return OTHER;
    }
}
