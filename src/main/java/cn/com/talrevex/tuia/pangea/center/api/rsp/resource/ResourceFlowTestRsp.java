/*
 * Serializable response bean that carries one resource flow test's ids, test type, visitor ratio
 * and total UV, plus its per-group entries; Lombok's @Data generates the accessors.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ResourceFlowTestRsp implements Serializable {
    private static final long serialVersionUID = 4375477196556355774L;

    private Long appId;
    /* 广告位id */
    private Long slotId;
    /* 活动ID */
    private Long activityId;

    /* 计划ID */
    private Long planId;

    /* 测试类型 */
    private Integer testType;

    /* 测试组访客占总访客数比例 */
    private Integer testVisitorRatio;

    /* 测试活动总访客数 */
    private Integer testTotalAccessUv;

    List<TestResourceFlowDTO> testGroupList;
}
