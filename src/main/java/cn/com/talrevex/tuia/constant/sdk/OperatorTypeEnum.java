/*
 * Maps mobile carriers between integer codes and Chinese description strings, with a lookup that
 * turns a reported carrier name into a constant.
 */
package cn.com.talrevex.tuia.constant.sdk;

import org.apache.commons.lang3.StringUtils;

public enum OperatorTypeEnum {

    /**
     * 注意 什么都不返回的值为什么设置为0
     */
    UNKNOWN(0,"未知"),
    CHINA_MOBILE(1,"中国移动"),
    CHINA_TELECOM(2,"中国电信"),
    CHINA_UNICOM(3,"中国联通"),
    OTHER(99,"其他运营商")
    ;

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

    OperatorTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Matches whole descriptions only, ignoring case: "中国移动" gives CHINA_MOBILE but "移动" gives
     * OTHER. Empty input, any text containing the UNKNOWN description, or "unknown" gives UNKNOWN
     * before the loop is reached.
     */
    public static OperatorTypeEnum getOperatorTypeEnumByDesc(String desc) {
        if (StringUtils.isEmpty(desc)) {
            return UNKNOWN;
        }
        if (desc.equalsIgnoreCase(UNKNOWN.getDesc()) || desc.contains(UNKNOWN.getDesc()) || desc.equalsIgnoreCase("unknown")) {
            return UNKNOWN;
        }
        OperatorTypeEnum[] operatorTypeEnums = values();
        for (OperatorTypeEnum operatorTypeEnum : operatorTypeEnums) {
            if (operatorTypeEnum.getDesc().equalsIgnoreCase(desc)) {
                return operatorTypeEnum;
            }
        }
        return OTHER;
    }
}
