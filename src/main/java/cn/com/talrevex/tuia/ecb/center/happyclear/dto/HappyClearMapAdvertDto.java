/*
 * Holds an on/off flag and an advert list behind plain accessors; the list is null until it is
 * set.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 地图广告DTO
 *
 */
public class HappyClearMapAdvertDto   implements Serializable {

    private static final long serialVersionUID = -5_979_743_770_932_625_664L;
    /**
     * 是否开启
     */
    private Boolean enable = false;
    /**
     * 广告列表
     */
    private List<HappyClearAdvertDetailDto> advertList;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public List<HappyClearAdvertDetailDto> getAdvertList() {
        return advertList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setAdvertList(List<HappyClearAdvertDetailDto> advertList) {
        this.advertList = advertList;
    }
}
