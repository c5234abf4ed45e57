/*
 * Defines the kinds of resource tag, each with a string code and a Chinese description, and
 * indexes them by code in a static map so getByName can turn a stored code back into a constant.
 * The map is filled once, when the class initializes.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum ResourceTagsTypeEnum {

    AD("ad","广告推广链接标签"),
    MATERIAL("material","素材标签"),
    WIND("wind","弹层标签"),
    APP_BANNED_URL_TAG("appBannedUrlTag","应用屏蔽的推广链接标签"),
    APP_FLOW_BANNED_URL_TAG("appFlowBannedUrlTag","流量策略屏蔽的推广链接标签"),
    ADVERT_ANALYSIS_TAG("advertAnalysisTag","广告分析标签"),
    SLOT_BANNED_URL_TAG("slotBannedUrlTag","广告位屏蔽的推广链接标签"),
    SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag","广告位流量策略屏蔽的推广链接标签"),
    APP_SHIELD_MATERIAL_TAG("appShieldMaterialTag","应用屏蔽的素材标签"),
    SLOT_FLOW_SHIELD_MATERIAL_TAG("slotFlowMaterialTag","广告位流量策略屏蔽的素材标签"),
    SLOT_SHIELD_MATERIAL_TAG("slotMaterialTag","应用广告位屏蔽的素材标签"),
    ADVERT_RESOURCE_TAG("advertResourceTag","广告资源标签"),
    ;

    private String desc;
    private String code;

    /**
     * Keys are the code strings, not the constant names; all twelve codes are distinct, so no
     * entry overwrites another.
     */
    private static Map<String, ResourceTagsTypeEnum> enumMap = Maps.newHashMap();

    // 初始化enumMap
    static {
        for (ResourceTagsTypeEnum it : values()) {
            enumMap.put(it.getCode(),it);
        }
    }

    /**
     * Arguments come as code then description, the reverse of the field declaration order.
     */
    ResourceTagsTypeEnum(String code,String desc) {
        this.desc = desc;
        this.code = code;
    }
    public String getDesc() {
        return desc;
    }
    public String getCode() {
        return code;
    }

    /**
     * Looks up by code, not by enum name: "slotFlowMaterialTag" returns
     * SLOT_FLOW_SHIELD_MATERIAL_TAG, and an unknown or null code returns null.
     */
    public static ResourceTagsTypeEnum getByName(String code){
        return enumMap.get(code);
    }
}
