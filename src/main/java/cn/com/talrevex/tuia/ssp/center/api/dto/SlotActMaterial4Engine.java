/*
 * Serializable material record holding an id, sckId, an image URL with width and height, msItem
 * and a new-content flag. All values are nullable boxed types with plain accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class SlotActMaterial4Engine implements Serializable{

	private static final long serialVersionUID = 1521178943424336629L;
	private Long id;
	private Long sckId;
	private String imgUrl;
	private Long msItem;
	/**
	 * Width and height are Integer and unchecked here, so null, zero or negative values are stored
	 * as given. Code that divides one by the other must guard against those values.
	 */
	private Integer imgWidth;
	private Integer imgHeight;
	private Integer isNewContent;
	
	
	
	public Long getSckId() {
		return sckId;
	}
	public void setSckId(Long sckId) {
		this.sckId = sckId;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public Integer getIsNewContent() {
		return isNewContent;
	}
	public void setIsNewContent(Integer isNewContent) {
		this.isNewContent = isNewContent;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getImgWidth() {
		return imgWidth;
	}
	public void setImgWidth(Integer imgWidth) {
		this.imgWidth = imgWidth;
	}
	public Integer getImgHeight() {
		return imgHeight;
	}
	public void setImgHeight(Integer imgHeight) {
		this.imgHeight = imgHeight;
	}
	public Long getMsItem() {
		return msItem;
	}
	public void setMsItem(Long msItem) {
		this.msItem = msItem;
	}
}
