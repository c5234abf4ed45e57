/*
 * Carries one manually uploaded row of daily traffic for an app and ad slot: the date as a string
 * plus exposure, click and click-user counts, all boxed and nullable. Values go in and out only
 * through the plain setters and getters, with no check on range or date format. equals, hashCode
 * and toString read only the six fields declared here, through their getters, and take nothing
 * from BaseDto, so two objects that differ only in inherited state compare equal.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class ManualUploadDataDto extends BaseDto{

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 广告位id
     */
    private Long slotId;


    /**
     * 日期
     */
    private String curDate;

    /**
     * 展示
     */
    private Long actExposeCount;

    /**
     * 点击
     */
    private Long actClickCount; 

    /**
     * 点击用户数
     */
    private Long actClickUv;

    public Long getAppId() {
        return appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public String getCurDate() {
        return curDate;
    }

    public Long getActExposeCount() {
        return actExposeCount;
    }

    public Long getActClickCount() {
        return actClickCount;
    }

    public Long getActClickUv() {
        return actClickUv;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    /**
     * No range check: negative or null counts are stored exactly as given.
     */
    public void setActExposeCount(Long actExposeCount) {
        this.actExposeCount = actExposeCount;
    }

    public void setActClickCount(Long actClickCount) {
        this.actClickCount = actClickCount;
    }

    public void setActClickUv(Long actClickUv) {
        this.actClickUv = actClickUv;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ManualUploadDataDto)) return false;
        ManualUploadDataDto other = (ManualUploadDataDto) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) return false;
        Object this$appId = getAppId();
        Object other$appId = other.getAppId();
        // Null-safe test: two nulls match and a null against a value does not; otherwise
        // Long.equals compares by value, so two distinct boxed 5L objects still match.
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        Object this$slotId = getSlotId();
        Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        Object this$curDate = getCurDate();
        Object other$curDate = other.getCurDate();
        if (this$curDate == null ? other$curDate != null : !this$curDate.equals(other$curDate)) return false;
        Object this$actExposeCount = getActExposeCount();
        Object other$actExposeCount = other.getActExposeCount();
        if (this$actExposeCount == null ? other$actExposeCount != null : !this$actExposeCount.equals(other$actExposeCount)) return false;
        Object this$actClickCount = getActClickCount();
        Object other$actClickCount = other.getActClickCount();
        if (this$actClickCount == null ? other$actClickCount != null : !this$actClickCount.equals(other$actClickCount)) return false;
        Object this$actClickUv = getActClickUv();
        Object other$actClickUv = other.getActClickUv();
        if (this$actClickUv == null ? other$actClickUv != null : !this$actClickUv.equals(other$actClickUv)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for this type, which then makes
     * equals fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ManualUploadDataDto;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $appId = getAppId();
        // Each field folds in as result times 59 plus its hash, with 43 used for null; with appId
        // null and slotId 7L the result goes 1, then 102, then 102*59+7 = 6025, and overflow wraps
        // in int arithmetic.
        result = result * 59 + ($appId == null ? 43 : $appId.hashCode());
        Object $slotId = getSlotId();
        result = result * 59 + ($slotId == null ? 43 : $slotId.hashCode());
        Object $curDate = getCurDate();
        result = result * 59 + ($curDate == null ? 43 : $curDate.hashCode());
        Object $actExposeCount = getActExposeCount();
        result = result * 59 + ($actExposeCount == null ? 43 : $actExposeCount.hashCode());
        Object $actClickCount = getActClickCount();
        result = result * 59 + ($actClickCount == null ? 43 : $actClickCount.hashCode());
        Object $actClickUv = getActClickUv();
        result = result * 59 + ($actClickUv == null ? 43 : $actClickUv.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Unset fields print as null, and inherited BaseDto state does not appear.
        return "ManualUploadDataDto(appId=" + getAppId() + ", slotId=" + getSlotId() + ", curDate=" + getCurDate() + ", actExposeCount=" + getActExposeCount() + ", actClickCount=" + getActClickCount() + ", actClickUv=" + getActClickUv() + ")";
    }


}
