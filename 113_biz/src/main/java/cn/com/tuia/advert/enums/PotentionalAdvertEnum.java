package cn.com.tuia.advert.enums;

public enum PotentionalAdvertEnum {
    CLOSED_OVER_POTENTIONAL_ADVERT,
    CLOSED_POTENTIONAL_ADVERT,
    OPENING_POTENTIONAL_ADVERT;
}
