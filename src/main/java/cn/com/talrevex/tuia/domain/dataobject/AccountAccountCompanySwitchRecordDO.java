/*
 * Holds an account's switch of company owner. The equals and hashCode generated by Lombok cover
 * only these fields, not the id and times inherited from BaseDO.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * An account's switch of owning company, and where the balance change takes effect.
 */
@Data
public class AccountAccountCompanySwitchRecordDO extends BaseDO {

    private static final long serialVersionUID = 416017938989597413L;

    private Long accountId;

    private Integer preCompanyOwner;

    private Integer curCompanyOwner;

    private Long agentId;

    private Integer accountType;

    private Integer balanceEffectType;
}
