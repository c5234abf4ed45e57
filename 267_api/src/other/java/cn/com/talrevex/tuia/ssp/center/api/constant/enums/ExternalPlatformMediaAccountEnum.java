/*
 * Maps each external media platform account type to an integer code and a display name.
 * getNameByType checks the constants in declaration order and returns the first name whose code
 * equals the argument, or null when the argument is null or matches no code.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.enums;

/**
 * 外媒账户类型枚举
 *
 */
public enum ExternalPlatformMediaAccountEnum {
    IQIYI(0,"爱奇艺"),
    KUAI_SHOU(1, "快手"),
    THREE_SIX_ZERO(2, "360"),
    OPPO(3, "oppo"),
    BAIDU(4, "百度"),
    MANGO(5, "芒果"),
    WEIBO(6, "微博"),
    GUAN_DIAN_TONG(7, "广点通"),
    VIVO(8, "vivo");

    private Integer type;
    private String name;


    public static String getNameByType(Integer type){
        if (type == null) {
            return null;
        }
        for (ExternalPlatformMediaAccountEnum accountEnum : ExternalPlatformMediaAccountEnum.values()) {
            // Uses equals, so the boxed Integer codes are compared by value. For example, 8 yields
            // "vivo" and 9 yields null.
            if (accountEnum.type.equals(type)) {
                return accountEnum.getName();
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    ExternalPlatformMediaAccountEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }
}
