package cn.com.tuia.advert.enums;

public enum AdvertSubtypeEnum {
    ACTIVITY,
    CVR,
    DENY,
    ENTRY,
    FINISH,
    LOGIN,
    OUT_ORDER,
    PAY,
    REGISTER,
    SIGN_FOR,
    START;
}
