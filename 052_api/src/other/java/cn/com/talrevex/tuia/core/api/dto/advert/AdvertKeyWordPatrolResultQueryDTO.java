/*
 * Carries the filter values for querying keyword patrol results, on top of whatever BaseQueryDto
 * contributes. It has the same fields as the result record plus a list of advert IDs. Each field
 * is a private value read and written through plain accessors with no validation, so an unset
 * criterion stays null. The class holds no logic of its own, so how null fields or an empty list
 * narrow a query is decided by the code that reads it.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AdvertKeyWordPatrolResultQueryDTO extends BaseQueryDto implements Serializable {

    /**
     * Fixed at 1; changing it makes earlier serialized instances of this class fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "媒体ID")
    private Long appId;

    @ApiModelProperty(value = "广告位ID")
    private Long slotId;

    @ApiModelProperty(value = "广告ID")
    private Long advertId;

    @ApiModelProperty(value = "广告类型 1互动广告 2展示广告 3激励广告")
    private Long advertType;

    @ApiModelProperty(value = "巡查类型 1缩略图 2普通素材 3adx素材 4增值素材 5普通落地页 6测试落地页 7新媒体落地页 8配置落地页 9特殊广告落地页")
    private Long patrolType;

    @ApiModelProperty(value = "命中关键词")
    private String keyWords;

    @ApiModelProperty(value = "url地址")
    private String typeUrl;

    @ApiModelProperty(value = "扩展内容")
    private String extContent;

    @ApiModelProperty(value = "创建时间")
    private Date gmtCreate;

    @ApiModelProperty(value = "更新时间")
    private Date gmtModified;

    @ApiModelProperty(value = "ae名字")
    private String aeName;

    /**
     * This list sits beside the single advertId field, and nothing in this class keeps the two
     * consistent. A caller may set either one, both or neither.
     */
    @ApiModelProperty("广告ids")
    private List<Long> advertIds;


    public Long getId() {
        return id;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getSlotId() {
        return slotId;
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

    public String getKeyWords() {
        return keyWords;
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

    public String getAeName() {
        return aeName;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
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

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setAeName(String aeName) {
        this.aeName = aeName;
    }

    /**
     * Stores the caller's list reference as is, without a copy, so later changes the caller makes
     * to that list show through getAdvertIds.
     */
    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }
}
