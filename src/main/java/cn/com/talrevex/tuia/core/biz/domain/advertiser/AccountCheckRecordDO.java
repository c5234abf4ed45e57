/*
 * Lombok @Data BaseDO bean for one account check: a check type code, a reason, the account id, the
 * checker and the checker's contact. Its equals and hashCode also compare BaseDO's fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One audit of an account's qualification.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountCheckRecordDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Integer checkType;

    private String reason;

    private Long accountId;

    private String checker;

    private String checkerContact;
}
