/*
 * Enumerates custom dimensions, each with an integer type and a Chinese label, and finds a
 * constant by its type with a linear scan.
 */
package cn.com.talrevex.tuia.core.api.enums.slot;

import java.util.Objects;

/**
 * @desc 媒体维度枚举值
 */
public enum OrderCustomDimEnum {

    // 新增 行业(新行业)
    NEW_TRADE(1, "行业(新行业)"),
    // 资源名称
    RESOURCE_NAME(2, "资源名称"),
    // 广告主id
    ADVERTISER(3, "广告主id"),
    // 广告计划id
    ADVERT(4, "广告计划id"),
    // 一级资源标签
    FIRST_RESOURCE_TAG(5, "一级资源标签"),

    ;

    private Integer type;

    private String desc;

    /**
     * Objects.equals makes the scan null-safe: getByType(3) returns ADVERTISER, while getByType(6)
     * or getByType(null) returns null.
     */
    public static OrderCustomDimEnum getByType(Integer type) {
        for (OrderCustomDimEnum enumVal : OrderCustomDimEnum.values()) {
            if (Objects.equals(type, enumVal.getType())) {
                return enumVal;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    OrderCustomDimEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
