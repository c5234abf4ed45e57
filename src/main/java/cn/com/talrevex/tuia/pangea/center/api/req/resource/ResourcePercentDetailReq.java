/*
 * A serializable request for the percentage split details of one test. It carries the same plan,
 * activity, slot and group list as the single update request, but has no test type and no total
 * ratio.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 资源单功能分流百分比detail请求类
 */
@Data
@ToString
public class ResourcePercentDetailReq implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible edits.
     */
    private static final long serialVersionUID = -6349406899406255501L;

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
     * 测试组配置
     */
    @ApiModelProperty(value = "测试组配置")
    private List<TestResourceFlowDTO> testGroupList;

}
