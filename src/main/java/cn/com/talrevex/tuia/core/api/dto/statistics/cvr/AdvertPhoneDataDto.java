/*
 * Carries the data inherited from BaseCVRDataDto for one advert id and one phone level, with plain
 * getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class AdvertPhoneDataDto extends BaseCVRDataDto {
    private Long advertId;
    /**
     * This is a free-form String, so no set of levels is enforced here.
     */
    private String  phoneLevel;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getPhoneLevel() {
        return phoneLevel;
    }

    public void setPhoneLevel(String phoneLevel) {
        this.phoneLevel = phoneLevel;
    }
}
