/*
 * Show material slot types: numbered slots 1 to 11, plus the small (12) and large (13) image
 * slots. Each has a display label, with getters but no lookup by type.
 */
package cn.com.tuia.advert.enums;

/**
 * Show material slot types of an advert.
 */
public enum MaterialTypeEnum {
    SHOW_ONE(1, "素材一"),
    SHOW_TWO(2, "素材二"),
    SHOW_THREE(3, "素材三"),
    SHOW_FOUR(4, "素材四"),
    SHOW_FIVE(5, "素材五"),
    SHOW_SIX(6, "素材六"),
    SHOW_SEVEN(7, "素材七"),
    SHOW_EIGHT(8, "素材八"),
    SHOW_NINE(9, "素材九"),
    SHOW_TEN(10, "素材十"),
    SHOW_ELEVEN(11, "素材十一"),
    SHOW_SMALL(12, "小图素材"),
    SHOW_LARGE(13, "大图素材");

    private final Integer type;
    private final String desc;

    MaterialTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
