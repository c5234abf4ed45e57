/*
 * Holds one spread record: an app and its slot, the old activity and its price next to the planned
 * new activity and its price, a spread ratio, status and flow-type codes with their display
 * strings, and create and modify times. It extends BaseQueryReq, so the same object also works as
 * a query request, and its collection fields can carry several ids or statuses at once. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import cn.com.talrevex.tuia.pangea.center.api.req.BaseQueryReq;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Set;

@Data
public class SpreadActivityDTO extends BaseQueryReq {
    private Long id;

    /**
     * app id
     */
    private Long appId;

    /**
     * app 名称
     */
    private String appName;

    /**
     * 流量方id
     */
    private Long slotId;

    /**
     * 流量方名称
     */
    private String slotName;

    /**
     * 旧的活动id
     */
    private Long oldActivityId;

    /**
     * 旧的活动价格
     */
    private Long oldActivityNumber;

    /**
     * 流量类型
     */
    private String flowTypeStr;

    /**
     * 计划扶持的活动id
     */
    private Long newActivityId;

    /**
     * 计划扶持的活动的商品价格
     */
    private Long newActivityNumber;

    /**
     * 分配比例
     */
    private Integer spreadRatio;

    /**
     * 媒介运营
     */
    private String mediaOperate;

    /**
     * 扶持状态
     */
    private String statusStr;

    /**
     * 拒绝理由
     */
    private String refusedReason;

    /**
     * 流量类型新反
     */
    private Integer flowType;

    /**
     * 活动状态
     */
    private Integer activityStatus;

    /**
     * 标记
     */
    private Integer groupTag;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * Because this is a Set, repeated slot ids collapse into one entry, while the List-typed
     * blacklist and listStatus keep duplicates and order.
     */
    private Set<Long> slotIds;

    private List<Long> blacklist;

    private List<Integer> listStatus;

    private Long testPlanId;

    private Long spreadId;

    /**
     * 是否能追加流量
     */
    private Integer isAddRatio;
}
