/*
 * Maps acceptance levels to integer codes 0 to 4 with labels. A map built at class load resolves a
 * code back to its constant.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * type: 1：接受 2：喜欢 3：无感 4：排斥 0：其他
 *
 */
public enum AdvertTradeAcceptLevelEnum {

	ACCEPT(1, "接受"),
	LIKE(2, "喜欢"),
	NOSENSE(3, "无感"),
	REJECT(4, "排斥"),
	OTHER(0, "其他");

	private String desc;

	private Integer code;

	private static Map<Integer, AdvertTradeAcceptLevelEnum> enumMap = Maps.newHashMap();

	static {
		for (AdvertTradeAcceptLevelEnum it : AdvertTradeAcceptLevelEnum.values()) {
			enumMap.put(it.getCode(), it);
		}
	}

	private AdvertTradeAcceptLevelEnum(Integer code, String desc) {
		this.desc = desc;
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public Integer getCode() {
		return code;
	}

	/**
	 * Takes a code, not a name. An unmapped code returns null rather than OTHER, which only code 0
	 * reaches.
	 */
	public static AdvertTradeAcceptLevelEnum getByName(Integer code) {
		return enumMap.get(code);
	}
}
