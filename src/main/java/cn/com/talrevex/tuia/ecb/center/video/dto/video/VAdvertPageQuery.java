/*
 * Paging query that adds three optional filters to the fields inherited from BaseQueryDto: an
 * advert id, a price and a vStatus value.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import cn.com.talrevex.tuia.ecb.center.video.dto.BaseQueryDto;

import java.io.Serializable;

public class VAdvertPageQuery extends BaseQueryDto implements Serializable {
    /**
     * Each filter is a boxed type that stays null until set, so a caller can leave any of them
     * unset.
     */
    private Long advertId;
    private Long price;
    private Integer vStatus;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Integer getvStatus() {
        return vStatus;
    }

    public void setvStatus(Integer vStatus) {
        this.vStatus = vStatus;
    }
}
