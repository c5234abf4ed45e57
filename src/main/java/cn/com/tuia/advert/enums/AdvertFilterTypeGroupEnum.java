package cn.com.tuia.advert.enums;

/**
 * Groups of {@link AdvertFilterTypeEnum}: the number is the first part of the filter codes.
 */
public enum AdvertFilterTypeGroupEnum {
    ORIENT(1, "定向过滤"),
    SPECIAL(2, "特殊过滤"),
    RECOMMEND(3, "推荐"),
    ADX(8, "ADX过滤");

    private final Integer number;
    private final String desc;

    AdvertFilterTypeGroupEnum(Integer number, String desc) {
        this.number = number;
        this.desc = desc;
    }

    public Integer getNumber() {
        return number;
    }

    public String getDesc() {
        return desc;
    }
}
