/*
 * Translates Xiaomi network type codes, given as digit strings, into the shared ConnetType values
 * through getByType and getCommonType.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 小米设备网络类型统一表示成 ConnetType
 */
public enum XiaoMiConnetType {

    UNKNOWN("0", "未知", ConnetType.UNKNOW),
    INNET("1", "以太网", ConnetType.INNET),
    WIFI("2", "wifi", ConnetType.WIFI),
    /**
     * Cellular with no known generation maps to ConnetType.UNKNOW, the same as code "0".
     */
    CELLULAR("3", "蜂窝网络-未知", ConnetType.UNKNOW),
    G2("4", "2G", ConnetType.G2),
    G3("5", "3G", ConnetType.G3),
    G4("6", "4G", ConnetType.G4),
    ;

    private String type;

    private String desc;

    private ConnetType commonType;

    XiaoMiConnetType(final String type, final String desc, final ConnetType commonType) {
        this.type = type;
        this.desc = desc;
        this.commonType = commonType;
    }


    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public ConnetType getCommonType() {
        return commonType;
    }

    /**
     * Never returns null. Blank input, or a code with no exact string match such as "7" or " 6",
     * yields UNKNOWN. "6" yields G4, whose common type is ConnetType.G4.
     */
    public static XiaoMiConnetType getByType(final String type) {
        return StringUtils.isBlank(type) ?
                XiaoMiConnetType.UNKNOWN :
                Stream.of(XiaoMiConnetType.values()).filter(item -> StringUtils.equals(item.getType(), type))
                .findFirst().orElse(XiaoMiConnetType.UNKNOWN);
    }

}
