/*
 * Holds one bid of a response as a plain data object, and Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.rsp;

import lombok.Data;

import java.util.List;

@Data
public class Bid {

    private String id;
    private String impid;
    private String tagid;
    private String template_id;
    /**
     * Price is an int, so it holds only whole values with no fraction.
     */
    private int price;
    private String pdd_adid;
    private String adid;
    private String nurl;
    private List<String> iurl;
    private List<String> curl;
    private String click_url;
    private int content_type;
    private String deeplink_url;
    private String app_name;
    private String app_bundle;
    private Adm adm;
    private String ext;


}
