/*
 * Holds one record of slot-level traffic, spend, media revenue-share and settlement figures as a
 * plain mutable bean. Each value sits in a boxed Long, Integer, String or Date field behind a
 * direct getter and setter, so an unset field stays null and nothing is computed or checked inside
 * the class. Derived figures such as the rates scaled by 10000 or 10000000 are stored as given, so
 * whether they match their counts depends on whoever fills the object. equals walks the instance
 * fields one after another through their getters, with canEqual keeping the check symmetric with
 * subclasses, and hashCode folds the same fields in the same order with multiplier 59 and 43 for
 * null. Because these fields all take part in equality and hashing, changing one after the object
 * is placed in a hash-based collection leaves it filed under its old hash.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Declares no constructor, so the implicit no-argument one is the only way in and every instance
 * field starts as null. There are no field initializers either, so a record is filled entirely
 * through the setters. A caller that needs zero rather than null must set it explicitly, and the
 * two differ for equals, hashCode and toString. Implementing Serializable lets the whole record,
 * Date fields included, go through standard Java serialization.
 */
public class SlotFlowSyncDataDTO implements Serializable {

	private static final Long serialVersionUID = 1210834971551059929L;
	
	/**
     * 主键id
     */
    private Long id;

    /**
     * 媒体Id
     */
    private Long mediaId;
    /**
     * 应用id
     */
    private Long    appId;
    /**APPNAME**/
    private String appName;
    /**
     * 平台类型：PC、ANDROID、IOS、OTHER
     */
    private String platform;

    /**
     * 广告位Id
     */
    private Long slotId;
    
    
    /**
     * Display name of the slot, held as given and never trimmed or checked. It takes part in
     * equals and hashCode, so two records for the same slotId whose names differ only in case or
     * spacing compare unequal.
     */
    private String slotName;
    
    /**
     * 广告位类型   10信息流  0码位
     */
    private Integer slotType;
    
    /**
     * 码位属于的组Id
     */
    private Long slotMsId;

    /**
     * 活动页面曝光数
     */
    private Long actExposeCount;
    /**
     * 活动页面点击数
     */
    private Long actClickCount;

    /**
     * 活动页面点击UV
     */
    private Long actClickUv;

    /**
     * 活动页面点击率 = (actClickUv/actRequestUv)*10000
     */
    private Long actClickRate;

    /**
     * 活动页面请求UV
     */
    private Long actRequestUv;

    /**
     * 活动页面请求数
     */
    private Long actRequestCount;

    /**
     * 媒体参与数 = 活动页面点击触发的转化量
     */
    private Long participateCount;


    /**
     * 媒体参与UV = 活动页面点击触发的转化量UV
     */
    private Long participateUv;

    /**
     * 活动参与率 = (participateUv/actRequestUv)*10000
     */
    private Long actParticipateRate;

    /**
     * 报数量
     */
    private Long rptParticipateCount;

    /**
     * 投放请求数
     */
    private Long advertRequestCount;

    /**
     * 投放上站数
     */
    private Long launchCount;


    /**
     * 请求成功率 = (advertRequestCount/actClickUv) * 10000
     */
    private Long requestSuccessRate;

    /**
     * 上站成功率 = (launchCount/advertRequestCount) * 10000
     */
    private Long launchSuccessRate;

    /**
     * 广告投放总曝光数
     */
    private Long advertExposureCount;
    /**
     * 广告投放总点击数
     */
    private Long advertClickCount;
    /**
     * 广告投放总点击率 = (advertClickCount/advertExposureCount)*10000
     */
    private Long advertClickRate;

    /**
     * 广告投放总点击单价 = (adConsume/advertClickCount)*10000
     */
    private Long advertPerClickFee;

    /**
     * arpu = (advertPerClickFee/actRequestCount)*10000
     */
    private Long arpu;

    /**
     * 广告投放总千次转化费用 = (adConsume/advertExposureCount)*10000000
     */
    private Long spm;

    /**
     * 广告投放总千次收益=(exConsumeTotal/advertExposureCount)*10000000
     */
    private Long ecpm;

    /**
     * 用户参与请求单价 = (adConsume/actRequestCount)*10000
     */
    private Long actPerRequestFee;

    /**
     * 用户参与点击单价 = (adConsume/actClickCount)*10000
     */
    private Long actPerClickFee;

    /**
     * 投放总消耗 = adConsume
     */
    private Long adConsume;
    
    /**
     * 交叉投放总消耗 = adConsume
     */
    private Long platformAdConsume;

    /**
     * 媒体分成总花费
     */
    private Long exConsumeTotal;
    
    /**
     * 媒体分成分成派发花费
     */
    private Long consumeTotal;
    /**
     * Stored independently of consumeTotal and platformAdConsume. No code here adds them up or
     * keeps them in step, so any relation between these totals has to be kept by the code that
     * sets them.
     */
    private Long platformConsumeTotal;

    /**
     * 日期
     */
    private Date curDate;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;
    /**
     * 有效点击
     * = 广告投放总点击数 * 点击生效率
     */
    private Long efClickCount;

    /**
     * 广告投放点击独立IP数
     */
    private Long advertClickCountUv;

    /**
     * 流量-页面曝光数（PV）
     */
    private Long liuliangPv;

    /**
     * 流量-页面曝光数（UV）
     */
    private Long liuliangUv;

    /**
     * sdk曝光数（PV）
     */
    private Long sdkPv;

    /**
     * sdk曝光数（UV）
     */
    private Long sdkUv;
    
    /**
     * 媒体资源方，0 为内部
     */
    private Integer resource;
    /**
     * 成功响应数量
     */
    private Long actSucResponseCount;
    /**
     * 高风险上站数量
     */
    private Long highriskLaunch;
    /**
     * 媒体未到期分成数(媒体分成花费总金额)
     */
    private Long mediaExDivide;
    /**
     * 媒体到期分成数(到期可提现）
     */
    private Long mediaDueDivide;
    /**
     * 逻辑花费=实际消耗+媒体到期分成+媒体未到期分成
     */
    private Long logicalConsume;
    /**
     * 广告部分-用户参与页面UV
     */
    private Long actExposeUv;
    /**
     * 话费花费
     */
    private Long hzAdConsume;
    /**
     * 欢赢花费
     */
    private Long hegsAdConsume;
    /**
     * 话费媒体分成花费
     */
    private Long hzExConsumeTotal;
    /**
     * 欢赢媒体分成花费
     */
    private Long hegsExConsumeTotal;
    /**
     * 话费媒体花费
     */
    private Long hzConsumeTotal;
    /**
     * 欢赢媒体花费
     */
    private Long hegsConsumeTotal;
    /**
     * 话费媒体费未到期分成费
     */
    private Long hzMediaExDivide;
    /**
     * 欢赢媒体费未到期分成费
     */
    private Long hegsMediaExDivide;
    /**
     * 话费媒体到期分成费
     */
    private Long hzMediaDueDivide;
    /**
     * 欢赢媒体到期分成费
     */
    private Long hegsMediaDueDivide;
    /**
     * 刷量上站PV
     */
    private Long payLaunchPv;
    /**
     * 刷量曝光PV
     */
    private Long payExposurePv;
    /**
     * 刷量点击PV
     */
    private Long payEfClicks;
    /**
     * ip请求PV
     */
    private Long ipRequestPv;
    /**
     * 广告位有效请求PV
     */
    private Long slotEfRequestPv;
    /**
     * 新用户请求UV
     */
    private Long newRequestUv;
    /**
     * 广告位投放者会点广告请求次数
     */
    private Long advertRequestCountHd;
    /**
     * 中奖广告位广告请求次数
     */
    private Long advertRequestCountZs;
    
    /**
     * 会点广告位广告上站量
     */
    private Long launchCountHd;
    
    /**
     * 中奖广告位广告上站量
     */
    private Long launchCountZs;
    
    /**
     * 会点广告位广告刷量密度
     */
    private Long payLaunchHd;
    
    /**
     * 中奖广告位广告刷量密度
     */
    private Long payLaunchZs;
    
    
    /**
     * 会点广告位广告曝光量
     */
    private Long advertExposureCountHd;
    /**
     * 中奖广告位广告曝光量
     */
    private Long advertExposureCountZs;
    /**
     * 会点广告位广告点击量
     */
    private Long advertClickCountHd;
    /**
     * 中奖广告位广告点击量
     */
    private Long advertClickCountZs;
    /**
     * 会点广告位广告投放花费
     */
    private Long adConsumeHd;
    /**
     * 中奖广告位广告投放花费
     */
    private Long adConsumeZs;
    /**
     * 放切类型（码位下媒体who）0无限制（默认） 1仅招商 2仅会点 3媒体who
     */
    private Integer slotAccessType;
    
    /**消耗（展示）**/
    private Long cashConsume;
    /**消耗（内部渠道展示）**/
    private Long platformCashConsume;
    /**话费展示**/
    private Long hzCashConsume;
    /**欢赢展示**/
    private Long hegsCashConsume;
    
    /**快乐番薯**/
    /**消耗（快乐番薯）合计消耗*/
    private Long hcdjAdConsume;
    /**消耗（快乐番薯）到期*/
    private Long hcdjExConsumeTotal;
    /**消耗（快乐番薯）留量*/
    private Long hcdjConsumeTotal;
    /**消耗（快乐番薯）未到期*/
    private Long hcdjMediaExDivide;
    /**消耗（快乐番薯）到期*/
    private Long hcdjMediaDueDivide;
    /**展示（快乐番薯）**/
    private Long hcdjCashConsume;
    
    /**兑推**/
    /**消耗（兑推）合计消耗*/
    private Long duituiAdConsume;
    /**消耗（兑推）到期*/
    private Long duituiExConsumeTotal;
    /**消耗（兑推）留量*/
    private Long duituiConsumeTotal;
    /**消耗（兑推）未到期*/
    private Long duituiMediaExDivide;
    /**消耗（兑推）到期*/
    private Long duituiMediaDueDivide;
    /**展示（兑推）**/
    private Long duituiCashConsume;
    
    /**
     * 激活请求量
     */
    private Long requestCount;
    
    /**
     * 激活成功发券量
     */
    private Long sendCount;
    
    /**
     * 最新的实消耗
     */
    private Long adConsumeNew;
    /**
     * Belongs to the New-suffixed group of amounts that sits beside the base and Original-suffixed
     * groups. Nothing in this class copies between the groups, so each one holds whatever value
     * was last set on it.
     */
    private Long exConsumeTotalNew;
    /**
     * A New-suffixed amount kept apart from consumeTotal. Setting one leaves the other untouched,
     * and both are compared separately in equals.
     */
    private Long consumeTotalNew;
    /**
     * A New-suffixed amount kept apart from mediaExDivide. The class never derives one from the
     * other, so the two can differ or be null on their own.
     */
    private Long mediaExDivideNew;
    /**
     * A New-suffixed amount kept apart from mediaDueDivide. Like the other New fields it is
     * compared in equals, folded into hashCode and printed by toString.
     */
    private Long mediaDueDivideNew;
    /**
     * 最新的话费花费
     */
    private Long hzAdConsumeNew;
    /**
     * 最新的欢赢花费
     */
    private Long hegsAdConsumeNew;
    /**
     * 最新的话费媒体分成花费
     */
    private Long hzExConsumeTotalNew;
    /**
     * 最新的欢赢媒体分成花费
     */
    private Long hegsExConsumeTotalNew;
    /**
     * 最新的话费媒体花费
     */
    private Long hzConsumeTotalNew;
    /**
     * 最新的欢赢媒体花费
     */
    private Long hegsConsumeTotalNew;
    /**
     * 最新的话费媒体费未到期分成费
     */
    private Long hzMediaExDivideNew;
    /**
     * 最新的欢赢媒体费未到期分成费
     */
    private Long hegsMediaExDivideNew;
    /**
     * 最新的话费媒体到期分成费
     */
    private Long hzMediaDueDivideNew;
    /**
     * 最新的欢赢媒体到期分成费
     */
    private Long hegsMediaDueDivideNew;
    /**
     * 最新的广告位投放者会点广告投放花费
     */
    private Long adConsumeHdNew;
    /**
     * 最新的中奖广告位的投放花费
     */
    private Long adConsumeZsNew;
    /**
     * 最新的展示消耗
     */
    private Long cashConsumeNew;
    /**
     * 最新的话费
     */
    private Long hzCashConsumeNew;
    /**
     * 最新的欢赢
     */
    private Long hegsCashConsumeNew;
    /**
     * 最新的快乐番薯消耗
     */
    private Long hcdjAdConsumeNew;
    /**
     * 最新的快乐番薯到期
     */
    private Long hcdjExConsumeTotalNew;
    /**
     * 最新的快乐番薯留量
     */
    private Long hcdjConsumeTotalNew;
    /**
     * 最新的快乐番薯未到期
     */
    private Long hcdjMediaExDivideNew;
    /**
     * 最新的快乐番薯到期
     */
    private Long hcdjMediaDueDivideNew;
    /**
     * 最新的快乐番薯展示
     */
    private Long hcdjCashConsumeNew;
    /**
     * 最新的兑推消耗
     */
    private Long duituiAdConsumeNew;
    /**
     * 最新的兑推到期
     */
    private Long duituiExConsumeTotalNew;
    /**
     * 最新的兑推留量
     */
    private Long duituiConsumeTotalNew;
    /**
     * 最新的兑推未到期
     */
    private Long duituiMediaExDivideNew;
    /**
     * 最新的兑推到期
     */
    private Long duituiMediaDueDivideNew;
    /**
     * 最新的兑推展示
     */
    private Long duituiCashConsumeNew;
    /**
     * 最新的sdk曝光数（UV）
     */
    private Long sdkUvNew;
    /**
     * 最新的sdk曝光数（PV）
     */
    private Long sdkPvNew;
    /**
     * 最新的广告位有效请求PV
     */
    private Long slotEfRequestPvNew;
    /**
     * 最新的新用户请求UV
     */
    private Long newRequestUvNew;
    /**
     * 最新的ip请求PV
     */
    private Long ipRequestPvNew;
    
    
    /**
     * 金币耗费
     */
    private Long encConsumeTotal;
    /**
     * 金币耗费最新
     */
    private Long encConsumeTotalNew;
    /**
     * 金币耗费原始值
     */
    private Long encConsumeTotalOriginal;
    /**
     * sdk曝光数（UV）原始值
     */
    private Long sdkUvOriginal;
    /**
     * sdk曝光数（PV）原始值
     */
    private Long sdkPvOriginal;
    /**
     * 广告位有效请求PV原始值
     */
    private Long slotEfRequestPvOriginal;
    /**
     * 新用户请求UV原始值
     */
    private Long newRequestUvOriginal;
    /**
     * ip请求PV原始值
     */
    private Long ipRequestPvOriginal;
    /**
     * 投放总消耗 = adConsume 原始值
     */
    private Long adConsumeOriginal;
    /**
     * 交叉投放总消耗 = adConsume 原始值
     */
    private Long platformAdConsumeOriginal;
    /**
     * 话费花费 原始值
     */
    private Long hzAdConsumeOriginal;
    /**
     * 欢赢花费 原始值
     */
    private Long hegsAdConsumeOriginal;
    /**
     * 消耗（快乐番薯）合计消耗 原始值
     */
    private Long hcdjAdConsumeOriginal;
    /**
     * 消耗（兑推）合计消耗 原始值
     */
    private Long duituiAdConsumeOriginal;
    /**
     * 消耗（展示） 原始值
     */
    private Long cashConsumeOriginal;
    /**
     * 消耗（内部渠道展示） 原始值
     */
    private Long platformCashConsumeOriginal;
    /**
     * 终端类型(1：SDK，3:代理渠道返点)
     */
    private Integer clientType;
    /**
     * 展示总量   部分终端（含sdk）没有该数据 置0
     */
    private Long exposureCount;
    /**
     * 点击总量  部分终端（含sdk）没有该数据 置0
     */
    private Long clickCount;
    /**
     * 点击uv  部分终端（含sdk）没有该数据 置0
     */
    private Long clickCountUv;
    /**
     * 结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer settlementStatus;
    /**
     * 订单号
     */
    private Long cashOrderId;
    /**
     * 结算状态
     */
    private Integer cashStatus;
    /**
     * 驳回原因
     */
    private String rejectReason;
    /**
     * 是否需要主动推送
     */
    private Integer cashRequirementStatus;
    /**
     * 媒体操作
     */
    private String mediaOperation;
    /**
     * 审核操作
     */
    private String riskControlOperation;
    /**
     * 推送时间
     */
    private Date cashTime;
    /**
     * 审核时间
     */
    private Date auditTime;
    /**
     * 话费订单号
     */
    private Long hzCashOrderId;
    /**
     * 欢赢订单号
     */
    private Long hegsCashOrderId;
    /**
     * 话费结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer hzCashStatus;
    /**
     * 欢赢结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer hegsCashStatus;
    /**
     * 快乐番薯订单号
     */
    private Long hcdjCashOrderId;
    /**
     * 快乐番薯结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer hcdjCashStatus;
    /**
     * 兑推订单号
     */
    private Long duituiCashOrderId;
    /**
     * 兑推结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer duituiCashStatus;
    /**
     * 话费预结算订单号
     */
    private Long hzPreSettleOrderId;
    /**
     * 欢赢预结算订单号
     */
    private Long hegsPreSettleOrderId;
    /**
     * 快乐番薯预结算订单号
     */
    private Long hcdjPreSettleOrderId;
    /**
     * 兑推预结算订单号
     */
    private Long duituiPreSettleOrderId;
    /**
     * 话费预结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer hzPreSettleStatus;
    /**
     * 欢赢预结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer hegsPreSettleStatus;
    /**
     * 快乐番薯预结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer hcdjPreSettleStatus;
    /**
     * 兑推预结算状态（0:初始，1: 申请中 2: 审核中 3: 分成中 4: 分成成功 5 分成失败）
     */
    private Integer duituiPreSettleStatus;
    
    /**
     * 是否主动推送过 , 0-否, 1-是
     */
    private Integer settled;
    
    
    
