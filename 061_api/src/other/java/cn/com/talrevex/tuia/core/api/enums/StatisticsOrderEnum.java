/*
 * Defines the sort keys that statistics queries accept, each with a camel-case code and a label. A
 * static map resolves a code string back to its constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/** 排序类型列表 */
public enum StatisticsOrderEnum {

	CONSUME_TOTAL("consumeTotal", "消耗"),

	LAUNCH_COUNT("launchCount", "发券"),

	EXPOSURE_COUNT("exposureCount", "曝光"),

	CLICK_COUNT("clickCount", "点击"),

	EFCLICK_COUNT("efClickCount", "有效点击"),

	CLICK_UV("clickUV", "点击UV"),

	CLICK_RATE("clickRate", "点击率"),

	VISIT_PV("visitPv", "落地页访问pv"),

	EFFECT_PV("effectPv", "落地页效果pv"),

	AVERAGE_PRICE("averagePrice", "点击均价"),

	/**
	 * DEFAULT is an ordinary entry with code "default". It is not returned for codes that are not
	 * recognised.
	 */
	DEFAULT("default", "默认"),

    ;

	private String desc;
    private String code;

	private static Map<String, StatisticsOrderEnum> enumMap;
	static {
		enumMap = Maps.newHashMap();
		for(StatisticsOrderEnum it :  values()){
			enumMap.put(it.getCode(), it);
		}
	}

	StatisticsOrderEnum(String code, String desc){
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
	 * The match is on the code and is case-sensitive. "clickRate" returns CLICK_RATE, while
	 * "CLICK_RATE" or "clickrate" returns null, so callers need their own fallback.
	 */
	public static StatisticsOrderEnum getByName(String code) {
		return enumMap.get(code);
	}
}
