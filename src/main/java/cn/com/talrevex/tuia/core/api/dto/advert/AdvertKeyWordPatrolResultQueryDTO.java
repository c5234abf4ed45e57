/*
 * Carries filter values for searching sensitive-word patrol results. It mirrors the result bean's
 * fields and its Long type codes, adds a list of advert ids, and leaves out the new trade name. It
 * extends BaseQueryDto and also declares Serializable itself. Every field starts as null, and the
 * class only carries values without giving null any meaning or applying any filtering itself.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 广告敏感词巡查结果查询
 */
public class AdvertKeyWordPatrolResultQueryDTO extends BaseQueryDto implements Serializable {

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

    /**
     * Any Long is accepted for this code, including values outside 1 to 3, since the setter does
     * no check.
     */
    @ApiModelProperty("广告类型 1互动广告 2展示广告 3激励广告")
    private Long advertType;

    @ApiModelProperty("巡查类型 1缩略图 2普通素材 3adx素材 4增值素材 5普通落地页 6测试落地页 7新媒体落地页 8配置落地页 9特殊广告落地页")
    private Long patrolType;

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
     * This list sits next to the single advertId rather than replacing it, so both can be set at
     * once. The class does not reconcile them: advertId 5 with advertIds [7, 8] are both kept
     * unchanged.
     */
    @ApiModelProperty("广告ids")
    private List<Long> advertIds;

    @ApiModelProperty("屏蔽类型 0通用 1行业")
    private Long shieldType;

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
     * Returns the stored Date object, not a copy.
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

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public Long getShieldType() {
        return shieldType;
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
     * Stores the caller's list reference without copying, so adding to that list after the call
     * also changes what getAdvertIds returns. An empty list and null are kept as different values.
     */
    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public void setShieldType(Long shieldType) {
        this.shieldType = shieldType;
    }
}
