/*
 * Carries one pairing of a slot id and a package id with a status code, as plain boxed fields.
 * Each getter returns the stored value unchanged, so a field never set reads back as null.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

public class MediaPackageDTO {
    /**
     * 广告位ID
     */
    private Long slotId;

    /**
     * 包ID
     */
    private Long packageId;
    /**
     * 状态
     */
    private Integer statusType;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * Which integers are valid status codes is not defined here; callers decide that.
     */
    public Integer getStatusType() {
        return statusType;
    }

    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }
}
