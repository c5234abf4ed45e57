/*
 * BaseDO bean that joins one account id to one role id, with plain getters and setters. Nothing
 * here stops the same pair being stored twice or either id being null.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * One role given to one advertiser account (table tb_account_role).
 */
public class AccountRoleDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long roleId;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }
}
