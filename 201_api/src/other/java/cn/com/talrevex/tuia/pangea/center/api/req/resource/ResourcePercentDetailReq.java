/*
 * Carries the lookup for a test plan's group percentage detail.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import cn.com.talrevex.tuia.pangea.center.api.rsp.RspPrecent;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, equals and hashCode.
 */
@Data
public class ResourcePercentDetailReq implements Serializable {
    private static final long serialVersionUID = -6349406899406255501L;

    @ApiModelProperty("测试计划ID")
    private Long planId;

    @ApiModelProperty("活动ID")
    private Long activityId;

    @ApiModelProperty("广告位ID")
    private Long slotId;

    /**
     * Reuses the response percentage type as input.
     */
    @ApiModelProperty("测试组比例配置列表")
    private List<RspPrecent> rspPercentList;

}
