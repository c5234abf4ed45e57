/*
 * Holds one row of exported intercept-page statistics for an app and ad slot: identifiers and
 * names, request, show and click counts, and derived rates and per-user averages. All fields are
 * boxed types, so any of them can be null when unset.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field automatically joins equality and output.
 */
@Data
public class InterceptAppExportRsp implements Serializable {

    /**
     * Fixed so serialized instances stay readable; changing it breaks deserialization of earlier
     * serialized data.
     */
    private static final long serialVersionUID = 380988989939784133L;

    /** 当前日期 **/
    private String curDateString;

    /** 应用Id **/
    private Long appId;

    /** 应用名称 **/
    private String appName;

    /** 广告位Id **/
    private Long slotId;

    /** 广告位名称 **/
    private String slotName;

    /** 资源类型 **/
    private String resourceTypeString;

    /** 返回类型 **/
    private Long backType;

    /** 活动比例 **/
    private Integer activityPrecent;

    /** 活动来源 **/
    private Long activitySource;

    /** 拦截页PV **/
    private Long interceptRequestPv;

    /** 拦截页UV **/
    private Long interceptRequestUv;

    /** 广告位PV **/
    private Long advertRequestPv;

    /** 下发 **/
    private Long advertRequestCountPv;

    /** 展示 **/
    private Long advertShowCountPv;

    /** 点击 **/
    private Long advertClickCountPv;

    /** ctr **/
    private Float ctr;

    /** 消耗 **/
    private Float adConsume;

    /** 人均激活数**/
    private Float perUvLaunchCount;

    /** 人均点击激活数 **/
    private Float perUvClickLaunchCount;

    /** 人均消耗**/
    private Float perUvConsume;

    /** 表单点击 **/
    private Long formFeeClick;

    /** 表单着陆PV **/
    private Long formLandPv;

    private Long formLandInnerPv;

    /** 表单转化率 **/
    private Float formAdvertCvr;
}
