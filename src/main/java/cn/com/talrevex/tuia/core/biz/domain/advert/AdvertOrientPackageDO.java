/*
 * Carries only the advert id and two ban settings for an orientation package, both as Strings,
 * with hand-written accessors over BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An advert's orientation package (table tb_advert_orientation_package), as the package updates write it.
 */
public class AdvertOrientPackageDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * Several tag numbers are held in one String, so callers format and parse it themselves; the
     * same goes for bannedAppFlowType.
     */
    private String bannedTagNums;

    private String bannedAppFlowType;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(String bannedTagNums) {
        this.bannedTagNums = bannedTagNums;
    }

    public String getBannedAppFlowType() {
        return bannedAppFlowType;
    }

    public void setBannedAppFlowType(String bannedAppFlowType) {
        this.bannedAppFlowType = bannedAppFlowType;
    }
}
