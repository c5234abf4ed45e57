/*
 * Defines the platform terminal device types as int codes with Chinese labels. It maps an external
 * code to one of these types, falling back to UNKNOW.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

import java.util.Objects;

/**
 * @description: 终端用户的设备类型
 */
public enum  UserClientType {

    UNKNOW(0, "未知"),
    MOV(1, "移动端/平板端"),
    PC(2, "PC 端"),
    TV(3, "电视端"),
    PHONE(4, "手机端"),
    TABLET(5, "平板端"),
    CONTOOL(6, "连接设备"),
    TVBOX(7, "电视盒"),

    ;

    UserClientType(final int type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns true when the codes are equal, and always returns true when this constant is UNKNOW,
     * even for null. For example, PHONE.isSameType(4) is true, while PHONE.isSameType(null) is
     * false.
     */
    public boolean isSameType(final Integer clientType) {
        return (Objects.nonNull(clientType) && Objects.equals(this.type, clientType)) || this.equals(
                UserClientType.UNKNOW);
    }

    /**
     * 匹配不到时返回UNKNOW
     *
     * @param clientType 对方的设备标签
     */
    public static UserClientType convertToTuiaType(final Integer clientType) {
        // Scans in declaration order and skips UNKNOW. Code 4 returns PHONE, while null, 0 or an
        // unlisted code such as 9 falls through to UNKNOW.
        for (final UserClientType connetType : UserClientType.values()) {
            // UNKNOW对任意类型都匹配，只作为兜底
            if (connetType != UserClientType.UNKNOW && connetType.isSameType(clientType)) {
                return connetType;
            }
        }
        return UserClientType.UNKNOW;
    }

}
