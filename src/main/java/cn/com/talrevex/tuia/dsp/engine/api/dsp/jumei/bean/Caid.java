/*
 * Holds one CAID code together with its SDK version, its Unix generation time and a vendor flag.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jumei.bean;

import lombok.Data;

@Data
public class Caid {

    /**
     * CAID码
     */
    private String caid;
    /**
     * SDK的版本
     */
    private String version;
    /**
     *  生成caid码的时间 unix时间戳
     */
    private Long generateTime;
    /**
     * 厂商标记
     */
    private Integer vendor;
}
