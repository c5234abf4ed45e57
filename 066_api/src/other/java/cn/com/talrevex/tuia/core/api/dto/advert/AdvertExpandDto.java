/*
 * Carries one advert's miscellaneous settings, keyed by advert id: an auto-bidding whitelist mode,
 * flags for hiding invalid landing pages and device-only delivery, and an auto-form title. Values
 * pass through plain getters and setters with no checks, so codes stay exactly as the caller set
 * them.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

/**
 * 广告杂项配置dto
 *
 */
public class AdvertExpandDto extends BaseDto {


    /**
     * Changing this value makes Java serialization reject instances written under the old value.
     */
    private static final long serialVersionUID = -5197247483281249648L;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 自动出价白名单开关 0：未开启白名单功能 1：只开自动出价 2：自动否决
     */
    private Integer autoBiddingWhitelist;

    /**
     * 是否隐藏失效广告落地页 0 不隐藏 1 隐藏
     */
    private Integer isHideInvalidAdvertMaterial;


    /**
     * 广告是否只投放设备
     */
    private Integer advertOnlyPutDevice;


    /**
     * 自动表单title
     */
    private String autoFormTitle;


    public Long getAdvertId() {
        return advertId;
    }

    public Integer getAutoBiddingWhitelist() {
        return autoBiddingWhitelist;
    }

    public Integer getIsHideInvalidAdvertMaterial() {
        return isHideInvalidAdvertMaterial;
    }

    public Integer getAdvertOnlyPutDevice() {
        return advertOnlyPutDevice;
    }

    public String getAutoFormTitle() {
        return autoFormTitle;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Stores any Integer without checking, including null or a code outside the documented 0 to 2
     * range.
     */
    public void setAutoBiddingWhitelist(Integer autoBiddingWhitelist) {
        this.autoBiddingWhitelist = autoBiddingWhitelist;
    }

    public void setIsHideInvalidAdvertMaterial(Integer isHideInvalidAdvertMaterial) {
        this.isHideInvalidAdvertMaterial = isHideInvalidAdvertMaterial;
    }

    public void setAdvertOnlyPutDevice(Integer advertOnlyPutDevice) {
        this.advertOnlyPutDevice = advertOnlyPutDevice;
    }

    public void setAutoFormTitle(String autoFormTitle) {
        this.autoFormTitle = autoFormTitle;
    }
}
