/*
 * Maps user-type String codes to descriptions. The codes run from "0" to "4" and then jump to
 * "12", so they are not ordinal positions and must be matched as strings.
 */
package cn.com.talrevex.tuia.constant;

/**
 * 联通用户类型枚举类
 */
public enum UnicomUserTypeEnum {

    PHONE("0", "手机"),
    BROADBAND("1", "宽带"),
    FIXED_PHONE("2", "固定电话"),
    NETWORK_CARD("3", "上网卡"),
    PERSONAL_PHONE("4", "小灵通"),
    DIFF_NET_PHONE("12", "异网手机用户");

    private String userType;
    private String desc;

    UnicomUserTypeEnum(String userType, String desc) {
        this.userType = userType;
        this.desc = desc;
    }

    public String getUserType() {
        return userType;
    }

    public String getDesc() {
        return desc;
    }
}
