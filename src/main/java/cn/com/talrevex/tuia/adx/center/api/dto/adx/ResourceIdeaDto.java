/*
 * Carries one creative's configuration and reporting figures between layers as a plain
 * serializable bean: identity and ownership links, display assets, budget and bid settings,
 * frequency and exposure limits, crowd and area targeting, scheduling, audit results and
 * statistics. It has no logic of its own, because Lombok generates a getter and setter for each
 * field plus toString, equals and hashCode over all instance fields. Many settings are numeric
 * codes in Integer fields, and several figures exist both as Double and as String, so callers must
 * keep the paired forms consistent themselves. Nested DTOs and collections are stored by
 * reference, not copied.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import cn.com.talrevex.tuia.adx.center.api.dto.IdeaPictureDto;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaPriceStrategyDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaCrowdBindDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaAuditDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaTagRelationDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceTimeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ShortResourceLocationDto;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaVideoDto;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Because equals and hashCode cover every instance field, including mutable lists, sets and dates,
 * changing any field after putting an instance in a HashSet or using it as a HashMap key changes
 * its hash, and the entry can no longer be found. Two DTOs with the same id but different
 * statistics also compare unequal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ResourceIdeaDto implements Serializable {


    /**
     * Fixes the version of the serialized form; changing this value makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2078063159077522207L;
    /**
     * Like the other boxed fields, this stays null until it is set, and equals treats two null ids
     * as equal when all the remaining fields also match.
     */
    private Long id;
    /**
     * 对应slot的id
     */
    private Long resourceId;

    /**
     * 创意名称
     */
    private String ideaName;

    /**
     * 预加载广告状态
     */
    private Integer preLoadAdvertStatus;

    /**
     * 0关闭, 1:开启
     */
    private Integer switchState;

    private Long slotId;

    private String ideaTitle;

    private String ideaDesc;

    private String buttonText;

    private String iconUrl;

    private String picUrl;


    private Integer directType;

    private Integer budgetType;

    /**
     * 日预算
     */
    private Double dayBudget;

    /**
     * 日预算字符串方式
     */
    private String dayBudgetStr;

    /**
     * 出价
     */
    private Double ideaPrice;

    /**
     * 出价字符串
     */
    private String ideaPriceStr;

    private Integer seqNum;

    private Integer iconH;
    private Integer iconW;
    private Integer picH;
    private Integer picW;
    private String resourceName;
    private String groupName;
    private Long groupId;
    private Integer adxType;
    /**
     * As a primitive boolean this defaults to false rather than null, and Lombok names its getter
     * isUpgrade() rather than getUpgrade(), which matters to bean-based mappers.
     */
    private boolean upgrade;

    private Integer sysState;
    private List<String> sysValue;
    /**
     * Date objects are mutable and the generated getters return the stored reference, so altering
     * a returned Date also alters this DTO and its hashCode.
     */
    private Date gmtCreate;
    private Date gmtModified;

    private ResourceLocationDto resourceLocationDto;
    /**
     * The generated setter keeps the caller's list itself, so later changes made through either
     * reference are visible to both.
     */
    private List<IdeaPictureDto> ideaPictureDtos;

    /**
     * 视频信息
     */
    private IdeaVideoDto ideaVideo;

    /**
     * 应用形式(1：标准，2：视频+标准)
     */
    private Integer styleStandard;

    /**
     * The counts are Integers, but the derived figures below them are held as preformatted
     * Strings, so no arithmetic can be done on those figures without parsing them first.
     */
    private Integer exposurePv;

    private Integer clickPv;

    /**
     * 花费
     */
    private String price;

    /**
     * 点击率
     */
    private String clickRate;

    /**
     * 点击率(文本)
     */
    private String ctrText;

    /**
     * cpm消耗,千次消耗
     */
    private String agvPrice;

    /**
     * cpc消耗，平均广告点击费用
     */
    private String cpcPrice;

    /**
     * 投放模式 1：多目标优化、2：点击率优先、3：转化率优先、4: 成本优先'
     */
    private Integer priceType;

    /**
     * 预估ROI最小值
     */
    private Double minRoi;

    /**
     * 单次转化最小值
     */
    private Double minPrice;

    /**
     * 单次转化最大值
     */
    private Double maxPrice;

    /**
     * 频次限制开关 1开 0关
     */
    private Integer timesLimitFlag;
    /**
     * 频次限制类型 1:总访问频次限制 2:天级访问频次限制
     */
    private Integer timesLimitType;

    /**
     * 频次限制值
     */
    private Integer limitNum;

    /**
     * 创意审核标签：0-审核中，1-通过，2-不通过，4-取消投放
     */
    private Integer auditStatus;

    /**
     * 审核理由
     */
    private String auditReason;

    private Date expireTime;

    private List<ResourceIdeaAuditDto> resourceIdeaAuditDtoList;

    private List<ShortResourceLocationDto> enableResourceLocations;

    /**
     * 地域投放类型 1:不限 2：人群，3：固定地域投放
     */
    private Integer putAreaType;

    /**
     * 地域id
     */
    private String areaCode;

    /**
     * 模板id
     */
    private Long adStyleId;

    /**
     * 模板Id
     */
    private String templateId;

    /**
     * 样式名称
     */
    private String styleName;


    /**
     * 投放的地域列表
     */
    private List<Long> areaCodeList;

    /**
     * 出价方式
     */
    private Integer bidType;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * pmp标签
     */
    private Integer pmpType;

    /**
     * roi值
     */
    private Double roi;

    /**
     * 单条广告曝光限制开关 1 开  其他 关
     */
    private Integer pvLaunchFlag;

    /**
     * 单条广告曝光限制值
     */
    private Double pvLaunchLimit;

    /**
     * 创意维度出价策略
     */
    private IdeaPriceStrategyDTO ideaPriceStrategyDTO;

    /**
     * 频控级别
     */
    private Integer frequencyLevel;

    /**
     * 禁止deeplink拉起
     */
    private Integer disabledDeepLink;

    /**
     * 单条广告单次点击限制开关 1 开  其他 关
     */
    private Integer pvClickFlag;
    /**
     * 单条广告单次点击限制值
     */
    private Double pvClickLimit;

    /**
     * 动态创意开关
     */
    private Integer dpaFlag;

    /**
     * 素材包地址
     */
    private String materialUrl;

    /**
     * 定向人群包
     */
    private List<ResourceIdeaCrowdBindDto> orientationCrowds;


    /**
     * 定向人群包类型
     */
    private Set<Integer> orientationCrowdTypes;

    /**
     * 排除人群定向
     */
    private List<ResourceIdeaCrowdBindDto> excludeCrowds;
    /**
     * 排除人群包类型
     */
    private Set<Integer> excludeCrowdTypes;

    /**
     * 人群包类型
     */
    private Set<Integer> crowdTypes;

    /**
     * 人群包类型  1 仅排除  2 仅定向  3 既定向又排除
     */
    private Integer crowdBindType;

    /**
     * 人群定向逻辑：1-且,2-或
     */
    private Integer crowdBindLogicType;

    /**
     * 指定流量的预算方式：0-日常 1-无限制 2-尖刺
     */
    private Integer pdbBudgetType;

    /**
     * 天级别预算
     */
    private Double pdbDayBudget;

    /**
     * 投放类型：1-CPC 2-OCPC 3-OCPM
     */
    private Integer pdbPriceType;

    /**
     * 是否是新的定向人群配置
     */
    private Integer isNew;

    /**
     * 投放媒体类型：0、大媒体打包投放，1、打散投放
     */
    private Integer unitPutType;

    /**
     * 打散投放单元列表
     */
    private List<MaterialUnitDTO> materialUnitDTOList;

    /**
     * 模板id列表
     */
    private List<Long> adStyleIdList;

    /**
     * 投放时段开始时间
     */
    private String startDate;

    /**
     * 投放时段结束时间
     */
    private String endDate;

    /**
     * 时间段
     */
    private String timePeriod;

    /**
     * 时段序列
     */
    private List<ResourceTimeDto> timeDtos;

    /**
     * 平均出价
     */
    private String ideaAvgPriceStr;

    /**
     * 标签信息
     */
    private List<ResourceIdeaTagRelationDto> tagRelationData;


    /**
     * The class checks no range here: like every other field, the setter accepts any Integer,
     * including null.
     */
    private Integer deliveryRatio;

    /**
     * 针对创意投放管理配置的开关
     */
    private Integer deliveryManageSwitch;

    /**
     * 模糊查询条件
     */
    private String ideaNameWildcard;
}
