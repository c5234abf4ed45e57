/*
 * Game-type constants, each pairing an integer code with a Chinese description; getGameType maps a
 * code back to its constant.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant.youtui;

public enum GameType {

	DISTRIBUTION(1, "挤肥皂"),
	CHICKEN(2, "吃鸡大作战"),
	EXTREME(3, "极限手速"),
	FARM(4, "农场来了"),;

	private Integer code;
	private String desc;

	GameType(Integer code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Integer getCode() {
		return code;
	}

	public String getGameTypeName() {
		return this.name();
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	/**
	 * Scans values() in order: code 4 yields FARM, an unknown code yields null, and a null code
	 * throws NullPointerException.
	 */
	public static GameType getGameType(Integer code) {
		for (GameType gameType : GameType.values()) {
			if (code.equals(gameType.getCode())) {
				return gameType;
			}
		}
		return null;
	}
}
