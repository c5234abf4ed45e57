package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so toString output
 * carries the raw ua, ip, idfa, oaid, imei, mac and caid values. The int fields read 0 when never
 * set. For device_type, 0 is outside its enum and marks an unset type. For carrier and
 * connection_type, 0 is a listed value and cannot be told apart from unset.
 */
@ToString
@EqualsAndHashCode
@Getter
@Setter
public class Device {

    /**
     * User-Agent浏览器UA
     * maxLength=256
     */
    private String ua;
    /**
     * 用户访问时的公网IP地址
     *  maxLength=45
     */
    private String ip;

    /**
     * 设备类型PHONE=1，PAD=2，PC=3，CTV=4，SMAS=5
     * enum= 1 2 3 4 5
     */
    private int device_type;

    /**
     * //设备厂商，例如：华为
     * maxLength=32
     */
    private String make;

    /**
     * //设备型号，例如：huawei
     * maxLength=32
     */
    private String model;

    /**
     * //IOS类设备IDFA的原始值，无加密，auth level 1
     * maxLength=200
     */
    private String idfa;

    /**
     * //IOS类设备IDFA的MD5加密值
     * maxLength=200
     */
    private String idfa_md5;

    /**
     * //安卓手机OAID 的原始值，即未经过 MD5 加密的值
     * maxLength=200
     */
    private String oaid;

    /**
     * //安卓手机OAID 经过 MD5 加密的值，需要以此字段做双方 ID 映射
     * maxLength=200
     */
    private String oaid_md5;

    /**
     * //安卓设备IMEI 的原始值(需加签) 1.原始 IMEI有勾选授权的时候才有值 2.没有勾选授权不返回
     * maxLength=200
     */
    private String imei;

    /**
     * IOS、原生联盟（IMEI的md5加密值）
     * maxLength=200
     */
    private String imei_md5;

    /**
     * //iOS Android Linux Windows
     * maxLength=16
     */
    private String os;

    /**
     * //操作系统版本号
     * maxLength=16
     */
    private String osv;

    /**
     * //运营商编码，例如：中国移动 46000；中国联通 46001；中国电信 46003
     * enum= 0 46000 46001 46011
     */
    private int carrier;

    /**
     * //连接类型，例如：Wifi 2G 3G 4G 5G
     * enum= 0 1 2 3 4 5
     */
    private int connection_type;

    /**
     * //原生联盟(android 设备的6.0以前的 ANDROID_ID 或6.0以后的 AndroidID 生成算法)
     * maxLength=200
     */
    private String android_id;

    /**
     * //原生联盟(android 设备的6.0以前的 ANDROID_ID 或6.0以后的 AndroidID 生成算法)加密后的值
     * maxLength=200
     */
    private String android_id_md5;

    /**
     * //MAC地址加密，原生联盟、华为
     * maxLength=200
     */
    private String mac;

    /**
     * //MD5(MAC地址加密)，原生联盟、华为
     * maxLength=200
     */
    private String mac_md5;

    /**
     * //CAID的版本号
     * maxLength=16
     */
    private String caid_version;

    /**
     * //CAID的原始值
     * maxLength=200
     */
    private String caid;

    /**
     * //CAID的MD5加密值
     * maxLength=200
     */
    private String caid_md5;

    /**
     * //伪同化设备的标记 0表示正常 1表示异常
     * maxLength=16
     */
    private String boot_mark;

    /**
     * //伪同化设备的辅助标记，业务无需关心该字段。进阶使用的可以判断该字段，做进一步的处理
     * maxLength=16
     */
    private String update_mark;

    /**
     * //caid_infos
     */
    private List<CaidInfo> caid_infos;
}
