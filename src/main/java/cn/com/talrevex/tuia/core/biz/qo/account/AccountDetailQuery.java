/*
 * Collects optional account filters in one Lombok @Data bean. Each field starts null, so a filter
 * stays off until it is set or passed to a constructor.
 */
package cn.com.talrevex.tuia.core.biz.qo.account;

import java.util.Date;
import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of account details.
 */
@Data
public class AccountDetailQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountLevelNum;

    private Long agentId;

    private Integer checkStatus;

    private String companyName;

    private Integer freezeStatus;

    private List<Long> ids;

    private Integer userType;

    private List<Integer> userTypes;

    private List<Long> agentIds;

    private String email;

    private Integer emailStatus;

    private Date gmtCreateStart;

    public AccountDetailQuery() {
    }

    /**
     * Builds a query on ids alone and leaves every other filter null.
     */
    public AccountDetailQuery(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * Sets ids, a single userType, agentIds, companyName and email in parameter order. The
     * userTypes list, the statuses and gmtCreateStart stay null.
     */
    public AccountDetailQuery(List<Long> ids, Integer userType, List<Long> agentIds, String companyName, String email) {
        this.ids = ids;
        this.userType = userType;
        this.agentIds = agentIds;
        this.companyName = companyName;
        this.email = email;
    }
}
