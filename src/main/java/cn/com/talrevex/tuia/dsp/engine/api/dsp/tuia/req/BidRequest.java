/*
 * Bid request carrying a single Imp (not a list), app, device and an Integer secure.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import lombok.Data;

@Data
public class BidRequest {

    private String id;

    private Imp imp;

    private App app;

    private Device device;

    private Integer secure;
}
