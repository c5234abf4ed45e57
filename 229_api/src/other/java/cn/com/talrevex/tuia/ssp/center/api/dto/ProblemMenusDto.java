/*
 * Carries one help-menu entry between callers and the problem-menu service: a category with its
 * sort number, a title with its own sort number, the answer text, who created it and when. It
 * implements Serializable so it can cross process boundaries. Every field is a nullable wrapper or
 * reference, so an unset value arrives as null rather than zero.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class ProblemMenusDto implements Serializable {
	
	/**
	 * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long id;
    private String problemCategory; //问题类别
    private Integer sortCategory;//类别排序
    private String title;//具体问题
    private Integer sortTitle;//标题排序
    private String content;//解决方案
    private String creater;//创建人姓名
    private Date gmtCreate;//创建时间
    private Date gmtModified;//修改时间
    /**
     * Held as a String, unlike the two Date fields, so its format is whatever the caller writes.
     */
    private String newSaveDate;
    
	public void setId(Long id){
		this.id=id;
	}
	public Long getId(){
		return id;
	}
	public void setProblemCategory(String problemCategory){
		this.problemCategory=problemCategory;
	}
	public String getProblemCategory(){
		return problemCategory;
	}
	public void setSortCategory(Integer sortCategory){
		this.sortCategory=sortCategory;
	}
	public Integer getSortCategory(){
		return sortCategory;
	}
	public void setTitle(String title){
		this.title=title;
	}
	public String getTitle(){
		return title;
	}
	public void setSortTitle(Integer sortTitle){
		this.sortTitle=sortTitle;
	}
	public Integer getSortTitle(){
		return sortTitle;
	}
	public void setContent(String content){
		this.content=content;
	}
	public String getContent(){
		return content;
	}
	public void setCreater(String creater){
		this.creater=creater;
	}
	public String getCreater(){
		return creater;
	}
	public void setGmtCreate(Date gmtCreate){
		this.gmtCreate=gmtCreate;
	}
	public Date getGmtCreate(){
		return gmtCreate;
	}
	public void setGmtModified(Date gmtModified){
		this.gmtModified=gmtModified;
	}
	public Date getGmtModified(){
		return gmtModified;
	}
	public String getNewSaveDate() {
		return newSaveDate;
	}
	public void setNewSaveDate(String newSaveDate) {
		this.newSaveDate = newSaveDate;
	}
}
