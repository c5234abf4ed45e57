/*
 * Holds one advertiser device callback record: row key, IP, user agent, device id, app key, two
 * order ids and a flag. Lombok's @Data generates the accessors, equals, hashCode and toString.
 * equals and hashCode compare every instance field, so two records are equal only when all eight
 * fields match.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * 广告主设备回调日志dto
 */
@Data
@ToString
@EqualsAndHashCode
public class DeviceApiOrderDto implements Serializable {

    private static final long serialVersionUID = -770924689539669364L;

    private String rowKey;

    /**
     * ip地址
     */
    private String ip;

    /**
     * ua
     */
    private String ua;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * advertKey,应用的标识
     */
    private String advertKey;

    /**
     * orderId回调的订单号，对应hbase中的orderId字段
     */
    private  String orderId;

    /**
     * 广告主订单号
     */
    private String orderId2;

    /**
     * 是否调用接口
     */
    private Boolean isDrift;
}
