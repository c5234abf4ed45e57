/*
 * Holds one row of daily statistics for one app as a plain serializable bean. The row covers
 * traffic and activity counts, the ad request-to-click funnel, rates and per-unit fees, and
 * several consumption and revenue-share amounts, some split into paired sub-fields and some kept
 * beside an "Original" value. Every field is a nullable wrapper or reference with a bare getter
 * and setter, so nothing is computed, checked or defaulted here: a rate or total holds whatever
 * the producer stored. Jackson writes the three Date fields as day-only strings, and Java
 * serialization is pinned by a fixed serialVersionUID. No field depends on another inside the
 * class, so setters may be called in any order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.finaceData;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled through setters, which is also how Jackson populates it when reading JSON.
 */
public class MediaDailyStatisticsDTO implements Serializable{

	/**
	 * Fixed so an older serialized stream still reads after fields are added: a field absent from
	 * the stream is left null on read. Removing a field or changing its type can still break
	 * reading of old streams.
	 */
	private static final long serialVersionUID = 1L;
	private Long id; // 主键id
    
	private Long appId; // 应用id
    
	private String appName; // 应用名称
    
	private String platform; // 应用类型
    
	/**
	 * Count fields are boxed Longs, so null means "not set" and is kept apart from a real zero;
	 * any code that sums them has to treat null itself.
	 */
	private Long actExposeCount; // 活动曝光次数 + 活动资源位可视率的活动点击曝光PV
    
	private Long actClickCount; // 活动点击次数 + 预请求中的活动点击次数
    
	private Long actClickUv; // 活动点击UV + 预请求中的活动点击UV
    
	/**
	 * Being a Long, this rate holds no fraction, so any scaling or rounding of the percentage is
	 * up to whoever sets it. It is not recomputed when actClickUv or actExposeCount change.
	 */
	private Long actClickRate; // 活动点击率(百分比表示) = 活动点击uv / 活动曝光pv
    
	private Long actRequestUv; // 活动请求uv + 预请求uv
    
	/**
	 * By the formula in the comment, 1000 exposure pv plus 300 participants, of whom 50 arrived
	 * from other activities, gives 1000 + (300 - 50) = 1250. The DTO only stores the result and
	 * does no arithmetic.
	 */
	private Long actRequestCount; // 活动请求量 = 活动成功响应量(全量上报，不做抽样) = 活动曝光pv（当前最新统计口径）+（活动参与用户数 - 这部分活动参与是从其他活动跳过来）
    
	private Long participateCount; // 活动参与次数
    
	private Long participateUv; // 活动参与人数
    
	/**
	 * Like the other percentage fields, this stored Long is separate from participateUv and the
	 * request counts, and nothing keeps it in step with them.
	 */
	private Long actParticipateRate; // 活动参与率(百分比表示)
    
	private Long rptParticipateCount; // 重复参与次数
    
	private Long advertRequestCount; // 广告请求次数
    
	private Long launchCount; // 广告发起次数
    
	/**
	 * Both success rates are whole-number Longs with the same caveat on scaling as actClickRate.
	 */
	private Long requestSuccessRate; // 请求成功率(百分比表示)
    
	private Long launchSuccessRate; // 广告发起成功率(百分比表示)
    
	private Long advertExposureCount; // 广告曝光次数
    
	private Long advertClickCount; // 广告点击次数
    
	private Long advertClickRate; // 广告点击率(百分比表示)
    
	/**
	 * Fen fields are whole Longs, so 1234 means 12.34 yuan and no fraction of a fen can be held,
	 * unlike the BigDecimal cash fields further down.
	 */
	private Long advertPerClickFee; // 广告单次点击费用(人民币分)
    
	private Long arpu; // ARPU值(人民币分)
    
	private Long spm; // SPM(人民币分)
    
	/**
	 * Stored as given; it is not derived from consumeTotal or advertExposureCount here, so
	 * changing either does not update it.
	 */
	private Long ecpm; // eCPM(人民币分)
    
	private Long actPerRequestFee; // 活动单次广告请求费用(人民币分)
    
	private Long actPerClickFee; // 活动单次点击费用(人民币分)

	/**
	 * Kept separate from platformAdConsume so the advertiser side and the media side can carry
	 * different amounts; nothing in the class forces them to be equal.
	 */
	private Long adConsume; // 广告主流水专用，广告主广告消耗（参与流水）,如果双方打平就是这个值
	
