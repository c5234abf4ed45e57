/*
 * Describes the requesting device: its user agent, IP, OS, hardware, screen size and network, its
 * advertising and hardware identifiers, and a nested location; it holds data only, with no checks
 * or logic.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Device {
    private String ua;
    private String ip;
    private String os;
    private String osv;
    /**
     * (2:个人电脑；3：电视；4：手机；5：平板；6：连接的设备；7：机顶盒)
     */
    private int device_type;
    /**
     * Like the other int fields, this reads 0 until it is set.
     */
    private int connection_type;
    private String carrier;
    private String model;
    private String brand;
    private int width;
    private int height;
    private String idfa;
    /**
     * Most identifiers come in pairs, the raw value and an MD5 field beside it; each field is set
     * on its own, so one may be filled while the other stays null.
     */
    private String idfa_md5;
    private String oaid;
    private String oaid_md5;
    private String imei;
    private String imei_md5;
    private String mac;
    private String mac_md5;
    /**
     * Null until set; the list is not created by this class.
     */
    private List<Caid> caid;
    private String aaid;
    private String aaid_md5;
    private String android_id;
    private String android_id_md5;
    private Geo geo;
}
