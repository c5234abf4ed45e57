/*
 * Holds one row of buoy traffic export data as a flat, serializable bean with no logic of its own;
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString from the fields.
 * The date and the buoy status are kept as ready-made strings, counts as Long and rates or amounts
 * as Float, all boxed so any of them can be left null.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 浮标流量导出rsp
 *
 **/
@Data
public class BuoyAppExportRsp implements Serializable{
    /**
     * Fixed so that serialized instances still deserialize after compatible field changes;
     * changing this value makes streams written under the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 380988989939784133L;
    /**
     *日期
     */
     private String  curDateString;
    /**
     * 媒体号
     */
    private Long  appId;
    /**
     * 媒体名称
     */
    private String  appName;
    /**
     * 广告位ID
     */
    private Long  slotId;
    /**
     * 广告位名称
     */
    private String  slotName;
    /**
     * 浮标状态
     */
    private String resourceTypeString;
    /**
     * 浮标ID
     */
    private Long buoyId;
    /**
     * 活动百分比
     */
    private Integer activityPrecent;
    /**
     * 活动来源
     */
    private Long activitySource;
    /**
     * 浮标曝光PV
     */
   private Long  buoyExposurePv;
    /**
     * 浮标曝光UV
     */
    private Long  buoyExposureUv;
    /**
     * 浮标点击PV
     */
    private Long  buoyClickPv;
    /**
     * 浮标点击UV
     */
    private Long  buoyClickUv;
    /**
     * 浮标点击率PV
     */
    private Float  buoyCtrPv;
    /**
     * 浮标点击率UV
     */
    private Float  buoyCtrUv;
    /**
     * 广告请求量PV
     */
    private Long  advertRequestPv;
    /**
     * 广告请求返回量PV
     */
    private Long  advertRequestCountPv;
    /**
     * 广告展示量PV
     */
    private Long  advertShowCountPv;
    /**
     * 广告点击量PV
     */
    private Long  advertClickCountPv;
    /**
     * 广告点击率CTR
     */
    private Float    ctr;
    /**
     * 广告消耗
     */
    private Float    adConsume;
    /**
     * 表单落地页pv
     */
    private Long  formLandPv;
    /**
     * 表单落地页inner-pv
     */
    private Long  formLandInnerPv;
    /**
     * 表单广告成功率
     */
    private Float    formAdvertCvr;
    /**
     * 拉起量/访问人数(次/人)
     */
    private Float    perUvLaunchCount;
    /**
     * 拉起量/点击人数(次/人)
     */
    private Float    perUvClickLaunchCount;
    /**
     * 人均消耗(元/人)
     */
    private Float    perUvConsume;
}
