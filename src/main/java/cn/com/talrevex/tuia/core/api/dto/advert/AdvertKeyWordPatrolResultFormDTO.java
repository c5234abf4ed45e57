/*
 * Carries one keyword patrol hit as a serializable bean: the media, slot and advert ids where it
 * was found, the advert and patrol type codes, the matched keywords, a URL, extension text and two
 * timestamps. Fields are independent and are reached only through plain getter and setter pairs,
 * with no checks or defaults.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class AdvertKeyWordPatrolResultFormDTO implements Serializable {
    /**
     * Set to 1. Raise it only when a field change should make older serialized copies fail to
     * load.
     */
    private static final long serialVersionUID = 1L;


    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("广告位ID")
    private Long slotId;

    @ApiModelProperty("广告ID")
    private Long advertId;

    @ApiModelProperty("广告类型 1互动广告 2展示广告 3激励广告")
    private Long advertType;

    /**
     * Stored unchanged. Nothing ties it to the listed codes, so any Long, such as 10, or null is
     * accepted.
     */
    @ApiModelProperty("巡查类型 1缩略图 2普通素材 3adx素材 4增值素材 5普通落地页 6测试落地页 7新媒体落地页 8配置落地页 9特殊广告落地页")
    private Long patrolType;

    /**
     * All matched keywords share this one String. How several hits are joined is up to whoever
     * sets it.
     */
    @ApiModelProperty("命中关键词")
    private String keyWords;

    @ApiModelProperty("url地址")
    private String typeUrl;

    @ApiModelProperty("扩展内容")
    private String extContent;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("更新时间")
    private Date gmtModified;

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

    /**
     * Keeps the caller's Date instance itself, so changing that instance afterwards also changes
     * what getGmtCreate returns.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
