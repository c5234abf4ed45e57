/*
 * Holds one whitelist entry tying an ad slot to an account, with a status type. All three fields
 * are plain boxed values, and toString reports them by reflection.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MediaAccountWhiteDO extends BaseDO{

    /**
     * Boxed ids, null until set.
     */
    private Long slotId;
    private Long accountId;
    private Integer statusType;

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
    
    /**
     * Output lists this class's fields through reflection.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
