/*
 * Links an account id to an ssoAdminId. Lombok generates the accessors, and equals and hashCode
 * also compare BaseDO's fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.account;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An account that an AE follows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AeFocusAccountDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long ssoAdminId;
}
