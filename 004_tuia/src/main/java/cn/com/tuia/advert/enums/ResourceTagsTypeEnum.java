package cn.com.tuia.advert.enums;

public enum ResourceTagsTypeEnum {
    AD,
    ADVERT_RESOURCE_TAG,
    APP_BANNED_URL_TAG,
    APP_FLOW_BANNED_URL_TAG,
    APP_SHIELD_MATERIAL_TAG,
    MATERIAL,
    SLOT_BANNED_URL_TAG,
    SLOT_FLOW_BANNED_URL_TAG,
    SLOT_FLOW_SHIELD_MATERIAL_TAG,
    WIND;
}
