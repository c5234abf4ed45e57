package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import java.util.List;

import lombok.Data;

/**
 * 通用的imp信息
 */
@Data
public class CommonImp {

    /**
     * impId
     */
    private String id;
    /**
     * 对应的模版名称
     */
    private String impTemplate;
    /**
     * 第三方传输的广告模板id
     */
    private String impTemplateId;
    /**
     * 广告位id
     */
    private String tagId;
    /**
     * 广告位索引
     */
    private Integer tagIndex;
    /**
     * imp支持的内容类型
     */
    private List<Integer> contentTypes;
    /**
     * 竞价类型
     */
    private Integer bidType;
    /**
     * 底价
     */
    private double floorPrice;
    /**
     * 双阶计费流量底价
     */
    private int cpcFloorPrice;
    /**
     * 和双阶计费相关
     */
    private boolean linkAgreement;

    /**
     * ADX传输的adslotType
     */
    private int adSlotType;

    /**
     * adx广告位要求的素材尺寸
     */
    private List<CommonSizeInfo> filteringSize;

    /**
     * 过滤的广告位id列表
     */
    private List<String> filteringTagIdSet;

    /**
     * 是否打开deeplink
     */
    private boolean openDeepLink;

    /**
     * 外部广告位ID
     */
    private String externalAdBlockId;

    /**
     * ADX扩展信息
     */
    private String ext;
}
