/*
 * Carries one test group of a test plan, tied to its plan through testPlanId, with algorithm type
 * and traffic integers.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

/**
 * Lombok supplies accessors and equals/hashCode; integers are boxed, so an unset ratio is null.
 */
@Data
public class AlgoTestGroupDTO extends BaseDto {

    /**
     * 测试计划id
     */
    private Long testPlanId;
    /**
     * 算法类型
     */
    private String algoType;

    /**
     * 流量比例
     */
    private Integer flowRatio;
    /**
     * 算法独占流量
     */
    private Integer algoOnlySub;
    /**
     * 算法优先流量
     */
    private Integer algoPrioritySub;

}
