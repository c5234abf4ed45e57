/*
 * Integer diversion codes, 1 and 2, selecting whether the hash key is the user id or the device
 * id.
 */
package cn.com.talrevex.tuia.pangea.center.api.enums;

/**
 * 分流方式：按用户id或设备id取hash
 */
public enum DiversionTypeEnum {

    CONSUMER_ID_HASH(1),
    DEVICE_ID_HASH(2);

    private Integer type;

    DiversionTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
