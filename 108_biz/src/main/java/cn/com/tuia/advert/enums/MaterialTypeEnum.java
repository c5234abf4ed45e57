package cn.com.tuia.advert.enums;

public enum MaterialTypeEnum {
    SHOW_EIGHT,
    SHOW_ELEVEN,
    SHOW_FIVE,
    SHOW_FOUR,
    SHOW_LARGE,
    SHOW_NINE,
    SHOW_ONE,
    SHOW_SEVEN,
    SHOW_SIX,
    SHOW_SMALL,
    SHOW_TEN,
    SHOW_THREE,
    SHOW_TWO;
}
