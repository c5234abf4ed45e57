/*
 * Defines the tag resource types, keyed by a lowercase string code. getByName looks a constant up
 * by that code through a static map.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum ResourceTagsTypeEnum {
	AD("ad", "广告推广链接标签"),
	MATERIAL("material", "素材标签"),

    ;

	private String desc;
    private String code;

	private static Map<String, ResourceTagsTypeEnum> enumMap;
	static {
		enumMap = Maps.newHashMap();
		for(ResourceTagsTypeEnum it :  values()){
			enumMap.put(it.getCode(), it);
		}
	}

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

	/**
	 * The lookup uses the code, not the constant name. "ad" returns AD, but "AD" returns null.
	 */
	public static ResourceTagsTypeEnum getByName(String code) {
		return enumMap.get(code);
	}
}
