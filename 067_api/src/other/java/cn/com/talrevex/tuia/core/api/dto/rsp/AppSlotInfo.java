/*
 * Carries an app package id, an app id, an isAllSlot flag, a list of slot ids and a
 * targetLimitRemind flag; it only holds values and checks none of them, so the flag and the list
 * are never kept consistent with each other.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.util.List;

public class AppSlotInfo {

    private Long appPackageId;

    private Long appId;

    private Boolean isAllSlot;

    /**
     * Stored and returned as the same list reference, so later changes made by the caller show
     * through here.
     */
    private List<Long> slotIds;

    private Boolean targetLimitRemind;

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * The accessors are named getAllSlot and setAllSlot, so bean-based tools see this property as
     * allSlot; the Boolean reads null when unset.
     */
    public Boolean getAllSlot() {
        return isAllSlot;
    }

    public void setAllSlot(Boolean allSlot) {
        isAllSlot = allSlot;
    }

    public List<Long> getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(List<Long> slotIds) {
        this.slotIds = slotIds;
    }

    public Boolean getTargetLimitRemind() {
        return targetLimitRemind;
    }

    public void setTargetLimitRemind(Boolean targetLimitRemind) {
        this.targetLimitRemind = targetLimitRemind;
    }
}
