/*
 * Defines three constants, each binding an integer code from 1 to 3 to a Chinese description kept
 * in private fields set by the constructor.
 */
package cn.com.talrevex.tuia.core.api;

public enum AdvertPackageOrderTypeEnum {
    LOAD_DATA_FIELD(1,"落地页数据字段"),
    ADVERT_DATA_FIELD(2,"广告数据字段"),
    RATIO_DATA_TIELD(3,"比例数据字段");
    private Integer orderType;
    private String desc;

    AdvertPackageOrderTypeEnum(Integer orderType, String desc) {
        this.orderType = orderType;
        this.desc = desc;
    }
}
