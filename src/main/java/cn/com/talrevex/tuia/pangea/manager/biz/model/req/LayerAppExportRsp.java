/*
 * Holds one row of exported statistics for a layer within an app and slot: date and identity
 * fields, then exposure, click, request, delivery, spend and form counts, plus rates derived from
 * them. Nothing is computed here, so callers must fill every ratio themselves. The three success
 * rates are Strings and arrive already formatted, while click-through and per-user figures are
 * Floats.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, and a
 * no-argument constructor since no field is final. Every field is a wrapper type, so an unset
 * metric stays null rather than zero.
 */
@Data
public class LayerAppExportRsp implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after recompiling, as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 380988989939784133L;

    /**
     * 日期
     */
    private String curDateString;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 应用名
     */
    private String appName;

    /**
     * 推广位id
     */
    private Long slotId;

    /**
     * 推广位名称
     */
    private String slotName;

    /**
     * 推广位类型
     */
    private String resourceTypeString;

    /**
     * 弹层id
     */
    private Long layerId;

    /**
     * 弹层活动占比
     */
    private Integer activityPrecent;

    /**
     * 活动来源
     */
    private Long activitySource;

    /**
     * 弹层曝光PV
     */
    private Long layerExposurePv;

    /**
     * 弹层曝光UV
     */
    private Long layerExposureUv;

    /**
     * 弹层点击PV
     */
    private Long layerClickPv;

    /**
     * 弹层点击UV
     */
    private Long layerClickUv;

    /**
     * 弹层点击率(PV)，点击PV/曝光PV
     */
    private Float layerCtrPv;

    /**
     * 广告请求PV
     */
    private Long advertRequestPv;

    /**
     * 广告请求UV
     */
    private Long advertRequestUv;

    /**
     * 广告请求成功率=广告填充率(PV)，广告请求成功PV/广告找活动PV
     */
    private String advertRequestSuccessRate;

    /**
     * 广告找活动PV
     */
    private Long advertRequestCountPv;

    /**
     * 广告找活动UV
     */
    private Long advertRequestCountUv;

    /**
     * 投放成功率=投放填充率(PV)，投放成功PV/广告找活动PV
     */
    private String advertSuccessRate;

    /**
     * 投放成功PV
     */
    private Long advertShowCountPv;

    /**
     * 投放成功UV
     */
    private Long advertShowCountUv;

    /**
     * 请求成功率=投放填充率(PV)，投放成功PV/广告请求成功PV
     */
    private String requestSuccessRate;

    /**
     * 广告点击PV
     */
    private Long advertClickCountPv;

    /**
     * 广告点击UV
     */
    private Long advertClickCountUv;

    /**
     * 广告点击率(PV)，广告点击PV/广告展示PV
     */
    private Float ctr;

    /**
     * 广告消耗
     */
    private Float adConsume;

    /**
     * 单用户找活动数
     */
    private Float perUvLaunchCount;

    /**
     * 单用户广告点击找活动数
     */
    private Float perUvClickLaunchCount;

    /**
     * 单用户消耗
     */
    private Float perUvConsume;

    /**
     * 表单提交
     */
    private Long formFeeClick;

    /**
     * 表单落地页跳转PV
     */
    private Long formLandPv;

    /**
     * 表单落地页站内跳转PV
     */
    private Long formLandInnerPv;

    /**
     * 表单转化率
     */
    private Float formAdvertCvr;

}