	private Long platformAdConsume; // 媒体流水专用，媒体广告消耗（参与流水）
	
	private Long exConsumeTotal; // 广告主其他流水总额（参与流水）
    
	/**
	 * Not computed from adConsume and exConsumeTotal; if a sum rule between them holds, the code
	 * that sets these fields has to keep it.
	 */
	private Long consumeTotal; // 流水总额(人民币分)
	
	private Long platformConsumeTotal; // 媒体流水专用，媒体端流水总额（参与流水）
    
	/**
	 * Jackson writes this as yyyy-MM-dd, dropping the time of day, and reads such a string back as
	 * midnight. With no timezone attribute the mapper's timezone is used (UTC unless configured),
	 * so a Date built for midnight in another zone can print as the previous or next day.
	 */
	@JsonFormat(pattern="yyyy-MM-dd")
	private Date curDate; // 当前日期
    
	/**
	 * Same day-only format as curDate, so JSON output loses the hours and minutes of the create
	 * and modify times even though the Date object still holds them.
	 */
	@JsonFormat(pattern="yyyy-MM-dd")
	private Date gmtCreate; // 创建时间
    
	@JsonFormat(pattern="yyyy-MM-dd")
	private Date gmtModified; // 修改时间
    
	private Long liuliangPv; // 流量pv
    
	private Long liuliangUv; // 流量uv
	
	private Long sdkPv; // sdk请求pv
	
	private Long sdkUv; // sdk请求uv
	
	private Long actSucResponseCount; // 活动成功响应量（与监测上报中的活动成功响应量对应）
	
	private Long efClickCount; // 有效点击量（重复时间段为500ms, 与监测上报中的点击量对应）
	
	private Long highriskLaunch; // 高危发起次数
	
	/**
	 * The two divide amounts are independent Longs; no split rule between them, or between them
	 * and consumeTotal, is applied in this class.
	 */
	private Long mediaExDivide; // 媒体经济人的分成额
	
	private Long mediaDueDivide; // 媒体应得的分成额
	
	/**
	 * Stored separately from appId; nothing here checks that the app belongs to this media.
	 */
	private Long mediaId; // 媒体id
	
	/**
	 * A plain Long like adConsume, with no link between the two inside this class.
	 */
	private Long logicalConsume; // 逻辑消耗(参与流水)
	
	private Long actExposeUv; // 活动曝光uv
	
	// ----- 广告主花宝、花呗流水拆分大字段 -----
	private Long hzAdConsume; // 花宝广告消耗
	private Long hegsAdConsume; // 花呗广告消耗
	
	/**
	 * The fields in this block pair up with the unprefixed totals above, but each is set on its
	 * own; the class never checks that a pair adds up to adConsume, exConsumeTotal, consumeTotal
	 * or the divide fields.
	 */
	private Long hzExConsumeTotal; // 花宝经济人总额
	private Long hegsExConsumeTotal; // 花呗经济人总额
	
	private Long hzConsumeTotal; // 花宝流水总额
	private Long hegsConsumeTotal; // 花呗流水总额
	
	private Long hzMediaExDivide; // 花宝媒体经济人的分成额
	private Long hegsMediaExDivide; // 花呗媒体经济人的分成额
	
	private Long hzMediaDueDivide; // 花宝媒体应得的分成额
	private Long hegsMediaDueDivide; // 花呗媒体应得的分成额
	
	// ----- 可视化新增大字段 -----
	private Long payLaunchPv; // 低价发起pv
	/**
	 * These low-price counts sit beside launchCount, advertExposureCount and efClickCount without
	 * being derived from them.
	 */
	private Long payExposurePv; // 低价曝光pv
	private Long payEfClicks; // 低价有效点击
	private Long ipRequestPv; // IP请求pv
	private Long slotEfRequestPv; // 有效slot请求PV
	private Long newRequestUv; // 新增请求UV
	/**
	 * Each suffixed field pairs with its unsuffixed counterpart, for example advertRequestCount.
	 * The pairs are stored independently, so a caller that changes the total must also update the
	 * split values.
	 */
	private Long advertRequestCountHd; // 广告请求次数-花豆
	private Long advertRequestCountZs; // 广告请求次数-赚豆
	private Long launchCountHd; // 广告发起次数-花豆
	private Long launchCountZs; // 广告发起次数-赚豆
	private Long payLaunchHd; // 低价发起-花豆
	private Long payLaunchZs; // 低价发起-赚豆
	private Long advertExposureCountHd; // 广告曝光次数-花豆
	private Long advertExposureCountZs; // 广告曝光次数-赚豆
	private Long advertClickCountHd; // 广告点击次数-花豆
	private Long advertClickCountZs; // 广告点击次数-赚豆
	private Long adConsumeHd; // 广告消耗-花豆
	private Long adConsumeZs; // 广告消耗-赚豆
	
