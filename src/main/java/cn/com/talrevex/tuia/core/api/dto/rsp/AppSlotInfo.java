/*
 * Describes one app's slot targeting inside a package: the package id, the app id, whether all
 * slots are covered, the explicit slot id list, and whether the targeting-limit reminder is on.
 * Every field is a boxed type, so each can be null when unset.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;
import java.util.List;

public class AppSlotInfo implements Serializable {

    private static final long serialVersionUID = 4115073190242765856L;

    /**
     * package id
     */
    private Long appPackageId;


    /**
     * app id
     */
    private Long appId;

    /**
     * 是否全外网位
     */
    private Boolean isAllSlot;

    /**
     * 外网位
     */
    private List<Long> slotIds;

    /**
     * 是否开启定向提醒
     */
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
     * The getter and setter are named getAllSlot and setAllSlot, so tools following JavaBeans
     * naming see a property called allSlot, not isAllSlot. Keep these names when renaming, or
     * serialized names will change.
     */
    public Boolean getAllSlot() {
        return isAllSlot;
    }

    public void setAllSlot(Boolean allSlot) {
        isAllSlot = allSlot;
    }

    /**
     * When isAllSlot is true, this list may not matter. Its contents are returned as stored, with
     * no copy.
     */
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
