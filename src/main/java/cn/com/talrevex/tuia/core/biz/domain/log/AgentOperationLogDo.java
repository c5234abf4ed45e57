/*
 * Lombok @Data generates the accessors, equals, hashCode and toString. Because callSuper is true,
 * equality also calls BaseDO's equals.
 */
package cn.com.talrevex.tuia.core.biz.domain.log;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One operation an agent did.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AgentOperationLogDo extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Integer loginType;

    private String system;
}
