/*
 * Carries one problem-menu entry as a serializable bean: a category and a title, each with its own
 * sort number, the problem text, two 0/1 flags, audit fields and the details of an uploaded file.
 * Every field is private and reached only through a plain getter and setter that stores the
 * argument as given with no checks, so any field may be null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 新问题管理 Menus相关
 * 
 *
 */
public class ProblemMenusDto implements Serializable {
	/**
	 * Serialized instances are matched against this value, so changing it makes instances
	 * serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	// 问题类别
	private String problemCategory;
	// 类别排序
	private Integer sortCategory;
	// 问题标题
	private String title;
	// 问题标题顺序
	private Integer sortTitle;
	// 问题描述
	private String content;
	// 是否top10问题(0：否，1：是)
	private Integer isTopten;
	// 是否同步问题(0：否，1：是)
	private Integer isSync;

	// 操作人
	private String creater;
	// 创建时间
	private Date gmtCreate;
	// 修改时间
	private Date gmtModified;

	// 上传文件相关
	private String newSaveDate;// 存放时间yyyyMMdd
	private String fileUrl;// 文件url
	private String fileName;// 文档名

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setProblemCategory(String problemCategory) {
		this.problemCategory = problemCategory;
	}

	public String getProblemCategory() {
		return this.problemCategory;
	}

	public void setSortCategory(Integer sortCategory) {
		this.sortCategory = sortCategory;
	}

	public Integer getSortCategory() {
		return this.sortCategory;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public void setSortTitle(Integer sortTitle) {
		this.sortTitle = sortTitle;
	}

	public Integer getSortTitle() {
		return this.sortTitle;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return this.content;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public String getCreater() {
		return this.creater;
	}

	/**
	 * Stores the caller's Date reference itself, so later changes to that Date show through this
	 * object; setGmtModified works the same way.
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

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public String getNewSaveDate() {
		return newSaveDate;
	}

	/**
	 * No format check happens here, so a string that is not in the yyyyMMdd form noted on the
	 * field is kept unchanged.
	 */
	public void setNewSaveDate(String newSaveDate) {
		this.newSaveDate = newSaveDate;
	}

	public Integer getIsTopten() {
		return isTopten;
	}

	/**
	 * Kept as an Integer rather than a boolean, so besides 0 and 1 it can hold null or any other
	 * number.
	 */
	public void setIsTopten(Integer isTopten) {
		this.isTopten = isTopten;
	}

	public Integer getIsSync() {
		return isSync;
	}

	public void setIsSync(Integer isSync) {
		this.isSync = isSync;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
