package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 设备相关信息
 */
@ToString
@Data
public class Device {

    private String ua;

    private String ip;
    /**
     * 	0 其它 | 1 PC 设备 | 2 手机 | 3 iPad| 4 电视设备
     */
    private int deviceType;
    /**
     * 设备制造商。如 HUAWEI、apple
     */
    private String make;
    /**
     * 设备型号，如iPhone15,4
     */
    private String model;

    private String idfa;

    private String idfaMd5;
    /**
     * 安卓Q的暂时ID
     */
    private String oaid;

    private String oaidMd5;

    private String imei;

    private String imeiMd5;
    /**
     * 操作系统。iphone ipad为ios，android独立标记，其他为unknown
     */
    private String os;
    /**
     * 操作系统版本，取大版本号。如13.5.1取13、11.0.0取11
     */
    private String osv;
    /*
    运营商
    0 其他
    1 移动
    2 联通
    3 电信
     */
    private int carrier;
    /*
    网络连接状态
     */
    private int connectionType;


    /**
     * 自研标识，版本号，分多版本号存储，默认使用20220111
     */
    private String caidVersion;

    /**
     * 自研标识
     */
    private String caid;

    /**
     * TuiaReqConvert fills bootMark from the device boot time and updateMark from its update time.
     */
    private String bootMark;

    private String updateMark;

    /**
     * TuiaReqConvert fills androidId from the common device dpId, and androidIdMd5 from dpIdMd5.
     */
    private String androidId;

    private String androidIdMd5;

}
