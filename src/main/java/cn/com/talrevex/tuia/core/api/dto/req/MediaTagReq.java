/*
 * Request for tag lookups. It holds the caller's IP, an ad type, the ids of the ads shown, the
 * industry tags, and four shield tag lists for ads, promotion targets, industries and materials.
 * Every field starts null, and each setter stores the given reference as it is.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;
import java.util.List;

/**
 * 标签相关信息查询
 *
 */
public class MediaTagReq implements Serializable {

    /**
     * MediaTagNoUrlReq extends this class, so serialized instances of the subclass also depend on
     * this value; keep it unchanged.
     */
    private static final long serialVersionUID = -5087020552127549205L;

    /**
     * 查询时所请求到的IP地址
     */
    private String requestIp;

    /**
     * 广告类型
     */
    private Integer advertType;

    /**
     * 广告位展示的广告列表
     */
    private List<Long> advertIds;

    /**
     * 行业标签列表
     */
    private List<String> industryTags;

    /**
     * 屏蔽广告标签列表
     */
    private List<String> shieldAdvertTags;

    /**
     * 屏蔽推广目标标签列表
     */
    private List<String> shieldPromoteTags;

    /**
     * 屏蔽行业标签列表
     */
    private List<String> shieldIndustryTags;

    /**
     * 屏蔽素材标签列表
     */
    private List<String> shieldMaterialTags;

    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    /**
     * The list is returned as stored, so a caller that edits it also changes the request.
     */
    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public List<String> getIndustryTags() {
        return industryTags;
    }

    public void setIndustryTags(List<String> industryTags) {
        this.industryTags = industryTags;
    }

    /**
     * The four shield lists are separate fields, and no code here copies a tag from one list into
     * another.
     */
    public List<String> getShieldAdvertTags() {
        return shieldAdvertTags;
    }

    public void setShieldAdvertTags(List<String> shieldAdvertTags) {
        this.shieldAdvertTags = shieldAdvertTags;
    }

    public List<String> getShieldPromoteTags() {
        return shieldPromoteTags;
    }

    public void setShieldPromoteTags(List<String> shieldPromoteTags) {
        this.shieldPromoteTags = shieldPromoteTags;
    }

    public List<String> getShieldIndustryTags() {
        return shieldIndustryTags;
    }

    public void setShieldIndustryTags(List<String> shieldIndustryTags) {
        this.shieldIndustryTags = shieldIndustryTags;
    }

    public List<String> getShieldMaterialTags() {
        return shieldMaterialTags;
    }

    public void setShieldMaterialTags(List<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }
}
