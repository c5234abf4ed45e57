/*
 * Names three advert sort types by Long code (all 0, pay -1, free -2) and resolves a code back to
 * its constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

@SuppressWarnings("unused")
public enum AdvertSortTypeEnum {
	ALL(Long.valueOf(0), "all"),
	PAY(Long.valueOf(-1), "pay"),
	FREE(Long.valueOf(-2), "free"),;

	private String desc;

	private Long code;
	
	private static Map<Long, AdvertSortTypeEnum> enumMap = Maps.newHashMap();
	
	static {
		for(AdvertSortTypeEnum it : AdvertSortTypeEnum.values()) {
			enumMap.put(it.getCode(), it);
		}
	}

	private AdvertSortTypeEnum(Long code, String desc) {
		this.desc = desc;
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public Long getCode() {
		return code;
	}
	
	/**
	 * Matches by Long value, so any Long equal to -1 finds PAY. A null or unmatched code returns
	 * null.
	 */
	public static AdvertSortTypeEnum getByCode(Long type) {
		return enumMap.get(type);
	}
}
