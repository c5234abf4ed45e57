package cn.com.talrevex.tuia.adx.center.api.dto.tuia.adx.request;

import lombok.Data;

import java.io.Serializable;

/**
 * Numeric fields are boxed, so an absent value stays null, not 0; unboxing one without a null
 * check throws NullPointerException.
 */
@Data
public class TuiaAdxDevice implements Serializable {

    /**
     * Lombok equals and hashCode use every field, so devices differing only in screen size are
     * unequal.
     */
    private static final long serialVersionUID = 1L;


    private String ip;

    private Integer deviceType;

    /**
     * 设备品牌
     */
    private String make;
    /**
     * 设备型号
     */
    private String model;

    /**
     * 移动设备类型
     * 0：未知、1：ETHERNET(以太网、有线)、2：WIFI(无线网络) 3：2G网络：EDGE、GPRS、CDMA、1xRTT 4：3G网络：HSPA、EVDO 5:4G网络
     * AdxType 9、10请填写 1
     */
    private Integer connectionType;
    /**
     * 运营商信息，musk分为2个部分，前4位为运营商Code,后1位为接入方式
     * 运营商code列表 0：其他，1：电信，2：移动，3：联通
     * 接入方式列表 0：其他，1：wifi，2：2G，3：3G，4：4G
     */
    private Integer carrier;

    /**
     * 手机操作系统
     */
    private Integer os;
    /**
     * 手机android3位，ios 2位
     * Os类型为1或2的,必传此项，如取不到数值，置0
     */
    private String osVersion;

    /**
     * 浏览器user-agent
     */
    private String ua;

    /*********设备标识符字段加密方式统一为md5
     */

    /**
     * 苹果广告标识符
     */
    private String idFaMd5;

    /**
     * oaid为安卓移动设备广告标识符
     */
    private String oaIdMd5;
    /**
     * 设备IMEI
     */
    private String imeiMd5;
    /**
     * 屏幕宽度
     */
    private Integer screenWidth;
    /**
     * 屏幕高度
     */
    private Integer screenHeight;
}
