/*
 * Query request built on QueryDto that adds the operator account id whose urgent records are
 * looked up.
 */
package cn.com.talrevex.tuia.core.api.dto.req.urgent;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class UrgentRecordOrientPkgReq extends QueryDto {

    private static final long serialVersionUID = -6343633916760815053L;

    /**
     * 操作人账户id
     */
    private Long recordAccountId;

    public Long getRecordAccountId() {
        return recordAccountId;
    }

    public void setRecordAccountId(Long recordAccountId) {
        this.recordAccountId = recordAccountId;
    }

    @Override
    public String toString() {
        // Builds the string by reflection over the fields, so a new field appears in the output
        // without changes here.
        return ToStringBuilder.reflectionToString(this);
    }

}
