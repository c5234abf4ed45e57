/*
 * FireFlyReq device block; os and carrier hold Integer codes mapped from common text codes, and
 * uid holds extra ids.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

@Data
public class Device {

    private String ua;

    private String ip;

    private String make;

    private String model;

    private Integer os;

    private String osv;

    private Integer carrier;

    private String idfa;

    private String imei;

    private Uid uid;
}
