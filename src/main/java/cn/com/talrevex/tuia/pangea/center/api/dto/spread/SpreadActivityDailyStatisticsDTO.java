package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpreadActivityDailyStatisticsDTO implements Serializable {

    /**
     * All fields use wrapper types, so a counter that was never set is null rather than 0. Sums
     * and ratios must check for null first.
     */
    private Long id;
    /**投放id*/
    private Long spreadId;
    /**appId*/
    private Long appId;
    /**媒体*/
    private String appName;
    /**广告位id*/
    private Long slotId;
    /**广告位*/
    private String slotName;
    /**子商家投放队列*/
    private Integer groupTag;
    /**活动id老*/
    private Long oldActivityId;
    /**活动来源*/
    private Long oldActivitySource;
    /**投放占比*/
    private Integer oldActivityPrecent;
    /**活动请求pv*/
    private Long oldActRequestPv;
    /**活动uv*/
    private Long oldActRequestUv;
    /**参与活动人数*/
    private Long oldActJoinUv;
    /**参与活动次数*/
    private Long oldActJoinPv;
    /**广告内容请求*/
    private Long oldAdvertRequestPv;
    /**广告平台响应次数*/
    private Long oldAdvertRequestCount;
    /**广告展示PV*/
    private Long oldAdvertShowCount;
    /**广告点击*/
    private Long oldAdvertClickCount;
    /**中插消耗*/
    private Long oldAdInterConsume;
    /**附加售价*/
    private Long oldAdAddConsume;
    /**消耗(分)*/
    private Long oldAdConsume;
    /**签到奖励点击*/
    private Long oldFormFeeClick;
    /**进入落地页*/
    private Long oldFormLandPv;
    /**进入内页*/
    private Long oldFormLandInnerPv;
    /**退出落地页*/
    private Long oldLandChangePv;
    /**活动id新*/
    private Long newActivityId;
    /**活动来源*/
    private Long newActivitySource;
    /**投放占比*/
    private Integer newActivityPrecent;
    /**活动请求pv*/
    private Long newActRequestPv;
    /**活动uv*/
    private Long newActRequestUv;
    /**参与活动人数*/
    private Long newActJoinUv;
    /**参与活动次数*/
    private Long newActJoinPv;
    /**广告内容请求*/
    private Long newAdvertRequestPv;
    /**广告平台响应次数*/
    private Long newAdvertRequestCount;
    /**广告展示PV*/
    private Long newAdvertShowCount;
    /**广告点击*/
    private Long newAdvertClickCount;
    /**中插消耗*/
    private Long newAdInterConsume;
    /**附加售价*/
    private Long newAdAddConsume;
    /**消耗(分)*/
    private Long newAdConsume;
    /**签到奖励点击*/
    private Long newFormFeeClick;
    /**进入落地页*/
    private Long newFormLandPv;
    /**进入内页*/
    private Long newFormLandInnerPv;
    /**退出落地页*/
    private Long newLandChangePv;
    /**日期*/
    private String curDate;
    /**流量类型*/
    private Integer flowType;
    /**投放状态*/
    private Integer spreadStatus;

    /**
     * Keeps a public no-argument constructor for bean-style mapping and deserialization. If
     * another constructor is added, this one must stay.
     */
    public SpreadActivityDailyStatisticsDTO() {
    }

}
