/*
 * Holds one orientation package's urgent record on top of BaseDO; Lombok writes the accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.urgent;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An orientation package put under urgent handling.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UrgentRecordAdvertOrientPkgDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /**
     * Points to the account-level urgent record this package entry belongs to.
     */
    private Long recordAccountId;
}
