/*
 * Carries the filters for listing traffic tests, on top of what BaseQueryDto holds. Because @Data
 * here leaves callSuper false, the generated equals and hashCode compare only this class's fields
 * and ignore the inherited ones.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.BaseQueryDto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 资源流量测试列表Request
 */
@Data
public class ResourceFlowTestListReq extends BaseQueryDto implements Serializable {

    private static final long serialVersionUID = -4234822794062209153L;

    /**
     * 媒体
     */
    private List<Long> searchAppIds;

    /**
     * 广告位
     */
    private List<Long> searchSlotIds;

    /**
     * 活动
     */
    private List<Long> searchActivityIds;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 活动列表
     */
    private List<Long> activityIds;

    /**
     * 测试类型
     */
    private Integer testType;

    /**
     * 测试范围是否是全部有回流数据活动，1：是，0：否，使用输入的活动列表
     */
    private Integer testActivityAll;
}
