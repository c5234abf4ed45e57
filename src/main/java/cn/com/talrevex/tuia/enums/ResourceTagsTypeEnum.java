/*
 * Names the kinds of resource tags: advert link, material, banning by app, slot or traffic
 * strategy, analysis and synced tags. Each has a camelCase string code and a Chinese description,
 * and a static map built at class load resolves a code to its constant.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 资源标签类型枚举
 *
 */
public enum ResourceTagsTypeEnum {
    AD("ad","广告推广链接标签"),
    MATERIAL("material","素材标签"),
    APP_BANNED_URL_TAG("appBannedUrlTag","应用屏蔽的推广链接标签"),
    APP_FLOW_BANNED_URL_TAG("appFlowBannedUrlTag","流量策略屏蔽的推广链接标签"),
    ADVERT_ANALYSIS_TAG("advertAnalysisTag","广告分析标签"),
    SLOT_BANNED_URL_TAG("slotBannedUrlTag","广告位屏蔽的推广链接标签"),
    SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag","广告位流量策略屏蔽的推广链接标签"),
    APP_SHIELD_MATERIAL_TAG("appShieldMaterialTag","应用屏蔽的素材标签"),
    /**
     * The code "slotFlowMaterialTag" is not spelled from the constant name, so lookups must pass
     * that exact string.
     */
    SLOT_FLOW_SHIELD_MATERIAL_TAG("slotFlowMaterialTag","广告位流量策略屏蔽的素材标签"),
    ADVERT_RESOURCE_TAG("advertResourceTag","广告资源标签"),
    JIMU("jimu","积木同步标签"),
    ;

    /**
     * Holds the Chinese description, which is the second constructor argument; the code comes
     * first.
     */
    private String name;
    private String code;
    private static Map<String,ResourceTagsTypeEnum> enumMap = Maps.newHashMap();

    static {
        for (ResourceTagsTypeEnum it : ResourceTagsTypeEnum.values()){
            enumMap.put(it.getCode(),it);
        }
    }

    ResourceTagsTypeEnum(String code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The argument is matched against codes, not names or descriptions: "ad" gives AD, while "AD"
     * or an unknown code gives null.
     */
    public static ResourceTagsTypeEnum getByName(String name) {
        return enumMap.get(name);
    }


}
