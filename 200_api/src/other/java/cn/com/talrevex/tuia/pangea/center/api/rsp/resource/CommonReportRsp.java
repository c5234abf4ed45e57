package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok builds accessors, equals, hashCode and toString from every field, so a new field also
 * changes equality.
 */
@Data
public class CommonReportRsp implements Serializable {
    /**
     * Keep this value fixed when adding fields; changing it makes earlier serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 380988989939784133L;
    private String curDateString;//格式化后日期
    private String resourceTypeString;//资源类型
    private Integer groupTag;//频道
    private Byte groupType;
    private Long activitySource;
    private Integer activityPrecent;//分配给活动的比例
    private Long advertRequestPv;//广告请求量PV
    private Long advertRequestUv;//广告请求量UV
    /**
     * Success rates are preformatted strings, unlike the numeric ctr and cvr.
     */
    private String advertRequestSuccessRate;//广告请求量成功率
    private Long advertRequestCountPv;//广告请求量
    private Long advertRequestCountUv;//广告请求量UV
    private Long advertShowCountPv;//广告展现量
    private Long advertShowCountUv;//广告展现量UV
    private Long advertClickCountPv;//广告点击量
    private Long advertClickCountUv;//广告点击量UV
    private Long adConsume;//广告消耗
    private Long formFeeClick;//计费点击
    private Long formLandPv;//落地页点击量
    private Long formLandInnerPv;//落地页内部点击量
    private Long landChangePv;//落地页跳转量
    private Date curDate;
    private Float ctr;//点击率
    private Float cvr;//转化率
    private String requestSuccessRate;//广告请求量成功率
    private String advertSuccessRate;//广告分配成功率
    private Float formAdvertCvr;//表单产品转化率
    private String rptParticipateCount;//参与量
    private Float perUvClickCount;// 人均点击
    private Float perUvLaunchCount;// 人均发起请求数
    private Float perUvClickLaunchCount;// 每请求点击广告数
    private Float perUvConsume;// 人均消耗
}
