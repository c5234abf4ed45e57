/*
 * Carries one request to update a single test plan on one ad slot, bundling the slot's testable
 * traffic with its test group configurations; Lombok generates accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.newactivity;

import cn.com.talrevex.tuia.pangea.center.api.dto.newactivity.TestActivityNewDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel
@Data
public class NewActivityTestSingleUpdateReq implements Serializable {

    private static final long serialVersionUID = 2264133699331314042L;

    @ApiModelProperty("测试计划ID")
    private Long planId;

    @ApiModelProperty("广告位ID")
    private Long slotId;

    @ApiModelProperty("广告位可测试流量")
    private Long testTotalAccessUv;

    /**
     * Each element configures one test group; nothing here checks that the list is non-null or
     * non-empty.
     */
    @ApiModelProperty("测试组配置")
    private List<TestActivityNewDTO> testGroupList;

}
