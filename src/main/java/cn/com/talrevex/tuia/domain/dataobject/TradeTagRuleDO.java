/*
 * Pairs a tag id with two Integer click counts, interested and not interested. It implements
 * Serializable directly instead of extending BaseDO.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;

public class TradeTagRuleDO implements Serializable{
	
	private static final long serialVersionUID = -6135152967478562478L;
	private String tagId;
	/**
	 * Integer wrappers, so a count can be null when unset, and arithmetic on it without a check
	 * throws NullPointerException.
	 */
	private Integer clickInterested;
	private Integer clickNoInterested;
	public String getTagId() {
		return tagId;
	}
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	public Integer getClickInterested() {
		return clickInterested;
	}
	public void setClickInterested(Integer clickInterested) {
		this.clickInterested = clickInterested;
	}
	public Integer getClickNoInterested() {
		return clickNoInterested;
	}
	public void setClickNoInterested(Integer clickNoInterested) {
		this.clickNoInterested = clickNoInterested;
	}
}
