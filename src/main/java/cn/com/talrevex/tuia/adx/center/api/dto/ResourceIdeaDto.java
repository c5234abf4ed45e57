package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for every field, and builds equals, hashCode and toString
 * over all instance fields, including nested DTOs and collections. Two instances are equal only
 * when every list, set and nested object is equal by its own equals. The setters change fields
 * that feed hashCode, so an instance held in a HashSet or used as a map key must not be modified
 * while stored, or lookups will miss it. toString prints every list in full, so logging an
 * instance with large crowd or picture lists produces very long output.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ResourceIdeaDto implements Serializable {
    /**
     * Java serialization checks this value when reading. Changing it makes data written under the
     * old value fail to deserialize. Adding or removing fields while keeping it lets old data
     * still load, with absent fields left null. Serialization succeeds only if every non-null
     * nested object and collection element is also Serializable.
     */
    private static final long serialVersionUID = 2078063159077522207L;
    /**
     * Every field is a wrapper or reference type, so any field can be null when unset; isNew, for
     * instance, treats null like 0. Unboxing one of these into int, long or double without a null
     * check throws NullPointerException.
     */
    private Long id;
    /**
     * 资源ID idea所属的资源包ID
     */
    private Long resourceId;

    /**
     * 创意名称
     */
    private String ideaName;

    /**
     * 开关状态 0：未启用；1：已启用
     */
    private Integer switchState;

    /**
     * 槽位ID
     */
    private Long slotId;

    /**
     * 创意标题
     */
    private String ideaTitle;

    /**
     * 创意描述
     */
    private String ideaDesc;

    /**
     * 预算类型
     */
    private Integer budgetType;

    /**
     * 日预算
     */
    private Double dayBudget;

    /**
     * 日预算
     */
    private String dayBudgetStr;

    /**
     * 资源名称
     */
    private String resourceName;

    /**
     * 组名称 idea所属的创意组名称
     */
    private String groupName;

    /**
     * 组id idea所属的创意组id
     */
    private Long groupId;

    /**
     * 广告类型
     */
    private Integer adxType;

    /**
     * 系统状态 1 符合
     */
    private Integer sysState;

    /**
     * 手机品牌
     */
    private String brandName;

    /**
     * 手机型号
     */
    private String phoneModel;

    /**
     * 操作系统版本值
     */
    private List<String> sysValue;

    /**
     * 操作系统版本
     */
    private List<String> sysVersion;

    /**
     * 运营商信息
     */
    private List<String> carrierList;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 最后一次修改时间
     */
    private Date gmtModified;

    /**
     * 地域信息
     */
    private ResourceLocationDto resourceLocationDto;

    /**
     * 图片信息
     */
    private List<IdeaPictureDto> ideaPictureDtos;

    /**
     * 视频信息
     */
    private IdeaVideoDto ideaVideo;

    /**
     * 曝光量
     */
    private Integer exposurePv;

    /**
     * 点击量
     */
    private Integer clickPv;

    /**
     * 花费
     */
    private String price;

    /**
     * 收益
     */
    private BigDecimal income;

    /**
     * 点击率
     */
    private String clickRate;

    /**
     * ctr展现字符串
     */
    private String ctrText;

    /**
     * 平均千次展现消耗
     */
    private String agvPrice;

    /**
     * 平均cpc费用
     */
    private String cpcPrice;

    /**
     * 投放截流设置
     * 0  曝光截流
     * 1	点击截流
    */
    private Integer priceType;

    /**
     * 扣费方式
     */
    private Integer chargeType;

    /**
     * 分润比例
     */
    private Double shareRatio;

    /**
     * 核算roi的状态
     */
    private Integer roiState;

    /**
     * 创意设置的最小roi值
     */
    private Double minRoi;

    /**
     * 最小出价
     */
    private Double minPrice;

    /**
     * cpc 出价状态
     */
    private Integer cpcState;

    /**
     * cpc 扣费状态
     */
    private Integer cpcCharge;

    /**
     *　最大出价
     */
    private Double maxPrice;

    /**
     * 次数限制设置
     */
    private Integer timesLimitFlag;

    /**
     * 次数限制类型
     */
    private Integer timesLimitType;

    /**
     * 次数限制数量
     */
    private Integer limitNum;

    /**
     * 创意审核结果
     */
    private List<ResourceIdeaAuditDto> resourceIdeaAuditDtoList;

    /**
     * 推荐位信息
     */
    private List<ShortResourceLocationDto> enableResourceLocations;

    /**
     * 投放地域类型 0 不限地域 1 根据redis地域判断
     */
    private Integer putAreaType;

    /**
     * 地域id串 ,分割
     */
    private String areaCode;

    /**
     * 样式id
     */
    private Long adStyleId;

    /**
     * 模板id
     */
    private String templateId;

    /**
     * 样式名称
     */
    private String styleName;

    /**
     * Nothing in this class keeps this list in step with the comma-separated areaCode string. Each
     * one is set on its own.
     */
    private List<Long> areaCodeList;

    /**
     * 出价类型: 1:CPC, 2:oCPC
     */
    private Integer bidType;

    /**
     * 通投dspId
     */
    private Integer dspId;

    /**
     * 通投模版Id
     */
    private String dspTemplateId;

    private String dspTagId;

    private String dspResId;

    private Integer advertiserId;

    private Integer advertId;
    private Integer pmpType;

    /**
     * ROI，投放模式为 “自动出价” 时，用此字段存出价值
     */
    private Double roi;

    private Double ideaPrice;

    /**
     * This object is part of this DTO's equality, so it is compared and hashed through its own
     * equals and hashCode.
     */
    private IdeaPriceStrategyDTO ideaPriceStrategyDTO;

    /** 曝光频控等级, 1-高，2-中，3-低 */
    private Integer frequencyLevel;

    /** 点击频控等级, 1-高，2-中，3-低 */
    private Integer clickFrequencyLevel;

    /** 请求过滤等级, 1-高，2-中，3-低 */
    private Integer requestFilterLevel;

    /** 是否接入佳投媒体 0-未接入 1-接入 */
    private Integer dpaFlag;

    /** 定向人群包 */
    private List<ResourceIdeaCrowdBindDto> orientationCrowds;

    /** 定向人群包类型 */
    private Set<Integer> orientationCrowdTypes;

    /** 排除人群包 */
    private List<ResourceIdeaCrowdBindDto> excludeCrowds;

    /** 排除人群包类型 */
    private Set<Integer> excludeCrowdTypes;

    /** 人群包类型 */
    private Set<Integer> crowdTypes;

    /** adx定向人群包 */
    private List<ResourceIdeaCrowdBindDto> adxOrientationCrowds;

    /** adx定向人群包类型 */
    private Set<Integer> adxOrientationCrowdTypes;

    /** adx排除人群包 */
    private List<ResourceIdeaCrowdBindDto> adxExcludeCrowds;

    /** adx排除人群包类型 */
    private Set<Integer> adxExcludeCrowdTypes;

    /** adx人群包类型 */
    private Set<Integer> adxCrowdTypes;

    /** 媒体定向人群包 */
    private List<ResourceIdeaCrowdBindDto> mediaOrientationCrowds;

    /** 媒体定向人群包类型 */
    private Set<Integer> mediaOrientationCrowdTypes;

    /** 媒体排除人群包 */
    private List<ResourceIdeaCrowdBindDto> mediaExcludeCrowds;

    /** 媒体排除人群包类型 */
    private Set<Integer> mediaExcludeCrowdTypes;

    /** 媒体人群包类型 */
    private Set<Integer> mediaCrowdTypes;

    /** 定向设置, 0-不限，1-定向设置，2-排除设置  */
    private Integer crowdBindType;

    /** 定向逻辑设置, 0-或逻辑，1-与逻辑  */
    private Integer crowdBindLogicType;

    /** adx定向设置, 0-不限，1-定向设置，2-排除设置  */
    private Integer adxCrowdBindType;

    /** adx定向逻辑设置, 0-或逻辑，1-与逻辑  */
    private Integer adxCrowdBindLogicType;

    /** 媒体定向设置, 0-不限，1-定向设置，2-排除设置  */
    private Integer mediaCrowdBindType;

    /** 媒体定向逻辑设置, 0-或逻辑，1-与逻辑  */
    private Integer mediaCrowdBindLogicType;

    /** 定向设置, 0-不限，1-定向设置，2-排除设置  */
    private Integer adActionBindType;

    /** 定向逻辑设置, 0或逻辑，1与逻辑  */
    private Integer adActionBindLogicType;

    /** pdb预算类型 */
    private Integer pdbBudgetType;

    /** pdb日预算 */
    private Double pdbDayBudget;

    /** pdb出价类型 */
    private Integer pdbPriceType;

    /** 是否为新媒体标识，1: 新媒体, 0或者null: 老媒体 */
    private Integer isNew;

    /** 投放形式 */
    private Integer unitPutType;

    /** 素材库Id */
    private Long materialLibId;
    
    /** 素材库对应unit信息 */
    private List<MaterialUnitDTO> materialUnitDTOList;

    /** 样式id */
    private List<Long> adStyleIdList;

    /** 投放开始日期 */
    private String startDate;
    /** 投放结束日期 */
    private String endDate;
    /** 投放时间段 */
    private String timePeriod;
    /**
     * This list is set separately and is not derived here from startDate, endDate or timePeriod.
     */
    private List<ResourceTimeDto>timeDtos;

    /** 平均出价 */
    private String ideaAvgPriceStr;

    /** 标签信息 */
    private List<ResourceIdeaTagRelationDto> tagRelationData;

    /** 日预算控制 */
    private Integer deliveryRatio;

    /** 预算加速控制 */
    private Integer deliveryManageSwitch;

    /** 创意名称通配符 */
    private String ideaNameWildcard;

    /** 投放策略 */
    private Integer strategyType;

    /** 预期出价 */
    private Double expectPrice;

    /** 交互链接类型 */
    private Integer interactLinkType;

    /** 设备定向  0:不限 1:仅移动端 2:仅PC端 3:优质移动端  4:长尾移动端*/
    private Integer deviceOrientType;

    /** 定向设置, 0派发控制 ，1派发比例设置 */
    private Integer unitRandomState;

    /** 派发比例设置 */
    private Integer unitRandomRatio;

    /** 激活定向人群包 */
    private List<ResourceIdeaCrowdBindDto> adActionOrientationCrowds;

    /** 激活排除人群包 */
    private List<ResourceIdeaCrowdBindDto> adActionExcludeCrowds;

    /** DSP单元类型 1:redis , 2:缓存*/
    private Integer dspUnitType;

    /** 浮动价格开关状态 0:未开启 1:开启 */
    private Integer flowPriceState;

    /** 浮动价格最小值 */
    private Double flowMinPrice;

    /** 浮动价格最大值 */
    private Double flowMaxPrice;

    /* 审核链接 */
    private String auditUrl;

    /** 媒体白名单定向 0-不限 1-设置 */
    private Integer mediaWhiteType;

    /** 媒体黑名单定向 0-不限 1-设置 */
    private Integer mediaBlackType;

    /** 广告位定向 0-不限 1-设置 */
    private Integer posIdBindType;

    /** 媒体白名单列表 */
    private Set<String> orientationMedias;

    /** 媒体黑名单列表 */
    private Set<String> excludeMedias;

    /** 流量名称列表 */
    private Set<String> posIds;

    /** 底价广告位字段 */
    private Integer dspFloorPrice;

    /** 召回比开关 0-关 1-开 */
    private Integer recallType;

    /** 召回比值 0-100 */
    private Integer recallRatio;

    /** 底价开关 0-关 1-开 */
    private Integer dspFloorType;

    /** 出价方式 0:使用段位比例模板 1:底价加减价 2:以底价为基础 3:浮动价格 */
    private Integer priceMode;

    /** 段位比例模板Id */
    private Integer dspPriceRatio;

    /** 产品状态 0,1 */
    private Integer productState;

    /** 产品id */
    private Long productId;

    /** 简单出价设置状态 0:不限 1:设置 */
    private Integer dspBidModState;

    /** 简单出价赋值 */
    private Double dspBidMod;

    /** 预期溢价出价状态 0:不限 1:设置 */
    private Integer dspBidRangeState;

    /** 预期溢价赋值 */
    private Double dspBidRange;

    private Integer dspBidRangeRatio;

    private Integer packagePidROITag;

    private List<PackagePidROIDto> packagePidROIList;

    private Integer quickAppState;

    /**
     * This is set separately from dspTagId, and nothing in this class converts between the two.
     */
    private String dspTagIdJson;
}
