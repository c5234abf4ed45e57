/*
 * Row for one layered strategy: a name, integer codes for status and effect condition, and the
 * effect period kept as raw text.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A layered strategy: its status, the condition it takes effect on and its period.
 */
@Data
public class LayeredStrategyDO extends BaseDO {

    private static final long serialVersionUID = 814867283226843529L;

    private String strategyName;

    private Integer strategyStatus;

    private Integer effectCondition;

    private String effectPeriod;
}
