/*
 * Carries the data inherited from BaseCVRDataDto for one advert id and one hour label, moved
 * between layers only through plain getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class AdvertHourDataDto extends BaseCVRDataDto {
    private Long advertId;
    private String hour;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }
}
