/*
 * Serializable request bean carrying slot and activity ID lists, a test UV, a user action key, a
 * string time range, an operation type and a plan ID. Lombok supplies accessors, constructors and
 * a builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class SlotReq implements Serializable{
    /**
     * Explicit version ID, so serialized forms stay compatible while the field set is edited.
     */
    private static final long serialVersionUID = 6223412350024434482L;
    /**
     * 广告位id列表
     */
    private List<Long> slotIds;

    /**
     * 活动id列表
     */
    private List<Long> activityIds;
    /**
     * 测试uv
     */
    private Long testAccessUv;

    /**
     * 用户行为key
     */
    private String userActionKey;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 操作类型
     */
    private Integer testType;

    /**
     * 计划ID
     */
    private Long planId;
}
