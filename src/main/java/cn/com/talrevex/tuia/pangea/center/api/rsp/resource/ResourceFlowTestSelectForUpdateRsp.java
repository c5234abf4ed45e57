/*
 * Test plan data sent back so the frontend edit page can be prefilled: name, time window, flow
 * type, tester, chosen slot keys and activity IDs, slot count, UV and group configuration. Only
 * @Data is present, so the class has just the default constructor and is filled field by field
 * through the generated setters.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 测试计划选取的信息--前端页面更新用
 */
@Data
public class ResourceFlowTestSelectForUpdateRsp implements Serializable {
    /**
     * Fixed UID keeps Java serialization compatible across changes to the fields.
     */
    private static final long serialVersionUID = 7659356500906885151L;

    @ApiModelProperty("测试计划ID")
    private Long id;

    @ApiModelProperty(value = "测试计划名称",dataType = "string",required = true)
    private String planName;

    @ApiModelProperty("测试范围是否是全部有回流数据活动，1：是，0：否，使用输入的活动列表")
    private Integer testActivityAll;

    @ApiModelProperty(value = "测试计划开始时间",required = true)
    private Date startTime;

    @ApiModelProperty(value = "测试计划结束时间",required = true)
    private Date endTime;

    @ApiModelProperty(value = "流量选择类型",required = true)
    private Integer flowType;

    @ApiModelProperty(value = "测试人",required = true)
    private String testName;

    @ApiModelProperty("测试人adminId")
    private Long adminId;

    @ApiModelProperty("测试挑选的广告位列表")
    private List<String> slotKey;

    @ApiModelProperty("测试挑选的活动列表")
    private List<Long> controlGroup;

    /**
     * Stored on its own, so nothing in this class keeps it equal to the size of slotKey.
     */
    @ApiModelProperty("已选广告位个数")
    private Integer slotNum;

    @ApiModelProperty("活动测试访问UV")
    private Long uv;

    @ApiModelProperty("测试组配置")
    private List<TestResourceFlowDTO> testGroupList;
}
