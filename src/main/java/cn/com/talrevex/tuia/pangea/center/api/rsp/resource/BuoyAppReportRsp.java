/*
 * Holds one buoy report row for a media app and ad slot on a date, adding app, slot and date
 * fields to the inherited report response. Equality, hashing and the text form all use only the
 * five fields declared here and never consult the parent's state, so two rows with equal IDs,
 * names and date count as equal even if inherited values differ. canEqual is checked inside equals
 * so that a subclass can refuse equality with this class.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;

public class BuoyAppReportRsp extends BuoyReportRsp implements Serializable {

    /**
     * Fixed so serialized instances stay readable while the class keeps this number.
     */
    private static final long serialVersionUID = 380988989939784133L;

    /**
     * 媒体id
     */
    private Long appId;

    /**
     * 媒体名称
     */
    private String appName;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 广告位名称
     */
    private String slotName;

    /**
     * 当前日期
     */
    private String curDateString;

    public Long getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Long getSlotId() {
        return slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    /**
     * Stored as a plain string; no date format is parsed or enforced here.
     */
    public String getCurDateString() {
        return curDateString;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setCurDateString(String curDateString) {
        this.curDateString = curDateString;
    }

    @Override
    public String toString() {
        // Prints only this class's fields, not the inherited ones.
        return "BuoyAppReportRsp(appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", slotId=" + this.getSlotId() + ", slotName=" + this.getSlotName() + ", curDateString=" + this.getCurDateString() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof BuoyAppReportRsp)) return false;
        final BuoyAppReportRsp other = (BuoyAppReportRsp) o;
        // Asks the other object too, so a subclass overriding canEqual keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        // Null-safe check: two nulls match, and a null never matches a non-null value.
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$appName = this.getAppName();
        final Object other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$slotName = this.getSlotName();
        final Object other$slotName = other.getSlotName();
        if (this$slotName == null ? other$slotName != null : !this$slotName.equals(other$slotName)) return false;
        final Object this$curDateString = this.getCurDateString();
        final Object other$curDateString = other.getCurDateString();
        if (this$curDateString == null ? other$curDateString != null : !this$curDateString.equals(other$curDateString))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        // A subclass adding fields to equals should override this to accept only its own type.
        return other instanceof BuoyAppReportRsp;
    }

    @Override
    public int hashCode() {
        // With every field null, each step computes result*59+43, giving 102, 6061, 357642,
        // 21100921, then 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $slotName = this.getSlotName();
        result = result * PRIME + ($slotName == null ? 43 : $slotName.hashCode());
        final Object $curDateString = this.getCurDateString();
        result = result * PRIME + ($curDateString == null ? 43 : $curDateString.hashCode());
        return result;
    }
}
