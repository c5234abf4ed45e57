/*
 * Enumerates four login types with Integer codes 1 to 4. There is no lookup from a code back to
 * its constant, so callers must scan values() to resolve a code.
 */
package cn.com.talrevex.tuia.constant;

/**
 * 联通登陆类型枚举类
 */
public enum UnicomLoginTypeEnum {

    TUIA_LOGIN(1, "平台登录弹层"),
    UNICOM_LOGIN(2, "联通一键登录授权页面"),
    TWO_DAY_LOGIN(3, "两天内免登录"),
    WIFI_SDK_LOGIN(4, "wifi情况下平台一键登录授权登录");

    private Integer loginType;
    private String desc;

    UnicomLoginTypeEnum(Integer loginType, String desc) {
        this.loginType = loginType;
        this.desc = desc;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public String getDesc() {
        return desc;
    }
}