	/**
	 * Returns the stored key as is, possibly null. Because equals includes id, two records
	 * carrying identical metrics for the same slot and day still compare unequal if their ids
	 * differ, for example a stored row and a freshly built one whose id is still null.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Returns the media id, or null when it was never set. The getter does no lookup, and equals
	 * compares it with Long.equals, so 5L and another boxed 5L match.
	 */
	public Long getMediaId() {
		return mediaId;
	}
	/**
	 * Returns the app id unchanged. A null here and in the other record counts as equal in equals;
	 * a null against any number counts as unequal.
	 */
	public Long getAppId() {
		return appId;
	}
	public String getAppName() {
		return appName;
	}
	/**
	 * Per the field comment this holds values such as PC, ANDROID, IOS or OTHER. The class keeps
	 * any string, including lower-case or unknown ones, and String.equals in equals is
	 * case-sensitive, so "ios" and "IOS" make two records differ.
	 */
	public String getPlatform() {
		return platform;
	}
	public Long getSlotId() {
		return slotId;
	}
	public String getSlotName() {
		return slotName;
	}
	/**
	 * Per the field comment, 10 marks an information-flow slot and 0 a code slot. Since the value
	 * is a boxed Integer, compare it with equals or after a null check. Using == happens to work
	 * for 0 and 10 only because Integer.valueOf caches values from -128 to 127.
	 */
	public Integer getSlotType() {
		return slotType;
	}
	/**
	 * Returns the group id of a code slot, as described on the field. The class does not tie it to
	 * slotType, so it may be set or null for either slot type.
	 */
	public Long getSlotMsId() {
		return slotMsId;
	}
	public Long getActExposeCount() {
		return actExposeCount;
	}
	public Long getActClickCount() {
		return actClickCount;
	}
	public Long getActClickUv() {
		return actClickUv;
	}
	/**
	 * Stored pre-scaled, not computed here. Per the field formula, 30 click UV over 200 request UV
	 * gives 30/200*10000 = 1500, meaning 15%. Because the field is a Long, any fraction below one
	 * unit of the scaled value is lost by whoever computes it, and a zero denominator must be
	 * handled before the value is set.
	 */
	public Long getActClickRate() {
		return actClickRate;
	}
	public Long getActRequestUv() {
		return actRequestUv;
	}
	public Long getActRequestCount() {
		return actRequestCount;
	}
	public Long getParticipateCount() {
		return participateCount;
	}
	public Long getParticipateUv() {
		return participateUv;
	}
	/**
	 * Scaled like the click rate: 45 participating UV over 300 request UV gives 45/300*10000 =
	 * 1500, that is 15.00%. The getter returns whatever integer was set and does not recompute it
	 * from participateUv or actRequestUv.
	 */
	public Long getActParticipateRate() {
		return actParticipateRate;
	}
	public Long getRptParticipateCount() {
		return rptParticipateCount;
	}
	public Long getAdvertRequestCount() {
		return advertRequestCount;
	}
	public Long getLaunchCount() {
		return launchCount;
	}
	/**
	 * Per its formula, 180 advert requests over 200 click UV gives 180/200*10000 = 9000, that is
	 * 90%. A value above 10000 is possible if requests exceed click UV; nothing here caps it.
	 */
	public Long getRequestSuccessRate() {
		return requestSuccessRate;
	}
	/**
	 * Following its formula, 90 launches over 180 advert requests gives 90/180*10000 = 5000, that
	 * is 50%. The rate and its two counts are independent fields, so after a setter changes one
	 * count the stored rate is stale until it is reset.
	 */
	public Long getLaunchSuccessRate() {
		return launchSuccessRate;
	}
	public Long getAdvertExposureCount() {
		return advertExposureCount;
	}
	public Long getAdvertClickCount() {
		return advertClickCount;
	}
	/**
	 * Per its formula, 25 clicks over 1000 exposures gives 25/1000*10000 = 250, read as 2.50%.
	 * This scaling keeps two decimal places in an integer field; the third decimal is gone.
	 */
	public Long getAdvertClickRate() {
		return advertClickRate;
	}
	/**
	 * Per its formula, adConsume 500 over 25 clicks gives 500/25*10000 = 200000. The stored number
	 * carries the 10000 factor, so a reader must divide by 10000 to get the per-click amount in
	 * adConsume's unit.
	 */
	public Long getAdvertPerClickFee() {
		return advertPerClickFee;
	}
	/**
	 * Its formula uses the already scaled advertPerClickFee: with that at 200000 and 1000 act
	 * requests, 200000/1000*10000 = 2000000. The getter returns the stored value without redoing
	 * this arithmetic.
	 */
	public Long getArpu() {
		return arpu;
	}
	/**
	 * Scaled by 10000000 rather than 10000. Example: adConsume 500 over 1000 exposures gives
	 * 500/1000*10000000 = 5000000. A Long holds such values comfortably, but an int would not for
	 * large spend.
	 */
	public Long getSpm() {
		return spm;
	}
	/**
	 * Uses the same 10000000 scale as spm, but over exConsumeTotal. Example: 300 over 1000
	 * exposures gives 300/1000*10000000 = 3000000. The class does not link it to exConsumeTotal,
	 * so the two can disagree.
	 */
	public Long getEcpm() {
		return ecpm;
	}
	/**
	 * Per its formula, adConsume 500 over 2000 act requests gives 500/2000*10000 = 2500. Stored as
	 * set; a request count of zero has to be handled before this field is filled.
	 */
	public Long getActPerRequestFee() {
		return actPerRequestFee;
	}
	/**
	 * Per its formula, adConsume 500 over 250 act clicks gives 500/250*10000 = 20000. Like the
	 * other per-unit fees it is a stored integer, not derived at read time.
	 */
	public Long getActPerClickFee() {
		return actPerClickFee;
	}
	/**
	 * The base spend figure. The class also carries adConsumeNew and adConsumeOriginal next to it
	 * as separate fields, and none of the three is copied into another, so code that reads one
	 * group sees nothing written to the others.
	 */
	public Long getAdConsume() {
		return adConsume;
	}
	public Long getPlatformAdConsume() {
		return platformAdConsume;
	}
	public Long getExConsumeTotal() {
		return exConsumeTotal;
	}
	public Long getConsumeTotal() {
		return consumeTotal;
	}
	public Long getPlatformConsumeTotal() {
		return platformConsumeTotal;
	}
	/**
	 * Returns the stored Date object itself, not a copy. Changing it through the returned
	 * reference, for example with setTime, changes this record's equals and hashCode results too.
	 */
	public Date getCurDate() {
		return curDate;
	}
	/**
	 * Returns the creation timestamp by reference, as with curDate. Because it takes part in
	 * equality, two records that differ only in creation time compare unequal.
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}
	public Date getGmtModified() {
		return gmtModified;
	}
	/**
	 * Per the field comment this is total clicks times an effective-click ratio. The ratio is not
	 * held in this class, so the product arrives ready-made and is returned unchanged.
	 */
	public Long getEfClickCount() {
		return efClickCount;
	}
	public Long getAdvertClickCountUv() {
		return advertClickCountUv;
	}
	public Long getLiuliangPv() {
		return liuliangPv;
	}
	public Long getLiuliangUv() {
		return liuliangUv;
	}
	public Long getSdkPv() {
		return sdkPv;
	}
	public Long getSdkUv() {
		return sdkUv;
	}
	/**
	 * Per the field comment, 0 marks an internal media source. It is a boxed Integer that may be
	 * null, so test it with Integer.valueOf(0).equals(getResource()) rather than unboxing, which
	 * throws NullPointerException on null.
	 */
	public Integer getResource() {
		return resource;
	}
	public Long getActSucResponseCount() {
		return actSucResponseCount;
	}
	public Long getHighriskLaunch() {
		return highriskLaunch;
	}
	public Long getMediaExDivide() {
		return mediaExDivide;
	}
	public Long getMediaDueDivide() {
		return mediaDueDivide;
	}
	/**
	 * Per its formula, actual spend plus due share plus not-yet-due share. Example: 100 + 20 + 30
	 * = 150. The class does not add mediaDueDivide and mediaExDivide for you; the value is
	 * whatever was last set.
	 */
	public Long getLogicalConsume() {
		return logicalConsume;
	}
	public Long getActExposeUv() {
		return actExposeUv;
	}
	/**
	 * Opens the hz-prefixed group, which mirrors the base spend fields per the Chinese comments.
	 * Each group, hz, hegs, hcdj and duitui, has its own AdConsume, ExConsumeTotal, ConsumeTotal,
	 * MediaExDivide, MediaDueDivide and CashConsume fields, and the class never sums them into the
	 * base totals.
	 */
	public Long getHzAdConsume() {
		return hzAdConsume;
	}
	public Long getHegsAdConsume() {
		return hegsAdConsume;
	}
	public Long getHzExConsumeTotal() {
		return hzExConsumeTotal;
	}
	public Long getHegsExConsumeTotal() {
		return hegsExConsumeTotal;
	}
	public Long getHzConsumeTotal() {
		return hzConsumeTotal;
	}
	public Long getHegsConsumeTotal() {
		return hegsConsumeTotal;
	}
	public Long getHzMediaExDivide() {
		return hzMediaExDivide;
	}
	public Long getHegsMediaExDivide() {
		return hegsMediaExDivide;
	}
	public Long getHzMediaDueDivide() {
		return hzMediaDueDivide;
	}
	public Long getHegsMediaDueDivide() {
		return hegsMediaDueDivide;
	}
	public Long getPayLaunchPv() {
		return payLaunchPv;
	}
	public Long getPayExposurePv() {
		return payExposurePv;
	}
	public Long getPayEfClicks() {
		return payEfClicks;
	}
	public Long getIpRequestPv() {
		return ipRequestPv;
	}
	public Long getSlotEfRequestPv() {
		return slotEfRequestPv;
	}
	public Long getNewRequestUv() {
		return newRequestUv;
	}
	public Long getAdvertRequestCountHd() {
		return advertRequestCountHd;
	}
	public Long getAdvertRequestCountZs() {
		return advertRequestCountZs;
	}
	public Long getLaunchCountHd() {
		return launchCountHd;
	}
	public Long getLaunchCountZs() {
		return launchCountZs;
	}
	public Long getPayLaunchHd() {
		return payLaunchHd;
	}
	public Long getPayLaunchZs() {
		return payLaunchZs;
	}
	public Long getAdvertExposureCountHd() {
		return advertExposureCountHd;
	}
	public Long getAdvertExposureCountZs() {
		return advertExposureCountZs;
	}
	public Long getAdvertClickCountHd() {
		return advertClickCountHd;
	}
	public Long getAdvertClickCountZs() {
		return advertClickCountZs;
	}
	public Long getAdConsumeHd() {
		return adConsumeHd;
	}
	public Long getAdConsumeZs() {
		return adConsumeZs;
	}
	/**
	 * Per the field comment, 0 means no restriction and is the default, 1 and 2 limit the slot to
	 * one side, and 3 is the media case. The default is only a convention, because the field
	 * itself starts as null.
	 */
	public Integer getSlotAccessType() {
		return slotAccessType;
	}
	public Long getCashConsume() {
		return cashConsume;
	}
	public Long getPlatformCashConsume() {
		return platformCashConsume;
	}
	public Long getHzCashConsume() {
		return hzCashConsume;
	}
	public Long getHegsCashConsume() {
		return hegsCashConsume;
	}
	public Long getHcdjAdConsume() {
		return hcdjAdConsume;
	}
	public Long getHcdjExConsumeTotal() {
		return hcdjExConsumeTotal;
	}
	public Long getHcdjConsumeTotal() {
		return hcdjConsumeTotal;
	}
	public Long getHcdjMediaExDivide() {
		return hcdjMediaExDivide;
	}
	public Long getHcdjMediaDueDivide() {
		return hcdjMediaDueDivide;
	}
	public Long getHcdjCashConsume() {
		return hcdjCashConsume;
	}
	public Long getDuituiAdConsume() {
		return duituiAdConsume;
	}
	public Long getDuituiExConsumeTotal() {
		return duituiExConsumeTotal;
	}
	public Long getDuituiConsumeTotal() {
		return duituiConsumeTotal;
	}
	public Long getDuituiMediaExDivide() {
		return duituiMediaExDivide;
	}
	public Long getDuituiMediaDueDivide() {
		return duituiMediaDueDivide;
	}
	public Long getDuituiCashConsume() {
		return duituiCashConsume;
	}
	public Long getRequestCount() {
		return requestCount;
	}
	public Long getSendCount() {
		return sendCount;
	}
	/**
	 * The New counterpart of adConsume, set and read on its own. The class does not fall back to
	 * adConsume when this is null, so a caller that wants such a fallback must write it.
	 */
	public Long getAdConsumeNew() {
		return adConsumeNew;
	}
	public Long getExConsumeTotalNew() {
		return exConsumeTotalNew;
	}
	public Long getConsumeTotalNew() {
		return consumeTotalNew;
	}
	public Long getMediaExDivideNew() {
		return mediaExDivideNew;
	}
	public Long getMediaDueDivideNew() {
		return mediaDueDivideNew;
	}
	public Long getHzAdConsumeNew() {
		return hzAdConsumeNew;
	}
	public Long getHegsAdConsumeNew() {
		return hegsAdConsumeNew;
	}
	public Long getHzExConsumeTotalNew() {
		return hzExConsumeTotalNew;
	}
	public Long getHegsExConsumeTotalNew() {
		return hegsExConsumeTotalNew;
	}
	public Long getHzConsumeTotalNew() {
		return hzConsumeTotalNew;
	}
	public Long getHegsConsumeTotalNew() {
		return hegsConsumeTotalNew;
	}
	public Long getHzMediaExDivideNew() {
		return hzMediaExDivideNew;
	}
	public Long getHegsMediaExDivideNew() {
		return hegsMediaExDivideNew;
	}
	public Long getHzMediaDueDivideNew() {
		return hzMediaDueDivideNew;
	}
	public Long getHegsMediaDueDivideNew() {
		return hegsMediaDueDivideNew;
	}
	public Long getAdConsumeHdNew() {
		return adConsumeHdNew;
	}
	public Long getAdConsumeZsNew() {
		return adConsumeZsNew;
	}
	public Long getCashConsumeNew() {
		return cashConsumeNew;
	}
	public Long getHzCashConsumeNew() {
		return hzCashConsumeNew;
	}
	public Long getHegsCashConsumeNew() {
		return hegsCashConsumeNew;
	}
	public Long getHcdjAdConsumeNew() {
		return hcdjAdConsumeNew;
	}
	public Long getHcdjExConsumeTotalNew() {
		return hcdjExConsumeTotalNew;
	}
	public Long getHcdjConsumeTotalNew() {
		return hcdjConsumeTotalNew;
	}
	public Long getHcdjMediaExDivideNew() {
		return hcdjMediaExDivideNew;
	}
	public Long getHcdjMediaDueDivideNew() {
		return hcdjMediaDueDivideNew;
	}
	public Long getHcdjCashConsumeNew() {
		return hcdjCashConsumeNew;
	}
	public Long getDuituiAdConsumeNew() {
		return duituiAdConsumeNew;
	}
	public Long getDuituiExConsumeTotalNew() {
		return duituiExConsumeTotalNew;
	}
	public Long getDuituiConsumeTotalNew() {
		return duituiConsumeTotalNew;
	}
	public Long getDuituiMediaExDivideNew() {
		return duituiMediaExDivideNew;
	}
	public Long getDuituiMediaDueDivideNew() {
		return duituiMediaDueDivideNew;
	}
	public Long getDuituiCashConsumeNew() {
		return duituiCashConsumeNew;
	}
	public Long getSdkUvNew() {
		return sdkUvNew;
	}
	public Long getSdkPvNew() {
		return sdkPvNew;
	}
	public Long getSlotEfRequestPvNew() {
		return slotEfRequestPvNew;
	}
	public Long getNewRequestUvNew() {
		return newRequestUvNew;
	}
	public Long getIpRequestPvNew() {
		return ipRequestPvNew;
	}
	/**
	 * A spend figure with its own New and Original counterparts, encConsumeTotalNew and
	 * encConsumeTotalOriginal. The three are independent fields that equals compares one by one.
	 */
	public Long getEncConsumeTotal() {
		return encConsumeTotal;
	}
	public Long getEncConsumeTotalNew() {
		return encConsumeTotalNew;
	}
	public Long getEncConsumeTotalOriginal() {
		return encConsumeTotalOriginal;
	}
	public Long getSdkUvOriginal() {
		return sdkUvOriginal;
	}
	public Long getSdkPvOriginal() {
		return sdkPvOriginal;
	}
	public Long getSlotEfRequestPvOriginal() {
		return slotEfRequestPvOriginal;
	}
	public Long getNewRequestUvOriginal() {
		return newRequestUvOriginal;
	}
	public Long getIpRequestPvOriginal() {
		return ipRequestPvOriginal;
	}
	/**
	 * Keeps the Original-suffixed value next to adConsume and adConsumeNew. Setting adConsume
	 * later does not touch it, so this field holds whatever its own setter last stored.
	 */
	public Long getAdConsumeOriginal() {
		return adConsumeOriginal;
	}
	public Long getPlatformAdConsumeOriginal() {
		return platformAdConsumeOriginal;
	}
	public Long getHzAdConsumeOriginal() {
		return hzAdConsumeOriginal;
	}
	public Long getHegsAdConsumeOriginal() {
		return hegsAdConsumeOriginal;
	}
	public Long getHcdjAdConsumeOriginal() {
		return hcdjAdConsumeOriginal;
	}
	public Long getDuituiAdConsumeOriginal() {
		return duituiAdConsumeOriginal;
	}
	public Long getCashConsumeOriginal() {
		return cashConsumeOriginal;
	}
	public Long getPlatformCashConsumeOriginal() {
		return platformCashConsumeOriginal;
	}
	/**
	 * Per the field comment, 1 is SDK and 3 is agent-channel rebate. Other integers and null are
	 * accepted unchanged, because the setter does no range check.
	 */
	public Integer getClientType() {
		return clientType;
	}
	/**
	 * Per the field comment some terminals, SDK included, have no such data and use 0. A null here
	 * is not the same as that 0: equals treats them as different and hashCode adds 43 for null but
	 * 0 for Long 0.
	 */
	public Long getExposureCount() {
		return exposureCount;
	}
	/**
	 * Follows the same 0-when-absent convention as exposureCount. Nothing in the class applies it,
	 * so a record whose clickCount was never set still returns null.
	 */
	public Long getClickCount() {
		return clickCount;
	}
	/**
	 * Another count that its comment says some terminals leave at 0. The getter returns null, not
	 * 0, if no setter ran.
	 */
	public Long getClickCountUv() {
		return clickCountUv;
	}
	/**
	 * Per its comment, 0 is initial, 1 applying, 2 under review, 3 sharing, 4 succeeded and 5
	 * failed. The class enforces neither the range nor the order of these steps; any Integer or
	 * null can be set at any time.
	 */
	public Integer getSettlementStatus() {
		return settlementStatus;
	}
	public Long getCashOrderId() {
		return cashOrderId;
	}
	/**
	 * A status separate from settlementStatus. Its comment gives no code table, and the class does
	 * not tie its value to settlementStatus or cashOrderId.
	 */
	public Integer getCashStatus() {
		return cashStatus;
	}
	/**
	 * Free-text reason, possibly null. It is compared case-sensitively in equals and printed
	 * verbatim by toString, so its whole content ends up in any log that prints this record.
	 */
	public String getRejectReason() {
		return rejectReason;
	}
	public Integer getCashRequirementStatus() {
		return cashRequirementStatus;
	}
	public String getMediaOperation() {
		return mediaOperation;
	}
	public String getRiskControlOperation() {
		return riskControlOperation;
	}
	/**
	 * Returns the push time by reference, like the other Date getters. Mutating the returned
	 * object changes this record's state in place.
	 */
	public Date getCashTime() {
		return cashTime;
	}
	public Date getAuditTime() {
		return auditTime;
	}
	public Long getHzCashOrderId() {
		return hzCashOrderId;
	}
	public Long getHegsCashOrderId() {
		return hegsCashOrderId;
	}
	/**
	 * Uses the same 0-to-5 code table as settlementStatus according to its comment. Each prefix
	 * group carries its own status and order id, and the class keeps them independent.
	 */
	public Integer getHzCashStatus() {
		return hzCashStatus;
	}
	public Integer getHegsCashStatus() {
		return hegsCashStatus;
	}
	public Long getHcdjCashOrderId() {
		return hcdjCashOrderId;
	}
	public Integer getHcdjCashStatus() {
		return hcdjCashStatus;
	}
	public Long getDuituiCashOrderId() {
		return duituiCashOrderId;
	}
	public Integer getDuituiCashStatus() {
		return duituiCashStatus;
	}
	public Long getHzPreSettleOrderId() {
		return hzPreSettleOrderId;
	}
	public Long getHegsPreSettleOrderId() {
		return hegsPreSettleOrderId;
	}
	public Long getHcdjPreSettleOrderId() {
		return hcdjPreSettleOrderId;
	}
	public Long getDuituiPreSettleOrderId() {
		return duituiPreSettleOrderId;
	}
	/**
	 * Per its comment, the pre-settlement status shares the 0-to-5 codes. It is a separate field
	 * from hzCashStatus, so one can move on while the other stays where it was.
	 */
	public Integer getHzPreSettleStatus() {
		return hzPreSettleStatus;
	}
	public Integer getHegsPreSettleStatus() {
		return hegsPreSettleStatus;
	}
	public Integer getHcdjPreSettleStatus() {
		return hcdjPreSettleStatus;
	}
	public Integer getDuituiPreSettleStatus() {
		return duituiPreSettleStatus;
	}
	/**
	 * Per its comment, 0 means not pushed and 1 means pushed. Because it is an Integer, a
	 * never-set record returns null, which is neither value; check for null before unboxing.
	 */
	public Integer getSettled() {
		return settled;
	}
	/**
	 * Stores the argument as is, null included. No check rejects zero or negative ids, and
	 * changing the id of a record that sits in a HashSet or HashMap key changes its hash, so
	 * lookups stop finding it.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}
	public void setAppId(Long appId) {
		this.appId = appId;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}
	/**
	 * Accepts any string, including null or empty. The value is not trimmed, so surrounding spaces
	 * take part in equals and are printed by toString.
	 */
	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}
	/**
	 * No validation against the documented 10 and 0 codes. An unexpected value passes through
	 * silently and surfaces only where it is read.
	 */
	public void setSlotType(Integer slotType) {
		this.slotType = slotType;
	}
	public void setSlotMsId(Long slotMsId) {
		this.slotMsId = slotMsId;
	}
	public void setActExposeCount(Long actExposeCount) {
		this.actExposeCount = actExposeCount;
	}
	public void setActClickCount(Long actClickCount) {
		this.actClickCount = actClickCount;
	}
	public void setActClickUv(Long actClickUv) {
		this.actClickUv = actClickUv;
	}
	/**
	 * Takes the rate already multiplied by 10000, for example 1500 for 15%. Passing a raw fraction
	 * is impossible with a Long, and passing 15 would be read as 0.15%.
	 */
	public void setActClickRate(Long actClickRate) {
		this.actClickRate = actClickRate;
	}
	public void setActRequestUv(Long actRequestUv) {
		this.actRequestUv = actRequestUv;
	}
	public void setActRequestCount(Long actRequestCount) {
		this.actRequestCount = actRequestCount;
	}
	public void setParticipateCount(Long participateCount) {
		this.participateCount = participateCount;
	}
	public void setParticipateUv(Long participateUv) {
		this.participateUv = participateUv;
	}
	public void setActParticipateRate(Long actParticipateRate) {
		this.actParticipateRate = actParticipateRate;
	}
	public void setRptParticipateCount(Long rptParticipateCount) {
		this.rptParticipateCount = rptParticipateCount;
	}
	public void setAdvertRequestCount(Long advertRequestCount) {
		this.advertRequestCount = advertRequestCount;
	}
	public void setLaunchCount(Long launchCount) {
		this.launchCount = launchCount;
	}
	public void setRequestSuccessRate(Long requestSuccessRate) {
		this.requestSuccessRate = requestSuccessRate;
	}
	public void setLaunchSuccessRate(Long launchSuccessRate) {
		this.launchSuccessRate = launchSuccessRate;
	}
	public void setAdvertExposureCount(Long advertExposureCount) {
		this.advertExposureCount = advertExposureCount;
	}
	public void setAdvertClickCount(Long advertClickCount) {
		this.advertClickCount = advertClickCount;
	}
	public void setAdvertClickRate(Long advertClickRate) {
		this.advertClickRate = advertClickRate;
	}
	public void setAdvertPerClickFee(Long advertPerClickFee) {
		this.advertPerClickFee = advertPerClickFee;
	}
	public void setArpu(Long arpu) {
		this.arpu = arpu;
	}
	/**
	 * Expects the 10000000-scaled value, for example 5000000 for spend 500 over 1000 exposures. No
	 * other field is updated when this one changes.
	 */
	public void setSpm(Long spm) {
		this.spm = spm;
	}
	public void setEcpm(Long ecpm) {
		this.ecpm = ecpm;
	}
	public void setActPerRequestFee(Long actPerRequestFee) {
		this.actPerRequestFee = actPerRequestFee;
	}
	public void setActPerClickFee(Long actPerClickFee) {
		this.actPerClickFee = actPerClickFee;
	}
	public void setAdConsume(Long adConsume) {
		this.adConsume = adConsume;
	}
	public void setPlatformAdConsume(Long platformAdConsume) {
		this.platformAdConsume = platformAdConsume;
	}
	public void setExConsumeTotal(Long exConsumeTotal) {
		this.exConsumeTotal = exConsumeTotal;
	}
	public void setConsumeTotal(Long consumeTotal) {
		this.consumeTotal = consumeTotal;
	}
	public void setPlatformConsumeTotal(Long platformConsumeTotal) {
		this.platformConsumeTotal = platformConsumeTotal;
	}
	/**
	 * Stores the caller's Date object itself. If the caller later mutates that Date, this record
	 * changes with it, because no copy is taken.
	 */
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}
	/**
	 * Same reference semantics as setCurDate: the DTO and the caller share one Date object after
	 * this call.
	 */
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	public void setEfClickCount(Long efClickCount) {
		this.efClickCount = efClickCount;
	}
	public void setAdvertClickCountUv(Long advertClickCountUv) {
		this.advertClickCountUv = advertClickCountUv;
	}
	public void setLiuliangPv(Long liuliangPv) {
		this.liuliangPv = liuliangPv;
	}
	public void setLiuliangUv(Long liuliangUv) {
		this.liuliangUv = liuliangUv;
	}
	public void setSdkPv(Long sdkPv) {
		this.sdkPv = sdkPv;
	}
	public void setSdkUv(Long sdkUv) {
		this.sdkUv = sdkUv;
	}
	public void setResource(Integer resource) {
		this.resource = resource;
	}
	public void setActSucResponseCount(Long actSucResponseCount) {
		this.actSucResponseCount = actSucResponseCount;
	}
	public void setHighriskLaunch(Long highriskLaunch) {
		this.highriskLaunch = highriskLaunch;
	}
	public void setMediaExDivide(Long mediaExDivide) {
		this.mediaExDivide = mediaExDivide;
	}
	public void setMediaDueDivide(Long mediaDueDivide) {
		this.mediaDueDivide = mediaDueDivide;
	}
	/**
	 * Does not check the value against mediaDueDivide and mediaExDivide. Setting those parts
	 * afterwards leaves this stored sum unchanged.
	 */
	public void setLogicalConsume(Long logicalConsume) {
		this.logicalConsume = logicalConsume;
	}
	public void setActExposeUv(Long actExposeUv) {
		this.actExposeUv = actExposeUv;
	}
	public void setHzAdConsume(Long hzAdConsume) {
		this.hzAdConsume = hzAdConsume;
	}
	public void setHegsAdConsume(Long hegsAdConsume) {
		this.hegsAdConsume = hegsAdConsume;
	}
	public void setHzExConsumeTotal(Long hzExConsumeTotal) {
		this.hzExConsumeTotal = hzExConsumeTotal;
	}
	public void setHegsExConsumeTotal(Long hegsExConsumeTotal) {
		this.hegsExConsumeTotal = hegsExConsumeTotal;
	}
	public void setHzConsumeTotal(Long hzConsumeTotal) {
		this.hzConsumeTotal = hzConsumeTotal;
	}
	public void setHegsConsumeTotal(Long hegsConsumeTotal) {
		this.hegsConsumeTotal = hegsConsumeTotal;
	}
	public void setHzMediaExDivide(Long hzMediaExDivide) {
		this.hzMediaExDivide = hzMediaExDivide;
	}
	public void setHegsMediaExDivide(Long hegsMediaExDivide) {
		this.hegsMediaExDivide = hegsMediaExDivide;
	}
	public void setHzMediaDueDivide(Long hzMediaDueDivide) {
		this.hzMediaDueDivide = hzMediaDueDivide;
	}
	public void setHegsMediaDueDivide(Long hegsMediaDueDivide) {
		this.hegsMediaDueDivide = hegsMediaDueDivide;
	}
	public void setPayLaunchPv(Long payLaunchPv) {
		this.payLaunchPv = payLaunchPv;
	}
	public void setPayExposurePv(Long payExposurePv) {
		this.payExposurePv = payExposurePv;
	}
	public void setPayEfClicks(Long payEfClicks) {
		this.payEfClicks = payEfClicks;
	}
	public void setIpRequestPv(Long ipRequestPv) {
		this.ipRequestPv = ipRequestPv;
	}
	public void setSlotEfRequestPv(Long slotEfRequestPv) {
		this.slotEfRequestPv = slotEfRequestPv;
	}
	public void setNewRequestUv(Long newRequestUv) {
		this.newRequestUv = newRequestUv;
	}
	public void setAdvertRequestCountHd(Long advertRequestCountHd) {
		this.advertRequestCountHd = advertRequestCountHd;
	}
	public void setAdvertRequestCountZs(Long advertRequestCountZs) {
		this.advertRequestCountZs = advertRequestCountZs;
	}
	public void setLaunchCountHd(Long launchCountHd) {
		this.launchCountHd = launchCountHd;
	}
	public void setLaunchCountZs(Long launchCountZs) {
		this.launchCountZs = launchCountZs;
	}
	public void setPayLaunchHd(Long payLaunchHd) {
		this.payLaunchHd = payLaunchHd;
	}
	public void setPayLaunchZs(Long payLaunchZs) {
		this.payLaunchZs = payLaunchZs;
	}
	public void setAdvertExposureCountHd(Long advertExposureCountHd) {
		this.advertExposureCountHd = advertExposureCountHd;
	}
	public void setAdvertExposureCountZs(Long advertExposureCountZs) {
		this.advertExposureCountZs = advertExposureCountZs;
	}
	public void setAdvertClickCountHd(Long advertClickCountHd) {
		this.advertClickCountHd = advertClickCountHd;
	}
	public void setAdvertClickCountZs(Long advertClickCountZs) {
		this.advertClickCountZs = advertClickCountZs;
	}
	public void setAdConsumeHd(Long adConsumeHd) {
		this.adConsumeHd = adConsumeHd;
	}
	public void setAdConsumeZs(Long adConsumeZs) {
		this.adConsumeZs = adConsumeZs;
	}
	public void setSlotAccessType(Integer slotAccessType) {
		this.slotAccessType = slotAccessType;
	}
	/**
	 * Sets the display spend for the base group only. The hz, hegs, hcdj and duitui CashConsume
	 * fields and platformCashConsume keep their own values.
	 */
	public void setCashConsume(Long cashConsume) {
		this.cashConsume = cashConsume;
	}
	public void setPlatformCashConsume(Long platformCashConsume) {
		this.platformCashConsume = platformCashConsume;
	}
	public void setHzCashConsume(Long hzCashConsume) {
		this.hzCashConsume = hzCashConsume;
	}
	public void setHegsCashConsume(Long hegsCashConsume) {
		this.hegsCashConsume = hegsCashConsume;
	}
	public void setHcdjAdConsume(Long hcdjAdConsume) {
		this.hcdjAdConsume = hcdjAdConsume;
	}
	public void setHcdjExConsumeTotal(Long hcdjExConsumeTotal) {
		this.hcdjExConsumeTotal = hcdjExConsumeTotal;
	}
	public void setHcdjConsumeTotal(Long hcdjConsumeTotal) {
		this.hcdjConsumeTotal = hcdjConsumeTotal;
	}
	public void setHcdjMediaExDivide(Long hcdjMediaExDivide) {
		this.hcdjMediaExDivide = hcdjMediaExDivide;
	}
	public void setHcdjMediaDueDivide(Long hcdjMediaDueDivide) {
		this.hcdjMediaDueDivide = hcdjMediaDueDivide;
	}
	public void setHcdjCashConsume(Long hcdjCashConsume) {
		this.hcdjCashConsume = hcdjCashConsume;
	}
	public void setDuituiAdConsume(Long duituiAdConsume) {
		this.duituiAdConsume = duituiAdConsume;
	}
	public void setDuituiExConsumeTotal(Long duituiExConsumeTotal) {
		this.duituiExConsumeTotal = duituiExConsumeTotal;
	}
	public void setDuituiConsumeTotal(Long duituiConsumeTotal) {
		this.duituiConsumeTotal = duituiConsumeTotal;
	}
	public void setDuituiMediaExDivide(Long duituiMediaExDivide) {
		this.duituiMediaExDivide = duituiMediaExDivide;
	}
	public void setDuituiMediaDueDivide(Long duituiMediaDueDivide) {
		this.duituiMediaDueDivide = duituiMediaDueDivide;
	}
	public void setDuituiCashConsume(Long duituiCashConsume) {
		this.duituiCashConsume = duituiCashConsume;
	}
	public void setRequestCount(Long requestCount) {
		this.requestCount = requestCount;
	}
	public void setSendCount(Long sendCount) {
		this.sendCount = sendCount;
	}
	/**
	 * Writes only the New field. adConsume and adConsumeOriginal stay as they were, so a caller
	 * that keeps the three groups in step must set each one.
	 */
	public void setAdConsumeNew(Long adConsumeNew) {
		this.adConsumeNew = adConsumeNew;
	}
	public void setExConsumeTotalNew(Long exConsumeTotalNew) {
		this.exConsumeTotalNew = exConsumeTotalNew;
	}
	public void setConsumeTotalNew(Long consumeTotalNew) {
		this.consumeTotalNew = consumeTotalNew;
	}
	public void setMediaExDivideNew(Long mediaExDivideNew) {
		this.mediaExDivideNew = mediaExDivideNew;
	}
	public void setMediaDueDivideNew(Long mediaDueDivideNew) {
		this.mediaDueDivideNew = mediaDueDivideNew;
	}
	public void setHzAdConsumeNew(Long hzAdConsumeNew) {
		this.hzAdConsumeNew = hzAdConsumeNew;
	}
	public void setHegsAdConsumeNew(Long hegsAdConsumeNew) {
		this.hegsAdConsumeNew = hegsAdConsumeNew;
	}
	public void setHzExConsumeTotalNew(Long hzExConsumeTotalNew) {
		this.hzExConsumeTotalNew = hzExConsumeTotalNew;
	}
	public void setHegsExConsumeTotalNew(Long hegsExConsumeTotalNew) {
		this.hegsExConsumeTotalNew = hegsExConsumeTotalNew;
	}
	public void setHzConsumeTotalNew(Long hzConsumeTotalNew) {
		this.hzConsumeTotalNew = hzConsumeTotalNew;
	}
	public void setHegsConsumeTotalNew(Long hegsConsumeTotalNew) {
		this.hegsConsumeTotalNew = hegsConsumeTotalNew;
	}
	public void setHzMediaExDivideNew(Long hzMediaExDivideNew) {
		this.hzMediaExDivideNew = hzMediaExDivideNew;
	}
	public void setHegsMediaExDivideNew(Long hegsMediaExDivideNew) {
		this.hegsMediaExDivideNew = hegsMediaExDivideNew;
	}
	public void setHzMediaDueDivideNew(Long hzMediaDueDivideNew) {
		this.hzMediaDueDivideNew = hzMediaDueDivideNew;
	}
	public void setHegsMediaDueDivideNew(Long hegsMediaDueDivideNew) {
		this.hegsMediaDueDivideNew = hegsMediaDueDivideNew;
	}
	public void setAdConsumeHdNew(Long adConsumeHdNew) {
		this.adConsumeHdNew = adConsumeHdNew;
	}
	public void setAdConsumeZsNew(Long adConsumeZsNew) {
		this.adConsumeZsNew = adConsumeZsNew;
	}
	public void setCashConsumeNew(Long cashConsumeNew) {
		this.cashConsumeNew = cashConsumeNew;
	}
	public void setHzCashConsumeNew(Long hzCashConsumeNew) {
		this.hzCashConsumeNew = hzCashConsumeNew;
	}
	public void setHegsCashConsumeNew(Long hegsCashConsumeNew) {
		this.hegsCashConsumeNew = hegsCashConsumeNew;
	}
	public void setHcdjAdConsumeNew(Long hcdjAdConsumeNew) {
		this.hcdjAdConsumeNew = hcdjAdConsumeNew;
	}
	public void setHcdjExConsumeTotalNew(Long hcdjExConsumeTotalNew) {
		this.hcdjExConsumeTotalNew = hcdjExConsumeTotalNew;
	}
	public void setHcdjConsumeTotalNew(Long hcdjConsumeTotalNew) {
		this.hcdjConsumeTotalNew = hcdjConsumeTotalNew;
	}
	public void setHcdjMediaExDivideNew(Long hcdjMediaExDivideNew) {
		this.hcdjMediaExDivideNew = hcdjMediaExDivideNew;
	}
	public void setHcdjMediaDueDivideNew(Long hcdjMediaDueDivideNew) {
		this.hcdjMediaDueDivideNew = hcdjMediaDueDivideNew;
	}
	public void setHcdjCashConsumeNew(Long hcdjCashConsumeNew) {
		this.hcdjCashConsumeNew = hcdjCashConsumeNew;
	}
	public void setDuituiAdConsumeNew(Long duituiAdConsumeNew) {
		this.duituiAdConsumeNew = duituiAdConsumeNew;
	}
	public void setDuituiExConsumeTotalNew(Long duituiExConsumeTotalNew) {
		this.duituiExConsumeTotalNew = duituiExConsumeTotalNew;
	}
	public void setDuituiConsumeTotalNew(Long duituiConsumeTotalNew) {
		this.duituiConsumeTotalNew = duituiConsumeTotalNew;
	}
	public void setDuituiMediaExDivideNew(Long duituiMediaExDivideNew) {
		this.duituiMediaExDivideNew = duituiMediaExDivideNew;
	}
	public void setDuituiMediaDueDivideNew(Long duituiMediaDueDivideNew) {
		this.duituiMediaDueDivideNew = duituiMediaDueDivideNew;
	}
	public void setDuituiCashConsumeNew(Long duituiCashConsumeNew) {
		this.duituiCashConsumeNew = duituiCashConsumeNew;
	}
	public void setSdkUvNew(Long sdkUvNew) {
		this.sdkUvNew = sdkUvNew;
	}
	public void setSdkPvNew(Long sdkPvNew) {
		this.sdkPvNew = sdkPvNew;
	}
	public void setSlotEfRequestPvNew(Long slotEfRequestPvNew) {
		this.slotEfRequestPvNew = slotEfRequestPvNew;
	}
	public void setNewRequestUvNew(Long newRequestUvNew) {
		this.newRequestUvNew = newRequestUvNew;
	}
	public void setIpRequestPvNew(Long ipRequestPvNew) {
		this.ipRequestPvNew = ipRequestPvNew;
	}
	public void setEncConsumeTotal(Long encConsumeTotal) {
		this.encConsumeTotal = encConsumeTotal;
	}
	public void setEncConsumeTotalNew(Long encConsumeTotalNew) {
		this.encConsumeTotalNew = encConsumeTotalNew;
	}
	public void setEncConsumeTotalOriginal(Long encConsumeTotalOriginal) {
		this.encConsumeTotalOriginal = encConsumeTotalOriginal;
	}
	public void setSdkUvOriginal(Long sdkUvOriginal) {
		this.sdkUvOriginal = sdkUvOriginal;
	}
	public void setSdkPvOriginal(Long sdkPvOriginal) {
		this.sdkPvOriginal = sdkPvOriginal;
	}
	public void setSlotEfRequestPvOriginal(Long slotEfRequestPvOriginal) {
		this.slotEfRequestPvOriginal = slotEfRequestPvOriginal;
	}
	public void setNewRequestUvOriginal(Long newRequestUvOriginal) {
		this.newRequestUvOriginal = newRequestUvOriginal;
	}
	public void setIpRequestPvOriginal(Long ipRequestPvOriginal) {
		this.ipRequestPvOriginal = ipRequestPvOriginal;
	}
	/**
	 * Sets the Original-suffixed copy. Nothing here stops it from being overwritten later, so any
	 * "first value" meaning depends on callers setting it once.
	 */
	public void setAdConsumeOriginal(Long adConsumeOriginal) {
		this.adConsumeOriginal = adConsumeOriginal;
	}
	public void setPlatformAdConsumeOriginal(Long platformAdConsumeOriginal) {
		this.platformAdConsumeOriginal = platformAdConsumeOriginal;
	}
	public void setHzAdConsumeOriginal(Long hzAdConsumeOriginal) {
		this.hzAdConsumeOriginal = hzAdConsumeOriginal;
	}
	public void setHegsAdConsumeOriginal(Long hegsAdConsumeOriginal) {
		this.hegsAdConsumeOriginal = hegsAdConsumeOriginal;
	}
	public void setHcdjAdConsumeOriginal(Long hcdjAdConsumeOriginal) {
		this.hcdjAdConsumeOriginal = hcdjAdConsumeOriginal;
	}
	public void setDuituiAdConsumeOriginal(Long duituiAdConsumeOriginal) {
		this.duituiAdConsumeOriginal = duituiAdConsumeOriginal;
	}
	public void setCashConsumeOriginal(Long cashConsumeOriginal) {
		this.cashConsumeOriginal = cashConsumeOriginal;
	}
	public void setPlatformCashConsumeOriginal(Long platformCashConsumeOriginal) {
		this.platformCashConsumeOriginal = platformCashConsumeOriginal;
	}
	public void setClientType(Integer clientType) {
		this.clientType = clientType;
	}
	/**
	 * Stores null as null. A caller that follows the documented 0-when-absent convention must pass
	 * 0L explicitly.
	 */
	public void setExposureCount(Long exposureCount) {
		this.exposureCount = exposureCount;
	}
	public void setClickCount(Long clickCount) {
		this.clickCount = clickCount;
	}
	public void setClickCountUv(Long clickCountUv) {
		this.clickCountUv = clickCountUv;
	}
	/**
	 * Accepts any Integer. A jump from 0 straight to 4, or back from 5 to 1, is not blocked here.
	 */
	public void setSettlementStatus(Integer settlementStatus) {
		this.settlementStatus = settlementStatus;
	}
	public void setCashOrderId(Long cashOrderId) {
		this.cashOrderId = cashOrderId;
	}
	public void setCashStatus(Integer cashStatus) {
		this.cashStatus = cashStatus;
	}
	/**
	 * Stores the reason text unchanged, null included. Its length is not limited, so a long reason
	 * makes toString output longer.
	 */
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	public void setCashRequirementStatus(Integer cashRequirementStatus) {
		this.cashRequirementStatus = cashRequirementStatus;
	}
	public void setMediaOperation(String mediaOperation) {
		this.mediaOperation = mediaOperation;
	}
	public void setRiskControlOperation(String riskControlOperation) {
		this.riskControlOperation = riskControlOperation;
	}
	/**
	 * Keeps a reference to the caller's Date, shared with the caller as in the other Date setters.
	 */
	public void setCashTime(Date cashTime) {
		this.cashTime = cashTime;
	}
	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}
	public void setHzCashOrderId(Long hzCashOrderId) {
		this.hzCashOrderId = hzCashOrderId;
	}
	public void setHegsCashOrderId(Long hegsCashOrderId) {
		this.hegsCashOrderId = hegsCashOrderId;
	}
	public void setHzCashStatus(Integer hzCashStatus) {
		this.hzCashStatus = hzCashStatus;
	}
	public void setHegsCashStatus(Integer hegsCashStatus) {
		this.hegsCashStatus = hegsCashStatus;
	}
	public void setHcdjCashOrderId(Long hcdjCashOrderId) {
		this.hcdjCashOrderId = hcdjCashOrderId;
	}
	public void setHcdjCashStatus(Integer hcdjCashStatus) {
		this.hcdjCashStatus = hcdjCashStatus;
	}
	public void setDuituiCashOrderId(Long duituiCashOrderId) {
		this.duituiCashOrderId = duituiCashOrderId;
	}
	public void setDuituiCashStatus(Integer duituiCashStatus) {
		this.duituiCashStatus = duituiCashStatus;
	}
	public void setHzPreSettleOrderId(Long hzPreSettleOrderId) {
		this.hzPreSettleOrderId = hzPreSettleOrderId;
	}
	public void setHegsPreSettleOrderId(Long hegsPreSettleOrderId) {
		this.hegsPreSettleOrderId = hegsPreSettleOrderId;
	}
	public void setHcdjPreSettleOrderId(Long hcdjPreSettleOrderId) {
		this.hcdjPreSettleOrderId = hcdjPreSettleOrderId;
	}
	public void setDuituiPreSettleOrderId(Long duituiPreSettleOrderId) {
		this.duituiPreSettleOrderId = duituiPreSettleOrderId;
	}
	public void setHzPreSettleStatus(Integer hzPreSettleStatus) {
		this.hzPreSettleStatus = hzPreSettleStatus;
	}
	public void setHegsPreSettleStatus(Integer hegsPreSettleStatus) {
		this.hegsPreSettleStatus = hegsPreSettleStatus;
	}
	public void setHcdjPreSettleStatus(Integer hcdjPreSettleStatus) {
		this.hcdjPreSettleStatus = hcdjPreSettleStatus;
	}
	public void setDuituiPreSettleStatus(Integer duituiPreSettleStatus) {
		this.duituiPreSettleStatus = duituiPreSettleStatus;
	}
	/**
	 * Accepts any Integer, not only 0 or 1, and null clears the flag.
	 */
	public void setSettled(Integer settled) {
		this.settled = settled;
	}
	/**
	 * Equal means the same class family and matching values in the instance fields. It reads them
	 * through the getters, so a subclass that overrides a getter changes what is compared. Nothing
	 * is normalised: null differs from zero, strings are case-sensitive, and Dates match only to
	 * the millisecond.
	 */
	@Override
	public boolean equals(Object o) {
		// The identity shortcut skips the per-field comparisons when both sides are the same
		// object, which also makes x.equals(x) hold even while fields are being changed.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check.
		if (!(o instanceof SlotFlowSyncDataDTO))
			return false;
		SlotFlowSyncDataDTO other = (SlotFlowSyncDataDTO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type then refuses a plain SlotFlowSyncDataDTO, so a.equals(b) and
		// b.equals(a) give the same answer.
		if (!other.canEqual(this))
			return false;
		// From here each field uses the same three-line pattern: read both sides through the
		// getter, compare, and return false at the first mismatch. Fields listed earlier therefore
		// decide the result sooner, and id is checked first.
		Object this$id = this.getId();
		Object other$id = other.getId();
		// If this side is null the other must also be null; otherwise the boxed values' equals
		// decides. So id null on both sides matches, while null against 0L does not.
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$mediaId = this.getMediaId();
		Object other$mediaId = other.getMediaId();
		if (this$mediaId == null ? other$mediaId != null : !this$mediaId.equals(other$mediaId))
			return false;
		Object this$appId = this.getAppId();
		Object other$appId = other.getAppId();
		if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId))
			return false;
		Object this$appName = this.getAppName();
		Object other$appName = other.getAppName();
		if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName))
			return false;
		Object this$platform = this.getPlatform();
		Object other$platform = other.getPlatform();
		if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform))
			return false;
		Object this$slotId = this.getSlotId();
		Object other$slotId = other.getSlotId();
		if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId))
			return false;
		Object this$slotName = this.getSlotName();
		Object other$slotName = other.getSlotName();
		if (this$slotName == null ? other$slotName != null : !this$slotName.equals(other$slotName))
			return false;
		Object this$slotType = this.getSlotType();
		Object other$slotType = other.getSlotType();
		if (this$slotType == null ? other$slotType != null : !this$slotType.equals(other$slotType))
			return false;
		Object this$slotMsId = this.getSlotMsId();
		Object other$slotMsId = other.getSlotMsId();
		if (this$slotMsId == null ? other$slotMsId != null : !this$slotMsId.equals(other$slotMsId))
			return false;
		Object this$actExposeCount = this.getActExposeCount();
		Object other$actExposeCount = other.getActExposeCount();
		if (this$actExposeCount == null ? other$actExposeCount != null : !this$actExposeCount.equals(other$actExposeCount))
			return false;
		Object this$actClickCount = this.getActClickCount();
		Object other$actClickCount = other.getActClickCount();
		if (this$actClickCount == null ? other$actClickCount != null : !this$actClickCount.equals(other$actClickCount))
			return false;
		Object this$actClickUv = this.getActClickUv();
		Object other$actClickUv = other.getActClickUv();
		if (this$actClickUv == null ? other$actClickUv != null : !this$actClickUv.equals(other$actClickUv))
			return false;
		Object this$actClickRate = this.getActClickRate();
		Object other$actClickRate = other.getActClickRate();
		if (this$actClickRate == null ? other$actClickRate != null : !this$actClickRate.equals(other$actClickRate))
			return false;
		Object this$actRequestUv = this.getActRequestUv();
		Object other$actRequestUv = other.getActRequestUv();
		if (this$actRequestUv == null ? other$actRequestUv != null : !this$actRequestUv.equals(other$actRequestUv))
			return false;
		Object this$actRequestCount = this.getActRequestCount();
		Object other$actRequestCount = other.getActRequestCount();
		if (this$actRequestCount == null ? other$actRequestCount != null : !this$actRequestCount.equals(other$actRequestCount))
			return false;
		Object this$participateCount = this.getParticipateCount();
		Object other$participateCount = other.getParticipateCount();
		if (this$participateCount == null ? other$participateCount != null : !this$participateCount.equals(other$participateCount))
			return false;
		Object this$participateUv = this.getParticipateUv();
		Object other$participateUv = other.getParticipateUv();
		if (this$participateUv == null ? other$participateUv != null : !this$participateUv.equals(other$participateUv))
			return false;
		Object this$actParticipateRate = this.getActParticipateRate();
		Object other$actParticipateRate = other.getActParticipateRate();
		if (this$actParticipateRate == null ? other$actParticipateRate != null : !this$actParticipateRate.equals(other$actParticipateRate))
			return false;
		Object this$rptParticipateCount = this.getRptParticipateCount();
		Object other$rptParticipateCount = other.getRptParticipateCount();
		if (this$rptParticipateCount == null ? other$rptParticipateCount != null : !this$rptParticipateCount.equals(other$rptParticipateCount))
			return false;
		Object this$advertRequestCount = this.getAdvertRequestCount();
		Object other$advertRequestCount = other.getAdvertRequestCount();
		if (this$advertRequestCount == null ? other$advertRequestCount != null : !this$advertRequestCount.equals(other$advertRequestCount))
			return false;
		Object this$launchCount = this.getLaunchCount();
		Object other$launchCount = other.getLaunchCount();
		if (this$launchCount == null ? other$launchCount != null : !this$launchCount.equals(other$launchCount))
			return false;
		Object this$requestSuccessRate = this.getRequestSuccessRate();
		Object other$requestSuccessRate = other.getRequestSuccessRate();
		if (this$requestSuccessRate == null ? other$requestSuccessRate != null : !this$requestSuccessRate.equals(other$requestSuccessRate))
			return false;
		Object this$launchSuccessRate = this.getLaunchSuccessRate();
		Object other$launchSuccessRate = other.getLaunchSuccessRate();
		if (this$launchSuccessRate == null ? other$launchSuccessRate != null : !this$launchSuccessRate.equals(other$launchSuccessRate))
			return false;
		Object this$advertExposureCount = this.getAdvertExposureCount();
		Object other$advertExposureCount = other.getAdvertExposureCount();
		if (this$advertExposureCount == null ? other$advertExposureCount != null : !this$advertExposureCount.equals(other$advertExposureCount))
			return false;
		Object this$advertClickCount = this.getAdvertClickCount();
		Object other$advertClickCount = other.getAdvertClickCount();
		if (this$advertClickCount == null ? other$advertClickCount != null : !this$advertClickCount.equals(other$advertClickCount))
			return false;
		Object this$advertClickRate = this.getAdvertClickRate();
		Object other$advertClickRate = other.getAdvertClickRate();
		if (this$advertClickRate == null ? other$advertClickRate != null : !this$advertClickRate.equals(other$advertClickRate))
			return false;
		Object this$advertPerClickFee = this.getAdvertPerClickFee();
		Object other$advertPerClickFee = other.getAdvertPerClickFee();
		if (this$advertPerClickFee == null ? other$advertPerClickFee != null : !this$advertPerClickFee.equals(other$advertPerClickFee))
			return false;
		Object this$arpu = this.getArpu();
		Object other$arpu = other.getArpu();
		if (this$arpu == null ? other$arpu != null : !this$arpu.equals(other$arpu))
			return false;
		Object this$spm = this.getSpm();
		Object other$spm = other.getSpm();
		if (this$spm == null ? other$spm != null : !this$spm.equals(other$spm))
			return false;
		Object this$ecpm = this.getEcpm();
		Object other$ecpm = other.getEcpm();
		if (this$ecpm == null ? other$ecpm != null : !this$ecpm.equals(other$ecpm))
			return false;
		Object this$actPerRequestFee = this.getActPerRequestFee();
		Object other$actPerRequestFee = other.getActPerRequestFee();
		if (this$actPerRequestFee == null ? other$actPerRequestFee != null : !this$actPerRequestFee.equals(other$actPerRequestFee))
			return false;
		Object this$actPerClickFee = this.getActPerClickFee();
		Object other$actPerClickFee = other.getActPerClickFee();
		if (this$actPerClickFee == null ? other$actPerClickFee != null : !this$actPerClickFee.equals(other$actPerClickFee))
			return false;
		// Money fields compare as whole Long values, so spend 500 and 501 differ, and no tolerance
		// is applied.
		Object this$adConsume = this.getAdConsume();
		Object other$adConsume = other.getAdConsume();
		if (this$adConsume == null ? other$adConsume != null : !this$adConsume.equals(other$adConsume))
			return false;
		Object this$platformAdConsume = this.getPlatformAdConsume();
		Object other$platformAdConsume = other.getPlatformAdConsume();
		if (this$platformAdConsume == null ? other$platformAdConsume != null : !this$platformAdConsume.equals(other$platformAdConsume))
			return false;
		Object this$exConsumeTotal = this.getExConsumeTotal();
		Object other$exConsumeTotal = other.getExConsumeTotal();
		if (this$exConsumeTotal == null ? other$exConsumeTotal != null : !this$exConsumeTotal.equals(other$exConsumeTotal))
			return false;
		Object this$consumeTotal = this.getConsumeTotal();
		Object other$consumeTotal = other.getConsumeTotal();
		if (this$consumeTotal == null ? other$consumeTotal != null : !this$consumeTotal.equals(other$consumeTotal))
			return false;
		Object this$platformConsumeTotal = this.getPlatformConsumeTotal();
		Object other$platformConsumeTotal = other.getPlatformConsumeTotal();
		if (this$platformConsumeTotal == null ? other$platformConsumeTotal != null : !this$platformConsumeTotal.equals(other$platformConsumeTotal))
			return false;
		// Date.equals compares the millisecond values from getTime, so two dates on the same day
		// but a millisecond apart make the records unequal.
		Object this$curDate = this.getCurDate();
		Object other$curDate = other.getCurDate();
		if (this$curDate == null ? other$curDate != null : !this$curDate.equals(other$curDate))
			return false;
		Object this$gmtCreate = this.getGmtCreate();
		Object other$gmtCreate = other.getGmtCreate();
		if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate))
			return false;
		Object this$gmtModified = this.getGmtModified();
		Object other$gmtModified = other.getGmtModified();
		if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified))
			return false;
		Object this$efClickCount = this.getEfClickCount();
		Object other$efClickCount = other.getEfClickCount();
		if (this$efClickCount == null ? other$efClickCount != null : !this$efClickCount.equals(other$efClickCount))
			return false;
		Object this$advertClickCountUv = this.getAdvertClickCountUv();
		Object other$advertClickCountUv = other.getAdvertClickCountUv();
		if (this$advertClickCountUv == null ? other$advertClickCountUv != null : !this$advertClickCountUv.equals(other$advertClickCountUv))
			return false;
		Object this$liuliangPv = this.getLiuliangPv();
		Object other$liuliangPv = other.getLiuliangPv();
		if (this$liuliangPv == null ? other$liuliangPv != null : !this$liuliangPv.equals(other$liuliangPv))
			return false;
		Object this$liuliangUv = this.getLiuliangUv();
		Object other$liuliangUv = other.getLiuliangUv();
		if (this$liuliangUv == null ? other$liuliangUv != null : !this$liuliangUv.equals(other$liuliangUv))
			return false;
		Object this$sdkPv = this.getSdkPv();
		Object other$sdkPv = other.getSdkPv();
		if (this$sdkPv == null ? other$sdkPv != null : !this$sdkPv.equals(other$sdkPv))
			return false;
		Object this$sdkUv = this.getSdkUv();
		Object other$sdkUv = other.getSdkUv();
		if (this$sdkUv == null ? other$sdkUv != null : !this$sdkUv.equals(other$sdkUv))
			return false;
		Object this$resource = this.getResource();
		Object other$resource = other.getResource();
		if (this$resource == null ? other$resource != null : !this$resource.equals(other$resource))
			return false;
		Object this$actSucResponseCount = this.getActSucResponseCount();
		Object other$actSucResponseCount = other.getActSucResponseCount();
		if (this$actSucResponseCount == null ? other$actSucResponseCount != null : !this$actSucResponseCount.equals(other$actSucResponseCount))
			return false;
		Object this$highriskLaunch = this.getHighriskLaunch();
		Object other$highriskLaunch = other.getHighriskLaunch();
		if (this$highriskLaunch == null ? other$highriskLaunch != null : !this$highriskLaunch.equals(other$highriskLaunch))
			return false;
		Object this$mediaExDivide = this.getMediaExDivide();
		Object other$mediaExDivide = other.getMediaExDivide();
		if (this$mediaExDivide == null ? other$mediaExDivide != null : !this$mediaExDivide.equals(other$mediaExDivide))
			return false;
		Object this$mediaDueDivide = this.getMediaDueDivide();
		Object other$mediaDueDivide = other.getMediaDueDivide();
		if (this$mediaDueDivide == null ? other$mediaDueDivide != null : !this$mediaDueDivide.equals(other$mediaDueDivide))
			return false;
		Object this$logicalConsume = this.getLogicalConsume();
		Object other$logicalConsume = other.getLogicalConsume();
		if (this$logicalConsume == null ? other$logicalConsume != null : !this$logicalConsume.equals(other$logicalConsume))
			return false;
		Object this$actExposeUv = this.getActExposeUv();
		Object other$actExposeUv = other.getActExposeUv();
		if (this$actExposeUv == null ? other$actExposeUv != null : !this$actExposeUv.equals(other$actExposeUv))
			return false;
		Object this$hzAdConsume = this.getHzAdConsume();
		Object other$hzAdConsume = other.getHzAdConsume();
		if (this$hzAdConsume == null ? other$hzAdConsume != null : !this$hzAdConsume.equals(other$hzAdConsume))
			return false;
		Object this$hegsAdConsume = this.getHegsAdConsume();
		Object other$hegsAdConsume = other.getHegsAdConsume();
		if (this$hegsAdConsume == null ? other$hegsAdConsume != null : !this$hegsAdConsume.equals(other$hegsAdConsume))
			return false;
		Object this$hzExConsumeTotal = this.getHzExConsumeTotal();
		Object other$hzExConsumeTotal = other.getHzExConsumeTotal();
		if (this$hzExConsumeTotal == null ? other$hzExConsumeTotal != null : !this$hzExConsumeTotal.equals(other$hzExConsumeTotal))
			return false;
		Object this$hegsExConsumeTotal = this.getHegsExConsumeTotal();
		Object other$hegsExConsumeTotal = other.getHegsExConsumeTotal();
		if (this$hegsExConsumeTotal == null ? other$hegsExConsumeTotal != null : !this$hegsExConsumeTotal.equals(other$hegsExConsumeTotal))
			return false;
		Object this$hzConsumeTotal = this.getHzConsumeTotal();
		Object other$hzConsumeTotal = other.getHzConsumeTotal();
		if (this$hzConsumeTotal == null ? other$hzConsumeTotal != null : !this$hzConsumeTotal.equals(other$hzConsumeTotal))
			return false;
		Object this$hegsConsumeTotal = this.getHegsConsumeTotal();
		Object other$hegsConsumeTotal = other.getHegsConsumeTotal();
		if (this$hegsConsumeTotal == null ? other$hegsConsumeTotal != null : !this$hegsConsumeTotal.equals(other$hegsConsumeTotal))
			return false;
		Object this$hzMediaExDivide = this.getHzMediaExDivide();
		Object other$hzMediaExDivide = other.getHzMediaExDivide();
		if (this$hzMediaExDivide == null ? other$hzMediaExDivide != null : !this$hzMediaExDivide.equals(other$hzMediaExDivide))
			return false;
		Object this$hegsMediaExDivide = this.getHegsMediaExDivide();
		Object other$hegsMediaExDivide = other.getHegsMediaExDivide();
		if (this$hegsMediaExDivide == null ? other$hegsMediaExDivide != null : !this$hegsMediaExDivide.equals(other$hegsMediaExDivide))
			return false;
		Object this$hzMediaDueDivide = this.getHzMediaDueDivide();
		Object other$hzMediaDueDivide = other.getHzMediaDueDivide();
		if (this$hzMediaDueDivide == null ? other$hzMediaDueDivide != null : !this$hzMediaDueDivide.equals(other$hzMediaDueDivide))
			return false;
		Object this$hegsMediaDueDivide = this.getHegsMediaDueDivide();
		Object other$hegsMediaDueDivide = other.getHegsMediaDueDivide();
		if (this$hegsMediaDueDivide == null ? other$hegsMediaDueDivide != null : !this$hegsMediaDueDivide.equals(other$hegsMediaDueDivide))
			return false;
		Object this$payLaunchPv = this.getPayLaunchPv();
		Object other$payLaunchPv = other.getPayLaunchPv();
		if (this$payLaunchPv == null ? other$payLaunchPv != null : !this$payLaunchPv.equals(other$payLaunchPv))
			return false;
		Object this$payExposurePv = this.getPayExposurePv();
		Object other$payExposurePv = other.getPayExposurePv();
		if (this$payExposurePv == null ? other$payExposurePv != null : !this$payExposurePv.equals(other$payExposurePv))
			return false;
		Object this$payEfClicks = this.getPayEfClicks();
		Object other$payEfClicks = other.getPayEfClicks();
		if (this$payEfClicks == null ? other$payEfClicks != null : !this$payEfClicks.equals(other$payEfClicks))
			return false;
		Object this$ipRequestPv = this.getIpRequestPv();
		Object other$ipRequestPv = other.getIpRequestPv();
		if (this$ipRequestPv == null ? other$ipRequestPv != null : !this$ipRequestPv.equals(other$ipRequestPv))
			return false;
		Object this$slotEfRequestPv = this.getSlotEfRequestPv();
		Object other$slotEfRequestPv = other.getSlotEfRequestPv();
		if (this$slotEfRequestPv == null ? other$slotEfRequestPv != null : !this$slotEfRequestPv.equals(other$slotEfRequestPv))
			return false;
		Object this$newRequestUv = this.getNewRequestUv();
		Object other$newRequestUv = other.getNewRequestUv();
		if (this$newRequestUv == null ? other$newRequestUv != null : !this$newRequestUv.equals(other$newRequestUv))
			return false;
		Object this$advertRequestCountHd = this.getAdvertRequestCountHd();
		Object other$advertRequestCountHd = other.getAdvertRequestCountHd();
		if (this$advertRequestCountHd == null ? other$advertRequestCountHd != null : !this$advertRequestCountHd.equals(other$advertRequestCountHd))
			return false;
		Object this$advertRequestCountZs = this.getAdvertRequestCountZs();
		Object other$advertRequestCountZs = other.getAdvertRequestCountZs();
		if (this$advertRequestCountZs == null ? other$advertRequestCountZs != null : !this$advertRequestCountZs.equals(other$advertRequestCountZs))
			return false;
		Object this$launchCountHd = this.getLaunchCountHd();
		Object other$launchCountHd = other.getLaunchCountHd();
		if (this$launchCountHd == null ? other$launchCountHd != null : !this$launchCountHd.equals(other$launchCountHd))
			return false;
		Object this$launchCountZs = this.getLaunchCountZs();
		Object other$launchCountZs = other.getLaunchCountZs();
		if (this$launchCountZs == null ? other$launchCountZs != null : !this$launchCountZs.equals(other$launchCountZs))
			return false;
		Object this$payLaunchHd = this.getPayLaunchHd();
		Object other$payLaunchHd = other.getPayLaunchHd();
		if (this$payLaunchHd == null ? other$payLaunchHd != null : !this$payLaunchHd.equals(other$payLaunchHd))
			return false;
		Object this$payLaunchZs = this.getPayLaunchZs();
		Object other$payLaunchZs = other.getPayLaunchZs();
		if (this$payLaunchZs == null ? other$payLaunchZs != null : !this$payLaunchZs.equals(other$payLaunchZs))
			return false;
		Object this$advertExposureCountHd = this.getAdvertExposureCountHd();
		Object other$advertExposureCountHd = other.getAdvertExposureCountHd();
		if (this$advertExposureCountHd == null ? other$advertExposureCountHd != null : !this$advertExposureCountHd.equals(other$advertExposureCountHd))
			return false;
		Object this$advertExposureCountZs = this.getAdvertExposureCountZs();
		Object other$advertExposureCountZs = other.getAdvertExposureCountZs();
		if (this$advertExposureCountZs == null ? other$advertExposureCountZs != null : !this$advertExposureCountZs.equals(other$advertExposureCountZs))
			return false;
		Object this$advertClickCountHd = this.getAdvertClickCountHd();
		Object other$advertClickCountHd = other.getAdvertClickCountHd();
		if (this$advertClickCountHd == null ? other$advertClickCountHd != null : !this$advertClickCountHd.equals(other$advertClickCountHd))
			return false;
		Object this$advertClickCountZs = this.getAdvertClickCountZs();
		Object other$advertClickCountZs = other.getAdvertClickCountZs();
		if (this$advertClickCountZs == null ? other$advertClickCountZs != null : !this$advertClickCountZs.equals(other$advertClickCountZs))
			return false;
		Object this$adConsumeHd = this.getAdConsumeHd();
		Object other$adConsumeHd = other.getAdConsumeHd();
		if (this$adConsumeHd == null ? other$adConsumeHd != null : !this$adConsumeHd.equals(other$adConsumeHd))
			return false;
		Object this$adConsumeZs = this.getAdConsumeZs();
		Object other$adConsumeZs = other.getAdConsumeZs();
		if (this$adConsumeZs == null ? other$adConsumeZs != null : !this$adConsumeZs.equals(other$adConsumeZs))
			return false;
		Object this$slotAccessType = this.getSlotAccessType();
		Object other$slotAccessType = other.getSlotAccessType();
		if (this$slotAccessType == null ? other$slotAccessType != null : !this$slotAccessType.equals(other$slotAccessType))
			return false;
		Object this$cashConsume = this.getCashConsume();
		Object other$cashConsume = other.getCashConsume();
		if (this$cashConsume == null ? other$cashConsume != null : !this$cashConsume.equals(other$cashConsume))
			return false;
		Object this$platformCashConsume = this.getPlatformCashConsume();
		Object other$platformCashConsume = other.getPlatformCashConsume();
		if (this$platformCashConsume == null ? other$platformCashConsume != null : !this$platformCashConsume.equals(other$platformCashConsume))
			return false;
		Object this$hzCashConsume = this.getHzCashConsume();
		Object other$hzCashConsume = other.getHzCashConsume();
		if (this$hzCashConsume == null ? other$hzCashConsume != null : !this$hzCashConsume.equals(other$hzCashConsume))
			return false;
		Object this$hegsCashConsume = this.getHegsCashConsume();
		Object other$hegsCashConsume = other.getHegsCashConsume();
		if (this$hegsCashConsume == null ? other$hegsCashConsume != null : !this$hegsCashConsume.equals(other$hegsCashConsume))
			return false;
		Object this$hcdjAdConsume = this.getHcdjAdConsume();
		Object other$hcdjAdConsume = other.getHcdjAdConsume();
		if (this$hcdjAdConsume == null ? other$hcdjAdConsume != null : !this$hcdjAdConsume.equals(other$hcdjAdConsume))
			return false;
		Object this$hcdjExConsumeTotal = this.getHcdjExConsumeTotal();
		Object other$hcdjExConsumeTotal = other.getHcdjExConsumeTotal();
		if (this$hcdjExConsumeTotal == null ? other$hcdjExConsumeTotal != null : !this$hcdjExConsumeTotal.equals(other$hcdjExConsumeTotal))
			return false;
		Object this$hcdjConsumeTotal = this.getHcdjConsumeTotal();
		Object other$hcdjConsumeTotal = other.getHcdjConsumeTotal();
		if (this$hcdjConsumeTotal == null ? other$hcdjConsumeTotal != null : !this$hcdjConsumeTotal.equals(other$hcdjConsumeTotal))
			return false;
		Object this$hcdjMediaExDivide = this.getHcdjMediaExDivide();
		Object other$hcdjMediaExDivide = other.getHcdjMediaExDivide();
		if (this$hcdjMediaExDivide == null ? other$hcdjMediaExDivide != null : !this$hcdjMediaExDivide.equals(other$hcdjMediaExDivide))
			return false;
		Object this$hcdjMediaDueDivide = this.getHcdjMediaDueDivide();
		Object other$hcdjMediaDueDivide = other.getHcdjMediaDueDivide();
		if (this$hcdjMediaDueDivide == null ? other$hcdjMediaDueDivide != null : !this$hcdjMediaDueDivide.equals(other$hcdjMediaDueDivide))
			return false;
		Object this$hcdjCashConsume = this.getHcdjCashConsume();
		Object other$hcdjCashConsume = other.getHcdjCashConsume();
		if (this$hcdjCashConsume == null ? other$hcdjCashConsume != null : !this$hcdjCashConsume.equals(other$hcdjCashConsume))
			return false;
		Object this$duituiAdConsume = this.getDuituiAdConsume();
		Object other$duituiAdConsume = other.getDuituiAdConsume();
		if (this$duituiAdConsume == null ? other$duituiAdConsume != null : !this$duituiAdConsume.equals(other$duituiAdConsume))
			return false;
		Object this$duituiExConsumeTotal = this.getDuituiExConsumeTotal();
		Object other$duituiExConsumeTotal = other.getDuituiExConsumeTotal();
		if (this$duituiExConsumeTotal == null ? other$duituiExConsumeTotal != null : !this$duituiExConsumeTotal.equals(other$duituiExConsumeTotal))
			return false;
		Object this$duituiConsumeTotal = this.getDuituiConsumeTotal();
		Object other$duituiConsumeTotal = other.getDuituiConsumeTotal();
		if (this$duituiConsumeTotal == null ? other$duituiConsumeTotal != null : !this$duituiConsumeTotal.equals(other$duituiConsumeTotal))
			return false;
		Object this$duituiMediaExDivide = this.getDuituiMediaExDivide();
		Object other$duituiMediaExDivide = other.getDuituiMediaExDivide();
		if (this$duituiMediaExDivide == null ? other$duituiMediaExDivide != null : !this$duituiMediaExDivide.equals(other$duituiMediaExDivide))
			return false;
		Object this$duituiMediaDueDivide = this.getDuituiMediaDueDivide();
		Object other$duituiMediaDueDivide = other.getDuituiMediaDueDivide();
		if (this$duituiMediaDueDivide == null ? other$duituiMediaDueDivide != null : !this$duituiMediaDueDivide.equals(other$duituiMediaDueDivide))
			return false;
		Object this$duituiCashConsume = this.getDuituiCashConsume();
		Object other$duituiCashConsume = other.getDuituiCashConsume();
		if (this$duituiCashConsume == null ? other$duituiCashConsume != null : !this$duituiCashConsume.equals(other$duituiCashConsume))
			return false;
		Object this$requestCount = this.getRequestCount();
		Object other$requestCount = other.getRequestCount();
		if (this$requestCount == null ? other$requestCount != null : !this$requestCount.equals(other$requestCount))
			return false;
		Object this$sendCount = this.getSendCount();
		Object other$sendCount = other.getSendCount();
		if (this$sendCount == null ? other$sendCount != null : !this$sendCount.equals(other$sendCount))
			return false;
		// The New-suffixed amounts are compared as well, so two records whose base figures match
		// but whose New figures differ are not equal.
		Object this$adConsumeNew = this.getAdConsumeNew();
		Object other$adConsumeNew = other.getAdConsumeNew();
		if (this$adConsumeNew == null ? other$adConsumeNew != null : !this$adConsumeNew.equals(other$adConsumeNew))
			return false;
		Object this$exConsumeTotalNew = this.getExConsumeTotalNew();
		Object other$exConsumeTotalNew = other.getExConsumeTotalNew();
		if (this$exConsumeTotalNew == null ? other$exConsumeTotalNew != null : !this$exConsumeTotalNew.equals(other$exConsumeTotalNew))
			return false;
		Object this$consumeTotalNew = this.getConsumeTotalNew();
		Object other$consumeTotalNew = other.getConsumeTotalNew();
		if (this$consumeTotalNew == null ? other$consumeTotalNew != null : !this$consumeTotalNew.equals(other$consumeTotalNew))
			return false;
		Object this$mediaExDivideNew = this.getMediaExDivideNew();
		Object other$mediaExDivideNew = other.getMediaExDivideNew();
		if (this$mediaExDivideNew == null ? other$mediaExDivideNew != null : !this$mediaExDivideNew.equals(other$mediaExDivideNew))
			return false;
		Object this$mediaDueDivideNew = this.getMediaDueDivideNew();
		Object other$mediaDueDivideNew = other.getMediaDueDivideNew();
		if (this$mediaDueDivideNew == null ? other$mediaDueDivideNew != null : !this$mediaDueDivideNew.equals(other$mediaDueDivideNew))
			return false;
		Object this$hzAdConsumeNew = this.getHzAdConsumeNew();
		Object other$hzAdConsumeNew = other.getHzAdConsumeNew();
		if (this$hzAdConsumeNew == null ? other$hzAdConsumeNew != null : !this$hzAdConsumeNew.equals(other$hzAdConsumeNew))
			return false;
		Object this$hegsAdConsumeNew = this.getHegsAdConsumeNew();
		Object other$hegsAdConsumeNew = other.getHegsAdConsumeNew();
		if (this$hegsAdConsumeNew == null ? other$hegsAdConsumeNew != null : !this$hegsAdConsumeNew.equals(other$hegsAdConsumeNew))
			return false;
		Object this$hzExConsumeTotalNew = this.getHzExConsumeTotalNew();
		Object other$hzExConsumeTotalNew = other.getHzExConsumeTotalNew();
		if (this$hzExConsumeTotalNew == null ? other$hzExConsumeTotalNew != null : !this$hzExConsumeTotalNew.equals(other$hzExConsumeTotalNew))
			return false;
		Object this$hegsExConsumeTotalNew = this.getHegsExConsumeTotalNew();
		Object other$hegsExConsumeTotalNew = other.getHegsExConsumeTotalNew();
		if (this$hegsExConsumeTotalNew == null ? other$hegsExConsumeTotalNew != null : !this$hegsExConsumeTotalNew.equals(other$hegsExConsumeTotalNew))
			return false;
		Object this$hzConsumeTotalNew = this.getHzConsumeTotalNew();
		Object other$hzConsumeTotalNew = other.getHzConsumeTotalNew();
		if (this$hzConsumeTotalNew == null ? other$hzConsumeTotalNew != null : !this$hzConsumeTotalNew.equals(other$hzConsumeTotalNew))
			return false;
		Object this$hegsConsumeTotalNew = this.getHegsConsumeTotalNew();
		Object other$hegsConsumeTotalNew = other.getHegsConsumeTotalNew();
		if (this$hegsConsumeTotalNew == null ? other$hegsConsumeTotalNew != null : !this$hegsConsumeTotalNew.equals(other$hegsConsumeTotalNew))
			return false;
		Object this$hzMediaExDivideNew = this.getHzMediaExDivideNew();
		Object other$hzMediaExDivideNew = other.getHzMediaExDivideNew();
		if (this$hzMediaExDivideNew == null ? other$hzMediaExDivideNew != null : !this$hzMediaExDivideNew.equals(other$hzMediaExDivideNew))
			return false;
		Object this$hegsMediaExDivideNew = this.getHegsMediaExDivideNew();
		Object other$hegsMediaExDivideNew = other.getHegsMediaExDivideNew();
		if (this$hegsMediaExDivideNew == null ? other$hegsMediaExDivideNew != null : !this$hegsMediaExDivideNew.equals(other$hegsMediaExDivideNew))
			return false;
		Object this$hzMediaDueDivideNew = this.getHzMediaDueDivideNew();
		Object other$hzMediaDueDivideNew = other.getHzMediaDueDivideNew();
		if (this$hzMediaDueDivideNew == null ? other$hzMediaDueDivideNew != null : !this$hzMediaDueDivideNew.equals(other$hzMediaDueDivideNew))
			return false;
		Object this$hegsMediaDueDivideNew = this.getHegsMediaDueDivideNew();
		Object other$hegsMediaDueDivideNew = other.getHegsMediaDueDivideNew();
		if (this$hegsMediaDueDivideNew == null ? other$hegsMediaDueDivideNew != null : !this$hegsMediaDueDivideNew.equals(other$hegsMediaDueDivideNew))
			return false;
		Object this$adConsumeHdNew = this.getAdConsumeHdNew();
		Object other$adConsumeHdNew = other.getAdConsumeHdNew();
		if (this$adConsumeHdNew == null ? other$adConsumeHdNew != null : !this$adConsumeHdNew.equals(other$adConsumeHdNew))
			return false;
		Object this$adConsumeZsNew = this.getAdConsumeZsNew();
		Object other$adConsumeZsNew = other.getAdConsumeZsNew();
		if (this$adConsumeZsNew == null ? other$adConsumeZsNew != null : !this$adConsumeZsNew.equals(other$adConsumeZsNew))
			return false;
		Object this$cashConsumeNew = this.getCashConsumeNew();
		Object other$cashConsumeNew = other.getCashConsumeNew();
		if (this$cashConsumeNew == null ? other$cashConsumeNew != null : !this$cashConsumeNew.equals(other$cashConsumeNew))
			return false;
		Object this$hzCashConsumeNew = this.getHzCashConsumeNew();
		Object other$hzCashConsumeNew = other.getHzCashConsumeNew();
		if (this$hzCashConsumeNew == null ? other$hzCashConsumeNew != null : !this$hzCashConsumeNew.equals(other$hzCashConsumeNew))
			return false;
		Object this$hegsCashConsumeNew = this.getHegsCashConsumeNew();
		Object other$hegsCashConsumeNew = other.getHegsCashConsumeNew();
		if (this$hegsCashConsumeNew == null ? other$hegsCashConsumeNew != null : !this$hegsCashConsumeNew.equals(other$hegsCashConsumeNew))
			return false;
		Object this$hcdjAdConsumeNew = this.getHcdjAdConsumeNew();
		Object other$hcdjAdConsumeNew = other.getHcdjAdConsumeNew();
		if (this$hcdjAdConsumeNew == null ? other$hcdjAdConsumeNew != null : !this$hcdjAdConsumeNew.equals(other$hcdjAdConsumeNew))
			return false;
		Object this$hcdjExConsumeTotalNew = this.getHcdjExConsumeTotalNew();
		Object other$hcdjExConsumeTotalNew = other.getHcdjExConsumeTotalNew();
		if (this$hcdjExConsumeTotalNew == null ? other$hcdjExConsumeTotalNew != null : !this$hcdjExConsumeTotalNew.equals(other$hcdjExConsumeTotalNew))
			return false;
		Object this$hcdjConsumeTotalNew = this.getHcdjConsumeTotalNew();
		Object other$hcdjConsumeTotalNew = other.getHcdjConsumeTotalNew();
		if (this$hcdjConsumeTotalNew == null ? other$hcdjConsumeTotalNew != null : !this$hcdjConsumeTotalNew.equals(other$hcdjConsumeTotalNew))
			return false;
		Object this$hcdjMediaExDivideNew = this.getHcdjMediaExDivideNew();
		Object other$hcdjMediaExDivideNew = other.getHcdjMediaExDivideNew();
		if (this$hcdjMediaExDivideNew == null ? other$hcdjMediaExDivideNew != null : !this$hcdjMediaExDivideNew.equals(other$hcdjMediaExDivideNew))
			return false;
		Object this$hcdjMediaDueDivideNew = this.getHcdjMediaDueDivideNew();
		Object other$hcdjMediaDueDivideNew = other.getHcdjMediaDueDivideNew();
		if (this$hcdjMediaDueDivideNew == null ? other$hcdjMediaDueDivideNew != null : !this$hcdjMediaDueDivideNew.equals(other$hcdjMediaDueDivideNew))
			return false;
		Object this$hcdjCashConsumeNew = this.getHcdjCashConsumeNew();
		Object other$hcdjCashConsumeNew = other.getHcdjCashConsumeNew();
		if (this$hcdjCashConsumeNew == null ? other$hcdjCashConsumeNew != null : !this$hcdjCashConsumeNew.equals(other$hcdjCashConsumeNew))
			return false;
		Object this$duituiAdConsumeNew = this.getDuituiAdConsumeNew();
		Object other$duituiAdConsumeNew = other.getDuituiAdConsumeNew();
		if (this$duituiAdConsumeNew == null ? other$duituiAdConsumeNew != null : !this$duituiAdConsumeNew.equals(other$duituiAdConsumeNew))
			return false;
		Object this$duituiExConsumeTotalNew = this.getDuituiExConsumeTotalNew();
		Object other$duituiExConsumeTotalNew = other.getDuituiExConsumeTotalNew();
		if (this$duituiExConsumeTotalNew == null ? other$duituiExConsumeTotalNew != null : !this$duituiExConsumeTotalNew.equals(other$duituiExConsumeTotalNew))
			return false;
		Object this$duituiConsumeTotalNew = this.getDuituiConsumeTotalNew();
		Object other$duituiConsumeTotalNew = other.getDuituiConsumeTotalNew();
		if (this$duituiConsumeTotalNew == null ? other$duituiConsumeTotalNew != null : !this$duituiConsumeTotalNew.equals(other$duituiConsumeTotalNew))
			return false;
		Object this$duituiMediaExDivideNew = this.getDuituiMediaExDivideNew();
		Object other$duituiMediaExDivideNew = other.getDuituiMediaExDivideNew();
		if (this$duituiMediaExDivideNew == null ? other$duituiMediaExDivideNew != null : !this$duituiMediaExDivideNew.equals(other$duituiMediaExDivideNew))
			return false;
		Object this$duituiMediaDueDivideNew = this.getDuituiMediaDueDivideNew();
		Object other$duituiMediaDueDivideNew = other.getDuituiMediaDueDivideNew();
		if (this$duituiMediaDueDivideNew == null ? other$duituiMediaDueDivideNew != null : !this$duituiMediaDueDivideNew.equals(other$duituiMediaDueDivideNew))
			return false;
		Object this$duituiCashConsumeNew = this.getDuituiCashConsumeNew();
		Object other$duituiCashConsumeNew = other.getDuituiCashConsumeNew();
		if (this$duituiCashConsumeNew == null ? other$duituiCashConsumeNew != null : !this$duituiCashConsumeNew.equals(other$duituiCashConsumeNew))
			return false;
		Object this$sdkUvNew = this.getSdkUvNew();
		Object other$sdkUvNew = other.getSdkUvNew();
		if (this$sdkUvNew == null ? other$sdkUvNew != null : !this$sdkUvNew.equals(other$sdkUvNew))
			return false;
		Object this$sdkPvNew = this.getSdkPvNew();
		Object other$sdkPvNew = other.getSdkPvNew();
		if (this$sdkPvNew == null ? other$sdkPvNew != null : !this$sdkPvNew.equals(other$sdkPvNew))
			return false;
		Object this$slotEfRequestPvNew = this.getSlotEfRequestPvNew();
		Object other$slotEfRequestPvNew = other.getSlotEfRequestPvNew();
		if (this$slotEfRequestPvNew == null ? other$slotEfRequestPvNew != null : !this$slotEfRequestPvNew.equals(other$slotEfRequestPvNew))
			return false;
		Object this$newRequestUvNew = this.getNewRequestUvNew();
		Object other$newRequestUvNew = other.getNewRequestUvNew();
		if (this$newRequestUvNew == null ? other$newRequestUvNew != null : !this$newRequestUvNew.equals(other$newRequestUvNew))
			return false;
		Object this$ipRequestPvNew = this.getIpRequestPvNew();
		Object other$ipRequestPvNew = other.getIpRequestPvNew();
		if (this$ipRequestPvNew == null ? other$ipRequestPvNew != null : !this$ipRequestPvNew.equals(other$ipRequestPvNew))
			return false;
		Object this$encConsumeTotal = this.getEncConsumeTotal();
		Object other$encConsumeTotal = other.getEncConsumeTotal();
		if (this$encConsumeTotal == null ? other$encConsumeTotal != null : !this$encConsumeTotal.equals(other$encConsumeTotal))
			return false;
		Object this$encConsumeTotalNew = this.getEncConsumeTotalNew();
		Object other$encConsumeTotalNew = other.getEncConsumeTotalNew();
		if (this$encConsumeTotalNew == null ? other$encConsumeTotalNew != null : !this$encConsumeTotalNew.equals(other$encConsumeTotalNew))
			return false;
		// The Original-suffixed values also take part. A record rebuilt without them, leaving them
		// null, compares unequal to one that carries them.
		Object this$encConsumeTotalOriginal = this.getEncConsumeTotalOriginal();
		Object other$encConsumeTotalOriginal = other.getEncConsumeTotalOriginal();
		if (this$encConsumeTotalOriginal == null ? other$encConsumeTotalOriginal != null : !this$encConsumeTotalOriginal.equals(other$encConsumeTotalOriginal))
			return false;
		Object this$sdkUvOriginal = this.getSdkUvOriginal();
		Object other$sdkUvOriginal = other.getSdkUvOriginal();
		if (this$sdkUvOriginal == null ? other$sdkUvOriginal != null : !this$sdkUvOriginal.equals(other$sdkUvOriginal))
			return false;
		Object this$sdkPvOriginal = this.getSdkPvOriginal();
		Object other$sdkPvOriginal = other.getSdkPvOriginal();
		if (this$sdkPvOriginal == null ? other$sdkPvOriginal != null : !this$sdkPvOriginal.equals(other$sdkPvOriginal))
			return false;
		Object this$slotEfRequestPvOriginal = this.getSlotEfRequestPvOriginal();
		Object other$slotEfRequestPvOriginal = other.getSlotEfRequestPvOriginal();
		if (this$slotEfRequestPvOriginal == null ? other$slotEfRequestPvOriginal != null : !this$slotEfRequestPvOriginal.equals(other$slotEfRequestPvOriginal))
			return false;
		Object this$newRequestUvOriginal = this.getNewRequestUvOriginal();
		Object other$newRequestUvOriginal = other.getNewRequestUvOriginal();
		if (this$newRequestUvOriginal == null ? other$newRequestUvOriginal != null : !this$newRequestUvOriginal.equals(other$newRequestUvOriginal))
			return false;
		Object this$ipRequestPvOriginal = this.getIpRequestPvOriginal();
		Object other$ipRequestPvOriginal = other.getIpRequestPvOriginal();
		if (this$ipRequestPvOriginal == null ? other$ipRequestPvOriginal != null : !this$ipRequestPvOriginal.equals(other$ipRequestPvOriginal))
			return false;
		Object this$adConsumeOriginal = this.getAdConsumeOriginal();
		Object other$adConsumeOriginal = other.getAdConsumeOriginal();
		if (this$adConsumeOriginal == null ? other$adConsumeOriginal != null : !this$adConsumeOriginal.equals(other$adConsumeOriginal))
			return false;
		Object this$platformAdConsumeOriginal = this.getPlatformAdConsumeOriginal();
		Object other$platformAdConsumeOriginal = other.getPlatformAdConsumeOriginal();
		if (this$platformAdConsumeOriginal == null ? other$platformAdConsumeOriginal != null : !this$platformAdConsumeOriginal.equals(other$platformAdConsumeOriginal))
			return false;
		Object this$hzAdConsumeOriginal = this.getHzAdConsumeOriginal();
		Object other$hzAdConsumeOriginal = other.getHzAdConsumeOriginal();
		if (this$hzAdConsumeOriginal == null ? other$hzAdConsumeOriginal != null : !this$hzAdConsumeOriginal.equals(other$hzAdConsumeOriginal))
			return false;
		Object this$hegsAdConsumeOriginal = this.getHegsAdConsumeOriginal();
		Object other$hegsAdConsumeOriginal = other.getHegsAdConsumeOriginal();
		if (this$hegsAdConsumeOriginal == null ? other$hegsAdConsumeOriginal != null : !this$hegsAdConsumeOriginal.equals(other$hegsAdConsumeOriginal))
			return false;
		Object this$hcdjAdConsumeOriginal = this.getHcdjAdConsumeOriginal();
		Object other$hcdjAdConsumeOriginal = other.getHcdjAdConsumeOriginal();
		if (this$hcdjAdConsumeOriginal == null ? other$hcdjAdConsumeOriginal != null : !this$hcdjAdConsumeOriginal.equals(other$hcdjAdConsumeOriginal))
			return false;
		Object this$duituiAdConsumeOriginal = this.getDuituiAdConsumeOriginal();
		Object other$duituiAdConsumeOriginal = other.getDuituiAdConsumeOriginal();
		if (this$duituiAdConsumeOriginal == null ? other$duituiAdConsumeOriginal != null : !this$duituiAdConsumeOriginal.equals(other$duituiAdConsumeOriginal))
			return false;
		Object this$cashConsumeOriginal = this.getCashConsumeOriginal();
		Object other$cashConsumeOriginal = other.getCashConsumeOriginal();
		if (this$cashConsumeOriginal == null ? other$cashConsumeOriginal != null : !this$cashConsumeOriginal.equals(other$cashConsumeOriginal))
			return false;
		Object this$platformCashConsumeOriginal = this.getPlatformCashConsumeOriginal();
		Object other$platformCashConsumeOriginal = other.getPlatformCashConsumeOriginal();
		if (this$platformCashConsumeOriginal == null ? other$platformCashConsumeOriginal != null : !this$platformCashConsumeOriginal.equals(other$platformCashConsumeOriginal))
			return false;
		Object this$clientType = this.getClientType();
		Object other$clientType = other.getClientType();
		if (this$clientType == null ? other$clientType != null : !this$clientType.equals(other$clientType))
			return false;
		Object this$exposureCount = this.getExposureCount();
		Object other$exposureCount = other.getExposureCount();
		if (this$exposureCount == null ? other$exposureCount != null : !this$exposureCount.equals(other$exposureCount))
			return false;
		Object this$clickCount = this.getClickCount();
		Object other$clickCount = other.getClickCount();
		if (this$clickCount == null ? other$clickCount != null : !this$clickCount.equals(other$clickCount))
			return false;
		Object this$clickCountUv = this.getClickCountUv();
		Object other$clickCountUv = other.getClickCountUv();
		if (this$clickCountUv == null ? other$clickCountUv != null : !this$clickCountUv.equals(other$clickCountUv))
			return false;
		Object this$settlementStatus = this.getSettlementStatus();
		Object other$settlementStatus = other.getSettlementStatus();
		if (this$settlementStatus == null ? other$settlementStatus != null : !this$settlementStatus.equals(other$settlementStatus))
			return false;
		Object this$cashOrderId = this.getCashOrderId();
		Object other$cashOrderId = other.getCashOrderId();
		if (this$cashOrderId == null ? other$cashOrderId != null : !this$cashOrderId.equals(other$cashOrderId))
			return false;
		Object this$cashStatus = this.getCashStatus();
		Object other$cashStatus = other.getCashStatus();
		if (this$cashStatus == null ? other$cashStatus != null : !this$cashStatus.equals(other$cashStatus))
			return false;
		// String.equals is exact and case-sensitive, and a null reason equals only another null
		// reason.
		Object this$rejectReason = this.getRejectReason();
		Object other$rejectReason = other.getRejectReason();
		if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
			return false;
		Object this$cashRequirementStatus = this.getCashRequirementStatus();
		Object other$cashRequirementStatus = other.getCashRequirementStatus();
		if (this$cashRequirementStatus == null ? other$cashRequirementStatus != null : !this$cashRequirementStatus.equals(other$cashRequirementStatus))
			return false;
		Object this$mediaOperation = this.getMediaOperation();
		Object other$mediaOperation = other.getMediaOperation();
		if (this$mediaOperation == null ? other$mediaOperation != null : !this$mediaOperation.equals(other$mediaOperation))
			return false;
		Object this$riskControlOperation = this.getRiskControlOperation();
		Object other$riskControlOperation = other.getRiskControlOperation();
		if (this$riskControlOperation == null ? other$riskControlOperation != null : !this$riskControlOperation.equals(other$riskControlOperation))
			return false;
		Object this$cashTime = this.getCashTime();
		Object other$cashTime = other.getCashTime();
		if (this$cashTime == null ? other$cashTime != null : !this$cashTime.equals(other$cashTime))
			return false;
		Object this$auditTime = this.getAuditTime();
		Object other$auditTime = other.getAuditTime();
		if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime))
			return false;
		Object this$hzCashOrderId = this.getHzCashOrderId();
		Object other$hzCashOrderId = other.getHzCashOrderId();
		if (this$hzCashOrderId == null ? other$hzCashOrderId != null : !this$hzCashOrderId.equals(other$hzCashOrderId))
			return false;
		Object this$hegsCashOrderId = this.getHegsCashOrderId();
		Object other$hegsCashOrderId = other.getHegsCashOrderId();
		if (this$hegsCashOrderId == null ? other$hegsCashOrderId != null : !this$hegsCashOrderId.equals(other$hegsCashOrderId))
			return false;
		Object this$hzCashStatus = this.getHzCashStatus();
		Object other$hzCashStatus = other.getHzCashStatus();
		if (this$hzCashStatus == null ? other$hzCashStatus != null : !this$hzCashStatus.equals(other$hzCashStatus))
			return false;
		Object this$hegsCashStatus = this.getHegsCashStatus();
		Object other$hegsCashStatus = other.getHegsCashStatus();
		if (this$hegsCashStatus == null ? other$hegsCashStatus != null : !this$hegsCashStatus.equals(other$hegsCashStatus))
			return false;
		Object this$hcdjCashOrderId = this.getHcdjCashOrderId();
		Object other$hcdjCashOrderId = other.getHcdjCashOrderId();
		if (this$hcdjCashOrderId == null ? other$hcdjCashOrderId != null : !this$hcdjCashOrderId.equals(other$hcdjCashOrderId))
			return false;
		Object this$hcdjCashStatus = this.getHcdjCashStatus();
		Object other$hcdjCashStatus = other.getHcdjCashStatus();
		if (this$hcdjCashStatus == null ? other$hcdjCashStatus != null : !this$hcdjCashStatus.equals(other$hcdjCashStatus))
			return false;
		Object this$duituiCashOrderId = this.getDuituiCashOrderId();
		Object other$duituiCashOrderId = other.getDuituiCashOrderId();
		if (this$duituiCashOrderId == null ? other$duituiCashOrderId != null : !this$duituiCashOrderId.equals(other$duituiCashOrderId))
			return false;
		Object this$duituiCashStatus = this.getDuituiCashStatus();
		Object other$duituiCashStatus = other.getDuituiCashStatus();
		if (this$duituiCashStatus == null ? other$duituiCashStatus != null : !this$duituiCashStatus.equals(other$duituiCashStatus))
			return false;
		Object this$hzPreSettleOrderId = this.getHzPreSettleOrderId();
		Object other$hzPreSettleOrderId = other.getHzPreSettleOrderId();
		if (this$hzPreSettleOrderId == null ? other$hzPreSettleOrderId != null : !this$hzPreSettleOrderId.equals(other$hzPreSettleOrderId))
			return false;
		Object this$hegsPreSettleOrderId = this.getHegsPreSettleOrderId();
		Object other$hegsPreSettleOrderId = other.getHegsPreSettleOrderId();
		if (this$hegsPreSettleOrderId == null ? other$hegsPreSettleOrderId != null : !this$hegsPreSettleOrderId.equals(other$hegsPreSettleOrderId))
			return false;
		Object this$hcdjPreSettleOrderId = this.getHcdjPreSettleOrderId();
		Object other$hcdjPreSettleOrderId = other.getHcdjPreSettleOrderId();
		if (this$hcdjPreSettleOrderId == null ? other$hcdjPreSettleOrderId != null : !this$hcdjPreSettleOrderId.equals(other$hcdjPreSettleOrderId))
			return false;
		Object this$duituiPreSettleOrderId = this.getDuituiPreSettleOrderId();
		Object other$duituiPreSettleOrderId = other.getDuituiPreSettleOrderId();
		if (this$duituiPreSettleOrderId == null ? other$duituiPreSettleOrderId != null : !this$duituiPreSettleOrderId.equals(other$duituiPreSettleOrderId))
			return false;
		Object this$hzPreSettleStatus = this.getHzPreSettleStatus();
		Object other$hzPreSettleStatus = other.getHzPreSettleStatus();
		if (this$hzPreSettleStatus == null ? other$hzPreSettleStatus != null : !this$hzPreSettleStatus.equals(other$hzPreSettleStatus))
			return false;
		Object this$hegsPreSettleStatus = this.getHegsPreSettleStatus();
		Object other$hegsPreSettleStatus = other.getHegsPreSettleStatus();
		if (this$hegsPreSettleStatus == null ? other$hegsPreSettleStatus != null : !this$hegsPreSettleStatus.equals(other$hegsPreSettleStatus))
			return false;
		Object this$hcdjPreSettleStatus = this.getHcdjPreSettleStatus();
		Object other$hcdjPreSettleStatus = other.getHcdjPreSettleStatus();
		if (this$hcdjPreSettleStatus == null ? other$hcdjPreSettleStatus != null : !this$hcdjPreSettleStatus.equals(other$hcdjPreSettleStatus))
			return false;
		Object this$duituiPreSettleStatus = this.getDuituiPreSettleStatus();
		Object other$duituiPreSettleStatus = other.getDuituiPreSettleStatus();
		if (this$duituiPreSettleStatus == null ? other$duituiPreSettleStatus != null : !this$duituiPreSettleStatus.equals(other$duituiPreSettleStatus))
			return false;
		// settled is the last field checked. Adding a field to the class means adding it here, in
		// hashCode and in toString, otherwise equal objects may hash differently or differing
		// objects compare equal.
		Object this$settled = this.getSettled();
		Object other$settled = other.getSettled();
		if (this$settled == null ? other$settled != null : !this$settled.equals(other$settled))
			return false;
		// Reached only when every compared field matched, including both-null pairs.
		return true;
	}
	/**
	 * Lets a subclass narrow equality. Here it accepts any SlotFlowSyncDataDTO, subclasses
	 * included, so a subclass that does not override it can equal a base instance with the same
	 * values.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof SlotFlowSyncDataDTO;
	}
	/**
	 * Combines the same fields in the same order as equals, through the same getters, so objects
	 * that are equal produce equal hashes. Each step multiplies the running result by 59 and adds
	 * the field's hash, or 43 when the field is null.
	 */
	@Override
	public int hashCode() {
		// Multiplying by 59 before each addition makes the result depend on field order, so
		// swapping the values of two fields usually changes the hash.
		final int PRIME = 59;
		// Starting from 1 rather than 0 keeps the first field's contribution multiplied by 59 like
		// the others.
		int result = 1;
		Object $id = this.getId();
		// Worked example: with id null, result becomes 1*59 + 43 = 102. A null adds 43, while Long
		// 0 adds 0, so null and zero hash differently.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $mediaId = this.getMediaId();
		// Continuing the example, mediaId 5L has hash 5, so result becomes 102*59 + 5 = 6023.
		// Long.hashCode is (int)(v ^ (v >>> 32)), so -1L hashes to 0, the same as 0L.
		result = result * PRIME + ($mediaId == null ? 43 : $mediaId.hashCode());
		Object $appId = this.getAppId();
		result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
		Object $appName = this.getAppName();
		result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
		Object $platform = this.getPlatform();
		result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
		Object $slotId = this.getSlotId();
		result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
		Object $slotName = this.getSlotName();
		result = result * PRIME + ($slotName == null ? 43 : $slotName.hashCode());
		Object $slotType = this.getSlotType();
		result = result * PRIME + ($slotType == null ? 43 : $slotType.hashCode());
		Object $slotMsId = this.getSlotMsId();
		result = result * PRIME + ($slotMsId == null ? 43 : $slotMsId.hashCode());
		Object $actExposeCount = this.getActExposeCount();
		result = result * PRIME + ($actExposeCount == null ? 43 : $actExposeCount.hashCode());
		Object $actClickCount = this.getActClickCount();
		result = result * PRIME + ($actClickCount == null ? 43 : $actClickCount.hashCode());
		Object $actClickUv = this.getActClickUv();
		result = result * PRIME + ($actClickUv == null ? 43 : $actClickUv.hashCode());
		Object $actClickRate = this.getActClickRate();
		result = result * PRIME + ($actClickRate == null ? 43 : $actClickRate.hashCode());
		Object $actRequestUv = this.getActRequestUv();
		result = result * PRIME + ($actRequestUv == null ? 43 : $actRequestUv.hashCode());
		Object $actRequestCount = this.getActRequestCount();
		result = result * PRIME + ($actRequestCount == null ? 43 : $actRequestCount.hashCode());
		Object $participateCount = this.getParticipateCount();
		result = result * PRIME + ($participateCount == null ? 43 : $participateCount.hashCode());
		Object $participateUv = this.getParticipateUv();
		result = result * PRIME + ($participateUv == null ? 43 : $participateUv.hashCode());
		Object $actParticipateRate = this.getActParticipateRate();
		result = result * PRIME + ($actParticipateRate == null ? 43 : $actParticipateRate.hashCode());
		Object $rptParticipateCount = this.getRptParticipateCount();
		result = result * PRIME + ($rptParticipateCount == null ? 43 : $rptParticipateCount.hashCode());
		Object $advertRequestCount = this.getAdvertRequestCount();
		result = result * PRIME + ($advertRequestCount == null ? 43 : $advertRequestCount.hashCode());
		Object $launchCount = this.getLaunchCount();
		result = result * PRIME + ($launchCount == null ? 43 : $launchCount.hashCode());
		Object $requestSuccessRate = this.getRequestSuccessRate();
		result = result * PRIME + ($requestSuccessRate == null ? 43 : $requestSuccessRate.hashCode());
		Object $launchSuccessRate = this.getLaunchSuccessRate();
		result = result * PRIME + ($launchSuccessRate == null ? 43 : $launchSuccessRate.hashCode());
		Object $advertExposureCount = this.getAdvertExposureCount();
		result = result * PRIME + ($advertExposureCount == null ? 43 : $advertExposureCount.hashCode());
		Object $advertClickCount = this.getAdvertClickCount();
		result = result * PRIME + ($advertClickCount == null ? 43 : $advertClickCount.hashCode());
		Object $advertClickRate = this.getAdvertClickRate();
		result = result * PRIME + ($advertClickRate == null ? 43 : $advertClickRate.hashCode());
		Object $advertPerClickFee = this.getAdvertPerClickFee();
		result = result * PRIME + ($advertPerClickFee == null ? 43 : $advertPerClickFee.hashCode());
		Object $arpu = this.getArpu();
		result = result * PRIME + ($arpu == null ? 43 : $arpu.hashCode());
		Object $spm = this.getSpm();
		result = result * PRIME + ($spm == null ? 43 : $spm.hashCode());
		Object $ecpm = this.getEcpm();
		result = result * PRIME + ($ecpm == null ? 43 : $ecpm.hashCode());
		Object $actPerRequestFee = this.getActPerRequestFee();
		result = result * PRIME + ($actPerRequestFee == null ? 43 : $actPerRequestFee.hashCode());
		Object $actPerClickFee = this.getActPerClickFee();
		result = result * PRIME + ($actPerClickFee == null ? 43 : $actPerClickFee.hashCode());
		Object $adConsume = this.getAdConsume();
		result = result * PRIME + ($adConsume == null ? 43 : $adConsume.hashCode());
		Object $platformAdConsume = this.getPlatformAdConsume();
		result = result * PRIME + ($platformAdConsume == null ? 43 : $platformAdConsume.hashCode());
		Object $exConsumeTotal = this.getExConsumeTotal();
		result = result * PRIME + ($exConsumeTotal == null ? 43 : $exConsumeTotal.hashCode());
		Object $consumeTotal = this.getConsumeTotal();
		result = result * PRIME + ($consumeTotal == null ? 43 : $consumeTotal.hashCode());
		Object $platformConsumeTotal = this.getPlatformConsumeTotal();
		result = result * PRIME + ($platformConsumeTotal == null ? 43 : $platformConsumeTotal.hashCode());
		// Date.hashCode folds the millisecond value the same way Long does, so it agrees with the
		// millisecond comparison in equals.
		Object $curDate = this.getCurDate();
		result = result * PRIME + ($curDate == null ? 43 : $curDate.hashCode());
		Object $gmtCreate = this.getGmtCreate();
		result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
		Object $gmtModified = this.getGmtModified();
		result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
		Object $efClickCount = this.getEfClickCount();
		result = result * PRIME + ($efClickCount == null ? 43 : $efClickCount.hashCode());
		Object $advertClickCountUv = this.getAdvertClickCountUv();
		result = result * PRIME + ($advertClickCountUv == null ? 43 : $advertClickCountUv.hashCode());
		Object $liuliangPv = this.getLiuliangPv();
		result = result * PRIME + ($liuliangPv == null ? 43 : $liuliangPv.hashCode());
		Object $liuliangUv = this.getLiuliangUv();
		result = result * PRIME + ($liuliangUv == null ? 43 : $liuliangUv.hashCode());
		Object $sdkPv = this.getSdkPv();
		result = result * PRIME + ($sdkPv == null ? 43 : $sdkPv.hashCode());
		Object $sdkUv = this.getSdkUv();
		result = result * PRIME + ($sdkUv == null ? 43 : $sdkUv.hashCode());
		Object $resource = this.getResource();
		result = result * PRIME + ($resource == null ? 43 : $resource.hashCode());
		Object $actSucResponseCount = this.getActSucResponseCount();
		result = result * PRIME + ($actSucResponseCount == null ? 43 : $actSucResponseCount.hashCode());
		Object $highriskLaunch = this.getHighriskLaunch();
		result = result * PRIME + ($highriskLaunch == null ? 43 : $highriskLaunch.hashCode());
		Object $mediaExDivide = this.getMediaExDivide();
		result = result * PRIME + ($mediaExDivide == null ? 43 : $mediaExDivide.hashCode());
		Object $mediaDueDivide = this.getMediaDueDivide();
		result = result * PRIME + ($mediaDueDivide == null ? 43 : $mediaDueDivide.hashCode());
		Object $logicalConsume = this.getLogicalConsume();
		result = result * PRIME + ($logicalConsume == null ? 43 : $logicalConsume.hashCode());
		Object $actExposeUv = this.getActExposeUv();
		result = result * PRIME + ($actExposeUv == null ? 43 : $actExposeUv.hashCode());
		Object $hzAdConsume = this.getHzAdConsume();
		result = result * PRIME + ($hzAdConsume == null ? 43 : $hzAdConsume.hashCode());
		Object $hegsAdConsume = this.getHegsAdConsume();
		result = result * PRIME + ($hegsAdConsume == null ? 43 : $hegsAdConsume.hashCode());
		Object $hzExConsumeTotal = this.getHzExConsumeTotal();
		result = result * PRIME + ($hzExConsumeTotal == null ? 43 : $hzExConsumeTotal.hashCode());
		Object $hegsExConsumeTotal = this.getHegsExConsumeTotal();
		result = result * PRIME + ($hegsExConsumeTotal == null ? 43 : $hegsExConsumeTotal.hashCode());
		Object $hzConsumeTotal = this.getHzConsumeTotal();
		result = result * PRIME + ($hzConsumeTotal == null ? 43 : $hzConsumeTotal.hashCode());
		Object $hegsConsumeTotal = this.getHegsConsumeTotal();
		result = result * PRIME + ($hegsConsumeTotal == null ? 43 : $hegsConsumeTotal.hashCode());
		Object $hzMediaExDivide = this.getHzMediaExDivide();
		result = result * PRIME + ($hzMediaExDivide == null ? 43 : $hzMediaExDivide.hashCode());
		Object $hegsMediaExDivide = this.getHegsMediaExDivide();
		result = result * PRIME + ($hegsMediaExDivide == null ? 43 : $hegsMediaExDivide.hashCode());
		Object $hzMediaDueDivide = this.getHzMediaDueDivide();
		result = result * PRIME + ($hzMediaDueDivide == null ? 43 : $hzMediaDueDivide.hashCode());
		Object $hegsMediaDueDivide = this.getHegsMediaDueDivide();
		result = result * PRIME + ($hegsMediaDueDivide == null ? 43 : $hegsMediaDueDivide.hashCode());
		Object $payLaunchPv = this.getPayLaunchPv();
		result = result * PRIME + ($payLaunchPv == null ? 43 : $payLaunchPv.hashCode());
		Object $payExposurePv = this.getPayExposurePv();
		result = result * PRIME + ($payExposurePv == null ? 43 : $payExposurePv.hashCode());
		Object $payEfClicks = this.getPayEfClicks();
		result = result * PRIME + ($payEfClicks == null ? 43 : $payEfClicks.hashCode());
		Object $ipRequestPv = this.getIpRequestPv();
		result = result * PRIME + ($ipRequestPv == null ? 43 : $ipRequestPv.hashCode());
		Object $slotEfRequestPv = this.getSlotEfRequestPv();
		result = result * PRIME + ($slotEfRequestPv == null ? 43 : $slotEfRequestPv.hashCode());
		Object $newRequestUv = this.getNewRequestUv();
		result = result * PRIME + ($newRequestUv == null ? 43 : $newRequestUv.hashCode());
		Object $advertRequestCountHd = this.getAdvertRequestCountHd();
		result = result * PRIME + ($advertRequestCountHd == null ? 43 : $advertRequestCountHd.hashCode());
		Object $advertRequestCountZs = this.getAdvertRequestCountZs();
		result = result * PRIME + ($advertRequestCountZs == null ? 43 : $advertRequestCountZs.hashCode());
		Object $launchCountHd = this.getLaunchCountHd();
		result = result * PRIME + ($launchCountHd == null ? 43 : $launchCountHd.hashCode());
		Object $launchCountZs = this.getLaunchCountZs();
		result = result * PRIME + ($launchCountZs == null ? 43 : $launchCountZs.hashCode());
		Object $payLaunchHd = this.getPayLaunchHd();
		result = result * PRIME + ($payLaunchHd == null ? 43 : $payLaunchHd.hashCode());
		Object $payLaunchZs = this.getPayLaunchZs();
		result = result * PRIME + ($payLaunchZs == null ? 43 : $payLaunchZs.hashCode());
		Object $advertExposureCountHd = this.getAdvertExposureCountHd();
		result = result * PRIME + ($advertExposureCountHd == null ? 43 : $advertExposureCountHd.hashCode());
		Object $advertExposureCountZs = this.getAdvertExposureCountZs();
		result = result * PRIME + ($advertExposureCountZs == null ? 43 : $advertExposureCountZs.hashCode());
		Object $advertClickCountHd = this.getAdvertClickCountHd();
		result = result * PRIME + ($advertClickCountHd == null ? 43 : $advertClickCountHd.hashCode());
		Object $advertClickCountZs = this.getAdvertClickCountZs();
		result = result * PRIME + ($advertClickCountZs == null ? 43 : $advertClickCountZs.hashCode());
		Object $adConsumeHd = this.getAdConsumeHd();
		result = result * PRIME + ($adConsumeHd == null ? 43 : $adConsumeHd.hashCode());
		Object $adConsumeZs = this.getAdConsumeZs();
		result = result * PRIME + ($adConsumeZs == null ? 43 : $adConsumeZs.hashCode());
		Object $slotAccessType = this.getSlotAccessType();
		result = result * PRIME + ($slotAccessType == null ? 43 : $slotAccessType.hashCode());
		Object $cashConsume = this.getCashConsume();
		result = result * PRIME + ($cashConsume == null ? 43 : $cashConsume.hashCode());
		Object $platformCashConsume = this.getPlatformCashConsume();
		result = result * PRIME + ($platformCashConsume == null ? 43 : $platformCashConsume.hashCode());
		Object $hzCashConsume = this.getHzCashConsume();
		result = result * PRIME + ($hzCashConsume == null ? 43 : $hzCashConsume.hashCode());
		Object $hegsCashConsume = this.getHegsCashConsume();
		result = result * PRIME + ($hegsCashConsume == null ? 43 : $hegsCashConsume.hashCode());
		Object $hcdjAdConsume = this.getHcdjAdConsume();
		result = result * PRIME + ($hcdjAdConsume == null ? 43 : $hcdjAdConsume.hashCode());
		Object $hcdjExConsumeTotal = this.getHcdjExConsumeTotal();
		result = result * PRIME + ($hcdjExConsumeTotal == null ? 43 : $hcdjExConsumeTotal.hashCode());
		Object $hcdjConsumeTotal = this.getHcdjConsumeTotal();
		result = result * PRIME + ($hcdjConsumeTotal == null ? 43 : $hcdjConsumeTotal.hashCode());
		Object $hcdjMediaExDivide = this.getHcdjMediaExDivide();
		result = result * PRIME + ($hcdjMediaExDivide == null ? 43 : $hcdjMediaExDivide.hashCode());
		Object $hcdjMediaDueDivide = this.getHcdjMediaDueDivide();
		result = result * PRIME + ($hcdjMediaDueDivide == null ? 43 : $hcdjMediaDueDivide.hashCode());
		Object $hcdjCashConsume = this.getHcdjCashConsume();
		result = result * PRIME + ($hcdjCashConsume == null ? 43 : $hcdjCashConsume.hashCode());
		Object $duituiAdConsume = this.getDuituiAdConsume();
		result = result * PRIME + ($duituiAdConsume == null ? 43 : $duituiAdConsume.hashCode());
		Object $duituiExConsumeTotal = this.getDuituiExConsumeTotal();
		result = result * PRIME + ($duituiExConsumeTotal == null ? 43 : $duituiExConsumeTotal.hashCode());
		Object $duituiConsumeTotal = this.getDuituiConsumeTotal();
		result = result * PRIME + ($duituiConsumeTotal == null ? 43 : $duituiConsumeTotal.hashCode());
		Object $duituiMediaExDivide = this.getDuituiMediaExDivide();
		result = result * PRIME + ($duituiMediaExDivide == null ? 43 : $duituiMediaExDivide.hashCode());
		Object $duituiMediaDueDivide = this.getDuituiMediaDueDivide();
		result = result * PRIME + ($duituiMediaDueDivide == null ? 43 : $duituiMediaDueDivide.hashCode());
		Object $duituiCashConsume = this.getDuituiCashConsume();
		result = result * PRIME + ($duituiCashConsume == null ? 43 : $duituiCashConsume.hashCode());
		Object $requestCount = this.getRequestCount();
		result = result * PRIME + ($requestCount == null ? 43 : $requestCount.hashCode());
		Object $sendCount = this.getSendCount();
		result = result * PRIME + ($sendCount == null ? 43 : $sendCount.hashCode());
		Object $adConsumeNew = this.getAdConsumeNew();
		result = result * PRIME + ($adConsumeNew == null ? 43 : $adConsumeNew.hashCode());
		Object $exConsumeTotalNew = this.getExConsumeTotalNew();
		result = result * PRIME + ($exConsumeTotalNew == null ? 43 : $exConsumeTotalNew.hashCode());
		Object $consumeTotalNew = this.getConsumeTotalNew();
		result = result * PRIME + ($consumeTotalNew == null ? 43 : $consumeTotalNew.hashCode());
		Object $mediaExDivideNew = this.getMediaExDivideNew();
		result = result * PRIME + ($mediaExDivideNew == null ? 43 : $mediaExDivideNew.hashCode());
		Object $mediaDueDivideNew = this.getMediaDueDivideNew();
		result = result * PRIME + ($mediaDueDivideNew == null ? 43 : $mediaDueDivideNew.hashCode());
		Object $hzAdConsumeNew = this.getHzAdConsumeNew();
		result = result * PRIME + ($hzAdConsumeNew == null ? 43 : $hzAdConsumeNew.hashCode());
		Object $hegsAdConsumeNew = this.getHegsAdConsumeNew();
		result = result * PRIME + ($hegsAdConsumeNew == null ? 43 : $hegsAdConsumeNew.hashCode());
		Object $hzExConsumeTotalNew = this.getHzExConsumeTotalNew();
		result = result * PRIME + ($hzExConsumeTotalNew == null ? 43 : $hzExConsumeTotalNew.hashCode());
		Object $hegsExConsumeTotalNew = this.getHegsExConsumeTotalNew();
		result = result * PRIME + ($hegsExConsumeTotalNew == null ? 43 : $hegsExConsumeTotalNew.hashCode());
		Object $hzConsumeTotalNew = this.getHzConsumeTotalNew();
		result = result * PRIME + ($hzConsumeTotalNew == null ? 43 : $hzConsumeTotalNew.hashCode());
		Object $hegsConsumeTotalNew = this.getHegsConsumeTotalNew();
		result = result * PRIME + ($hegsConsumeTotalNew == null ? 43 : $hegsConsumeTotalNew.hashCode());
		Object $hzMediaExDivideNew = this.getHzMediaExDivideNew();
		result = result * PRIME + ($hzMediaExDivideNew == null ? 43 : $hzMediaExDivideNew.hashCode());
		Object $hegsMediaExDivideNew = this.getHegsMediaExDivideNew();
		result = result * PRIME + ($hegsMediaExDivideNew == null ? 43 : $hegsMediaExDivideNew.hashCode());
		Object $hzMediaDueDivideNew = this.getHzMediaDueDivideNew();
		result = result * PRIME + ($hzMediaDueDivideNew == null ? 43 : $hzMediaDueDivideNew.hashCode());
		Object $hegsMediaDueDivideNew = this.getHegsMediaDueDivideNew();
		result = result * PRIME + ($hegsMediaDueDivideNew == null ? 43 : $hegsMediaDueDivideNew.hashCode());
		Object $adConsumeHdNew = this.getAdConsumeHdNew();
		result = result * PRIME + ($adConsumeHdNew == null ? 43 : $adConsumeHdNew.hashCode());
		Object $adConsumeZsNew = this.getAdConsumeZsNew();
		result = result * PRIME + ($adConsumeZsNew == null ? 43 : $adConsumeZsNew.hashCode());
		Object $cashConsumeNew = this.getCashConsumeNew();
		result = result * PRIME + ($cashConsumeNew == null ? 43 : $cashConsumeNew.hashCode());
		Object $hzCashConsumeNew = this.getHzCashConsumeNew();
		result = result * PRIME + ($hzCashConsumeNew == null ? 43 : $hzCashConsumeNew.hashCode());
		Object $hegsCashConsumeNew = this.getHegsCashConsumeNew();
		result = result * PRIME + ($hegsCashConsumeNew == null ? 43 : $hegsCashConsumeNew.hashCode());
		Object $hcdjAdConsumeNew = this.getHcdjAdConsumeNew();
		result = result * PRIME + ($hcdjAdConsumeNew == null ? 43 : $hcdjAdConsumeNew.hashCode());
		Object $hcdjExConsumeTotalNew = this.getHcdjExConsumeTotalNew();
		result = result * PRIME + ($hcdjExConsumeTotalNew == null ? 43 : $hcdjExConsumeTotalNew.hashCode());
		Object $hcdjConsumeTotalNew = this.getHcdjConsumeTotalNew();
		result = result * PRIME + ($hcdjConsumeTotalNew == null ? 43 : $hcdjConsumeTotalNew.hashCode());
		Object $hcdjMediaExDivideNew = this.getHcdjMediaExDivideNew();
		result = result * PRIME + ($hcdjMediaExDivideNew == null ? 43 : $hcdjMediaExDivideNew.hashCode());
		Object $hcdjMediaDueDivideNew = this.getHcdjMediaDueDivideNew();
		result = result * PRIME + ($hcdjMediaDueDivideNew == null ? 43 : $hcdjMediaDueDivideNew.hashCode());
		Object $hcdjCashConsumeNew = this.getHcdjCashConsumeNew();
		result = result * PRIME + ($hcdjCashConsumeNew == null ? 43 : $hcdjCashConsumeNew.hashCode());
		Object $duituiAdConsumeNew = this.getDuituiAdConsumeNew();
		result = result * PRIME + ($duituiAdConsumeNew == null ? 43 : $duituiAdConsumeNew.hashCode());
		Object $duituiExConsumeTotalNew = this.getDuituiExConsumeTotalNew();
		result = result * PRIME + ($duituiExConsumeTotalNew == null ? 43 : $duituiExConsumeTotalNew.hashCode());
		Object $duituiConsumeTotalNew = this.getDuituiConsumeTotalNew();
		result = result * PRIME + ($duituiConsumeTotalNew == null ? 43 : $duituiConsumeTotalNew.hashCode());
		Object $duituiMediaExDivideNew = this.getDuituiMediaExDivideNew();
		result = result * PRIME + ($duituiMediaExDivideNew == null ? 43 : $duituiMediaExDivideNew.hashCode());
		Object $duituiMediaDueDivideNew = this.getDuituiMediaDueDivideNew();
		result = result * PRIME + ($duituiMediaDueDivideNew == null ? 43 : $duituiMediaDueDivideNew.hashCode());
		Object $duituiCashConsumeNew = this.getDuituiCashConsumeNew();
		result = result * PRIME + ($duituiCashConsumeNew == null ? 43 : $duituiCashConsumeNew.hashCode());
		Object $sdkUvNew = this.getSdkUvNew();
		result = result * PRIME + ($sdkUvNew == null ? 43 : $sdkUvNew.hashCode());
		Object $sdkPvNew = this.getSdkPvNew();
		result = result * PRIME + ($sdkPvNew == null ? 43 : $sdkPvNew.hashCode());
		Object $slotEfRequestPvNew = this.getSlotEfRequestPvNew();
		result = result * PRIME + ($slotEfRequestPvNew == null ? 43 : $slotEfRequestPvNew.hashCode());
		Object $newRequestUvNew = this.getNewRequestUvNew();
		result = result * PRIME + ($newRequestUvNew == null ? 43 : $newRequestUvNew.hashCode());
		Object $ipRequestPvNew = this.getIpRequestPvNew();
		result = result * PRIME + ($ipRequestPvNew == null ? 43 : $ipRequestPvNew.hashCode());
		Object $encConsumeTotal = this.getEncConsumeTotal();
		result = result * PRIME + ($encConsumeTotal == null ? 43 : $encConsumeTotal.hashCode());
		Object $encConsumeTotalNew = this.getEncConsumeTotalNew();
		result = result * PRIME + ($encConsumeTotalNew == null ? 43 : $encConsumeTotalNew.hashCode());
		Object $encConsumeTotalOriginal = this.getEncConsumeTotalOriginal();
		result = result * PRIME + ($encConsumeTotalOriginal == null ? 43 : $encConsumeTotalOriginal.hashCode());
		Object $sdkUvOriginal = this.getSdkUvOriginal();
		result = result * PRIME + ($sdkUvOriginal == null ? 43 : $sdkUvOriginal.hashCode());
		Object $sdkPvOriginal = this.getSdkPvOriginal();
		result = result * PRIME + ($sdkPvOriginal == null ? 43 : $sdkPvOriginal.hashCode());
		Object $slotEfRequestPvOriginal = this.getSlotEfRequestPvOriginal();
		result = result * PRIME + ($slotEfRequestPvOriginal == null ? 43 : $slotEfRequestPvOriginal.hashCode());
		Object $newRequestUvOriginal = this.getNewRequestUvOriginal();
		result = result * PRIME + ($newRequestUvOriginal == null ? 43 : $newRequestUvOriginal.hashCode());
		Object $ipRequestPvOriginal = this.getIpRequestPvOriginal();
		result = result * PRIME + ($ipRequestPvOriginal == null ? 43 : $ipRequestPvOriginal.hashCode());
		Object $adConsumeOriginal = this.getAdConsumeOriginal();
		result = result * PRIME + ($adConsumeOriginal == null ? 43 : $adConsumeOriginal.hashCode());
		Object $platformAdConsumeOriginal = this.getPlatformAdConsumeOriginal();
		result = result * PRIME + ($platformAdConsumeOriginal == null ? 43 : $platformAdConsumeOriginal.hashCode());
		Object $hzAdConsumeOriginal = this.getHzAdConsumeOriginal();
		result = result * PRIME + ($hzAdConsumeOriginal == null ? 43 : $hzAdConsumeOriginal.hashCode());
		Object $hegsAdConsumeOriginal = this.getHegsAdConsumeOriginal();
		result = result * PRIME + ($hegsAdConsumeOriginal == null ? 43 : $hegsAdConsumeOriginal.hashCode());
		Object $hcdjAdConsumeOriginal = this.getHcdjAdConsumeOriginal();
		result = result * PRIME + ($hcdjAdConsumeOriginal == null ? 43 : $hcdjAdConsumeOriginal.hashCode());
		Object $duituiAdConsumeOriginal = this.getDuituiAdConsumeOriginal();
		result = result * PRIME + ($duituiAdConsumeOriginal == null ? 43 : $duituiAdConsumeOriginal.hashCode());
		Object $cashConsumeOriginal = this.getCashConsumeOriginal();
		result = result * PRIME + ($cashConsumeOriginal == null ? 43 : $cashConsumeOriginal.hashCode());
		Object $platformCashConsumeOriginal = this.getPlatformCashConsumeOriginal();
		result = result * PRIME + ($platformCashConsumeOriginal == null ? 43 : $platformCashConsumeOriginal.hashCode());
		Object $clientType = this.getClientType();
		result = result * PRIME + ($clientType == null ? 43 : $clientType.hashCode());
		Object $exposureCount = this.getExposureCount();
		result = result * PRIME + ($exposureCount == null ? 43 : $exposureCount.hashCode());
		Object $clickCount = this.getClickCount();
		result = result * PRIME + ($clickCount == null ? 43 : $clickCount.hashCode());
		Object $clickCountUv = this.getClickCountUv();
		result = result * PRIME + ($clickCountUv == null ? 43 : $clickCountUv.hashCode());
		Object $settlementStatus = this.getSettlementStatus();
		result = result * PRIME + ($settlementStatus == null ? 43 : $settlementStatus.hashCode());
		Object $cashOrderId = this.getCashOrderId();
		result = result * PRIME + ($cashOrderId == null ? 43 : $cashOrderId.hashCode());
		Object $cashStatus = this.getCashStatus();
		result = result * PRIME + ($cashStatus == null ? 43 : $cashStatus.hashCode());
		Object $rejectReason = this.getRejectReason();
		result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
		Object $cashRequirementStatus = this.getCashRequirementStatus();
		result = result * PRIME + ($cashRequirementStatus == null ? 43 : $cashRequirementStatus.hashCode());
		Object $mediaOperation = this.getMediaOperation();
		result = result * PRIME + ($mediaOperation == null ? 43 : $mediaOperation.hashCode());
		Object $riskControlOperation = this.getRiskControlOperation();
		result = result * PRIME + ($riskControlOperation == null ? 43 : $riskControlOperation.hashCode());
		Object $cashTime = this.getCashTime();
		result = result * PRIME + ($cashTime == null ? 43 : $cashTime.hashCode());
		Object $auditTime = this.getAuditTime();
		result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
		Object $hzCashOrderId = this.getHzCashOrderId();
		result = result * PRIME + ($hzCashOrderId == null ? 43 : $hzCashOrderId.hashCode());
		Object $hegsCashOrderId = this.getHegsCashOrderId();
		result = result * PRIME + ($hegsCashOrderId == null ? 43 : $hegsCashOrderId.hashCode());
		Object $hzCashStatus = this.getHzCashStatus();
		result = result * PRIME + ($hzCashStatus == null ? 43 : $hzCashStatus.hashCode());
		Object $hegsCashStatus = this.getHegsCashStatus();
		result = result * PRIME + ($hegsCashStatus == null ? 43 : $hegsCashStatus.hashCode());
		Object $hcdjCashOrderId = this.getHcdjCashOrderId();
		result = result * PRIME + ($hcdjCashOrderId == null ? 43 : $hcdjCashOrderId.hashCode());
		Object $hcdjCashStatus = this.getHcdjCashStatus();
		result = result * PRIME + ($hcdjCashStatus == null ? 43 : $hcdjCashStatus.hashCode());
		Object $duituiCashOrderId = this.getDuituiCashOrderId();
		result = result * PRIME + ($duituiCashOrderId == null ? 43 : $duituiCashOrderId.hashCode());
		Object $duituiCashStatus = this.getDuituiCashStatus();
		result = result * PRIME + ($duituiCashStatus == null ? 43 : $duituiCashStatus.hashCode());
		Object $hzPreSettleOrderId = this.getHzPreSettleOrderId();
		result = result * PRIME + ($hzPreSettleOrderId == null ? 43 : $hzPreSettleOrderId.hashCode());
		Object $hegsPreSettleOrderId = this.getHegsPreSettleOrderId();
		result = result * PRIME + ($hegsPreSettleOrderId == null ? 43 : $hegsPreSettleOrderId.hashCode());
		Object $hcdjPreSettleOrderId = this.getHcdjPreSettleOrderId();
		result = result * PRIME + ($hcdjPreSettleOrderId == null ? 43 : $hcdjPreSettleOrderId.hashCode());
		Object $duituiPreSettleOrderId = this.getDuituiPreSettleOrderId();
		result = result * PRIME + ($duituiPreSettleOrderId == null ? 43 : $duituiPreSettleOrderId.hashCode());
		Object $hzPreSettleStatus = this.getHzPreSettleStatus();
		result = result * PRIME + ($hzPreSettleStatus == null ? 43 : $hzPreSettleStatus.hashCode());
		Object $hegsPreSettleStatus = this.getHegsPreSettleStatus();
		result = result * PRIME + ($hegsPreSettleStatus == null ? 43 : $hegsPreSettleStatus.hashCode());
		Object $hcdjPreSettleStatus = this.getHcdjPreSettleStatus();
		result = result * PRIME + ($hcdjPreSettleStatus == null ? 43 : $hcdjPreSettleStatus.hashCode());
		Object $duituiPreSettleStatus = this.getDuituiPreSettleStatus();
		result = result * PRIME + ($duituiPreSettleStatus == null ? 43 : $duituiPreSettleStatus.hashCode());
		Object $settled = this.getSettled();
		// settled is folded in last. A field added to equals but left out here still satisfies the
		// hash contract, but more unequal records end up with the same hash.
		result = result * PRIME + ($settled == null ? 43 : $settled.hashCode());
		// The int arithmetic wraps silently on overflow over this many fields, which is harmless
		// for hashing; the value is just well spread.
		return result;
	}
	/**
	 * Builds a one-line text listing the fields as name=value in the order equals checks them. The
	 * format is meant for logs and debugging, not parsing.
	 */
	@Override
	public String toString() {
		// String concatenation prints null fields as the word null and Dates through
		// Date.toString, which uses the default time zone. The whole record, including
		// rejectReason and the operation texts, ends up in the output, so the line grows with
		// their length.
		return "SlotFlowSyncDataDTO(id=" + this.getId() + ", mediaId=" + this.getMediaId() + ", appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", platform=" + this.getPlatform() + ", slotId=" + this.getSlotId() + ", slotName=" + this.getSlotName() + ", slotType=" + this.getSlotType() + ", slotMsId=" + this.getSlotMsId() + ", actExposeCount=" + this.getActExposeCount() + ", actClickCount=" + this.getActClickCount() + ", actClickUv=" + this.getActClickUv() + ", actClickRate=" + this.getActClickRate() + ", actRequestUv=" + this.getActRequestUv() + ", actRequestCount=" + this.getActRequestCount() + ", participateCount=" + this.getParticipateCount() + ", participateUv=" + this.getParticipateUv() + ", actParticipateRate=" + this.getActParticipateRate() + ", rptParticipateCount=" + this.getRptParticipateCount() + ", advertRequestCount=" + this.getAdvertRequestCount() + ", launchCount=" + this.getLaunchCount() + ", requestSuccessRate=" + this.getRequestSuccessRate() + ", launchSuccessRate=" + this.getLaunchSuccessRate() + ", advertExposureCount=" + this.getAdvertExposureCount() + ", advertClickCount=" + this.getAdvertClickCount() + ", advertClickRate=" + this.getAdvertClickRate() + ", advertPerClickFee=" + this.getAdvertPerClickFee() + ", arpu=" + this.getArpu() + ", spm=" + this.getSpm() + ", ecpm=" + this.getEcpm() + ", actPerRequestFee=" + this.getActPerRequestFee() + ", actPerClickFee=" + this.getActPerClickFee() + ", adConsume=" + this.getAdConsume() + ", platformAdConsume=" + this.getPlatformAdConsume() + ", exConsumeTotal=" + this.getExConsumeTotal() + ", consumeTotal=" + this.getConsumeTotal() + ", platformConsumeTotal=" + this.getPlatformConsumeTotal() + ", curDate=" + this.getCurDate() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", efClickCount=" + this.getEfClickCount() + ", advertClickCountUv=" + this.getAdvertClickCountUv() + ", liuliangPv=" + this.getLiuliangPv() + ", liuliangUv=" + this.getLiuliangUv() + ", sdkPv=" + this.getSdkPv() + ", sdkUv=" + this.getSdkUv() + ", resource=" + this.getResource() + ", actSucResponseCount=" + this.getActSucResponseCount() + ", highriskLaunch=" + this.getHighriskLaunch() + ", mediaExDivide=" + this.getMediaExDivide() + ", mediaDueDivide=" + this.getMediaDueDivide() + ", logicalConsume=" + this.getLogicalConsume() + ", actExposeUv=" + this.getActExposeUv() + ", hzAdConsume=" + this.getHzAdConsume() + ", hegsAdConsume=" + this.getHegsAdConsume() + ", hzExConsumeTotal=" + this.getHzExConsumeTotal() + ", hegsExConsumeTotal=" + this.getHegsExConsumeTotal() + ", hzConsumeTotal=" + this.getHzConsumeTotal() + ", hegsConsumeTotal=" + this.getHegsConsumeTotal() + ", hzMediaExDivide=" + this.getHzMediaExDivide() + ", hegsMediaExDivide=" + this.getHegsMediaExDivide() + ", hzMediaDueDivide=" + this.getHzMediaDueDivide() + ", hegsMediaDueDivide=" + this.getHegsMediaDueDivide() + ", payLaunchPv=" + this.getPayLaunchPv() + ", payExposurePv=" + this.getPayExposurePv() + ", payEfClicks=" + this.getPayEfClicks() + ", ipRequestPv=" + this.getIpRequestPv() + ", slotEfRequestPv=" + this.getSlotEfRequestPv() + ", newRequestUv=" + this.getNewRequestUv() + ", advertRequestCountHd=" + this.getAdvertRequestCountHd() + ", advertRequestCountZs=" + this.getAdvertRequestCountZs() + ", launchCountHd=" + this.getLaunchCountHd() + ", launchCountZs=" + this.getLaunchCountZs() + ", payLaunchHd=" + this.getPayLaunchHd() + ", payLaunchZs=" + this.getPayLaunchZs() + ", advertExposureCountHd=" + this.getAdvertExposureCountHd() + ", advertExposureCountZs=" + this.getAdvertExposureCountZs() + ", advertClickCountHd=" + this.getAdvertClickCountHd() + ", advertClickCountZs=" + this.getAdvertClickCountZs() + ", adConsumeHd=" + this.getAdConsumeHd() + ", adConsumeZs=" + this.getAdConsumeZs() + ", slotAccessType=" + this.getSlotAccessType() + ", cashConsume=" + this.getCashConsume() + ", platformCashConsume=" + this.getPlatformCashConsume() + ", hzCashConsume=" + this.getHzCashConsume() + ", hegsCashConsume=" + this.getHegsCashConsume() + ", hcdjAdConsume=" + this.getHcdjAdConsume() + ", hcdjExConsumeTotal=" + this.getHcdjExConsumeTotal() + ", hcdjConsumeTotal=" + this.getHcdjConsumeTotal() + ", hcdjMediaExDivide=" + this.getHcdjMediaExDivide() + ", hcdjMediaDueDivide=" + this.getHcdjMediaDueDivide() + ", hcdjCashConsume=" + this.getHcdjCashConsume() + ", duituiAdConsume=" + this.getDuituiAdConsume() + ", duituiExConsumeTotal=" + this.getDuituiExConsumeTotal() + ", duituiConsumeTotal=" + this.getDuituiConsumeTotal() + ", duituiMediaExDivide=" + this.getDuituiMediaExDivide() + ", duituiMediaDueDivide=" + this.getDuituiMediaDueDivide() + ", duituiCashConsume=" + this.getDuituiCashConsume() + ", requestCount=" + this.getRequestCount() + ", sendCount=" + this.getSendCount() + ", adConsumeNew=" + this.getAdConsumeNew() + ", exConsumeTotalNew=" + this.getExConsumeTotalNew() + ", consumeTotalNew=" + this.getConsumeTotalNew() + ", mediaExDivideNew=" + this.getMediaExDivideNew() + ", mediaDueDivideNew=" + this.getMediaDueDivideNew() + ", hzAdConsumeNew=" + this.getHzAdConsumeNew() + ", hegsAdConsumeNew=" + this.getHegsAdConsumeNew() + ", hzExConsumeTotalNew=" + this.getHzExConsumeTotalNew() + ", hegsExConsumeTotalNew=" + this.getHegsExConsumeTotalNew() + ", hzConsumeTotalNew=" + this.getHzConsumeTotalNew() + ", hegsConsumeTotalNew=" + this.getHegsConsumeTotalNew() + ", hzMediaExDivideNew=" + this.getHzMediaExDivideNew() + ", hegsMediaExDivideNew=" + this.getHegsMediaExDivideNew() + ", hzMediaDueDivideNew=" + this.getHzMediaDueDivideNew() + ", hegsMediaDueDivideNew=" + this.getHegsMediaDueDivideNew() + ", adConsumeHdNew=" + this.getAdConsumeHdNew() + ", adConsumeZsNew=" + this.getAdConsumeZsNew() + ", cashConsumeNew=" + this.getCashConsumeNew() + ", hzCashConsumeNew=" + this.getHzCashConsumeNew() + ", hegsCashConsumeNew=" + this.getHegsCashConsumeNew() + ", hcdjAdConsumeNew=" + this.getHcdjAdConsumeNew() + ", hcdjExConsumeTotalNew=" + this.getHcdjExConsumeTotalNew() + ", hcdjConsumeTotalNew=" + this.getHcdjConsumeTotalNew() + ", hcdjMediaExDivideNew=" + this.getHcdjMediaExDivideNew() + ", hcdjMediaDueDivideNew=" + this.getHcdjMediaDueDivideNew() + ", hcdjCashConsumeNew=" + this.getHcdjCashConsumeNew() + ", duituiAdConsumeNew=" + this.getDuituiAdConsumeNew() + ", duituiExConsumeTotalNew=" + this.getDuituiExConsumeTotalNew() + ", duituiConsumeTotalNew=" + this.getDuituiConsumeTotalNew() + ", duituiMediaExDivideNew=" + this.getDuituiMediaExDivideNew() + ", duituiMediaDueDivideNew=" + this.getDuituiMediaDueDivideNew() + ", duituiCashConsumeNew=" + this.getDuituiCashConsumeNew() + ", sdkUvNew=" + this.getSdkUvNew() + ", sdkPvNew=" + this.getSdkPvNew() + ", slotEfRequestPvNew=" + this.getSlotEfRequestPvNew() + ", newRequestUvNew=" + this.getNewRequestUvNew() + ", ipRequestPvNew=" + this.getIpRequestPvNew() + ", encConsumeTotal=" + this.getEncConsumeTotal() + ", encConsumeTotalNew=" + this.getEncConsumeTotalNew() + ", encConsumeTotalOriginal=" + this.getEncConsumeTotalOriginal() + ", sdkUvOriginal=" + this.getSdkUvOriginal() + ", sdkPvOriginal=" + this.getSdkPvOriginal() + ", slotEfRequestPvOriginal=" + this.getSlotEfRequestPvOriginal() + ", newRequestUvOriginal=" + this.getNewRequestUvOriginal() + ", ipRequestPvOriginal=" + this.getIpRequestPvOriginal() + ", adConsumeOriginal=" + this.getAdConsumeOriginal() + ", platformAdConsumeOriginal=" + this.getPlatformAdConsumeOriginal() + ", hzAdConsumeOriginal=" + this.getHzAdConsumeOriginal() + ", hegsAdConsumeOriginal=" + this.getHegsAdConsumeOriginal() + ", hcdjAdConsumeOriginal=" + this.getHcdjAdConsumeOriginal() + ", duituiAdConsumeOriginal=" + this.getDuituiAdConsumeOriginal() + ", cashConsumeOriginal=" + this.getCashConsumeOriginal() + ", platformCashConsumeOriginal=" + this.getPlatformCashConsumeOriginal() + ", clientType=" + this.getClientType() + ", exposureCount=" + this.getExposureCount() + ", clickCount=" + this.getClickCount() + ", clickCountUv=" + this.getClickCountUv() + ", settlementStatus=" + this.getSettlementStatus() + ", cashOrderId=" + this.getCashOrderId() + ", cashStatus=" + this.getCashStatus() + ", rejectReason=" + this.getRejectReason() + ", cashRequirementStatus=" + this.getCashRequirementStatus() + ", mediaOperation=" + this.getMediaOperation() + ", riskControlOperation=" + this.getRiskControlOperation() + ", cashTime=" + this.getCashTime() + ", auditTime=" + this.getAuditTime() + ", hzCashOrderId=" + this.getHzCashOrderId() + ", hegsCashOrderId=" + this.getHegsCashOrderId() + ", hzCashStatus=" + this.getHzCashStatus() + ", hegsCashStatus=" + this.getHegsCashStatus() + ", hcdjCashOrderId=" + this.getHcdjCashOrderId() + ", hcdjCashStatus=" + this.getHcdjCashStatus() + ", duituiCashOrderId=" + this.getDuituiCashOrderId() + ", duituiCashStatus=" + this.getDuituiCashStatus() + ", hzPreSettleOrderId=" + this.getHzPreSettleOrderId() + ", hegsPreSettleOrderId=" + this.getHegsPreSettleOrderId() + ", hcdjPreSettleOrderId=" + this.getHcdjPreSettleOrderId() + ", duituiPreSettleOrderId=" + this.getDuituiPreSettleOrderId() + ", hzPreSettleStatus=" + this.getHzPreSettleStatus() + ", hegsPreSettleStatus=" + this.getHegsPreSettleStatus() + ", hcdjPreSettleStatus=" + this.getHcdjPreSettleStatus() + ", duituiPreSettleStatus=" + this.getDuituiPreSettleStatus() + ", settled=" + this.getSettled() + ")";
	}
}
