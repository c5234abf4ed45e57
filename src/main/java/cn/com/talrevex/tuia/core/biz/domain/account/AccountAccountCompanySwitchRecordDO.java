/*
 * Lombok's @Data generates the accessors, equals, hashCode and toString. callSuper = true folds
 * BaseDO's fields into equals and hashCode.
 */
package cn.com.talrevex.tuia.core.biz.domain.account;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One switch of an account's company (main body).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountAccountCompanySwitchRecordDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    /**
     * Paired with curCompanyOwner as the before and after values of one switch.
     */
    private Integer preCompanyOwner;

    private Integer curCompanyOwner;

    private Long agentId;

    private Integer accountType;

    private Integer balanceEffectType;
}
