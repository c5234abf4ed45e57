/*
 * Plain data holder for one algorithm record: name, version, type, operator name, two traffic
 * integers and a status, plus whatever BaseDto supplies.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; every field is a boxed type, so
 * unset values stay null.
 */
@Data
public class AlgoDTO extends BaseDto {
    /**
     * 算法名称
     */
    private String algoName;
    /**
     * 算法版本
     */
    private String algoVersion;
    /**
     * 算法类型
     */
    private String algoType;
    /**
     * 算子名称
     */
    private String operatorName;
    /**
     * 算法独占流量
     */
    private Integer algoOnlySub;
    /**
     * 算法优先流量
     */
    private Integer algoPrioritySub;
    /**
     * 算法状态
     */
    private Integer algoStatus;
}
