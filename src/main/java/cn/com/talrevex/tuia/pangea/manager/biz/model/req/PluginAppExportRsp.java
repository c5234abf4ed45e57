package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field, so renaming a field
 * renames its getter and setter. All fields are boxed types and may be null.
 */
@Data
public class PluginAppExportRsp implements Serializable{
	/**
	 * Fixed so serialized instances stay readable after field changes; changing it breaks
	 * deserializing data written with the old value.
	 */
	private static final long serialVersionUID = 380988989939784133L;

	private String curDateString; //当前日期
    private Long appId; //媒体ID
    private String appName; //媒体名称
    private Long slotId; //广告位ID
    private String slotName; //广告位名称
    private String resourceTypeString; //资源类型
    
    private Long pluginId; //插件ID
    private Integer activityPrecent; //活动占比
    private Long activitySource; //活动用户数
    private Long pluginExposurePv; //插件曝光PV
    private Long pluginExposureUv; //插件曝光UV
    private Long pluginClickPv; //插件点击PV
    private Long pluginClickUv; //插件点击UV
    private Float pluginCtrPv; //插件PV点击率
    private Float pluginCtrUv; //插件UV点击率
    private Long advertRequestPv; //广告请求PV
    private Long advertRequestUv;  //广告请求UV
    /**
     * These rates are Strings, unlike the Float CTR fields, so they cannot be compared or summed
     * numerically.
     */
    private String advertRequestSuccessRate;  //广告请求成功率
    private Long advertRequestCountPv; //请求量PV
    private Long advertRequestCountUv; //请求量UV
    private String advertSuccessRate; //填充成功率
    private Long advertShowCountPv; //广告曝光PV
    private Long advertShowCountUv; //广告曝光UV
    private String requestSuccessRate; //请求成功率
    private Long advertClickCountPv; //广告点击PV
    private Long advertClickCountUv; //广告点击UV
    private Float ctr; //CTR
    private Float adConsume; //消耗金额
    private Float perUvLaunchCount; //UV广告发起次数
    private Float perUvClickLaunchCount; //点击后广告发起次数
    private Float perUvConsume; //UV广告消耗
    private Long formFeeClick; //可统计转化量
    private Long formLandPv; //点击后落地页
    private Long formLandInnerPv; //点击后站内页
    private Float formAdvertCvr; //广告转化率
    private Float rptParticipateCount;//上报参与人数
    private Long landChangePv;	// 落地页跳转次数
    
}
