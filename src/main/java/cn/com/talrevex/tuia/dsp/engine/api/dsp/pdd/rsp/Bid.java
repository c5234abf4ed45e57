/*
 * Mutable holder for one bid in a bid response, with Lombok's @Data generating accessors, equals,
 * hashCode and toString from every field, including the nested Adm creative.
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
    private int price;
    private String deal_id;
    private String pdd_adid;
    private String adid;
    private String nurl;
    /**
     * Lombok adds no null checks, so any URL list left unset stays null rather than empty.
     */
    private List<String> iurl;
    private List<String> curl;
    private List<String> video_play_complete_url;
    private List<String> video_play_start_url;
    private List<String> video_play_stop_url;
    private String click_url;
    private int content_type;
    private String deeplink_url;
    private String app_name;
    private String app_bundle;
    private Adm adm;
    private String ext;

}
