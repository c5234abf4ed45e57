/*
 * Record of one account's company-owner switch, holding previous and current owner codes alongside
 * account, agent and type identifiers.
 */
package cn.com.talrevex.tuia.core.api.dto.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountAccountCompanySwitchRecordDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Integer preCompanyOwner;

    private Integer curCompanyOwner;

    private Long agentId;

    private Integer accountType;

    private Integer balanceEffectType;
}
