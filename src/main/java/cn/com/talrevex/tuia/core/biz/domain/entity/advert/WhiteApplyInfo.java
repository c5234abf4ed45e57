/*
 * Carries an advert ID, an app ID and slot IDs kept as one String, with plain accessors and no
 * checks, so each field is null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.advert;

public class WhiteApplyInfo {

    private Long advertId;

    private String slotIds;

    private Long appId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(String slotIds) {
        this.slotIds = slotIds;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
