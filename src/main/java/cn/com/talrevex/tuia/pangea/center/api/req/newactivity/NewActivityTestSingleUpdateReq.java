/*
 * Carries a request that changes the test group configuration of a single ad slot within a test
 * plan, identified by planId and slotId. Unlike the plan-wide request, its groups are given as
 * TestActivityNewDTO entries.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.newactivity;

import cn.com.talrevex.tuia.pangea.center.api.dto.newactivity.TestActivityNewDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 修改单个广告位测试组配置请求DTO
 */
@ApiModel
@Data
public class NewActivityTestSingleUpdateReq implements Serializable {
    private static final long serialVersionUID = 2264133699331314042L;

    @ApiModelProperty(value = "测试计划ID")
    private Long planId;

    @ApiModelProperty(value = "广告位ID")
    private Long slotId;

    @ApiModelProperty(value = "测试组配置")
    private List<TestActivityNewDTO> testGroupList;

}
