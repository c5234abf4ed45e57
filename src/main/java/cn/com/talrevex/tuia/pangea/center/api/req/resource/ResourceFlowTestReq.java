/*
 * Serializable filter request for resource flow tests, combining a single plan ID with lists of
 * activity IDs, test types, slot IDs and test statuses, a flow type, and a start/end time window;
 * Lombok generates the accessors, builder and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class ResourceFlowTestReq implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
     * provided the field layout stays compatible.
     */
    private static final long serialVersionUID = -6058224231052307868L;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 活动ID
     */
    private List<Long> activityIds;

    /**
     * 测试类型
     */
    private List<Integer> testTypes;

    /**
     * 媒体资源位
     */
    private List<Long> slotIds;

    /**
     * 媒体类型
     */
    private Integer flowType;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 测试状态集合
     */
    private List<Integer> testStatusList;
}
