/*
 * Carries the data inherited from BaseCVRDataDto for one advert id and one platform name, with
 * plain getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class AdvertPlatformDataDto extends BaseCVRDataDto {
    private Long advertId;
    /**
     * This is a free-form String, so no platform values are checked here.
     */
    private String platform;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
