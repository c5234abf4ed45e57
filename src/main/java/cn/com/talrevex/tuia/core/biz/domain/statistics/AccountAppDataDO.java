/*
 * A Lombok bean keyed by accountId and appId. Generated equality covers both fields and also calls
 * BaseDO's equals.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An account's data on a media app.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountAppDataDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long appId;
}
