package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import java.util.List;

import lombok.Data;

/**
 * 广告内容
 **/
@Data
public class Ad {
    /**
     * DSP 提供的广告id
     */
    private Integer id;

    /**
     * 广告位id
     */
    private String slot_id;

    /**
     * DSP 提供的creative_id
     */
    private String crid;

    /**
     * DSP 提供的广告出价
     */
    private int price;

    /**
     * DSP 提供的广告标题
     */
    private String title;

    /**
     * DSP 提供的广告副标题
     */
    private String sub_title;

    private Video video;

    private Image image;

    private Logo logo;

    private Apk apk;

    /**
     * Lombok derives accessor names from these spellings, for example getMini_app and getSlot_id.
     * Renaming a field therefore renames its accessors and breaks every caller.
     */
    private MiniApp mini_app;

    /**
     * 落地页链接
     */
    private String ldp;

    /**
     * deeplink 链接
     */
    private String dp;

    /**
     * deeplink 成功监测
     */
    private List<String> dp_success;

    /**
     * 可唤醒地址
     */
    private String uLink;

    /**
     * DSP 提供的广告输出控制位
     */
    private DspDisplay dspDisplay;

    /**
     * 广告位类型
     */
    private Layout layout;

    /**
     * 广告展现监测 URL，可填多个，即 impression
     */
    private List<String> pm;

    /**
     * 广告点击监测 URL， 可填多个
     */
    private List<String> cm;

    /**
     * 视频播放监测
     */
    private List<Tm> tm;

    /**
     * 下载开始监测， 可填多个
     */
    private List<String> dsm;

    /**
     * 下载完成监测， 可填多个
     */
    private List<String> dfm;

    /**
     * 唤起成功监测， 可填多个
     */
    private List<String> wnm;

    /**
     * 调起失败监测， 可填多个
     */
    private List<String> lnm;
}
