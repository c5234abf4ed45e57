/*
 * Bundles an enable flag that starts false with a list of advert details; the accessors only read
 * and write the fields.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;
import java.util.List;

public class HappyClearPopupAdvertDto  implements Serializable {
    private static final long serialVersionUID = -7_147_862_334_950_799_825L;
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
     * Stores the passed reference directly, so a null list or an empty list is kept exactly as
     * given.
     */
    public void setAdvertList(List<HappyClearAdvertDetailDto> advertList) {
        this.advertList = advertList;
    }
}
