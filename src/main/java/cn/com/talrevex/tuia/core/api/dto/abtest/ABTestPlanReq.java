package cn.com.talrevex.tuia.core.api.dto.abtest;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * <pre>
 *
 *    AB测试方案创建/编辑请求
 *
 * </pre>
 */

@Data
public class ABTestPlanReq {
    /**
     * 广告ID
     */
    private Long           advertId;
    /**
     * 测试开始时间
     */
    private Date           startTime;
    /**
     * 测试结束时间
     */
    private Date           endTime;
    /**
     * 测试流量占比
     */
    private Integer        testRatio;
    /**
     * 层code
     */
    private String         testLayerCode;
    /**
     * 层名
     */
    private String         testLayerName;
    /**
     * 定向包ID
     */
    private List<Long>     orientIds;
    /**
     * 测试组
     */
    private List<ABTestItem> items;
    /**
     * 自增ID
     */
    private Integer        autoIncrId;
    /**
     * 管理员Id
     */
    private Long           adminId;
    /**
     * 是否是域名测试
     */
    private Integer        isDomain;
}
