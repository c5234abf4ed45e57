/*
 * Row with the urgent count of one operator account and the creator id, on top of the fields in
 * BaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.urgent;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class UrgentRecordAccountDto extends BaseDto{

    private static final long serialVersionUID = -7416296248068292131L;

    /**
     * 操作人账户id
     */
    private Long accountId;

    /**
     * 加急次数
     */
    private int  urgentCount;

    /**
     * 创建人id
     */
    private Long createId;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * The count is a primitive int, so it reads 0 when never set, while accountId and createId
     * read null.
     */
    public int getUrgentCount() {
        return urgentCount;
    }

    public void setUrgentCount(int urgentCount) {
        this.urgentCount = urgentCount;
    }

    public Long getCreateId() {
        return createId;
    }

    public void setCreateId(Long createId) {
        this.createId = createId;
    }

    /**
     * The output comes from reflection over the object's fields, so it changes whenever a field is
     * added.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
