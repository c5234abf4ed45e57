/*
 * Lists an advert's valid-status codes, 0 to 11. Code 1 is the only valid one, and each other code
 * names a reason for being invalid. A static map turns a code back into its constant.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 新增广告有效状态 valid_status(推啊广告)
 */
public enum AdvertValidStatusEnum {

	INVALID_TALREVEX(0,"无效(兑吧广告)状态"),
	VALID_STATUS(1, "有效状态"),
	INVALID_SUSPEND(2,"无效(暂停)状态"),
	INVALID_CHECK_IN(3,"无效(审核中)状态"),
	INVALID_CHECK_REFUSE(4,"无效(审核拒绝)状态"),
	INVALID_BALANCE_NOT_ENOUGH(5,"无效(账号余额不足)状态"),
	INVALID_BALANCE_BUDGET_SHORTFALL(6,"无效(账号预算不足)状态"),
	INVALID_ADVERT_BUDGET_SHORTFALL(7,"无效(广告预算不足)状态"),
	INVALID_INADEQUATE_INVENTORY(8,"无效(库存不足)状态"),
	INVALID_NON_DELIVERY_DATE(9,"无效(非投放日期)状态"),
	INVALID(10,"无效(优惠码失效)状态"),
	INVALID_LAND_PAGE_CHECK_REFUSE(11, "无效(落地页审核被拒绝)状态"),

	;
	private String desc;

	private Integer code;

	/**
	 * Filled once by the static block below, which runs after all constants exist, and only read
	 * afterwards.
	 */
	private static Map<Integer, AdvertValidStatusEnum> enumMap = Maps.newHashMap();

	static {
		for (AdvertValidStatusEnum it : AdvertValidStatusEnum.values()) {
			enumMap.put(it.getCode(), it);
		}
	}

	AdvertValidStatusEnum(Integer code, String desc){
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
	 * 根据状态值获取有效状态
	 *
	 * @param code
	 */
	public static AdvertValidStatusEnum getByName(Integer code) {
		// Looks up by code: getByName(7) returns INVALID_ADVERT_BUDGET_SHORTFALL, and an unknown
		// or null code returns null.
		return enumMap.get(code);
	}


}
