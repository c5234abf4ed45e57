/*
 * Holds a device's identifiers, often paired with an md5 field, plus its system, hardware, network
 * and screen details and a nested Geo, as a plain data bean. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.Data;

import java.util.List;

/**
 * 设备信息
 */
@Data
public class Device {
    private String imei;
    private String imeimd5;
    private String oaid;
    private String oaidmd5;
    private String aid;
    private String aidmd5;
    private String idfa;
    private String idfamd5;
    private String caid;
    private String caid_version;
    private String ali_aaid;
    /**
     * The os, devicetype, carrier and connection_type fields are primitive ints, so they read 0
     * when never set.
     */
    private int os;
    private String osv;
    private String make;
    private String model;
    private int devicetype;
    private String ip;
    private String mac;
    private String macmd5;
    private String ua;
    private int carrier;
    private int connection_type;
    /**
     * Boxed Integer, unlike the int fields, so these stay null when unset.
     */
    private Integer swin;
    private Integer shin;
    private Integer den;
    private Integer ori;
    private Geo geo;
    private String boot_mark;
    private String update_mark;
    private String verCodeOfHms;
    private String verCodeOfAG;
    private String paid;
    private String boot_time;
    private String update_time;
    private String birth_time;
    private List<String> caids;
}
