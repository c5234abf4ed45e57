/*
 * Network types with numeric codes and descriptions; UNKNOWN carries -1, apart from the positive
 * codes of the known types.
 */
package cn.com.talrevex.tuia.constant;

public enum  NetTypeEnum {
    WIFI(1, "wifi"),
    FLOW(2,"流量"),

    UNKNOWN(-1, "未知");

    private Integer netType;
    private String desc;

    NetTypeEnum(Integer netType, String desc) {
        this.netType = netType;
        this.desc = desc;
    }

    public Integer getNetType() {
        return netType;
    }

    public String getDesc() {
        return desc;
    }
}
