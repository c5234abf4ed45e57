/*
 * Collects filters for audit lookups: record ids, account ids both as a list and singly, and an
 * Integer check status, all stored as given.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.qualification;

import java.io.Serializable;
import java.util.List;

/**
 * A query of qualification audits: by ids, accounts and audit state.
 */
public class QualificationAuditEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    /**
     * accountIds and accountId are independent fields; nothing here keeps them consistent, so a
     * caller setting both must not assume one overrides the other.
     */
    private List<Long> accountIds;

    private Long accountId;

    /**
     * A boxed code with no constants in this class; null is allowed.
     */
    private Integer checkStatus;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getAccountIds() {
        return accountIds;
    }

    public void setAccountIds(List<Long> accountIds) {
        this.accountIds = accountIds;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }
}