	// ----- 人民币计费 -----
	private BigDecimal cashConsume; // 广告主现金消耗，广告主向媒体支付广告消耗的真实现金值，该字段在media_daily_statistics中的内容与ad_consume一致，只是字段类型不同; 媒体端现金收入：媒体侧与广告主双方一致
	/**
	 * BigDecimal keeps the scale it is given, so equals treats 1.0 and 1.00 as different while
	 * compareTo treats them as equal. Comparisons between cash amounts therefore need compareTo.
	 */
	private BigDecimal platformCashConsume; // 媒体端现金收入（参与流水）
	/**
	 * The stated range is not enforced by the setter. Checking it means comparing this BigDecimal
	 * with the Long hzConsumeTotal, for example via BigDecimal.valueOf on the total.
	 */
	private BigDecimal hzCashConsume; // 花宝现金消耗，范围(0-hzConsumeTotal)
	private BigDecimal hegsCashConsume; // 花呗现金消耗，范围(0-hegsConsumeTotal)
	
	
	// ----- 回传多益奖品价值 -----
	private Long hcdjAdConsume; // 回传多益的奖品价值
	/**
	 * The fields in this block mirror the shape of the main consume, ex-total, total and divide
	 * fields; like them, they are set one by one with no cross-check.
	 */
	private Long hcdjExConsumeTotal; // 多益经济人金额
	private Long hcdjConsumeTotal; // 多益最终支付金额
	private Long hcdjMediaExDivide; // 多益媒体经济人的分成
	private Long hcdjMediaDueDivide; // 多益媒体端实付分成
	private BigDecimal hcdjCashConsume; // 多益广告主现金消耗
	/**
	 * Held as a Long code rather than an enum, so null and values outside 0 to 3 are accepted as
	 * they are.
	 */
	private Long clientType; // 操作系统 0-未知 1-安卓 2-苹果 3-windows
	
	// ------------------ 媒体报表拆分敏感字段 --------------------
	private Long sdkUvOriginal; // sdkUv原始值
	/**
	 * Each Original field stands beside a field of the same base name so both values can travel
	 * together and differ. The class copies nothing between a pair.
	 */
	private Long slotEfRequestPvOriginal; // slotEfRequestPv原始值
	private Long newRequestUvOriginal; // newRequestUv原始值
	private Long ipRequestPvOriginal; // ipRequestPv原始值
	private Long adConsumeOriginal; // adConsume原始值
	private Long platformAdConsumeOriginal; // platformAdConsume原始值
	private Long hzAdConsumeOriginal; // hzAdConsume原始值
	private Long hegsAdConsumeOriginal; // hegsAdConsume原始值
	private Long hcdjAdConsumeOriginal; // hcdjAdConsume原始值
	private Long sdkPvOriginal; // sdkPv原始值
	/**
	 * The only BigDecimal among the Original fields, matching the type of cashConsume; the rest
	 * are Longs.
	 */
	private BigDecimal cashConsumeOriginal; // 现金消耗原始值
	
	// ----------------- 兑推流水 -----------------
	private Long duituiAdConsume; // 兑推广告主流水
	/**
	 * This block repeats the advertiser-amount, ex-total, media-total, divide and cash layout once
	 * more, again with no sums or ranges enforced.
	 */
	private Long duituiExConsumeTotal; // 兑推广告主经济人分额
	private Long duituiConsumeTotal; // 兑推媒体流水
	private Long duituiMediaExDivide; // 兑推媒体经济人分额
	private Long duituiMediaDueDivide; // 兑推媒体分成
	private BigDecimal duituiCashConsume; // 兑推现金消耗
	private Long duituiAdConsumeOriginal; // 兑推广告主流水原始值
	
