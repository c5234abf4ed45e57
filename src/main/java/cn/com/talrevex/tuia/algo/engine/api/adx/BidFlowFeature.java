/*
 * A serializable data holder for the features of one ADX bid request as it flows through the
 * engine. It groups device identifiers, ad slot shape, location, daily bid and exposure counters,
 * model predictions, material and DPA data, and nested filter, DMP and RTA objects. Lombok
 * generates all accessors, so callers fill and read the fields directly and no call order is
 * enforced.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.bigdata.online.service.api.dto.AdxInCommonDto;
import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxStatsDo;
import cn.com.talrevex.nezha.alg.alg.vo.adx.rcmd.AdxMaterialRecallDo;
import cn.com.talrevex.nezha.alg.feature.vo.DmpFeature;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class BidFlowFeature implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds while field
     * changes stay compatible; change it only when a change breaks deserialization of existing
     * data.
     */
    private static final long serialVersionUID = -7315137301626424927L;
    /**
     * adx请求id
     */
    private String adxRid;
    private String tagId;
    private String imei;
    private String realImei;
    private String oaid;
    private String idfa;
    private String ip;
    private String ua;
    /**
     * The OS is kept here as free text, while tuiaDeviceType below holds the same kind of
     * information as an Integer code (1 Android, 2 iOS); nothing in this class keeps the two
     * consistent.
     */
    private String os;
    // 广告行业
    private String cat;
    /**
     * 广告位行业
     */
    private String tuiaCat;
    /**
     * 媒体行业
     */
    private String sectionCat;
    /**
     * 媒体行业
     */
    private String tuiaSectionCat;

    // 关键词
    private String keywords;
    // 广告位类型 0 banner 1 全屏
    private Integer posType;
    // 广告位类型 1 banner 4 插屏 2 横版 3 全屏
    private Integer posStyle;
    // 广告位高度
    private Integer resourcePicH;
    // 广告位宽度
    private Integer resourcePicW;
    //地区码
    private Long areaCode;
    // 设备类型 0:未知 1:电视 2:手机 3:平板电脑 4:智能手表 5:Android TV 6:盒子
    private Integer deviceType;
    // 1:安卓 2:IOS
    private Integer tuiaDeviceType;
    private String make;
    // 型号
    private String model;
    // 运营商
    private String carrier;
    // 网络类型 1:WIFI 2:2G 3:3G 4:4G 5:5G
    private Integer connectionType;
    private Integer tuiaConnectionType;
    // 纬度
    private Float lat;
    // 经度
    private Float lon;
    // 时间戳秒
    private Long currentCreatTime;

    // 性别约束
    private String gender;
    // base价格
    private Double basePrice;
    // 流量策略
    private String strategy;
    // 流量包中定向兴趣关键词
    private String interestKeyWords;
    // 出生年份
    private String yob;
    // 媒体的应用名
    private String appName;
    // apk包名
    private String appBundle;
    // app的分类
    private String appPageCat;
    // 付费
    private Integer appPaid;
    // 地区编码
    /**
     * 国家编码，使用ISO-3166-1-alpha-3编码规范，标准地理位置编码
     */
    private String geoCountry;
    /**
     * ISO-3166-2编码规范
     */
    private String geoRegion;
    /**
     * 城市编码，使用UN/LOCODE编码规范
     */
    private String geoCity;
    /**
     * 经纬度类型
     */
    private Integer geoType;

    /**
     * 传统流量广告
     */
    private List<AdxLoadAdvert> adxLoadAdvertList;

    private Integer feeType;

    /**
     * 请求id
     */
    private String requestId;
    /**
     * Despite its name this is a plain String, unlike the Map<String, Long> counters below, so
     * readers must parse it themselves.
     */
    private String expTimeMap;
    private String specCode;
    /**
     * 广告位规格的标准，1表示标准、0表示非标准
     */
    private Integer styleStandard;
    /**
     * 标签顺位，从0开始
     */
    private Integer tagIndex;
    //imei在day时间出价次数，包括同一ext_request_id的重复请求
    private Map<String, Long> imeiDayBidTimes;
    //imei在day时间曝光次数
    private Map<String, Long> imeiDayExpTimes;
    //col在day时间出价次数
    private Map<String, Long> resoDayBidTimes;

    //col在day时间曝光次数
    private Map<String, Long> resoDayExpTimes;
    //综合模型rpm预估值
    private Double mergeRpm;
    //ctr预估模型预估值
    private Double pRpm;
    //rpm预估值
    private Double sRpm;
    //媒体增加用户标签列表(逗号,拼接)
    private String userTagsList;
    //用户安装的应用列表(逗号,拼接)
    private String appList;
    //APP的推送权限(逗号,拼接)
    private String messageNameList;

    /**
     * These Double coordinates are separate from the Float lat and lon fields above; each pair is
     * set on its own and nothing here converts or syncs them.
     */
    private Double longitude;
    private Double latitude;

    /**
     * The geohash is stored as given and is not derived from either coordinate pair in this class.
     */
    private String geohash;
    /**
     * 广告的一些属性，比如弹窗、首页、走search流程的
     */
    private String algType;

    /**
     * 是否是测试组
     */
    private Integer isTestGroup;
    /**
     * Nested objects are boxed references that default to null until a caller sets them, so
     * readers must handle their absence.
     */
    private DmpFeature dmpFeature;
    private AdxFlowFilterResult flowFilterResult;
    /**
     * 豆粉视频
     */
    private VipVideoInfo videoInfo;
    // pmp流量类型
    private Integer pmpType;
    /**
     * 联盟的标的
     */
    private PdBidFlowFeature pdBidFlowFeature;
    //百度 联盟 对应的appId
    private String baiduAppId;
    // 联盟是否 网页流量
    private boolean isWebTraffic;
    /**
     * adx：第三方平台的用户id
     */
    private String thirdUserId;
    /**
     * 投放方式:
     * 0或null：花钱流量
     * 12：借势
     */
    private Integer putType;

    /**
     * 预估价值
     */
    private Double preClickValue;

    /**
     * 预估的ctr
     */
    private Double preCtr;

    /**
     * 价值分层，总共分5层
     */
    private Integer clickValueLevel;

    /**
     * 当前匹配的价值修正因子
     */
    private Double clickValueRectifyFactor;

    /**
     * 预估价值时，样本距离现在的时间间隔（单位分钟）
     */
    private Integer preInterval;

    /**
     * 流量分组
     * 0-入口广告(原重点流量)
     * 1-大宝贝资源位
     * 2-智投广告(探索)
     * 6-针对智投流量分组，其中的搜索词流量
     * 7-dpa
     */
    private Integer flowGroup;

    /**
     * 流量素材规格字段
     */
    private MaterialSpecInfo materialSpecInfo;

    /**
     * 素材id
     */
    private Long materialId;

    /**
     * 比例：VerticalImage很宽 2.33-3.0； HorizontalImage很宽 0.33-0.42；标准  1.0-1.18
     */
    private Integer ratioType;

    /**
     * 素材的type 1:视频 2：图片
     */
    private Integer materialType;

    /**
     * DPA素材集合
     */
    private List<MaterialDto> materialDtoList;
    /**
     * DPA素材集合
     */
    private Map<Long, List<Long>> dpaIdeaMaterialIdListMap;

    private AdxMaterialRecallDo adxMaterialRecallDo;
    /**
     * Both statistics maps are keyed by Long ids and stay null unless assigned; an empty map and a
     * missing map are different states.
     */
    private Map<Long, AdxStatsDo> dpaMaterialStatisticsDataMap;
    private Map<Long, AdxStatsDo> dpaResoMaterialStatisticsDataMap;

    /**
     * 供rta使用
     */
    private AdxInCommonDto adxInCommonDto;

    private GroupTagInfo groupTagInfo;

    /**
     * The per-app statistics fields below are boxed, so an unset value is null rather than 0.0,
     * and unboxing one that was never set throws a NullPointerException.
     */
    private String aqySex;
    private Double ideaAppStatCtr;
    private Double ideaAppStatCva;
    private Double resoAppStatCtr;
    private Double resoAppStatCva;
    /**
     * This single Long is separate from the imeiDayBidTimes map above; setting one does not update
     * the other.
     */
    private Long imeiDayBidTime;
    private Double preLaunchPv;

    //style 1:左右滑动 2:翻卡 3:放大
    private Integer tuiaStyleType;

    private String externalAdBlockId;

    private String extAppTrade;

    /**
     * This value is held apart from preCtr, so each must be set and read on its own.
     */
    private Double filterPreCtr;
}
