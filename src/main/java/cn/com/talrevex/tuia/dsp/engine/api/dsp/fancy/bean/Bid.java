/*
 * Carries one bid's identifiers, price, Adm markup and event-tracking URL lists; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import java.util.List;

import lombok.Data;

@Data
public class Bid {
    private String id;
    private String impid;
    /**
     * A primitive float, so an unset price reads as 0 rather than null.
     */
    private float price;
    private String dealid;
    private String crid;
    private String nurl;
    private Adm adm;
    private List<String> imp_trackers;
    private List<String> click_trackers;
    private List<String> down_start_trackers;
    private List<String> down_comp_trackers;
    private List<String> install_start_trackers;
    private List<String> install_comp_trackers;
    private List<VideoTracker> video_trackers;
    private List<String> dp_trackers;
    private String sdk_switch;
}
