/*
 * Enumerates monitored user actions, each pairing an integer code with a Chinese description;
 * getDescByCode scans the constants to map a code back to its description.
 */
package cn.com.talrevex.tuia.core.api.enums;

import java.util.Objects;

/**
 *  监测数据行为枚举
 *
 */
public enum  ApiMonitorSubtypeEnum {
	INSTALL(1, "安装APP"),
	START(2, "启动APP"),
	REGISTER(3, "注册账号"),
	ACTIVATION(4, "激活账号"),
    LOGIN(5, "登录账号"),
    PAY(6, "用户付费"),
    ING(7, "用户进件"),
    COMPLETE(8, "用户完件"),
    SIGN(9, "用户签收"),
    REJECT(10, "用户拒签"),
	;
	
	/** 中文含义 */
	private String desc;
	/** 枚举值 */
	private Integer code;

	private ApiMonitorSubtypeEnum(Integer code,String desc) {
		this.desc = desc;
		this.code = code;
	}


	public String getDesc() {
		return desc;
	}



	/**
	 * Setters change the shared enum constant itself, so every caller sees the new value.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}


	public Integer getCode() {
		return code;
	}


	public void setCode(Integer code) {
		this.code = code;
	}


	/**
	 *  获取枚举的中文含义
	 */
	public static String getDescByCode(Integer code) {
		for (ApiMonitorSubtypeEnum item : ApiMonitorSubtypeEnum.values()) {
			// Compares Integer values rather than references, and a null code matches nothing.
			if (Objects.equals(item.getCode(), code)) {
				return item.getDesc();
			}
		}
		// Fallback for null or unmatched codes.
		return "未知";
	}

	
}
