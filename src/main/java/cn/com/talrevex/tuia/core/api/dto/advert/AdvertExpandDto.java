/*
 * Holds extra per-advert settings tied to an advert id, as a bean built on BaseDto. Flags and
 * subtypes are boxed Integers, so each one can be null when it was never set. The setters store
 * whatever value arrives, with no range checks or defaults.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

/**
 * 广告扩展表
 */
public class AdvertExpandDto extends BaseDto {

    /**
     * When instances are serialized, Java compares this fixed value on read; changing it makes
     * data written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -5197247483281249648L;

    /**
     * 广告主键
     */
    private Long advertId;

    /**
     * 自动出价白名单
     */
    private Integer autoBiddingWhitelist;

    /**
     * 隐藏无效广告素材
     */
    private Integer isHideInvalidAdvertMaterial;
    /**
     * 广告专投端
     */
    private Integer advertOnlyPutDevice;
    /**
     * 自动表单标题
     */
    private String autoFormTitle;
    /**
     * 深度转化子类型
     */
    private Integer depthSubtype;
    /**
     * 深度转化目标价格
     */
    private Integer depthTargetPrice;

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

    public Integer getDepthSubtype() {
        return depthSubtype;
    }

    public Integer getDepthTargetPrice() {
        return depthTargetPrice;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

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

    public void setDepthSubtype(Integer depthSubtype) {
        this.depthSubtype = depthSubtype;
    }

    /**
     * The price is stored as a whole Integer with no unit conversion here:
     * setDepthTargetPrice(150) reads back as exactly 150, and null stays null.
     */
    public void setDepthTargetPrice(Integer depthTargetPrice) {
        this.depthTargetPrice = depthTargetPrice;
    }
}
