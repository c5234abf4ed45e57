/*
 * Lists the kinds of resource tag, each pairing a camel-case code string with a Chinese
 * description. Both values are final and set once by the constructor, and the two getters only
 * read them; nothing here looks a constant up by its code.
 */
package cn.com.tuia.advert.enums;

/**
 * Kinds of resource tags.
 */
public enum ResourceTagsTypeEnum {
    AD("ad", "广告推广链接标签"),
    MATERIAL("material", "素材标签"),
    WIND("wind", "弹层标签"),
    APP_BANNED_URL_TAG("appBannedUrlTag", "应用屏蔽的推广链接标签"),
    APP_FLOW_BANNED_URL_TAG("appFlowBannedUrlTag", "流量策略屏蔽的推广链接标签"),
    SLOT_BANNED_URL_TAG("slotBannedUrlTag", "广告位屏蔽的推广链接标签"),
    SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag", "广告位流量策略屏蔽的推广链接标签"),
    APP_SHIELD_MATERIAL_TAG("appShieldMaterialTag", "应用屏蔽的素材标签"),
    SLOT_FLOW_SHIELD_MATERIAL_TAG("slotFlowMaterialTag", "广告位流量策略屏蔽的素材标签"),
    ADVERT_RESOURCE_TAG("advertResourceTag", "广告资源标签");

    private final String code;
    private final String desc;

    ResourceTagsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the code string, which does not always follow the constant's name:
     * SLOT_FLOW_SHIELD_MATERIAL_TAG gives slotFlowMaterialTag.
     */
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
