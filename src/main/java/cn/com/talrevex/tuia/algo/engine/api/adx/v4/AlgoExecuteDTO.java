package cn.com.talrevex.tuia.algo.engine.api.adx.v4;

import java.io.Serializable;

import lombok.Data;

/**
 * 算法计算结果封装
 */
@Data
public class AlgoExecuteDTO implements Serializable {

    /**
     * ideaId
     */
    private Long ideaId;

    /**
     * unitId
     */
    private Long unitId;

    /**
     * 应用出价
     */
    private Long bidPrice;

    /**
     * 探索等级
     */
    private String level;

    /**
     * 探索因子
     */
    private Double factor;

    /**
     * 探索类型
     */
    private Integer exploreType;

    /**
     * 冷启动状态
     */
    private Integer coldStartExploreStatus;

    /**
     * 冷启动费用
     */
    private Long coldStartExploreFee;

    /**
     * 预估CTR
     */
    private Double preCtr;

    /**
     * 统计CTR
     */
    private Double statCtr;

    /**
     * 混合CTR
     */
    private Double ctr;

    /**
     * 预估曝光PV
     */
    private Double preLaunchPv;

    /**
     * 统计曝光PV
     */
    private Double statLaunchPv;

    /**
     * 混合曝光PV
     */
    private Double launchPv;

    /**
     * 预估ARPU
     */
    private Double preArpu;

    /**
     * 统计ARPU
     */
    private Double arpu;

    /**
     * 混合ARPU
     */
    private Double mixArpu;

    /**
     * 预估点击PV
     */
    private Double preClickPv;

    /**
     * 统计点击PV
     */
    private Double statClickPv;

    /**
     * 混合点击PV
     */
    private Double mergeClickPv;

    /**
     * 预估CPC
     */
    private Double preAdCpc;

    /**
     * 统计CPC
     */
    private Double statAdCpc;

    /**
     * 混合CPC
     */
    private Double mergeAdCpc;

    /**
     * 是否放弃投放
     */
    private Integer isGiveUp;

    /**
     * 流量投放类型
     */
    private Integer adxLaunchType;

    /**
     * 混合cvr
     */
    private Double mergeCvr;

    /**
     * 预估cvr
     */
    private Double preCvr;

    /**
     * 统计cvr
     */
    private Double statCvr;

    /**
     * 流量包id
     */
    private Long flcAdvertId;

    /**
     * 用户评分
     */
    private Double userScore;

    /**
     * 用户评分-new
     */
    private Double userScoreV2;

    /**
     * 预估提取间隔
     */
    private Integer preInterval;

    /**
     * 算法预估adx出价
     */
    private Long adxAlgoPrice;

    /**
     * 预估ecpm
     */
    private Double preEcpm;

    /**
     * 预估ecpc
     */
    private Double preEcpc;

    /**
     * 目标roi
     */
    private Double minRoi;

    /**
     * 目标cpc
     */
    private Double targetCpc;

    /**
     * 算法出价模式
     */
    private Integer algoBidMode;

}
