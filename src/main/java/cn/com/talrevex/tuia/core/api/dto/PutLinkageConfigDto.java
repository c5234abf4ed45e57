/*
 * Plain serializable bean for one configuration record, with hand-written getters and setters that
 * store and return each field unchanged, with no validation or defaults, so any field not set
 * stays null.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 定向包投进二跳标签组合配置相关
 *
 */
public class PutLinkageConfigDto implements Serializable {

	/**
	 * Pinned at 1 so the serialized form stays compatible as long as fields keep their names and
	 * types.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键
	 */
	private Long id;
	
	/**
	 * 一跳标签组合
	 */
	private String newTrade;
	
	/**
	 * 投放方式
	 */
	private Integer subType;
	
	/**
	 * 投进的二跳标签组合
	 */
	private String depthSubTypes;
	
	/**
	 * 转化时间
	 */
	private Integer depthConverTime;
	
	/**
	 * 投放转化量级
	 */
	private Integer converSum;
	
	/**
	 * 添加人
	 */
	private String tbEditor;
	
	/**
	 * 创建时间
	 */
	private Date gmtCreate;
	
	/**
	 * 修改时间
	 */
	private Date gmtModified;
	
	/**
	 * 白名单定向包二跳配置
	 */
	private Integer putLinkageConfigWhite;

	/**
	 * 二跳标签编号
	 */
	private String secondTagNums;

	/**
	 * Returns the raw Integer, so callers must handle null before unboxing to int.
	 */
	public Integer getPutLinkageConfigWhite() {
		return putLinkageConfigWhite;
	}

	public void setPutLinkageConfigWhite(Integer putLinkageConfigWhite) {
		this.putLinkageConfigWhite = putLinkageConfigWhite;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return this.id;
	}
	
	public void setNewTrade(String newTrade) {
		this.newTrade = newTrade;
	}
	
	public String getNewTrade() {
		return this.newTrade;
	}
	
	public void setSubType(Integer subType) {
		this.subType = subType;
	}
	
	public Integer getSubType() {
		return this.subType;
	}
	
	
	public void setDepthSubTypes(String depthSubTypes) {
		this.depthSubTypes = depthSubTypes;
	}
	
	public String getDepthSubTypes() {
		return this.depthSubTypes;
	}
	
	
	public void setDepthConverTime(Integer depthConverTime) {
		this.depthConverTime = depthConverTime;
	}
	
	public Integer getDepthConverTime() {
		return this.depthConverTime;
	}
	
	
	public void setConverSum(Integer converSum) {
		this.converSum = converSum;
	}
	
	public Integer getConverSum() {
		return this.converSum;
	}
	
	
	public void setTbEditor(String tbEditor) {
		this.tbEditor = tbEditor;
	}
	
	public String getTbEditor() {
		return this.tbEditor;
	}
	
	
	/**
	 * Keeps the caller's Date reference rather than a copy, so later changes to that Date show
	 * through this object.
	 */
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	
	public Date getGmtCreate() {
		return this.gmtCreate;
	}
	
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	/**
	 * Returns the stored Date itself; mutating it alters this record's value.
	 */
	public Date getGmtModified() {
		return this.gmtModified;
	}

	/**
	 * A String like newTrade and depthSubTypes; no parsing or format check happens here.
	 */
	public String getSecondTagNums() {
		return secondTagNums;
	}

	public void setSecondTagNums(String secondTagNums) {
		this.secondTagNums = secondTagNums;
	}
}
