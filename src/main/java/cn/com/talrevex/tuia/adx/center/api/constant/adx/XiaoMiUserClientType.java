/*
 * Translates Xiaomi terminal device codes into the platform UserClientType. Phones map to PHONE,
 * iPad and Android tablets map to MOV, smart TV maps to TV, and code 0 maps to UNKNOW.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

import java.util.Objects;
import java.util.stream.Stream;

/**
 * @description: 小米的终端设备类型
 */
public enum XiaoMiUserClientType {
    UNKNOW(0, "未知", UserClientType.UNKNOW),
    IPOHONE(1, "iPhone", UserClientType.PHONE),
    ANDROID(2, "Android手机", UserClientType.PHONE),
    IPAD(3, "iPad", UserClientType.MOV),
    WINDOWS_PHONE(4, "Windows手机", UserClientType.PHONE),
    ANDROID_PAD(5,"Android平板", UserClientType.MOV),
    SMART_TV(6, "智能TV", UserClientType.TV);


    private int type;
    private String desc;

    private UserClientType commonType;

    XiaoMiUserClientType(final int type, final String desc, final UserClientType commonType) {
        this.type = type;
        this.desc = desc;
        this.commonType = commonType;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public UserClientType getCommonType() {
        return commonType;
    }

    /**
     * Never returns null. Null input or an unlisted code such as 7 yields UNKNOW, whose common
     * type is UserClientType.UNKNOW. Code 5 yields ANDROID_PAD and therefore MOV.
     */
    public static XiaoMiUserClientType getByType(final Integer type) {
        return Objects.isNull(type) ?
                XiaoMiUserClientType.UNKNOW :
                Stream.of(XiaoMiUserClientType.values()).filter(item -> Objects.equals(item.getType(), type))
                        .findFirst().orElse(XiaoMiUserClientType.UNKNOW);
    }
}
