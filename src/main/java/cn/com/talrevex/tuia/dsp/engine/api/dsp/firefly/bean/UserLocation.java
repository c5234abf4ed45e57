/*
 * Latitude and longitude sent in FireFlyReq, copied from the common geo.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

@Data
public class UserLocation {

    private Double lat;

    private Double lon;
}
