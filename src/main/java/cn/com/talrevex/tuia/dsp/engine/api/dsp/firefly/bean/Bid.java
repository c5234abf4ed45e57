/*
 * Describes one returned ad: its identifiers, creative content in adm, tracking URL lists and bid
 * price.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

import java.util.List;

/**
 * 广告对象
 */
@Data
public class Bid {
    private String id;
    private String adSlotId;
    private String thirdAdSlotId;
    private String adId;
    private String advertiserId;
    private String campaignId;
    private String createId;
    private Adm adm;
    /**
     * Each tracking field is a list, so one event can hit several URLs.
     */
    private List<String> showUrl;
    private List<String> clickUrl;
    private int price;
    private List<String> nurl;
    private List<String> lurl;
    private List<TrackMonitor> mons;



}
