/*
 * Carries one operations position record: a title, tag text and picture URL, the
 * maxUserMount/minUserMount pair, a relation given by type plus id, a sort value and create/modify
 * timestamps, all added on top of BaseDto. Every field is a boxed type with no default, so each
 * reads null until set. The accessors store and return values as given, with no checks.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import cn.com.talrevex.tuia.youtui.center.api.common.BaseDto;

import java.io.Serializable;
import java.util.Date;

public class YoutuiOperationsPositionDto extends BaseDto implements Serializable {
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
    
    private Long id;
    
    private Integer isDeleted;
    
    private String operationsTitile;
    
    private String tagDesc;
    
    private String pictureUrl;
    
    private Integer maxUserMount;
    
    private Integer minUserMount;
    
    /**
     * relationType and relationId are set independently and the class does not tie them together,
     * so callers must keep the pair consistent.
     */
    private Integer relationType;
    
    private Long relationId;
    
    private Date gmtCreate;
    
    private Date gmtModified;

    private Integer sort;

    public void setId(Long id){
        this.id=id;
    }
    public Long getId(){
        return id;
    }  
    public void setIsDeleted(Integer isDeleted){
        this.isDeleted=isDeleted;
    }
    public Integer getIsDeleted(){
        return isDeleted;
    }  
    public void setOperationsTitile(String operationsTitile){
        this.operationsTitile=operationsTitile;
    }
    public String getOperationsTitile(){
        return operationsTitile;
    }  
    public void setTagDesc(String tagDesc){
        this.tagDesc=tagDesc;
    }
    public String getTagDesc(){
        return tagDesc;
    }  
    public void setPictureUrl(String pictureUrl){
        this.pictureUrl=pictureUrl;
    }
    public String getPictureUrl(){
        return pictureUrl;
    }  
    public void setMaxUserMount(Integer maxUserMount){
        this.maxUserMount=maxUserMount;
    }
    public Integer getMaxUserMount(){
        return maxUserMount;
    }  
    /**
     * Nothing checks that minUserMount stays at or below maxUserMount, and either may be null.
     */
    public void setMinUserMount(Integer minUserMount){
        this.minUserMount=minUserMount;
    }
    public Integer getMinUserMount(){
        return minUserMount;
    }  
    public void setRelationType(Integer relationType){
        this.relationType=relationType;
    }
    public Integer getRelationType(){
        return relationType;
    }  
    public void setRelationId(Long relationId){
        this.relationId=relationId;
    }
    public Long getRelationId(){
        return relationId;
    }  
    /**
     * Date is mutable and the reference is stored as passed, so later changes to the caller's Date
     * show up here too.
     */
    public void setGmtCreate(Date gmtCreate){
        this.gmtCreate=gmtCreate;
    }
    public Date getGmtCreate(){
        return gmtCreate;
    }  
    /**
     * Same reference sharing as gmtCreate: the passed Date is stored, not a snapshot of it.
     */
    public void setGmtModified(Date gmtModified){
        this.gmtModified=gmtModified;
    }
    public Date getGmtModified(){
        return gmtModified;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
