package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import lombok.Data;

import java.util.List;

@Data
public class CommonImp {

    /**
     * 曝光标识
     */
    private String id;

    /**
     * 曝光模版，jsonString
     */
    private String impTemplate;

    /**
     * 曝光模版编号
     */
    private String impTemplateId;

    /**
     * 广告位标识
     */
    private String tagId;


    /**
     * 广告位标index标识，用于区分图1，图2，第一模板、第二模板等
     */
    private Integer tagIndex;

    /**
     * 广告位宽
     */
    private Integer w;

    /**
     * 广告位高
     */
    private Integer h;

    /**
     * 位置支持的广告素材类型； 1-banner 2-开屏 3-信息流 4-激励视频 5-插屏 6-贴片 7-暂停 8-通栏 9-半屏 11-最左侧素材 12-最右侧素材 13-积分墙
     */
    private List<Integer> contentTypes;

    /**
     * 广告位支持的出价类型；1-cpm 2-cpc
     */
    private Integer bidType;

    /**
     * cpm底价（元）
     */
    private double floorPrice;

    /**
     * cpc底价（元）
     */
    private int cpcFloorPrice;

    /**
     * 是否支持转链协议
     */
    private boolean linkAgreement;

    /**
     * 广告位样式；1-自定义 2-fifo
     */
    private int adSlotType;

    /**
     * 尺寸过滤
     */
    private List<CommonSizeInfo> filteringSize;

    /**
     * tagId过滤信息
     */
    private List<String> filteringTagIdSet;

    /**
     * 支持deeplink
     */
    private boolean openDeepLink;

    /**
     * 支持快应用
     */
    private boolean openQuickApp;

    /**
     * 推广业务类型：1-普通流量-落地页；2-积分墙
     */
    private List<Integer> promotionTypes;

    /**
     * 冗余外部媒体设置的广告位id
     */
    private String externalAdBlockId;

    /**
     * 扩展字段
     */
    private String ext;
}
