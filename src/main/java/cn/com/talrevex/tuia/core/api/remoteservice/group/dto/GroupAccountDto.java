/*
 * Holds the account name and company name of a group's main account, without the ids and groupId
 * that AdvertGroupAccountDO carries; both stay null until set.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.dto;

import java.io.Serializable;

/**
 * A main account of a group.
 */
public class GroupAccountDto implements Serializable {

    private static final long serialVersionUID = 22040162629289L;

    private String account;
    private String companyName;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
