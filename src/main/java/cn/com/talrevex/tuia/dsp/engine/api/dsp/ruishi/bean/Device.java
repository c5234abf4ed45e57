/*
 * Holds a bid request's device details as a mutable bean. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for every private field.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruishi.bean;

import lombok.Data;

@Data
public class Device {

    private String ua;

    private String ip;

    /**
     * Numeric fields use boxed types, so an unset value stays null rather than defaulting to zero.
     */
    private Integer devicetype;

    private String make;

    private String model;

    private String os;

    private String osv;

    private Integer h;

    private Integer w;

    private Integer ppi;

    private Float pxratio;

    private Integer js;

    /**
     * 是否支持定位信息捕获
     */
    private Integer geofetch;

    private Integer connectiontype;

    private String did;

    private String didmd5;

    private String androidId;

    private String androidIdMd5;

    private String gaidMd5;

    private String carrier;

    /**
     * Nested Geo object, held by reference and included in the generated equals and hashCode.
     */
    private Geo geo;

    private String region;

    private String lang;

    private String oaIdMd5;

    private String oaId;

    private String boot_mark;

    private String update_mark;

    private String gaid;

    private String idfa;

    private String idfa_md5;

    private String caid;

    private String caidv;

    private String paid;
}
