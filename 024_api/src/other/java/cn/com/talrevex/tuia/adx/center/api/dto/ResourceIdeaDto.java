/*
 * Carries one ad idea record between callers: its identity, owning resource and group, budget and
 * bid settings, delivery statistics, crowd targeting and style data, with no logic of its own.
 * Lombok generates a getter and setter for every field, plus toString, equals and hashCode.
 * Equality therefore compares all instance fields, including nested lists and statistics. Every
 * field is mutable and part of hashCode, so an instance held in a hash set or used as a map key
 * stops being found once any setter changes it.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @desc adx 创意 dto
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ResourceIdeaDto implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2078063159077522207L;

    /**
     * All fields use boxed or reference types, so any of them may be null when the caller did not
     * set it, and equals treats null and a set value as different.
     */
    private Long id;

    private Long resourceId;

    private String ideaName;

    private Integer switchState;

    private Long slotId;

    private String ideaTitle;

    private String ideaDesc;

    private Integer budgetType;

    /**
     * The numeric budget and its text form in dayBudgetStr are independent fields; setting one
     * leaves the other unchanged, so callers that fill both must keep them consistent themselves.
     */
    private Double dayBudget;

    private String dayBudgetStr;

    /**
     * Same pairing as the budget: nothing in the class derives ideaPriceStr from this value.
     */
    private Double ideaPrice;

    private String ideaPriceStr;

    private String resourceName;

    private String groupName;

    private Long groupId;

    private Integer adxType;

    private Integer sysState;

    private List<String> sysValue;

    /**
     * The Lombok getters hand back the same Date object held here, so mutating a returned date
     * changes this DTO and its hashCode.
     */
    private Date gmtCreate;

    private Date gmtModified;

    private ResourceLocationDto resourceLocationDto;

    private List<IdeaPictureDto> ideaPictureDtos;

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
     * 总消费
     */
    private String price;

    /**
     * 点击率
     */
    private String clickRate;

    /**
     * 点击率百分比
     */
    private String ctrText;

    /**
     * 每次访问竞价
     */
    private String agvPrice;
    /**
     * 平均点击价格
     */
    private String cpcPrice;

    /**
     * 出价方式：1cpm，2cpt，3cpc
     */
    private Integer priceType;

    /**
     * 计费方式
     */
    private Integer chargeType;

    /**
     * Stored separately from roi further down; no code here relates the two values.
     */
    private Double minRoi;

    /**
     * 最低竞价
     */
    private Double minPrice;

    /**
     * 最高竞价
     */
    private Double maxPrice;

    /**
     * 受众流量限制方式
     */
    private Integer timesLimitFlag;

    /**
     * 受众流量限制类型
     */
    private Integer timesLimitType;

    /**
     * 限制次数
     */
    private Integer limitNum;

    /**
     * Included in equals and hashCode like every other list, so comparing two DTOs walks the full
     * audit list element by element.
     */
    private List<ResourceIdeaAuditDto> resourceIdeaAuditDtoList;

    /**
     * 广告位信息
     */
    private List<ShortResourceLocationDto> enableResourceLocations;

    /**
     * 创意定向的的投放位置模式。0全部位置，1组合位置
     */
    private Integer putAreaType;

    /**
     * 投放位置code
     */
    private String areaCode;

    /**
     * 创意样式id
     */
    private Long adStyleId;

    /**
     * 创意样式素材
     */
    private String templateId;

    /**
     * 创意样式名称
     */
    private String styleName;

    /**
     * 投放位置 取值adx_location_types
     */
    private List<Long> areaCodeList;

    /**
     * 创意出价方式：0-oCPC, 1-其他
     */
    private Integer bidType;

    /**
     * 拍卖类型：0-普通,1-PMP,2-PDB
     */
    private Integer pmpType;

    /**
     * ROI
     */
    private Double roi;

    /**
     * 创意智能出价策略相关信息
     */
    private IdeaPriceStrategyDTO ideaPriceStrategyDTO;

    /**
     * 频次级别
     */
    private Integer frequencyLevel;

    /**
     * 点击频控级别
     */
    private Integer clickFrequencyLevel;

    /**
     * 请求过滤级别
     */
    private Integer requestFilterLevel;

    /**
     * 创意流组标识
     */
    private Integer dpaFlag;

    /**
     * 素材链接url
     */
    private String materialUrl;

    /**
     * 定向人群的id
     */
    private List<ResourceIdeaCrowdBindDto> orientationCrowds;

    /**
     * Sits beside orientationCrowds, but nothing in the class derives this set from that list, so
     * both must be set together when they need to agree.
     */
    private Set<Integer> orientationCrowdTypes;

    /**
     * 排除人群的id
     */
    private List<ResourceIdeaCrowdBindDto> excludeCrowds;

    /**
     * Paired with excludeCrowds in the same way, with no derivation between them.
     */
    private Set<Integer> excludeCrowdTypes;

    /**
     * 扩展类型，魔灯、rtb
     */
    private Set<Integer> crowdTypes;

    /**
     * adx 定向人群的id
     */
    private List<ResourceIdeaCrowdBindDto> adxOrientationCrowds;

    /**
     * The adx group repeats the platform layout: a targeting list, its type set, an exclude list,
     * its type set, then an overall type set.
     */
    private Set<Integer> adxOrientationCrowdTypes;

    /**
     * adx 排除人群的id
     */
    private List<ResourceIdeaCrowdBindDto> adxExcludeCrowds;

    /**
     * Paired with adxExcludeCrowds and filled independently of it.
     */
    private Set<Integer> adxExcludeCrowdTypes;

    /**
     * 扩展类型，魔灯、rtb
     */
    private Set<Integer> adxCrowdTypes;

    /**
     * 媒体定制 定向人群的id
     */
    private List<ResourceIdeaCrowdBindDto> mediaOrientationCrowds;

    /**
     * The media-customised group follows the same five-field layout as the platform and adx
     * groups.
     */
    private Set<Integer> mediaOrientationCrowdTypes;

    /**
     * 媒体定制 排除人群的id
     */
    private List<ResourceIdeaCrowdBindDto> mediaExcludeCrowds;

    /**
     * Paired with mediaExcludeCrowds and filled independently of it.
     */
    private Set<Integer> mediaExcludeCrowdTypes;

    /**
     * 扩展类型，魔灯、rtb
     */
    private Set<Integer> mediaCrowdTypes;

    /**
     * 平台定制（非媒体定制）：0精准定向，1不限, 2指定人群包
     */
    private Integer crowdBindType;

    /**
     *  crowdBindType 为 2时有值,
     *  交集(1), 并集(2)
     */
    private Integer crowdBindLogicType;

    /**
     * adx 平台定制（非媒体定制）：0精准定向，1不限, 2指定人群包
     */
    private Integer adxCrowdBindType;

    /**
     *  crowdBindType 为 2时有值,
     *  交集(1), 并集(2)
     */
    private Integer adxCrowdBindLogicType;

    /**
     * 媒体定制 媒体定制平台定制：0精准定向，1不限, 2指定人群包
     */
    private Integer mediaCrowdBindType;

    /**
     *  crowdBindType 为 2时有值,
     *  交集(1), 并集(2)
     */
    private Integer mediaCrowdBindLogicType;

    /**
     * PDB 预算投放方式（0-按天 1-投放周期内均摊）
     */
    private Integer pdbBudgetType;

    /**
     * PDB 日预算
     */
    private Double pdbDayBudget;

    /**
     * PDB 计费方式 枚举值 {@link AdxCostTypeEnum}
     */
    private Integer pdbPriceType;

    /**
     * 组是否是新建组
     */
    private Integer isNew;

    /**
     * 材料单元定向灵活投放
     * @see cn.com.talrevex.tuia.adx.center.api.enums.AdxUnitPutTypeEnum
     */
    private Integer unitPutType;

    /**
     * 材料单元定向灵活投放
     * @see MaterialUnitDTO
     */
    private List<MaterialUnitDTO> materialUnitDTOList;

    /**
     * 非单元导致创意定向的素材定向
     */
    private List<Long> adStyleIdList;

    /**
     *  标签开始时间
     */
    private String startDate;

    /**
     *  标签结束时间
     */
    private String endDate;

    /**
     * 标签时间段
     */
    private String timePeriod;

    /**
     * 标签信息
     */
    private List<ResourceTimeDto> timeDtos;

    /**
     * ideaStr 定价
     */
    private String ideaAvgPriceStr;

    /**
     * Though marked as display data, it still takes part in equals, hashCode and toString like the
     * stored fields.
     */
    private List<ResourceIdeaTagRelationDto> tagRelationData; // 页面展示用


    /**
     * ao管控 投放率 | 请求量使用率
     */
    private Integer deliveryRatio;

    /**
     * 投放策略管理 0:关闭 1：开启
     * @see cn.com.talrevex.tuia.adx.center.api.enums.NewDeliveryStrategyEnum
     */
    private Integer deliveryManageSwitch;

    /**
     * 创意名-模糊搜索
     */
    private String ideaNameWildcard;

    private Integer strategyType;

    /**
     * 期望结算
     */
    private Double expectPrice;

    /**
     * 创意互动链路
     * @see cn.com.talrevex.tuia.adx.center.api.enums.IdeaInteractLinkTypeEnum
     */
    private Integer interactLinkType;
}
