/*
 * Bid request holding an Imp list, ids, app, device, user and a callback String, with snake_case
 * field names.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.Data;

import java.util.List;

@Data
public class BidRequest {

    private String id;

    private String media_id;

    private String app_id;

    private List<Imp> imp;

    private App app;

    private Device device;

    private User user;

    private String callback;
}
