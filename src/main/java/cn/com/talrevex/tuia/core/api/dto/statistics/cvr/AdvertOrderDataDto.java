/*
 * Carries the data inherited from BaseCVRDataDto for one advert id and one launch order value,
 * with plain getters and setters and no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import cn.com.talrevex.tuia.core.api.dto.statistics.BaseCVRDataDto;

public class AdvertOrderDataDto extends BaseCVRDataDto {
    private Long advertId;
    /**
     * This is a boxed Integer, so it stays null until it is set.
     */
    private Integer launchOrder;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getLaunchOrder() {
        return launchOrder;
    }

    public void setLaunchOrder(Integer launchOrder) {
        this.launchOrder = launchOrder;
    }
}
