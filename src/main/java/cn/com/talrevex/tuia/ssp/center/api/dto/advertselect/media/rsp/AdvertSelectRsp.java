/*
 * Describes one ad returned by ad selection: its ID, name, readable status text and two tag
 * levels. It has only getters and setters, with no validation or derived values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.media.rsp;

import java.io.Serializable;

public class AdvertSelectRsp implements Serializable {

	private static final long serialVersionUID = 4299204245256402486L;

	private Long advertId;

	private String advertName;

	/*** 广告状态描述信息 */
	private String advertStatusDesc;

	/**
	 * This holds the same kind of first-level tag string that the request classes filter on by
	 * levelOneTag.
	 */
	private String levelOneTag;


	private String levelTwoTag;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public String getAdvertName() {
		return advertName;
	}

	public void setAdvertName(String advertName) {
		this.advertName = advertName;
	}


	public String getLevelOneTag() {
		return levelOneTag;
	}

	public void setLevelOneTag(String levelOneTag) {
		this.levelOneTag = levelOneTag;
	}

	public String getLevelTwoTag() {
		return levelTwoTag;
	}

	public void setLevelTwoTag(String levelTwoTag) {
		this.levelTwoTag = levelTwoTag;
	}

	public String getAdvertStatusDesc() {
		return advertStatusDesc;
	}

	public void setAdvertStatusDesc(String advertStatusDesc) {
		this.advertStatusDesc = advertStatusDesc;
	}

}
