/*
 * A serializable request to change the traffic split of one test. It names the target by plan,
 * activity, slot and test type, and carries the new total test ratio and the per-group settings as
 * TestResourceFlowDTO items. Only testType is marked required, and that is Swagger metadata, not a
 * check made here.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 单功能测试流量分组修改请求
 */
@Data
@ToString
public class ResourceFlowTestSingleUpdateReq implements Serializable {

    /**
     * If this value changes, instances serialized with the old value can no longer be
     * deserialized.
     */
    private static final long serialVersionUID = -5289996668613969795L;

    /**
     * 测试计划ID
     */
    @ApiModelProperty("测试计划ID")
    private Long planId;

    /**
     * 活动ID
     */
    @ApiModelProperty("活动ID")
    private Long activityId;

    /**
     * 广告位ID
     */
    @ApiModelProperty("广告位ID")
    private Long slotId;

    /**
     * 测试类型，默认0：活动ABTest，1：浮标，2：下拉，3：返回拦截，11：响应式插件，21：弹层
     */
    @ApiModelProperty(value = "测试类型，默认0：活动ABTest，1：浮标，2：下拉，3：返回拦截，11：响应式插件，21：弹层", required = true)
    private Integer testType;

    /**
     * 修改的测试总占比
     */
    @ApiModelProperty(value = "修改的测试总占比")
    private Integer testVisitorRatio;

    /**
     * 测试组配置
     */
    @ApiModelProperty(value = "测试组配置")
    private List<TestResourceFlowDTO> testGroupList;

}
