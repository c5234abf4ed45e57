/*
 * Holds the device part of an ad request as a plain data carrier: network and screen details,
 * operating system, geo position and device identifiers, most of them in both raw and MD5 form.
 * Lombok's @Data generates the accessors, equals, hashCode and toString, so the class has no logic
 * of its own.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;

import java.util.List;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class CommonDevice {
    private static final Logger log = LoggerFactory.getLogger(CommonDevice.class);
    /**
     * 广告请求-设备 ip
     */
    private String ip;

    /**
     * 屏幕宽、高（像素）
     */
    private int screenWidth;

    /**
     * Primitive, so an unset width or height reads as 0 rather than null.
     */
    private int screenHeight;
    /**
     * 广告请求-设备类型
     */
    private Integer deviceType;
    /**
     * 广告请求-设备制造厂商
     */
    private String make;
    /**
     * 广告请求-设备型号
     */
    private String model;
    /**
     * 广告请求-联网类型
     */
    private String connectionType;
    /**
     * 广告请求-运营商 id
     */
    private String carrier;
    /**
     * 广告请求-操作系统
     */
    private String os;
    /**
     * 广告请求-操作系统版本
     */
    private String osVersion;
    /**
     * 广告请求-ua
     */
    private String ua;
    /**
     * 广告请求-dp id
     */
    private String dpId;
    /**
     * 广告请求-dp md5
     */
    private String dpIdMd5;
    /**
     * 广告请求-IOS 广告标示符
     */
    private String idFa;
    /**
     * 广告请求-IOS 广告标示符 md5
     */
    private String idFaMd5;
    /**
     * 广告请求-IOS 衍生广告标示符
     */
    private String idfv;
    /**
     * 广告请求-设备 mac
     */
    private String mac;
    /**
     * 广告请求-设备 md5 mac
     */
    private String macMd5;
    /**
     * 广告请求-安卓广告标示符
     */
    private String oaId;
    /**
     * 广告请求-安卓广告标示符 md5
     */
    private String oaIdMd5;
    /**
     * 是否有设备 id
     */
    private boolean hasDevice;
    /**
     * 广告请求-物理位置信息
     */
    private CommonGeo geo;
    /**
     * 广告请求-唯一身份标识（平台自身的）
     */
    private String tuiaDeviceId;
    private String imei;
    private String imeiMd5;
    private List<Caid> caids;
    private String paid;
    /**
     * Lombok keeps the underscores, giving getPaid_1_4 and setPaid_1_4.
     */
    private String paid_1_4;
    private String pnid;
    private String birthTime;
    private String bootTime;
    private String updateTime;
    private Integer tuiaConnectionType;
    private Integer tuiaDeviceType;
    /**
     * The only field with a default; it stays 1 unless a setter overwrites it.
     */
    private Integer deviceIdType = 1;
}
