/*
 * Carries the callback data sent to the bidding platform as a plain Lombok bean, with generated
 * accessors, toString, equals and hashCode over every field and no logic of its own.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 下发给竞价平台的信息
 */

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CommonCallbackRequest {


    private String adxRid;

    /**
     * 请求动作类型
     */
    private Integer type;

    /**
     * 回调产生的扣费价格
     */
    private String price;

    /**
     * 设备标识
     */
    private String imei;

    /**
     * 上传tuia端，需要拆解的字段
     */

    private Long groupId;

    /**
     * Boxed Long ids like this stay null until set, while the primitive directlyCast defaults to
     * false.
     */
    private Long resourceId;

    private Long ideaId;

    private Long mediaId;

    private Long slotId;

    private Long advertId;

    private Long materialId;

    private Long activityId;

    /**
     * Unlike the other ids, this one is held as a String.
     */
    private String cityId;

    private Long orientationId;


    /**
     * 设备标识
     */
    private String deviceId;

    private Long consumerId;

    /**
     * 订单号
     */
    private String orderId;
    /**
     * 是否为直投模式产品的渠道
     */
    private boolean directlyCast;

    /**
     * Stored beside imei and deviceId; nothing here picks among them.
     */
    private String oaid;

    private String idfa;

    /**
     * 用于加密adx的结算价
     */
    private String winpriceEncr;

    /**
     * 目前是mp的特殊的appId的id
     */
    private Long sckId;

    private Long unitId;

    /**
     * 可能为null
     */
    private String dealId;
}
