/*
 * Describes one test group in an experiment, linked to its plan by testPlanId. flowRatio is in
 * units of 1/10000, so 500 means 5% of traffic.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

@Data
public class AlgoTestGroupDTO extends BaseDto {

    /** 实验ID */
    private Long testPlanId;
    /** 算法分类：回传更新算法，算法版本，top00KeyRate */
    private String algoType;
    /** 测试流量占比-万分之几 */
    private Integer flowRatio;
    /** 算法唯一应用抽样率 */
    private Integer algoOnlySub;
    /** 算法优先应用抽样率 */
    private Integer algoPrioritySub;
}
