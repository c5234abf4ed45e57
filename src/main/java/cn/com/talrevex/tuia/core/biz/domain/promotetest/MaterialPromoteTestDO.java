/*
 * A Lombok bean linking a materialId to an advertPromoteTestId. Equality covers both ids and also
 * calls BaseDO's equals.
 */
package cn.com.talrevex.tuia.core.biz.domain.promotetest;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A material of a promote test.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialPromoteTestDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertPromoteTestId;

    private Long materialId;
}
