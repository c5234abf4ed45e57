/*
 * Enumerates three login sources with Integer codes 1 to 3. The codes are boxed, so compare them
 * with equals rather than ==.
 */
package cn.com.talrevex.tuia.constant;

/**
 * 联通登陆来源枚举类
 */
public enum UnicomLoginFromEnum {

    UNICOM_4G(1, "联通4G"),
    UNICOM_WIFI(2, "联通SDK-wifi"),
    UNICOM_ALIPAY(3, "联通支付宝无DMP");

    private Integer loginFrom;
    private String desc;

    UnicomLoginFromEnum(Integer loginFrom, String desc) {
        this.loginFrom = loginFrom;
        this.desc = desc;
    }

    public Integer getLoginFrom() {
        return loginFrom;
    }

    public String getDesc() {
        return desc;
    }
}
