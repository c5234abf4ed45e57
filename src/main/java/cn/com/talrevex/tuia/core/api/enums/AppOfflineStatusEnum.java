/*
 * Maps five app status codes, 1 to 5, to their descriptions. It offers lookups from a code to the
 * constant or to its description.
 */
package cn.com.talrevex.tuia.core.api.enums;

public enum AppOfflineStatusEnum {
	EFFECTIVE_STATUS(1,"有效"),
	INVALID_STATUS(2,"无效"),
	ONLINE_STATUS(3,"上线"),
	OFFLINE_STATUS(4,"下线"),
	SHIELD_STATUS(5,"屏蔽");

	private int code;

	private String desc;

	AppOfflineStatusEnum(int code, String desc){
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Scans values() in declaration order and returns the first match, or null for a code outside
	 * 1 to 5, e.g. getByCode(6).
	 */
	public static AppOfflineStatusEnum getByCode(int code){
		for(AppOfflineStatusEnum appOfflineStatusEnum : AppOfflineStatusEnum.values()){
			if(code== appOfflineStatusEnum.getCode()){
				return appOfflineStatusEnum;
			}
		}
		return null;
	}

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * The description of the status with this code, or an empty string for an unknown code.
	 */
	public static String getStatusByCode(Integer code){
		// The null check comes first because passing a null Integer to getByCode(int) would unbox
		// it and throw NullPointerException.
		AppOfflineStatusEnum status = code == null ? null : getByCode(code);
		return status == null ? "" : status.getDesc();
	}
}
