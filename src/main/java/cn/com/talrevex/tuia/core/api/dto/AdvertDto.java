/*
 * Carries one advert's settings and states, with getters, setters and toString generated by Lombok
 * for every field, plus int constants for platform, enable, check, validity and source codes.
 * Several of these constants share the value 0 (ALL_PALTFORM, SUSPEND, CHECK_STATUS_ING,
 * INVALID_TALREVEX, TUIA_ADVERT_SOURCE, ISDELETED_NOT_DELETED, ABATE_VALID), so a bare 0 is only
 * meaningful next to the field it belongs to. Some fields, such as redirectType, downloadStatus,
 * wordHitTag, icpName and advertExpand, are public, so callers can bypass the accessors.
 * setAdvertExpandInfo is the one method with logic: it unpacks an AdvertExpandDto into flat
 * fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertExpandDto;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description：Enity对象 (账户广告主Id)
 */

@Getter
@Setter
@ToString
public class AdvertDto extends BaseDto {

    /**
     * A fixed serialVersionUID keeps the serialized form stable, so instances written before a
     * field change can still be read.
     */
    private static final long serialVersionUID = -4140124221247023188L;
    /**
     * 所有平台
     */
    public static final int ALL_PALTFORM = 0;

    /**
     * iOS平台
     */
    public static final int IOS_PALTFORM = 2;

    /**
     * 安卓平台
     */
    public static final int ANDROID_PALTFORM = 1;

    /**
     * cpc类型
     */
    public static final int CPC_CHARGE_TYPE = 1;


    /**
     * 广告启用
     */
    public static final int ENABLE = 1;

    /**
     * 广告暂停
     */
    public static final int SUSPEND = 0;

    /**
     * 审核状态-审核中
     */
    public static final int CHECK_STATUS_ING = 0;

    /**
     * 审核状态-审核通过
     */
    public static final int CHECK_STATUS_PASS = 1;

    /**
     * 审核状态-审核拒绝
     */
    public static final int CHECK_STATUS_REFUSE = 2;

    /**
     * 广告有效
     */
    public static final int VALID_STATUS = 1;

    /**
     * 广告无效-暂停
     */
    public static final int INVALID_SUSPEND = 2;

    /**
     * 广告无效-进入审核
     */
    public static final int INVALID_CHECK_IN = 3;

    /*广告无效-审核拒绝 */
    public static final int INVALID_CHECK_REFUSE = 4;

    /*
     * 广告无效-粉丝帐户余额不足
     * */
    public static final int INVALID_BALANCE_NOT_ENOUGH = 5;

    /*
     * 广告无效-粉丝广告预算不足
     * */
    public static final int INVALID_BALANCE_BUDGET_SHORTFALL = 6;

    /*
     * 广告无效-厂商广告预算不足
     * */
    public static final int INVALID_ADVERT_BUDGET_SHORTFALL = 7;

    /*
     * 广告无效-流量不足
     * */
    public static final int INVALID_INADEQUATE_INVENTORY = 8;

    /*
     * 广告无效-不在投放日期
     * */
    public static final int INVALID_NON_DELIVERY_DATE = 9;

    /*
     * 广告无效-粉丝编辑无效
     * */
    public static final int INVALID = 10;

    /*
     *广告无效-落地页审核不通过
     * */
    public static final int INVALID_LAND_PAGE_CHECK_REFUSE = 11;

    /**
     * 广告无效-对吧停用
     */
    public static final int INVALID_TALREVEX = 0;

    /*
     * 推啊非对吧
     * */
    public static final int TUIA_ADVERT_SOURCE = 0;

    /*
     * 对吧实物
     * */
    public static final int TALREVEX_GOODS_SOURCE = 1;

    /*
     * 对吧优惠券
     * */
    public static final int TALREVEX_COUPON_SOURCE = 2;

    /*
     * 未删除
     * */
    public static final int ISDELETED_NOT_DELETED = 0;

    /*
     * 点数平摊生效
     * */
    public static final int ABATE_VALID = 0;

    private Long advertId;

    /** 广告类型 */
    private Integer advertType;

    /** 推广链接 */
    private String promoteUrl;

    private String promoteBackUserUrl;

    private String promoteDeepLink;

    /**
     * app下载链接  json格式
     * [
     * {channel:"HUAWEI",deepLink:"data.apk","uCheck":false},
     * {channel:"OPPO",deepLink:"data.apk","uCheck":false}
     * ]
     * */
    private String appDownloadUrl;

    /** 落地页类型 */
    private Integer promoteType;

    private Long accountId;

    /** 广告主名称 */
    private String name;

