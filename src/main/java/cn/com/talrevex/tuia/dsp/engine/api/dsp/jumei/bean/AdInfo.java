/*
 * Holds one returned ad: its request id, type, text and creatives, jump links, bid price, win and
 * loss notice URLs, and nested app, video, image, mini-program and tracking data. Lombok @Data
 * generates the accessors, so the class is plain data with no logic of its own.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jumei.bean;

import java.util.List;

import lombok.Data;

/**
 * The generated equals, hashCode and toString cover every field, including the nested lists and
 * objects.
 */
@Data
public class AdInfo {


    /**
     * 广告请求id
     */
    private String requestId;

    /**
     * 广告类型
     */
    private Integer adType;

    /**
     * 广告交互类型
     */
    private Integer interactionType;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String desc;

    /**
     * 广告图标
     */
    private List<String> adIcons;


    /**
     * deeplink跳转scheme
     */
    private String deeplink;

    /**
     * deeplink通用跳转链接
     */
    private String universalLink;

    /**
     * 落地页url
     */
    private String landingPageUrl;

    /**
     * 快手落地页
     */
    private String kwaiLandingPageUrl;

    /**
     * 应用商店落地页
     */
    private String marketUrl;

    /**
     * 广告出价
     */
    private Integer bidPrice;

    /**
     * 成功曝光执行上报连接
     */
    private List<String> winNoticeUrls;

    /**
     * 竞价失败执行上报连接
     */
    private List<String> lossNoticeUrls;

    /**
     * 应用信息
     */
    private AppRsp app;

    /**
     * 视频信息
     */
    private Video video;

    /**
     * Like every field here it has no default, so it stays null unless set.
     */
    private List<Image> images;

    /**
     * 小程序相关
     */
    private MiniProgram miniProgram;

    /**
     * 监测信息
     */
    private Track track;

}
