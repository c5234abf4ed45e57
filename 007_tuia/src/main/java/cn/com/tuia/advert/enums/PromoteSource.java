package cn.com.tuia.advert.enums;

public enum PromoteSource {
    AB_TEST,
    ADVERT_BASIC,
    DSP_ADVERT,
    MATERIAL_BIND_URL,
    NEW_APP_TEST,
    ORIENTATION_MORE_URL;
}
