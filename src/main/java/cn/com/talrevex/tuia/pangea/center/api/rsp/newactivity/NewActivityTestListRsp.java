/*
 * Serializable response describing one ad slot's test across a plan: app and slot identity, the
 * first test activity and plan ids, test type (0 round-robin, 1 weight, 2 fixed ratio), cumulative
 * test UV, and the test groups for the queried period. Lombok supplies accessors, a builder and
 * both constructors; the all-args constructor takes the fields in declaration order, with
 * testGroupList last.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity;

import cn.com.talrevex.tuia.pangea.center.api.dto.newactivity.TestActivityNewDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 返回计划下面的所有广告位测试数据返回
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NewActivityTestListRsp implements Serializable {
    /**
     * A fixed version id, so serialized instances stay readable after the class is recompiled, as
     * long as its fields stay compatible.
     */
    private static final long serialVersionUID = -1321181539615997004L;
    /**
     * 应用id
     */
    private Long appId;
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 广告位id
     */
    private Long slotId;
    /**
     * 广告位名称
     */
    private String slotName;
    /**
     * 首次测试活动id，此id不变
     */
    private Long activityId;
    /**
     * 首次测试计划id，此id不变
     */
    private Long planId;
    /**
     * 测试类型：0轮询,1权重，2固定勾选比例
     */
    private Integer testType;
    /**
     * 测试累计流量
     */
    private Long testTotalAccessUv;
    /**
     * 此时间段下所有的测试数据，进行展示
     */
    List<TestActivityNewDTO> testGroupList;
}
