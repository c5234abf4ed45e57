package cn.com.tuia.advert.enums;

public enum FlowShuntGroupEnum {
    ALG_OFFER_PRICE;
}
