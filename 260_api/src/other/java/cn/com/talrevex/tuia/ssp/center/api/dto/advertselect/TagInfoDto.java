/*
 * Describes one node of a direction-package tag tree: its code and name, counts of advertisers in
 * total and shielded, and a flag for newly added advertisers. Child nodes of the same type are
 * nested in a list, which is how the tree is formed.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;
import java.util.List;

/**
 * 方向包承载类
 */
public class TagInfoDto implements Serializable {
	private static final long serialVersionUID = 5385151494483008717L;

	/**
	 * 方向包下各个标签code
	 */
	private String tagCode;
	/**
	 * 方向包下各个标签名称
	 */
	private String tagName;
	/**
	 * 方向包下广告主总量
	 */
	private int advertisementTotall;

	/**
	 * 屏蔽广告主的数量
	 */
	private int sheildTotall;

	/**
	 * 表示是否有更新广告主
	 */
	private boolean hasNewAdv;

	/**
	 * 子包集合
	 */
	private List<TagInfoDto> childerTag;

	public String getTagCode() {
		return tagCode;
	}

	public void setTagCode(String tagCode) {
		this.tagCode = tagCode;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	/**
	 * The two int counts default to 0 when never set, so an unset node reads as having no
	 * advertisers rather than an unknown count.
	 */
	public int getAdvertisementTotall() {
		return advertisementTotall;
	}

	public void setAdvertisementTotall(int advertisementTotall) {
		this.advertisementTotall = advertisementTotall;
	}

	public int getSheildTotall() {
		return sheildTotall;
	}

	public void setSheildTotall(int sheildTotall) {
		this.sheildTotall = sheildTotall;
	}

	public boolean isHasNewAdv() {
		return hasNewAdv;
	}

	public void setHasNewAdv(boolean hasNewAdv) {
		this.hasNewAdv = hasNewAdv;
	}

	/**
	 * The child list is null until set, and a leaf may hold either null or an empty list, so code
	 * walking the tree must handle both.
	 */
	public List<TagInfoDto> getChilderTag() {
		return childerTag;
	}

	public void setChilderTag(List<TagInfoDto> childerTag) {
		this.childerTag = childerTag;
	}

}
