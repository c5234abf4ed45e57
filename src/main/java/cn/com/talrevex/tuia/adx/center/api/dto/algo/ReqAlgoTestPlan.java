/*
 * Query request extending BaseQueryReq with an id, plan name, operator name and integer status,
 * with Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import lombok.Data;

@Data
public class ReqAlgoTestPlan extends BaseQueryReq {
    private Long id;
    private String testPlanName;
    private String operatorName;
    private Integer testPlanStatus;

}
