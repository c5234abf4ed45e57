package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 对外提供dto
 */
@Data
public class ResourceIdeaDiDto implements Serializable {
    /**
     * 创意id
     */
    private Long ideaId;
    /**
     * 投放分组
     */
    private Integer deliveryGroup;
    /**
     * 曝光
     */
    private Long exposurePv;
    /**
     * 点击
     */
    private Long clickPv;
    /**
     * 消耗
     */
    private Double cost;
    /**
     * 广告收入 ecpm原厂出价
     */
    private Double income;
    /**
     * 点击率
     */
    private Double clickRate;
    /**
     * 平均ecpm
     */
    private Double agvPrice;
    /**
     * ecpc
     */
    private Double cpcPrice;
    /**
     * 当日总回流量 bid+ retain+ deep_back 客户竞价回传+注册+访问回传pv
     */
    private Long bidReturn;
    /**
     * 平均回流成本 当日回流金额/ 当日总回流量
     */
    private Double avgBidReturnPrice;
    /**
     * baseroi
     */
    private Double roi;
    /**
     * 活动参与pv
     */
    private Long activityJoinPv;
    /**
     * 优惠券领取pv
     */
    private Long couponEffectClickPv;
    /**
     * 落地页 新
     */
    private Long lpClickPv;
    /**
     * 安装
     */
    private Long installPv;
    /**
     * 启动
     */
    private Long startPv;
    /**
     * 注册
     */
    private Long registePv;
    /**
     * 激活
     */
    private Long activatePv;
    /**
     * 登陆
     */
    private Long loginPv;
    /**
     * 支付
     */
    private Long payPv;
    /**
     * 进件 开始申请
     */
    private Long entryPv;
    /**
     * 进件 结束申请
     */
    private Long finishPv;
    /**
     * 进件 签约
     */
    private Long signPv;
    /**
     * 进件 拒绝
     */
    private Long denyPv;
    /**
     * 洗单
     */
    private Long orderPv;
    private Long invokePv;
    private Long firstInvokePv;
    private Long ytdRetainPv;
    /**
     * 数据日期
     */
    private Date curDate;
}
