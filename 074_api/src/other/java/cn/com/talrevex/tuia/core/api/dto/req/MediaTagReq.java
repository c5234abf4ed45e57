/*
 * Serializable request that carries a caller IP, an advert type, candidate advert ids and four
 * string tag lists: one of industry tags and three of tags to shield by advert, promotion and
 * industry. It has no logic, and each getter returns the stored reference.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;
import java.util.List;

public class MediaTagReq implements Serializable {

    /**
     * Keeping this value fixed lets instances serialized earlier still deserialize after the class
     * is rebuilt; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5087020552127549205L;

    /** 请求IP */
    private String requestIp;

    /** 产品形态 */
    private Integer advertType;

    /** 广告素材id */
    private List<Long> advertIds;

    /**
     * The lists are kept by reference and default to null, so whoever reads them can still tell a
     * null list from an empty one.
     */
    private List<String> industryTags;

    private List<String> shieldAdvertTags;

    private List<String> shieldPromoteTags;

    private List<String> shieldIndustryTags;


    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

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

}
