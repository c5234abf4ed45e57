/*
 * Lists the kinds of resource tag. Each kind pairs a string code with a Chinese description. At
 * class load it builds a map from each code to its constant, so getByName can turn a stored code
 * back into a constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/*
 * @description: 资源标签
 */
public enum ResourceTagsTypeEnum {

    AD("ad", "广告推广链接标签"),
    MATERIAL("material", "素材标签"),
    WIND("wind", "弹层标签"),
    APP_BANNED_URL_TAG("appBannedUrlTag", "应用屏蔽的推广链接标签"),
    ADVERT_ANALYSIS_TAG("advertAnalysisTag", "广告分析标签"),
    SLOT_BANNED_URL_TAG("slotBannedUrlTag", "广告位屏蔽的推广链接标签"),
    SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag", "广告位流量策略屏蔽的推广链接标签"),
    APP_SHIELD_MATERIAL_TAG("appShieldMaterialTag", "应用屏蔽的素材标签"),
    SLOT_FLOW_SHIELD_MATERIAL_TAG("slotFlowMaterialTag", "广告位流量策略屏蔽的素材标签"),
    SLOT_SHIELD_MATERIAL_TAG("slotMaterialTag", "应用广告位屏蔽的素材标签"),
    ADVERT_RESOURCE_TAG("advertResourceTag", "广告资源标签");

    private String desc;

    private String code;

    /**
     * The arguments come in the order code, then desc, which is the reverse of the field order.
     * Each constant line above passes the code first.
     */
    ResourceTagsTypeEnum(String code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    private static Map<String, ResourceTagsTypeEnum> enumMap = Maps.newHashMap();

    static {
        // This loop runs after every constant exists, because enum constants are set up before
        // later static fields. The eleven codes are all distinct, so no entry overwrites another.
        for (ResourceTagsTypeEnum it : values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * The lookup is by code, not by constant name. getByName("ad") returns AD, while
     * getByName("AD") or an unknown code returns null.
     */
    public static ResourceTagsTypeEnum getByName(String code){
        return enumMap.get(code);
    }
}
