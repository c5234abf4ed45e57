/*
 * A serializable query filter for resource flow tests, carrying a plan ID, lists of activity IDs,
 * test types and slot IDs, and a start and end time window.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResourceFlowTestReq implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class changes
     * compatibly.
     */
    private static final long serialVersionUID = -6058224231052307868L;
    /**
     * 测试计划ID
     */
    private Long planId;

    /**
     * 活动ID
     */
    private List<Long> activityIds;

    /**
     * 测试类型，默认0：活动ABTest，1：浮标，2：下拉，3：返回拦截，11：响应式插件，21：弹层
     */
    private List<Integer> testTypes;

    /**
     * 广告位ID
     */
    private List<Long> slotIds;

    /**
     * 查询开始时间
     */
    private Date startTime;

    /**
     * 查询结束时间
     */
    private Date endTime;
}
