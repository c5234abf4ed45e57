/*
 * Pairs each kind of resource tag with a string code and a Chinese label, and indexes the
 * constants by code in a static map so that a stored code can be turned back into its constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum  ResourceTagsTypeEnum {
    //广告
    AD("ad", "广告推广链接标签"),

    //素材
    MATERIAL("material", "素材标签"),

    //弹层
    WIND("wind", "弹层标签"),

    //积木
    JIMU("jimu", "积木同步标签"),

    //应用屏蔽推广链接
    APP_BANNED_URL_TAG("appBannedUrlTag", "应用屏蔽的推广链接标签"),

    //广告分析页面
    ADVERT_ANALYSIS_TAG("advertAnalysisTag", "广告分析标签"),

    SLOT_BANNED_URL_TAG("slotBannedUrlTag", "广告位屏蔽的推广链接标签"),

    SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag", "广告位流量策略屏蔽的推广链接标签"),

    APP_SHIELD_MATERIAL_TAG("appShieldMaterialTag", "应用屏蔽的素材标签"),

    SLOT_FLOW_SHIELD_MATERIAL_TAG("slotFlowMaterialTag", "广告位流量策略屏蔽的素材标签"),

    SLOT_SHIELD_MATERIAL_TAG("slotMaterialTag", "应用广告位屏蔽的素材标签"),

    ADVERT_RESOURCE_TAG("advertResourceTag", "广告资源标签"),

    ADVERT_FEATURE("adFeature", "广告特征标签"),

    APP_BANNED_RESOURCE_TAG("appBannedResourceTag", "应用屏蔽的资源标签"),

    SLOT_FLOW_BANNED_RESOURCE_TAG("slotFlowBannedRes", "广告位流量策略屏蔽的资源标签")

    ;
    ResourceTagsTypeEnum(String code, String desc){
        this.desc=desc;
        this.code=code;
    }
    private String desc;
    private String code;
    public String getDesc() {
        return desc;
    }
    public String getCode() {
        return code;
    }

    /**
     * Filled once when the enum class initializes, after every constant exists; the fifteen codes
     * are all distinct, so each constant gets its own entry and none is overwritten.
     */
    private static Map<String,ResourceTagsTypeEnum> enumMap = Maps.newHashMap();
    static {
        for(ResourceTagsTypeEnum it : ResourceTagsTypeEnum.values()){
            enumMap.put(it.getCode(),it);
        }
    }
    /**
     * Looks up by code, not by constant name: "slotFlowMaterialTag" yields
     * SLOT_FLOW_SHIELD_MATERIAL_TAG, while "SLOT_FLOW_SHIELD_MATERIAL_TAG", an unknown code or
     * null yields null.
     */
    public static ResourceTagsTypeEnum getByName(String code){
        return enumMap.get(code);
    }
}
