/*
 * Lombok-generated getters, setters, equals and toString for a bid request's app, slot, device,
 * floor, deals and HTTPS flag.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.admobile.bean;

import lombok.Data;

@Data
public class Request {
    private App app;
    private AdPosition adPosition;
    private Device device;
    private Integer bidFloor;    //底价
    private Deal[] deals;
    private Boolean httpsRequired;
}
