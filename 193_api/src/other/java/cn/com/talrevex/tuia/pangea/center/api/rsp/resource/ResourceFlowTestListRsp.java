/*
 * Response object for the tests already configured under one slot, carrying app, slot, activity
 * and plan IDs, test type, visitor ratio, estimated UV and the per-group configuration; Lombok
 * supplies accessors, a builder and both constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 按版位查询已配置的测试列表的出参
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResourceFlowTestListRsp implements Serializable {
    /**
     * Fixed UID, so a value written with it stays readable after the class changes.
     */
    private static final long serialVersionUID = 4375477196556355774L;

    private Long appId;
    private Long slotId;
    private Long activityId;
    private Long planId;

    /**
     * 测试类型
     */
    private Integer testType;

    /**
     * 测试计划占总体访问流量的比例
     */
    private Integer testVisitorRatio;

    /**
     * 测试计划占总体流量的预估UV
     */
    private Long testTotalAccessUv;

    /**
     * There is no access modifier here, but Lombok still generates the getter and setter.
     */
    List<TestResourceFlowDTO> testGroupList;
}
