/*
 * Lists the kinds of resource tag, each with a string code and a readable description. A map
 * filled once at class load resolves a code back to its constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 资源标签类型
 */
@SuppressWarnings("unused")
public enum ResourceTagsTypeEnum {
	AD("ad", "广告推广链接标签"),
	MATERIAL("material", "素材标签"),
	APP_BANNED_URL_TAG("appBannedUrlTag", "应用屏蔽的推广链接标签"),
	APP_FLOW_BANNED_URL_TAG("appFlowBannedUrlTag", "流量策略屏蔽的推广链接标签"),
	ADVERT_ANALYSIS_TAG("advertAnalysisTag", "广告分析标签"),
	SLOT_BANNED_URL_TAG("slotBannedUrlTag", "广告位屏蔽的推广链接标签"),
	SLOT_FLOW_BANNED_URL_TAG("slotFlowBannedUrlTag", "广告位流量策略屏蔽的推广链接标签");

	private String desc;

	private String code;
	
	/**
	 * Filled in the static block rather than in the constructor, because an enum's static fields
	 * are not yet initialized while its constants are being built.
	 */
	private static Map<String, ResourceTagsTypeEnum> enumMap = Maps.newHashMap();
	
	static {
		for(ResourceTagsTypeEnum it : ResourceTagsTypeEnum.values()) {
			enumMap.put(it.getCode(), it);
		}
	}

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
	
	/**
	 * Looks up by code, not by constant name, and an unknown or null code gives null.
	 */
	public static ResourceTagsTypeEnum getByName(String code) {
		return enumMap.get(code);
	}
}
