/*
 * Lists the categories a resource tag can belong to, each pairing a lookup code with a Chinese
 * description. A static block builds a code-to-constant HashMap once, when the class is
 * initialized, and `getByName` reads from that map. Lookups go by `code`, not by the constant's
 * Java name.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 推广链接标签的归属
 * AD 广告
 * MATERIAL 素材
 */
public enum ResourceTagsTypeEnum {

    AD("ad", "广告推广链接标签"),
    MATERIAL("material", "素材标签"),
    APP_BANNED_URL_TAG("appBannedUrlTag", "应用屏蔽的推广链接标签"),
    APP_FLOW_BANNED_URL_TAG("appFlowBannedUrlTag", "流量策略屏蔽的推广链接标签"),
    ADVERT_ANALYSIS_TAG("advertAnalysisTag", "广告分析标签"),
    SLOT_BANNED_URL_TAG("slotBannedUrlTag", "广告位屏蔽的推广链接标签"),
    SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag", "广告位流量策略屏蔽的推广链接标签"),
    APP_SHIELD_MATERIAL_TAG("appShieldMaterialTag", "应用屏蔽的素材标签"),
    /**
     * This code (`slotFlowMaterialTag`) differs from the constant name, so lookups must pass the
     * code.
     */
    SLOT_FLOW_SHIELD_MATERIAL_TAG("slotFlowMaterialTag", "广告位流量策略屏蔽的素材标签"),
    SLOT_SHIELD_MATERIAL_TAG("slotMaterialTag", "应用广告位屏蔽的素材标签"),
    ADVERT_RESOURCE_TAG("advertResourceTag", "广告资源标签")
    ;

    private String desc;
    private String code;

    /**
     * The map is filled only in the static block and is keyed by code. A duplicate code would
     * silently replace the earlier constant; all current codes are distinct.
     */
    private static Map<String,ResourceTagsTypeEnum> enumMap;
    ResourceTagsTypeEnum(String code, String desc){
        this.desc = desc;
        this.code = code;

    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    static {
        enumMap = Maps.newHashMap();
        for (ResourceTagsTypeEnum it : ResourceTagsTypeEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    /**
     * Returns null for an unknown or null code. For example, "appBannedUrlTag" gives
     * APP_BANNED_URL_TAG, while "APP_BANNED_URL_TAG" gives null.
     */
    public static ResourceTagsTypeEnum getByName(String code) {
        return enumMap.get(code);
    }
}
