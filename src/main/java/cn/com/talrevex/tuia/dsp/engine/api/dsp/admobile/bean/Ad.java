/*
 * Holds one ad returned by a DSP: creative content, links, app details, tracking, bid and notice
 * data, and interaction style. Lombok @Data generates the accessors, equals, hashCode and
 * toString. The boxed Integer fields can be null when a value is absent.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.admobile.bean;

import lombok.Data;

import java.util.List;

@Data
public class Ad {
    private String adType;
    private Integer materialType;
    private Integer action;
    private String title;
    private String desc;
    private String imageUrl;
    private List<String> imageUrlList;
    private Video video;
    // deeplink的链接
    private String deeplinkUrl;
    private Integer deeplinkType;
    // 投放的链接
    private String landingPageUrl;
    private AppPromotion appPromotion;


    private Tracker tracker;
    // dsp 的出价
    private Integer bidPrice;
    // dsp 的dealId
    private String dealId;
    // dsp 的赢价通知url
    private String winNoticeUrl;
    // dsp 的输价通知url
    private String lossNoticeUrl;

    private String adSource;
    // 互动样式
    private Integer interactStyle;
    // 互动子样式
    private Integer interactSubStyle;
    // 互动icon
    private String[] dropEffectIcons;
    // 微信原始id
    private String wechatId;
    // 微信资源
    private String wechatPath;
    // 下载类型
    private Integer downloadType;
}
