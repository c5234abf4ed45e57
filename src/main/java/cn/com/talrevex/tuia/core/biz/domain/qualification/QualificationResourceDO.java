/*
 * A Lombok bean with a name and a parentId, so resources can form a tree. Equality also calls
 * BaseDO's equals.
 */
package cn.com.talrevex.tuia.core.biz.domain.qualification;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A qualification resource.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QualificationResourceDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long parentId;

    private String qualificationName;
}
