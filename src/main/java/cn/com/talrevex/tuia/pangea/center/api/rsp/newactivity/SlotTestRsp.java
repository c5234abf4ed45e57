/*
 * Serializable per-slot test summary: app and slot identity, operator id and name, comma-separated
 * slot tags, traffic of the activity now under test, and the slot status code. Only @Data is
 * present, so callers build instances with the generated no-argument constructor and setters.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.newactivity;

import lombok.Data;

import java.io.Serializable;

@Data
public class SlotTestRsp implements Serializable {
    private static final long serialVersionUID = 3529993832362773980L;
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
     * 运营人id
     */
    private Long managerId;
    /**
     * 运营人名字
     */
    private String operationPersonName;
    /**
     * 广告位标签,多个标签用逗号隔开
     */
    private String slotTag;
    /**
     * 当前正在测试的活动流量数
     */
    private Long testFlowNum;
    /**
     *  广告位状态，0：创建  1 ：生效  2：暂停  3：删除
     */
    private Integer slotStatus;
}
