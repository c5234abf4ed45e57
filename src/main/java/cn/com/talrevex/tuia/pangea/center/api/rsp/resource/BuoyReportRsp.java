/*
 * Access report for the traffic pyramid that extends CommonReportRsp with exposure and click
 * counts as both PV and UV, plus click-through rates kept as floats.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 *    流量金字塔访问报告
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BuoyReportRsp extends CommonReportRsp implements Serializable {

    /**
     * This fixed serialization version must stay unchanged, or stored or transmitted instances of
     * this report can no longer be deserialized.
     */
    private static final long serialVersionUID = 380988989939784133L;

    /**
     * 流量金字塔 id
     */
    private Long buoyId;

    /**
     * 流量金字塔 展示pv
     */
    private Long buoyExposurePv;

    /**
     * 流量金字塔 展示uv
     */
    private Long buoyExposureUv;

    /**
     * 流量金字塔 点击uv
     */
    private Long buoyClickUv;

    /**
     * 流量金字塔 点击pv
     */
    private Long buoyClickPv;

    /**
     * 流量金字塔 点击率pv
     */
    private Float buoyCtrPv;

    /**
     * 流量金字塔 点击率uv
     */
    private Float buoyCtrUv;



}
