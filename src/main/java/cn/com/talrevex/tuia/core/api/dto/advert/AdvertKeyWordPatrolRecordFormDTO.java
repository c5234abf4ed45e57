/*
 * Carries one keyword patrol record for an advert as a serializable bean: the advert id, numeric
 * codes for the advert type and patrol type, a URL, extension text, record content and two
 * timestamps. Each field has its own getter and setter. There is no validation, no defaults and no
 * link between fields, so any mix of values, including all nulls, can be built.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class AdvertKeyWordPatrolRecordFormDTO implements Serializable {
    /**
     * Fixed at 1. Change it only when a field change should stop older serialized copies from
     * loading.
     */
    private static final long serialVersionUID = 1L;


    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("广告ID")
    private Long advertId;

    @ApiModelProperty("广告类型 1互动广告 2展示广告 3激励广告")
    private Long advertType;

    @ApiModelProperty("巡查类型 1缩略图 2普通素材 3adx素材 4增值素材 5普通落地页 6测试落地页 7新媒体落地页 8配置落地页 9特殊广告落地页")
    private Long patrolType;

    @ApiModelProperty("url地址")
    private String typeUrl;

    @ApiModelProperty("扩展字段")
    private String extContent;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("更新时间")
    private Date gmtModified;

    /**
     * Although described as a keyword list, this is a single String. How several keywords are
     * joined is up to the code that fills it.
     */
    @ApiModelProperty("关键词列表")
    private String recordContent;


    public Long getId() {
        return id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Long getAdvertType() {
        return advertType;
    }

    public Long getPatrolType() {
        return patrolType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public String getExtContent() {
        return extContent;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setAdvertType(Long advertType) {
        this.advertType = advertType;
    }

    public void setPatrolType(Long patrolType) {
        this.patrolType = patrolType;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so later changes to that object
     * show through getGmtCreate.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }
}
