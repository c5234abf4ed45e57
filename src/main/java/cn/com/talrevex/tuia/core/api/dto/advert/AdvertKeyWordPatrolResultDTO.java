/*
 * Represents one hit from the advert sensitive-word patrol: the media, slot and advert involved,
 * the patrol source type, the matched keywords, the checked URL, extra content, timestamps and
 * labels. It is a plain serializable bean whose getters and setters pass values straight through.
 * The advert, patrol and shield type fields are Long codes described only by their
 * @ApiModelProperty text, and no enum or check ties them to those lists.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 广告敏感词巡查结果
 */
public class AdvertKeyWordPatrolResultDTO implements Serializable {

    /**
     * serialVersionUID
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
     * The annotation lists codes 1 to 9, but setPatrolType accepts any Long: setPatrolType(10L) is
     * kept as 10, and getPatrolType returns 10.
     */
    @ApiModelProperty("巡查类型 1缩略图 2普通素材 3adx素材 4增值素材 5普通落地页 6测试落地页 7新媒体落地页 8配置落地页 9特殊广告落地页")
    private Long patrolType;

    /**
     * The matched keywords are held as one String that nothing here splits or joins, so any
     * separator between several words is whatever the writer used.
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

    @ApiModelProperty("ae名字")
    private String aeName;

    /**
     * This field follows the same Long convention as the other type codes: 0 and 1 are the
     * documented values, and the field is null if it was never set.
     */
    @ApiModelProperty("屏蔽类型 0通用 1行业")
    private Long shieldType;

    @ApiModelProperty("新行业名字")
    private String newTradeName;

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
     * Hands back the stored Date itself, so edits made through the returned reference alter this
     * record.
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

    public Long getShieldType() {
        return shieldType;
    }

    public String getNewTradeName() {
        return newTradeName;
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

    public void setShieldType(Long shieldType) {
        this.shieldType = shieldType;
    }

    public void setNewTradeName(String newTradeName) {
        this.newTradeName = newTradeName;
    }
}