    /** 日预算 */
    private Long budgetPerDay;

    /** 开始时间 */
    private Date startDate;

    /** 结束时间 */
    private Date endDate;

    /** 优先级 */
    private Long level;

    /** 优先级更新时间 */
    private Long levelUpdateTime;

    /** 是否启用 0否，1是 */
    private Integer enableStatus;

    /** 审核状态 0审核中，1通过，2拒绝 */
    private Integer checkStatus;

    /*
     * 拒绝理由
     * */
    private String refuseReason;

    /*广告是否有效 1有效, 2暂停3, 已上传审核, 4, 审核拒绝, 5, 账户金额不足,6.广告主金额不足,7,厂商广告主预算不足,8,流量不足,9,非投放日期,10,粉丝编辑无效 */
    private Integer validStatus;

    /*流量竞价类型 1--时时  2--打包 */
    private Integer flowBiddingType;

    /*是否删除 0--否，1是 */
    private Integer isDeleted;

    /**
     * 广告来源 对吧的id
     */
    private Long talrevexId;

    /*
    * 广告来源 0=推啊非对吧，1=对吧实物，2=对吧优惠券
    * */
    private Integer source;

    /**
     * 点数平摊
     */
    private Integer abate;

    private Integer repeatExposure;

    private String companyName;

    private String agentCompanyName;

    /**
     * 广告权重值 用于文字链等权重逻辑
     */
    private BigDecimal advertWeight;

    /*计划无效提醒状态 0未提醒  1已提醒*/
    private Integer invalidRemindStatus;

    /*余额消耗异常提醒状态 0未提醒  1已提醒*/
    private Integer consumeAbnRemindStatus;

    //对吧广告 审核来源 1审核通过
    private Integer talrevexAudit;

    //优化目标0:系统最终默认, 1:OCPC优先, 2:CPAR优先
    private Integer ocpcFirst;

    //官方抽奖流量来源
    private Integer welfareFlowType;

    /**
     * Like every private field here, it is reached only through the Lombok-generated getEditTime
     * and setEditTime.
     */
    private Date editTime;

    /** 附加跳转类型 */
    public Integer redirectType;

    /**点击跳转到下载页，递增当前状态**/
    public Integer downloadStatus;

    /** 审核时间*/
    private Date enterCheckTime;

    /** 含敏感词标签 */
    public String wordHitTag;

    /**
     *下载考核目标 0:安装考核 1:注册考核
     */
    private Integer assessType;

    /**
     * 考核成本
     */
    private Long assessCost;

    private Long advertPlanId;

    /**
     * 智能平台广告只走设备号
     * 1只走设备 2不走
     * 默认0 不做任何限制（真实广告映射字段为空）
     */
    private Integer advertOnlyPutDevice;

    /**
     * 0:普通上游 1:电商上游
     */
    private Integer dpAdvertType;

    /**
     * 素材含敏感词标签组合,eg:1234
     */
    public String materialWordHitTag;

    /** 素材ICP名称 */
    public String icpName;

    /** 落地页ICP名称 */
    public String jumpIcpName;

    /** 广告拓展信息 */
    public AdvertExpandDto advertExpand;

    private String advertPlanName;

    /**
     * 深度转化方式
     */
    private Integer depthSubtype;

    /**
     * 深度目标价格（分）
     */
    private Integer depthTargetPrice;

    /** 计费类型 */
    private Integer chargeType;

    /** 出价（分） */
    private Long fee;

    /** 投放地域, 逗号分隔 */
    private String regionIds;

    /** 投放平台, 逗号分隔 */
    private String platform;

    /**
     * Copies three expand values into this object and keeps the expand object itself, so callers
     * can read advertOnlyPutDevice, depthSubtype and depthTargetPrice without going through
     * advertExpand.
     */
    public void setAdvertExpandInfo(AdvertExpandDto dto) {
        // A null argument changes nothing, so values set by an earlier call stay in place instead
        // of being cleared.
        if (dto == null) {
            return;
        }
        // Copied at call time, so a later change on dto does not reach this field. For example, a
        // dto reporting 1, meaning device only by the field comment, leaves getAdvertOnlyPutDevice
        // returning 1.
        this.advertOnlyPutDevice = dto.getAdvertOnlyPutDevice();
        // The reference is stored, not a copy, so edits made through getAdvertExpand and edits
        // made on dto reach the same object.
        this.advertExpand = dto;
        // Overwritten unconditionally: if dto reports null here or for depthTargetPrice, the
        // earlier value is replaced with null.
        this.depthSubtype = dto.getDepthSubtype();
        this.depthTargetPrice = dto.getDepthTargetPrice();
    }
}