	/**
	 * Getters return fields as stored, so any of them may return null; unboxing a result into
	 * long, for example in a sum, throws NullPointerException for an unset field.
	 */
	public Long getId() {
		return this.id;
	}
    
	public Long getAppId() {
		return this.appId;
	}
    
	public String getAppName() {
		return this.appName;
	}
    
	public String getPlatform() {
		return this.platform;
	}
    
	public Long getActExposeCount() {
		return this.actExposeCount;
	}
    
	public Long getActClickCount() {
		return this.actClickCount;
	}
    
	public Long getActClickUv() {
		return this.actClickUv;
	}
    
	public Long getActClickRate() {
		return this.actClickRate;
	}
    
	public Long getActRequestUv() {
		return this.actRequestUv;
	}
    
	public Long getActRequestCount() {
		return this.actRequestCount;
	}
    
	public Long getParticipateCount() {
		return this.participateCount;
	}
    
	public Long getParticipateUv() {
		return this.participateUv;
	}
    
	public Long getActParticipateRate() {
		return this.actParticipateRate;
	}
    
	public Long getRptParticipateCount() {
		return this.rptParticipateCount;
	}
    
	public Long getAdvertRequestCount() {
		return this.advertRequestCount;
	}
    
	public Long getLaunchCount() {
		return this.launchCount;
	}
    
	public Long getRequestSuccessRate() {
		return this.requestSuccessRate;
	}
    
	public Long getLaunchSuccessRate() {
		return this.launchSuccessRate;
	}
    
	public Long getAdvertExposureCount() {
		return this.advertExposureCount;
	}
    
	public Long getAdvertClickCount() {
		return this.advertClickCount;
	}
    
	public Long getAdvertClickRate() {
		return this.advertClickRate;
	}
    
	public Long getAdvertPerClickFee() {
		return this.advertPerClickFee;
	}
    
	public Long getArpu() {
		return this.arpu;
	}
    
	public Long getSpm() {
		return this.spm;
	}
    
	public Long getEcpm() {
		return this.ecpm;
	}
    
	public Long getActPerRequestFee() {
		return this.actPerRequestFee;
	}
    
	public Long getActPerClickFee() {
		return this.actPerClickFee;
	}
    
	public Long getAdConsume() {
		return this.adConsume;
	}
    
	public Long getPlatformAdConsume() {
		return this.platformAdConsume;
	}
    
	public Long getExConsumeTotal() {
		return this.exConsumeTotal;
	}
    
	public Long getConsumeTotal() {
		return this.consumeTotal;
	}
    
	public Long getPlatformConsumeTotal() {
		return this.platformConsumeTotal;
	}
    
	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this DTO and
	 * what it serializes.
	 */
	public Date getCurDate() {
		return this.curDate;
	}
    
	public Date getGmtCreate() {
		return this.gmtCreate;
	}
    
	/**
	 * Holds the full timestamp in memory; only the JSON form is cut to a day.
	 */
	public Date getGmtModified() {
		return this.gmtModified;
	}
    
	public Long getLiuliangPv() {
		return this.liuliangPv;
	}
    
	public Long getLiuliangUv() {
		return this.liuliangUv;
	}
    
	public Long getSdkPv() {
		return this.sdkPv;
	}
    
	public Long getSdkUv() {
		return this.sdkUv;
	}
    
	public Long getActSucResponseCount() {
		return this.actSucResponseCount;
	}
    
	public Long getEfClickCount() {
		return this.efClickCount;
	}
    
	public Long getHighriskLaunch() {
		return this.highriskLaunch;
	}
    
	public Long getMediaExDivide() {
		return this.mediaExDivide;
	}
    
	public Long getMediaDueDivide() {
		return this.mediaDueDivide;
	}
    
	public Long getMediaId() {
		return this.mediaId;
	}
    
	public Long getLogicalConsume() {
		return this.logicalConsume;
	}
    
	public Long getActExposeUv() {
		return this.actExposeUv;
	}
    
	public Long getHzAdConsume() {
		return this.hzAdConsume;
	}
    
	public Long getHegsAdConsume() {
		return this.hegsAdConsume;
	}
    
