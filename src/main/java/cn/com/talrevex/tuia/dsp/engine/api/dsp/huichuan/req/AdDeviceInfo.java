/*
 * Holds a device description for a request: identifiers, several with an _md5 companion, plus OS,
 * hardware, screen and network details; Lombok @Data generates the accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

import lombok.Data;

@Data
public class AdDeviceInfo {


    private String android_id;
    private String imei;
    private String imei_md5;
    private String oaid;
    private String oaid_md5;
    private String aaid;
    private String caid;
    private String udid;
    private String open_udid;
    private String idfa;
    private String idfa_md5;
    private String device;
    private String os;
    private String osv;
    private String brand;
    private String cpu;
    private String mac;
    /**
     * Primitive ints default to 0, so an unset screen size reads as 0.
     */
    private int sw;
    private int sh;
    private int is_jb;
    private String access;
    private String carrier;
    private String cp;
    private String aid;
    private String client_ip;
    private String dit;
    private String sut;
    private String sst;
}
