/*
 * Names the kinds of resource tag by camel-case code: advert links, materials, analysis, resource
 * tags, and links banned at app, slot or flow-strategy level. A static map from code to constant,
 * filled once at class load, serves the reverse lookup.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum  ResourceTagsTypeEnum {
    AD("ad","广告推广链接标签"),
    MATERIAL("material","素材标签"),
    APP_BANNED_URL_TAG("appBannedUrlTag","应用屏蔽的推广链接标签"),
    APP_FLOW_BANNED_URL_TAG("appFlowBannedUrlTag","流量策略屏蔽的推广链接标签"),
    ADVERT_ANALYSIS_TAG("advertAnalysisTag","广告分析标签"),
    SLOT_BANNED_URL_TAG("slotBannedUrlTag","广告位屏蔽的推广链接标签"),
    SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag","广告位流量策略屏蔽的推广链接标签"),
    ADVERT_RESOURCE_TAG("advertResourceTag","广告资源标签")
    ;

    private String desc;
    private String code;

    private static Map<String, ResourceTagsTypeEnum> enumMap;
    static {
        enumMap = Maps.newHashMap();
        for (ResourceTagsTypeEnum it : ResourceTagsTypeEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    /**
     * Arguments come code first, then description, the reverse of the field order above.
     */
    private ResourceTagsTypeEnum(String code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    public static ResourceTagsTypeEnum getByName(String code) {
        return enumMap.get(code);
    }
}
