/*
 * Plain bean for one slot package record with its own id, a slot id, a package id, a status type
 * and an advert package id, and its accessors only get and set.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

/**
 * Without equals or hashCode overrides, instances compare by identity, so records with the same
 * values stay distinct in sets and maps.
 */
public class MediaPackageDTO {
    private Long id;

    private Long slotId;

    private Long packageId;

    /**
     * 状态
     */
    private Integer statusType;

    /**
     * packageId and advertPackageId are separate fields, and setting one never changes the other.
     */
    private Long advertPackageId;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public Integer getStatusType() {
        return statusType;
    }

    /**
     * 设置状态
     *
     * @param statusType 状态
     */
    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getAdvertPackageId() {
        return advertPackageId;
    }

    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
