/*
 * Carries a request's traffic-split group tags as nullable Integers, plus a list of A/B test plan
 * assignments, and is Serializable. Lombok's @Data generates accessors, equals, hashCode and
 * toString over every field. Only mediaRoiGroupTag starts with a value, the LOGIC3 code; the rest
 * stay null until set.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.tuia.algo.engine.api.enums.MediaROIGroupTagEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 媒体分流组标记表
 */
@Data
public class GroupTagInfo implements Serializable {

    /**
     * 流量分流组标记
     */
    private Integer flowGroupTag;

    /**
     * 点击模式标记
     */
    private Integer clickModeGroupTag;

    /**
     * 流量调价组标记
     */
    private Integer bidSuqAdjustPriceGroupTag;

    /**
     * 新包pv分流标记
     */
    private Integer launchPvShuntGroupTag;

    /**
     * 新媒体ROI达标分流标记
     */
    private Integer mediaRoiGroupTag = MediaROIGroupTagEnum.LOGIC3.getCode();

    /**
     * Null until a setter fills it, since no default is given.
     */
    private Integer directPlusGroupTag;

    /**
     * 算法4.0
     */
    private Integer algoV4GroupTag;


    /**
     * 广告主APPID拼接分组
     */
    private Integer appIdAppendGroupTag;

    /**
     * 常规探索放量
     */
    private Integer explorePriceGroupTag;


    /**
     * v4涨价算法分组
     */
    private Integer algoV4ModelGroupTag;

    /**
     * 网络类型(0-4g,1-wifi)
     */
    private Integer network;

    /**
     * v4ARPU模型算法分组
     */
    private Integer algoV4ArpuModelGroupTag;

    /**
     * 冷启动app标记
     */
    private Integer coldStartGroupTag;


    /**
     * 媒体筛选分组
     */
    private Integer flowScreenGroupTag;

    /**
     * ab 实验
     */
    private List<AbTestPlan> abTestPlanList;

    @Data
    public static class AbTestPlan implements Serializable {

        private String testPlanId;

        private Integer testGroupId;

        private String layerCode;
    }
}