	public Long getHzExConsumeTotal() {
		return this.hzExConsumeTotal;
	}
    
	public Long getHegsExConsumeTotal() {
		return this.hegsExConsumeTotal;
	}
    
	public Long getHzConsumeTotal() {
		return this.hzConsumeTotal;
	}
    
	public Long getHegsConsumeTotal() {
		return this.hegsConsumeTotal;
	}
    
	public Long getHzMediaExDivide() {
		return this.hzMediaExDivide;
	}
    
	public Long getHegsMediaExDivide() {
		return this.hegsMediaExDivide;
	}
    
	public Long getHzMediaDueDivide() {
		return this.hzMediaDueDivide;
	}
    
	public Long getHegsMediaDueDivide() {
		return this.hegsMediaDueDivide;
	}
    
	public Long getPayLaunchPv() {
		return this.payLaunchPv;
	}
    
	public Long getPayExposurePv() {
		return this.payExposurePv;
	}
    
	public Long getPayEfClicks() {
		return this.payEfClicks;
	}
    
	public Long getIpRequestPv() {
		return this.ipRequestPv;
	}
    
	public Long getSlotEfRequestPv() {
		return this.slotEfRequestPv;
	}
    
	public Long getNewRequestUv() {
		return this.newRequestUv;
	}
    
	public Long getAdvertRequestCountHd() {
		return this.advertRequestCountHd;
	}
    
	public Long getAdvertRequestCountZs() {
		return this.advertRequestCountZs;
	}
    
	public Long getLaunchCountHd() {
		return this.launchCountHd;
	}
    
	public Long getLaunchCountZs() {
		return this.launchCountZs;
	}
    
	public Long getPayLaunchHd() {
		return this.payLaunchHd;
	}
    
	public Long getPayLaunchZs() {
		return this.payLaunchZs;
	}
    
	public Long getAdvertExposureCountHd() {
		return this.advertExposureCountHd;
	}
    
	public Long getAdvertExposureCountZs() {
		return this.advertExposureCountZs;
	}
    
	public Long getAdvertClickCountHd() {
		return this.advertClickCountHd;
	}
    
	public Long getAdvertClickCountZs() {
		return this.advertClickCountZs;
	}
    
	public Long getAdConsumeHd() {
		return this.adConsumeHd;
	}
    
	public Long getAdConsumeZs() {
		return this.adConsumeZs;
	}
    
	/**
	 * BigDecimal is immutable, so handing out this reference lets no caller alter the stored
	 * amount, unlike the Date getters.
	 */
	public BigDecimal getCashConsume() {
		return this.cashConsume;
	}
    
	public BigDecimal getPlatformCashConsume() {
		return this.platformCashConsume;
	}
    
	public BigDecimal getHzCashConsume() {
		return this.hzCashConsume;
	}
    
	public BigDecimal getHegsCashConsume() {
		return this.hegsCashConsume;
	}
    
	public Long getHcdjAdConsume() {
		return this.hcdjAdConsume;
	}
    
	public Long getHcdjExConsumeTotal() {
		return this.hcdjExConsumeTotal;
	}
    
	public Long getHcdjConsumeTotal() {
		return this.hcdjConsumeTotal;
	}
    
	public Long getHcdjMediaExDivide() {
		return this.hcdjMediaExDivide;
	}
    
	public Long getHcdjMediaDueDivide() {
		return this.hcdjMediaDueDivide;
	}
    
	public BigDecimal getHcdjCashConsume() {
		return this.hcdjCashConsume;
	}
    
	public Long getClientType() {
		return this.clientType;
	}
    
	/**
	 * Returns only the raw value; getSdkUv reads a separate field and is not derived from this
	 * one.
	 */
	public Long getSdkUvOriginal() {
		return this.sdkUvOriginal;
	}
    
	public Long getSlotEfRequestPvOriginal() {
		return this.slotEfRequestPvOriginal;
	}
    
	public Long getNewRequestUvOriginal() {
		return this.newRequestUvOriginal;
	}
    
	public Long getIpRequestPvOriginal() {
		return this.ipRequestPvOriginal;
	}
    
	public Long getAdConsumeOriginal() {
		return this.adConsumeOriginal;
	}
    
	public Long getPlatformAdConsumeOriginal() {
		return this.platformAdConsumeOriginal;
	}
    
