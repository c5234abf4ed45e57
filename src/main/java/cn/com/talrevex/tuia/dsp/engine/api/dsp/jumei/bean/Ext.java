/*
 * Lombok-generated data holder for a WeChat-support flag and a paid string.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jumei.bean;

import lombok.Data;

@Data
public class Ext {

    /**
     * 是否支持微信
     */
    private Boolean supportWechat;

    private String paid;

}
