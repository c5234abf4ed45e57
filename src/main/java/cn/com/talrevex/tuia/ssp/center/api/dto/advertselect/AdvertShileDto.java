/*
 * Links one advertiser id to a tag code under a media advert strategy id; together these three
 * keys make up a single advertiser shield entry, serializable for remote calls.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;

/**
 * 类简述：
 * 〈广告主屏蔽列表〉
 */
public class AdvertShileDto implements Serializable {
    private static final long serialVersionUID = -6903323966771519521L;
    /**
     * 媒体广告策略ID
     */
    private  Long slotStrategyId;
    /**
     * 标签code
     */
    private String tagCode;

    /**
     * 广告主ID
     */
    private Long advertisementId;

    /**
     * All three fields are wrapper types and stay null until set.
     */
    public Long getSlotStrategyId() {
        return slotStrategyId;
    }

    public void setSlotStrategyId(Long slotStrategyId) {
        this.slotStrategyId = slotStrategyId;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public Long getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(Long advertisementId) {
        this.advertisementId = advertisementId;
    }

}
