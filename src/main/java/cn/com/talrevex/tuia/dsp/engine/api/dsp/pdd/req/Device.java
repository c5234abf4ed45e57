/*
 * Holds the device part of a bid request as a plain data bean: addresses, hardware and OS details,
 * screen size, connection, carrier, advertising identifiers in raw and MD5 forms, CAID entries,
 * boot and update times, location and an extension string. It has no logic, and its values are
 * only set and read through Lombok accessors. Unset int fields read as 0, which cannot be told
 * apart from an explicit 0, while object fields stay null.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req;

import lombok.Data;

import java.util.List;

/**
 * Lombok derives accessor names from the fields as written, such as getImei_md5, and builds
 * equals, hashCode and toString over every field, including the nested geo and caid_infos.
 */
@Data
public class Device {
    //ua	String	是	用户代理。
    private String ua;
    //ip	String	是	设备的IPv4地址。
    private String ip;
    //ipv6	String	否	设备的IPv6地址
    private String ipv6;
    //devicetype	int	否	设备的类型，参考 设备类型 。
    private int devicetype;

    //make	String	否	设备的品牌。
    private String make;
    //model	String	否	设备的型号。
    private String model;
    //os	String 	否	设备的操作系统的名称。参考 操作系统 。
    private String os;
    //osv	string 	否	设备的操作系统的版本。
    private String osv;

    //h	int	否	屏幕的高度，以像素为单位。
    private int h;
    //w	int	否	屏幕的宽度，以像素为单位。
    private int w;

    //connectiontype	int	否	设备的连接类型，参考 网络连接类型 。
    private int connectiontype;
    //carrier	String	否	设备的运营商的ID。 参考 运营商 。
    private String carrier;

    //imei	String	否	设备的IMEI。
    private String imei;
    //imei_md5	String	否	设备的IMEI（MD5 加密）。
    private String imei_md5;
    //androidid	String	否	当设备的操作系统为Android时的Android ID。
    private String androidid;
    //androidid_md5	String	否	唯一设备的标识，若设备的操作系统的Android，该字段填写设备的Android ID，MD5 加密。
    private String androidid_md5;
    //idfa	String 	否	当设备的操作系统为iOS时的idfa。
    private String idfa;
    //idfa_md5	String	否	设备的Advertising ID，若设备的操作系统为iOS，该字段填写设备的IDFA（Identifier for Advertisers），MD5 加密
    private String idfa_md5;
    //oaid	String	否	OAID（匿名设备标识符）设备标识。
    private String oaid;
    //oaid_md5	String	否	OAID（Open Anonymous Device Identifiers）设备标识，MD5 加密。
    private String oaid_md5;
    //caid	String	否	设备的CAID。
    private String caid;
    //caid_infos 	List	否	caid版本的列表。
    private List<CaidInfo> caid_infos;
    //paid	String	否	paid原值。
    private String paid;
    //paid_1_4	String	否	1.4版本的paid。
    private String paid_1_4;
    //pnid	String	否	pnid。
    private String pnid;

    //birth_time String 否 记录设备首次的启动时间
    private String birth_time;
    //boot_time String 否 记录设备最近的启动时间
    private String boot_time;
    //update_time String 否 记录设备最近系统内更新
    private String update_time;

    //geo	Geo对象	否	从设备拿到的地理位置信息，参考 Geo 。
    private Geo geo;
    //ext	string | json	否	扩展字段，json的key须为string类型。
    private String ext;
}
