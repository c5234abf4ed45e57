/*
 * Carries an advert id with three Integer settings for that advert, using plain getters and
 * setters that store and return values unchanged, with no checks or derived values.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class AdvertExpandDto extends BaseDto {
    /**
     * Fixes the id that Java serialization checks when reading an instance back; changing it makes
     * earlier serialized forms of this class unreadable.
     */
    private static final long serialVersionUID = -5197247483281249648L;
    
    private Long advertId;
    /**
     * These settings are boxed Integers, so null is possible and stays separate from every numeric
     * value; nothing here limits the range.
     */
    private Integer autoBiddingWhitelist;
    private Integer isHideInvalidAdvertMaterial;
    private Integer advertOnlyPutDevice;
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
    
    
}
