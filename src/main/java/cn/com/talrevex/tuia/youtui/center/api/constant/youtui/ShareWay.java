/*
 * Sharing-channel constants, each pairing an integer way code with a Chinese description, read
 * through getWay and getDesc.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant.youtui;

public enum ShareWay {


	FRIEND_CIRCLE(1,"朋友圈"),
	GROUP(1, "微信群"),
	FRIEND(2, "微信好友"),
	PHOTO(3,"朋友圈快照");

	private Integer way;
	private String desc;
	ShareWay(Integer way, String desc) {
		this.way = way;
		this.desc = desc;
	}

	public Integer getWay() {
		return way;
	}

	public String getDesc() {
		return desc;
	}
}
