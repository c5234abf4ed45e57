/*
 * Maps numeric string codes such as "20000" to tag categories. A static map resolves a code to its
 * constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum TagsNumEnum {
	/**
	 * ADVERT_TAG, ACTIVITY_TAG and BANNED_TAG share the description "广告标签", so only the code
	 * separates them.
	 */
	ADVERT_TAG("20000", "广告标签"),

	ACTIVITY_TAG("10000", "广告标签"),

    BANNED_TAG("30000", "广告标签"),

	PROMOTEURL("40000", "推广链接标签"),

	MATERIAL("50000", "素材标签"),

    ;

	private String desc;
    private String code;

	private static Map<String, TagsNumEnum> enumMap;
	static {
		enumMap = Maps.newHashMap();
		for(TagsNumEnum it :  values()){
			enumMap.put(it.getCode(), it);
		}
	}

	TagsNumEnum(String code, String desc){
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
	 * Matches the exact string. "20000" returns ADVERT_TAG, but "020000" or " 20000" returns null.
	 */
	public static TagsNumEnum getByName(String code) {
		return enumMap.get(code);
	}
}
