/*
 * Holds one log record as a flat serializable bean of String, Integer and Long fields describing
 * an ad slot, its templates, plugins, SDK access, intercept content, jump style and user
 * identifiers. Callers fill it through setters and read it through getters. A subset of fields
 * carries the @UnderlineFiledLog marker, which sets them apart from the unmarked ones for any code
 * that reads annotations by reflection. All numeric fields use wrapper types, so a value that was
 * never set stays null instead of becoming zero.
 */
package cn.com.talrevex.tuia.adx.center.api.log;

import cn.com.talrevex.tuia.adx.center.api.log.annotation.UnderlineFiledLog;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field listed below.
 * No field is final, so the generated constructor takes no arguments. Odd field names keep their
 * spelling in the accessors: Fk yields getFk, and bean introspection reports that property as fk.
 * SdkSlotTheoryAccessType is likewise reported as sdkSlotTheoryAccessType, while dkp_list and
 * engine_host keep their underscores.
 */
@Data
public class FullLinkLog implements Serializable {

    /**
     * A fixed value lets instances serialized before a recompile still deserialize, provided the
     * fields stay compatible. Changing this number makes previously serialized records fail to
     * load.
     */
    private static final long serialVersionUID = -5484786522241537889L;

    /**
     * 广告位大版型
     */
    private String slotInterBigType;
    /**
     * 广告位小版型
     */
    private String slotInterSmallType;
    /**
     * 接入方标签
     */
    private String Fk;
    /**
     * 标题主框ID（品牌主框组件）
     */
    @UnderlineFiledLog
    private String actMainTitleId;
    /**
     * 标题副框ID（品牌副框组件）
     */
    @UnderlineFiledLog
    private String actSubTitleId;
    /**
     * 绑定奖品id（品牌副框子组件）
     */
    @UnderlineFiledLog
    private String actPrizeId;
    /**
     * 标题主框ID（品牌主框组件页面维度）
     */
    @UnderlineFiledLog
    private String actPageMainTitleId;
    /**
     * 标题副框ID（品牌副框组件页面维度）
     */
    @UnderlineFiledLog
    private String actPageSubTitleId;
    /**
     * 绑定奖品id（品牌副框子组件页面维度）
     */
    @UnderlineFiledLog
    private String actPagePrizeId;
    /**
     * 实际品牌主框出量类型（ 1优质库存、0普通库存、2其它
     */
    @UnderlineFiledLog
    private String actTitleActualPutType;
    /**
     * 广告位理论品牌主框出量阶段
     */
    @UnderlineFiledLog
    private String slotTitleTheoryPutType;
    /**
     * 操作系统 ios：7，安卓：8
     */
    private String osType;
    /**
     * 是否为测试包
     */
    private String testType;
    /**
     * 插件业务标签
     */
    private String pluginTags;
    /**
     * 插件图层ID
     */
    private String pluginTagLayerIds;
    /**
     * app包名
     */
    private String packageName;
    /**
     * 绑定奖品Id(图文页中的主框+副框)
     */
    private String actSubTitlePrizeId;
    /**
     * 绑定奖品Id(图文页中的主框+副框页面纬度)
     */
    private String actPageSubTitlePrizeId;
    /**
     * 实际品牌副框出量类型（ 1高ecpm、0低ecpm、2其它）
     */
    private String actPrizeActualPutType;
    /**
     * 应用拦截接入方式
     */
    @UnderlineFiledLog
    private String interceptActivityWay;
    /**
     * 广告位SDK理论接入标
     */
    private String SdkSlotTheoryAccessType;
    /**
     * SDK广告位实际接入标记
     */
    private String SdkSlotActualAccessType;
    /**
     * 新版本模版版本
     */
    private String newSdkVersion;
    /**
     * 投放内容类型
     */
    @UnderlineFiledLog
    private String interceptContentType;
    /**
     * 投放内容id
     */
    @UnderlineFiledLog
    private String interceptContentId;
    /**
     * 点击唯一id
     */
    private String tcid;
    /**
     * 跳转方式(0:点击，1:自动跳转（激励），2:定时，3:倒计时结束后，4:无操作（激励）)
     */
    private String openStyleType;
    /**
     * 推广打开方式（激活码方式）
     */
    @UnderlineFiledLog
    private String unicomLaunchType;
    /**
     * 站内广告还是外部广告。0站内，1外部
     */
    private Integer isOutside;

    /**
     * sckFromType (应用拦截切量标示0-空url,1-公式生成,2-爆款幸运抽拦截, 3-应用拦截完全复投模式)
     */
    private Integer sckFromType;

    /**
     * 唯一跟踪参数（Session Develop Log)
     */
    private Long sckId;
    /**
     * 标题预加载素材参数配置
     **/
    private String actPreloadingParam;

    /**
     * abtest eg. mind: 0.1.2.3
     */
    private String abtest;

    /**
     * app包名 eg:pt.app.android
     */
    @UnderlineFiledLog
    private String appHost;

    /**
     * 样本回流标签，翻牌算法使用
     */
    @UnderlineFiledLog
    private String dpAlgoStatus;

    /**
     * 广告位接入方式
     */
    @UnderlineFiledLog
    private Integer slotDockingType;

    /**
     * dmp或dpm标签 "dmpOrDpmTag":"标签id"
     */
    private String dmpTag;

    /**
     * 推广流程类型： 0-单步，1-两步
     */
    private String appFlowType;

    /**
     * tuiaOpenId
     */
    private String tuiaOpenId;

    /**
     * tuiaOldOpenId
     */
    private String tuiaOldOpenId;

    /**
     * tuiaOpenType
     */
    private Integer tuiaOpenType;

    /**
     * mcb标签id
     */
    private String mcbId;

    /**
     * 用户DPA标签列表
     */
    private String dkp_list;

    /**
     * 广告位接入adx处理时长/ms
     */
    private Long slotAccessProcessingTime;

    /**
     * oneId
     */
    private String oneId;

    /**
     * oneId类型
     */
    private Integer oneIdType;

    /**
     * engine_host
     */
    private String engine_host;

    /**
     * imei_md5
     */
    private String imeiMd5;

    @UnderlineFiledLog
    private String flowFilterTest;

}
