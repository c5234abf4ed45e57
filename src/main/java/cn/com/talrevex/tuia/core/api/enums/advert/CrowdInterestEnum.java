/*
 * Lists crowd interest preferences as string codes with labels. It looks them up by code through a
 * map filled once when the class loads.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 人群兴趣偏好
 */
public enum CrowdInterestEnum {
	SHOPPING("shopping","网购"),
	FINANCE("finance","金融理财"),
	HEALTH("health","健康养生"),
	POKER("poker","棋牌游戏"),
	BIGGAME("biggame","大型游戏");

	private String desc;

	private String code;

	private static Map<String, CrowdInterestEnum> enumMap = Maps.newHashMap();

	static {
		for(CrowdInterestEnum it : CrowdInterestEnum.values()) {
			enumMap.put(it.getCode(), it);
		}
	}

	private CrowdInterestEnum(String code, String desc) {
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
	 * Matching is exact and case-sensitive, so "Shopping" finds nothing and yields null.
	 */
	public static CrowdInterestEnum getByName(String code) {
		return enumMap.get(code);
	}
}
