/*
 * A Lombok bean tied to one advertId and orientId; the other fields are stored as given with no
 * range checks. Generated equality compares every field and also calls BaseDO's equals.
 */
package cn.com.talrevex.tuia.core.biz.domain.orient;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Further settings of an orientation package.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrientPkgExpandDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long orientId;

    private Integer urgentType;

    private String tag;

    private Long defaultOrientId;

    private Integer orientPeopleType;

    private Integer deviceOrientType;

    private Integer outOrderRate;
}
