/*
 * Serializable Lombok data holder for one candidate resource in a sampling test, carrying plan,
 * slot, activity, timing, status and configuration. The configuration exists both as raw JSON text
 * and as a parsed ProbReq, and the hand-written setConfigJson replaces Lombok's setter so that
 * setting the text also fills config. The all-args constructor assigns fields directly, so only
 * that setter does the parsing.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.resource;

import cn.com.talrevex.tuia.pangea.center.api.req.resource.ProbReq;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.StringUtils;

/**
 * 抽样测试中的候选资源池
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TestResourceFlowDTO implements Serializable {

    /**
     * Fixed serial id; changing it breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = -6083886715789754497L;

    /**
     * 主键id
     */
    private Long resourceFlowId;

    /**
     * 投放计划id
     */
    private Long planId;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 子活动id，有B活动id则是B，若无B则是A
     */
    private Long activityId;

    /**
     * 资源id
     */
    private Long resourceId;

    /**
     * 投放比例
     */
    private Integer flowPercent;

    /**
     * 测试开始时间
     */
    private Date startTime;

    /**
     * 测试结束时间
     */
    private Date endTime;

    /**
     * 累计保底曝光达标次数
     */
    private Integer buoyCount;


    /**
     * 回退比例 0-0% 1-50% 2-75%
     */
    private Integer backType;

    /**
     * 测试状态 0-测试中    1-停止
     */
    private Integer testStatus;

    /**
     * 组别（期数）
     */
    private Integer groupTag;

    /**
     * 操作人id
     */
    private Long adminId;

    /**
     * 配置类型：0-营销文案，1-落地页
     */
    private Integer configType;

    /**
     * 配置详情 解析configJson<ProbReq>
     */
    private ProbReq config;

    /**
     * 配置详情JSON
     */
    private String configJson;

    /**
     * 测试类型：1-手动，2-自动
     */
    private Integer testType;

    /**
     * 更新状态：0-未更新，1-已更新
     */
    private Integer updateStatus;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 配置详情JSON，非空时同时解析为config
     */
    public void setConfigJson(String configJson) {
        // Null or blank input skips parsing and leaves any earlier config untouched, so
        // setConfigJson(" ") stores the blank text beside the old parsed value.
        if (StringUtils.isNotBlank(configJson)) {
            // fastjson throws on malformed text, which happens before configJson is assigned.
            this.config = JSON.parseObject(configJson, ProbReq.class);
        }
        // Assigned after parsing, so a parse failure leaves the previous text in place.
        this.configJson = configJson;
    }
}
