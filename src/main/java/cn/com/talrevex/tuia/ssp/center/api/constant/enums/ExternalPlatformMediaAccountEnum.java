/*
 * Maps external platform media accounts to integer types 0 to 10 and back by display name; null or
 * blank input returns null before any scan. Its numbering is separate from
 * ProgrammaticMediaPlatformEnum, so BAIDU is 4 here but 2 there.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.enums;

import org.apache.commons.lang3.StringUtils;

public enum ExternalPlatformMediaAccountEnum {
	/** 爱奇艺 */
	IQIYI(0,"爱奇艺"),
	/** 快手 */
	KUAI_SHOU(1,"快手"),
	/** 360 */
	THREE_SIX_ZERO(2,"360"),
	/** oppo */
	OPPO(3,"oppo"),
	/** 百度 */
	BAIDU(4,"百度"),
	/** 芒果 */
	MANGO(5,"芒果"),
	/** 微博 */
	WEIBO(6,"微博"),
	/** 广点通 */
	GUAN_DIAN_TONG(7,"广点通"),
	/** vivo */
	VIVO(8,"vivo"),
	/** 巨量 */
	OCEN(9,"巨量"),
	/** 小米 */
	XIAOMI(10,"小米"),
	;
	
	public static String getNameByType(Integer type){
		if(type == null){
			return null;
		}
		
		for(ExternalPlatformMediaAccountEnum accountEnum : ExternalPlatformMediaAccountEnum.values()){
			if(accountEnum.type.equals(type)){
				return accountEnum.name;
			}
		}
		return null;
	}
	
	/**
	 * Matching is exact and case-sensitive, so "OPPO" returns null because the stored name is
	 * "oppo".
	 */
	public static Integer getTypeByName(String name){
		if(StringUtils.isBlank(name)){
			return null;
		}
		
		for(ExternalPlatformMediaAccountEnum accountEnum : ExternalPlatformMediaAccountEnum.values()){
			if(accountEnum.name.equals(name)){
				return accountEnum.getType();
			}
		}
		return null;
	}
	
	private Integer type;
	private String name;

	public Integer getType() {
		return type;
	}


	public String getName() {
		return name;
	}


	ExternalPlatformMediaAccountEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}

}
