/*
 * Describes one advert tag node: its code and name, the total adverts under it, how many are
 * shielded and how many selected, and a flag for new adverts. The counts are primitive ints and
 * default to 0, and the flag defaults to false. childerTag holds nested TagInfoDto nodes, so a tag
 * tree is built by linking each parent to its child list.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;
import java.util.List;

public class TagInfoDto implements Serializable{
	private static final long serialVersionUID = 5385151494483008717L;
	/**
	 * 码
	 */
	private String tagCode;
	/**
	 * 名称
	 */
    private String tagName;
    /**
    * this tag advertisement totall count
    **/
    private int advertisementTotall;
    /**
    * this tag adverisement has heilded totall count
    **/
    private int sheildTotall;

    /**
     * this tag selected totall count
     */
    private int selectTotal;
    /**
    * new advertisement 
    **/
    private boolean hasNewAdv;
    
    
    /**
     * Children are the same type, so nesting depth has no fixed limit; the list stays null until
     * set, as none is created here.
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
	public List<TagInfoDto> getChilderTag() {
		return childerTag;
	}
	public void setChilderTag(List<TagInfoDto> childerTag) {
		this.childerTag = childerTag;
	}

	public int getSelectTotal() {
		return selectTotal;
	}

	public void setSelectTotal(int selectTotal) {
		this.selectTotal = selectTotal;
	}
}
