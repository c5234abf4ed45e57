/*
 * Serializable bean for one advert on a direct page. It holds the ids, coupon type, landing URL,
 * the material's title, description, button and banner image, the advert name, the agent id and a
 * string ext map for logs.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A valid advert for a direct page.
 */
public class AdvertDirectDto implements Serializable {

    /**
     * Fixed serial version, so compatible field changes keep serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    private Long advertId;
    private Long acgId;
    /**
     * advertCouponType is a raw Integer code and is not checked against any enum.
     */
    private Integer advertCouponType;
    /**
     * The property name is promoteURL, unlike promoteUrl in AdxDirectAdvertDto, so tools that
     * match bean properties by name treat the two as different properties.
     */
    private String promoteURL;
    private String materialTitle;
    private String materialDes;
    private String materialButton;
    private String bannerImageUrl;
    /**
     * Null until set. The setter stores the given map and the getter returns that same map, so a
     * caller writing into the returned map changes this object's map.
     */
    private Map<String, String> logExtMap;
    private String advertName;
    /**
     * The ids are boxed Longs, so unset ids read as null rather than 0.
     */
    private Long agentId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAcgId() {
        return acgId;
    }

    public void setAcgId(Long acgId) {
        this.acgId = acgId;
    }

    public Integer getAdvertCouponType() {
        return advertCouponType;
    }

    public void setAdvertCouponType(Integer advertCouponType) {
        this.advertCouponType = advertCouponType;
    }

    public String getPromoteURL() {
        return promoteURL;
    }

    public void setPromoteURL(String promoteURL) {
        this.promoteURL = promoteURL;
    }

    public String getMaterialTitle() {
        return materialTitle;
    }

    public void setMaterialTitle(String materialTitle) {
        this.materialTitle = materialTitle;
    }

    public String getMaterialDes() {
        return materialDes;
    }

    public void setMaterialDes(String materialDes) {
        this.materialDes = materialDes;
    }

    public String getMaterialButton() {
        return materialButton;
    }

    public void setMaterialButton(String materialButton) {
        this.materialButton = materialButton;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public Map<String, String> getLogExtMap() {
        return logExtMap;
    }

    public void setLogExtMap(Map<String, String> logExtMap) {
        this.logExtMap = logExtMap;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }
}
