/*
 * Carries one operations-position record between services: display text and cover picture, a
 * user-count range, the type and id of linked content, a sort order, a version state and audit
 * timestamps, each held in a field with a plain getter and setter that does no validation.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import cn.com.talrevex.tuia.youtui.center.api.common.BaseDto;

import java.io.Serializable;
import java.util.Date;

/**
 * 运营位数据
 */
public class YoutuiOperationsPositionDto extends BaseDto implements Serializable {

    /**
     * Fixed at 1; changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Id主键
     */
    private Long id;
    /**
     * 标记删除
     */
    private Integer isDeleted;
    /**
     * 运营位标题
     */
    private String operationsTitile;
    /**
     * 标签描述
     */
    private String tagDesc;
    /**
     * 封面图片url
     */
    private String pictureUrl;
    /**
     * 最高用户数
     */
    private Integer maxUserMount;
    /**
     * 最低用户数
     */
    private Integer minUserMount;
    /**
     * 关联的类型
     */
    private Integer relationType;
    /**
     * 关联的活动id
     */
    private Long relationId;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 多版本状态
     */
    private Integer versionState;

    /**
     * Null until assigned, as with every boxed field here.
     */
    public void setId( Long id){
        this.id=id;
    }

    public Long getId(){
        return this.id;
    }

    public void setIsDeleted( Integer isDeleted){
        this.isDeleted=isDeleted;
    }

    public Integer getIsDeleted(){
        return this.isDeleted;
    }

    /**
     * The misspelled accessor names define the bean property operationsTitile, so renaming them
     * changes the property name seen by bean-based tools.
     */
    public void setOperationsTitile( String operationsTitile){
        this.operationsTitile=operationsTitile;
    }

    public String getOperationsTitile(){
        return this.operationsTitile;
    }

    public void setTagDesc( String tagDesc){
        this.tagDesc=tagDesc;
    }

    public String getTagDesc(){
        return this.tagDesc;
    }

    public void setPictureUrl( String pictureUrl){
        this.pictureUrl=pictureUrl;
    }

    public String getPictureUrl(){
        return this.pictureUrl;
    }

    /**
     * No check ties this to minUserMount, so a minimum above the maximum or a null either way is
     * accepted.
     */
    public void setMaxUserMount( Integer maxUserMount){
        this.maxUserMount=maxUserMount;
    }

    public Integer getMaxUserMount(){
        return this.maxUserMount;
    }

    public void setMinUserMount( Integer minUserMount){
        this.minUserMount=minUserMount;
    }

    public Integer getMinUserMount(){
        return this.minUserMount;
    }

    /**
     * Type and id together identify the linked content; the remote service looks positions up by
     * this pair in selectByRelationIdAndRelationType.
     */
    public void setRelationType( Integer relationType){
        this.relationType=relationType;
    }

    public Integer getRelationType(){
        return this.relationType;
    }

    public void setRelationId( Long relationId){
        this.relationId=relationId;
    }

    public Long getRelationId(){
        return this.relationId;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date show up here.
     */
    public void setGmtCreate( Date gmtCreate){
        this.gmtCreate=gmtCreate;
    }

    public Date getGmtCreate(){
        return this.gmtCreate;
    }

    public void setGmtModified( Date gmtModified){
        this.gmtModified=gmtModified;
    }

    public Date getGmtModified(){
        return this.gmtModified;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Integer code with no range check here.
     */
    public Integer getVersionState() {
        return versionState;
    }

    public void setVersionState(Integer versionState) {
        this.versionState = versionState;
    }
}
