/*
 * Location of the common request; the FireFlyReq conversion copies only lat and lon.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import lombok.Data;

@Data
public class CommonGeo {

    private Double lat;

    private Double lon;

    private Integer type;

    private String country;
}
