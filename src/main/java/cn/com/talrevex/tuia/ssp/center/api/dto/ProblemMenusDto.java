/*
 * Serializable bean for one problem and answer entry. It holds the category and title with their
 * sort orders, the answer text, the top-ten and sync flags, the creator and timestamps, an
 * attached PDF, page codes and SDK links. The getters and setters are written by hand and only
 * store and return fields, with no validation or defaults, so any field may be null. With no
 * equals, hashCode or toString override, two instances compare by identity.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class ProblemMenusDto implements Serializable{
    /**
     * An explicit id stops Java from deriving one from the class shape, so adding fields keeps
     * older serialized data readable while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    private Long id;
    /**
     * 问题分类
     */
    private String problemCategory;
    /**
     * 分类排序
     */
    private Integer sortCategory;
    /**
     * 题目
     */
    private String title;
    /**
     * 题目排序
     */
    private Integer sortTitle;
    /**
     * 问题回复
     */
    private String content;
    /**
     * 是否是topten问题  0:不是,1:是
     */
    private Integer isTopten;
    /**
     * 是否同步给媒体方   0:全部   1:同步
     */
    private Integer isSync;
    
    /**
     * Creator and both timestamps are plain fields; nothing in this class fills them
     * automatically.
     */
    private String creater;
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * Kept as a String next to the Date timestamps; no parsing or formatting happens in this
     * class.
     */
    private String newSaveDate;
    /**
     * PDF文档文件地址
     */
    private String fileUrl;
    /**
     * PDF文档文件名称
     */
    private String fileName;
    
    /**
     * Raw Integer codes; nothing here limits which values are accepted.
     */
    private Integer pageType;
    private Integer pageSetupType;
    
    /**
     * SDK links are plain strings, stored without any format check.
     */
    private String sdkPackageUrl;
    private String sdkDocUrl;
    private String sdkPdfUrl;
    

	public void setId(Long id){
         this.id = id;
    }

    public Long getId(){
         return this.id;
    }


    public void setProblemCategory(String problemCategory){
         this.problemCategory = problemCategory;
    }

    public String getProblemCategory(){
         return this.problemCategory;
    }


    public void setSortCategory(Integer sortCategory){
         this.sortCategory = sortCategory;
    }

    public Integer getSortCategory(){
         return this.sortCategory;
    }


    public void setTitle(String title){
         this.title = title;
    }

    public String getTitle(){
         return this.title;
    }


    public void setSortTitle(Integer sortTitle){
         this.sortTitle = sortTitle;
    }

    public Integer getSortTitle(){
         return this.sortTitle;
    }


    public void setContent(String content){
         this.content = content;
    }

    public String getContent(){
         return this.content;
    }


    public void setCreater(String creater){
         this.creater = creater;
    }

    public String getCreater(){
         return this.creater;
    }


    /**
     * The Date is stored and returned by reference, not copied, so a caller who changes a passed
     * or returned Date also changes this object.
     */
    public void setGmtCreate(Date gmtCreate){
         this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate(){
         return this.gmtCreate;
    }


    public void setGmtModified(Date gmtModified){
         this.gmtModified = gmtModified;
    }

    public Date getGmtModified(){
         return this.gmtModified;
    }

	public String getNewSaveDate() {
		return newSaveDate;
	}

	public void setNewSaveDate(String newSaveDate) {
		this.newSaveDate = newSaveDate;
	}

	/**
	 * The Is prefix stays in the accessor names, so bean-based mappers see the properties as
	 * isTopten and isSync.
	 */
	public Integer getIsTopten() {
		return isTopten;
	}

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

	public Integer getPageType() {
		return pageType;
	}

	public void setPageType(Integer pageType) {
		this.pageType = pageType;
	}

	public Integer getPageSetupType() {
		return pageSetupType;
	}

	public void setPageSetupType(Integer pageSetupType) {
		this.pageSetupType = pageSetupType;
	}

	public String getSdkPackageUrl() {
		return sdkPackageUrl;
	}

	public void setSdkPackageUrl(String sdkPackageUrl) {
		this.sdkPackageUrl = sdkPackageUrl;
	}

	public String getSdkDocUrl() {
		return sdkDocUrl;
	}

	public void setSdkDocUrl(String sdkDocUrl) {
		this.sdkDocUrl = sdkDocUrl;
	}

	public String getSdkPdfUrl() {
		return sdkPdfUrl;
	}

	public void setSdkPdfUrl(String sdkPdfUrl) {
		this.sdkPdfUrl = sdkPdfUrl;
	}
    
	
}
