/*
 * Carries one keyword patrol result record: the media, slot and advert it concerns, the patrol and
 * advert type codes, the matched keywords, a URL, extra content, the AE name and the creation and
 * update times. All of its state sits in private fields. Plain getters and setters read and write
 * these fields with no validation, ordering or defaults, so every field stays null until it is
 * set. The Swagger annotations only describe the fields in generated API documentation.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class AdvertKeyWordPatrolResultDTO implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible while the field set is unchanged; changing
     * it makes earlier serialized instances fail to deserialize.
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

    /**
     * Held as a boxed Long, so an unset type is null rather than 0; the annotation lists codes 1
     * to 3, but no code here rejects other values.
     */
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

    /**
     * Returns the stored Date reference itself, so a caller who mutates it also changes this
     * object's creation time; getGmtModified and both Date setters share the same reference in the
     * same way.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getAeName() {
        return aeName;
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
}
