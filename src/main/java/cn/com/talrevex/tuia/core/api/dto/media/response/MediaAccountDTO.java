/*
 * Plain bean pairing a slot id with an account id, a status type and an advert package id, and its
 * accessors only read and write those fields.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

/**
 * It overrides neither equals nor hashCode and is not Serializable, so two instances with equal
 * fields still compare unequal.
 */
public class MediaAccountDTO {

    /**
     * Every field is boxed and starts null until its setter runs.
     */
    private Long slotId;
    private Long accountId;
    private Integer statusType;
    private Long advertPackageId;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getStatusType() {
        return statusType;
    }

    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    public Long getAdvertPackageId() {
        return advertPackageId;
    }

    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }
}