	public Long getHzAdConsumeOriginal() {
		return this.hzAdConsumeOriginal;
	}
    
	public Long getHegsAdConsumeOriginal() {
		return this.hegsAdConsumeOriginal;
	}
    
	public Long getHcdjAdConsumeOriginal() {
		return this.hcdjAdConsumeOriginal;
	}
    
	public Long getSdkPvOriginal() {
		return this.sdkPvOriginal;
	}
    
	public BigDecimal getCashConsumeOriginal() {
		return this.cashConsumeOriginal;
	}
    
	/**
	 * Like every getter here, this may return null when the producer never set the field, so
	 * callers need a null check before doing arithmetic.
	 */
	public Long getDuituiAdConsume() {
		return this.duituiAdConsume;
	}
    
	public Long getDuituiExConsumeTotal() {
		return this.duituiExConsumeTotal;
	}
    
	public Long getDuituiConsumeTotal() {
		return this.duituiConsumeTotal;
	}
    
	public Long getDuituiMediaExDivide() {
		return this.duituiMediaExDivide;
	}
    
	public Long getDuituiMediaDueDivide() {
		return this.duituiMediaDueDivide;
	}
    
	public BigDecimal getDuituiCashConsume() {
		return this.duituiCashConsume;
	}
    
	public Long getDuituiAdConsumeOriginal() {
		return this.duituiAdConsumeOriginal;
	}
    
	/**
	 * Setters assign without validation or copying: null is accepted and clears the field, and
	 * counts and amounts get no sign or range check.
	 */
	public void setId(Long id) {
		this.id = id;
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
    
	public void setActExposeCount(Long actExposeCount) {
		this.actExposeCount = actExposeCount;
	}
    
	public void setActClickCount(Long actClickCount) {
		this.actClickCount = actClickCount;
	}
    
	public void setActClickUv(Long actClickUv) {
		this.actClickUv = actClickUv;
	}
    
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
	 * Keeps the caller's Date reference, so later changes to that object show through getCurDate
	 * and in the yyyy-MM-dd output.
	 */
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}
    
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
    
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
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
    
	public void setActSucResponseCount(Long actSucResponseCount) {
		this.actSucResponseCount = actSucResponseCount;
	}
    
	public void setEfClickCount(Long efClickCount) {
		this.efClickCount = efClickCount;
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
    
	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}
    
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
    
	/**
	 * The scale of the given value is kept, so amounts set from different sources may print with
	 * different numbers of decimal places.
	 */
	public void setCashConsume(BigDecimal cashConsume) {
		this.cashConsume = cashConsume;
	}
    
	public void setPlatformCashConsume(BigDecimal platformCashConsume) {
		this.platformCashConsume = platformCashConsume;
	}
    
	public void setHzCashConsume(BigDecimal hzCashConsume) {
		this.hzCashConsume = hzCashConsume;
	}
    
	public void setHegsCashConsume(BigDecimal hegsCashConsume) {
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
    
	public void setHcdjCashConsume(BigDecimal hcdjCashConsume) {
		this.hcdjCashConsume = hcdjCashConsume;
	}
    
	/**
	 * Accepts any Long, including codes outside the ones listed for the field, with no mapping to
	 * an enum.
	 */
	public void setClientType(Long clientType) {
		this.clientType = clientType;
	}
    
	public void setSdkUvOriginal(Long sdkUvOriginal) {
		this.sdkUvOriginal = sdkUvOriginal;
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
	 * Does not touch adConsume; when a caller changes one of the pair, it decides whether the
	 * other must change too.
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
    
	public void setSdkPvOriginal(Long sdkPvOriginal) {
		this.sdkPvOriginal = sdkPvOriginal;
	}
    
	public void setCashConsumeOriginal(BigDecimal cashConsumeOriginal) {
		this.cashConsumeOriginal = cashConsumeOriginal;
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
    
	public void setDuituiCashConsume(BigDecimal duituiCashConsume) {
		this.duituiCashConsume = duituiCashConsume;
	}
    
	/**
	 * Like the other Original setters, this leaves the base field, duituiAdConsume, unchanged.
	 */
	public void setDuituiAdConsumeOriginal(Long duituiAdConsumeOriginal) {
		this.duituiAdConsumeOriginal = duituiAdConsumeOriginal;
	}
}
