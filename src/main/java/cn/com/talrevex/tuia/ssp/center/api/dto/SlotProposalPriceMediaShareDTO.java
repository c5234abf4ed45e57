/*
 * Holds one ad slot's price proposal, traffic figures and revenue estimates as a mutable,
 * serializable bean that other code fills through setters and reads through getters. Two helper
 * methods reset groups of values: one zeroes the per-slot business counters, and the other fills
 * the charge type, split ratios and price from defaults held in SlotConfigDto. No field is derived
 * from another inside the class, so callers set parallel forms of the same figure independently.
 * Equality, hashing and the text form are built from every field through the getters, so any
 * setter call changes how an instance compares and hashes.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 广告位价格/流量对象
 */
public class SlotProposalPriceMediaShareDTO implements Serializable{
	/**
	 * All fields use boxed types, so null means "not set", and equals and hashCode below treat two
	 * nulls as equal. The class implements Serializable without declaring serialVersionUID, so
	 * Java computes one from the class structure; adding, removing or retyping members changes
	 * that value, and forms serialized before the change can no longer be read back.
	 */
	private Long id;
    /**
     * mediaId, appId and slotId identify the row, but equals and hashCode give them no special
     * weight. Two instances for the same slot are unequal as soon as any other figure differs.
     */
    private Long mediaId;
    private Long appId;
    private Long slotId;
    /**
     * Held by reference. The setter keeps the caller's Date object and the getter hands back that
     * same object, so changing the Date elsewhere silently changes this instance's equality and
     * hash.
     */
    private Date curDate;
    /**
     * The expected/suggested pairs (shared, UV price and, further down, division) are plain
     * holders. Nothing in this class computes a suggestion from an expectation or checks one
     * against the other.
     */
    private Long sharedExpect;
    private Long sharedSuggest;
    private Long uvPriceExpect;
    private Long uvPriceSuggest;
    private Integer deviateRate;
    private Integer isHosting; // 是否托管 1:托管，0:未托管
    /**
     * slotName and appName are carried beside the ids as free text. Nothing here keeps them
     * consistent with appId or slotId.
     */
    private String slotName;
    private String appName;

    private Integer divisionExpect;
    private Integer divisionSuggest;
    private Long priceSuggest;
    /**
     * gmtCreate and gmtModified are stored Date references, like curDate. No method in this class
     * sets or updates them, so they hold whatever the caller supplied.
     */
    private Date gmtCreate;
    private Date gmtModified;

    // 媒体分成比例单位 10:20%/100次 100:50/1000次  1000：50/次
    private Integer price;
    // 流量分成 deviateRate:20:80
    private Integer mediaSplitRatio;

    /**
     * validActClick, validActExpose and slotRequestUv belong to the counter group that
     * initSlotBusinessData sets to zero. Statistics declared below them, such as cheatFeeRate,
     * avgThreeUv and slotEfRequestPvCount, are outside that reset and stay null until set
     * explicitly.
     */
    private Long validActClick;
    private Long validActExpose;
    private Long slotRequestUv;

    // 作弊扣量率
    private Integer cheatFeeRate;
    // 昨日现金消耗
    private Long yesterdayCashConsume;
    // 近三日平均日UV
    private Long avgThreeUv;
    // 近一日曝光数
    private Long slotEfRequestPvCount;
    // 评分
    private String estimateScore;
    // 评级
    private String estimateLevel;
    // 建议分成点CPM
    private BigDecimal divisionPriceSuggestCal;
    // 建议分成点CPM字符串：增加小数点
    private String divisionPriceSuggest;
    // 昨日预估收益
    private BigDecimal yesterdayExpectMediaIncomeCal;
    // 昨日预估收益 String-->double
    private Double yesterdayExpectMediaIncomeCalDouble;
    // 昨日预估收益
    private String yesterdayExpectMediaIncome;
    // 建议分成点来源 0：系统建议分成点，1：PM建议分成点，2：修改建议分成点
    private Integer suggestSource;
    // 广告消耗
    private Long adConsume;
    // 逻辑消耗
    private Long logicalConsume;
    // 增值消耗
    private Long valueAddedConsume;
    // 计费类型 0：分成，1：独享
    private Integer chargeType;
    // 平台分成比例  deviateRate:20:80
    private Integer platformSplitRatio;
    // 风控建议分成比例
    private Integer riskAdviceRate;

    /**
     * Overwrites seven counters with 0L through their setters, whatever they held before:
     * validActClick, validActExpose, adConsume, slotRequestUv, logicalConsume,
     * yesterdayCashConsume and valueAddedConsume. Call it before loading real figures, not after,
     * or the loaded values are lost. Once it has run, unboxing those seven getters into long
     * cannot throw NullPointerException. The ratio fields and the remaining statistics are left as
     * they were.
     */
    public void initSlotBusinessData() {
        this.setValidActClick(0L);
        this.setValidActExpose(0L);
        this.setAdConsume(0L);
        this.setSlotRequestUv(0L);
        this.setLogicalConsume(0L);
        this.setYesterdayCashConsume(0L);
        // valueAddedConsume is the last of the seven. No return value or flag records that the
        // reset happened, so callers cannot tell a zeroed counter from a real zero.
        this.setValueAddedConsume(0L);

    }

    /**
     * Resets the charge type, media split ratio, platform split ratio and price to default
     * constants in SlotConfigDto, overwriting any values already present. It does not touch
     * deviateRate, divisionSuggest, riskAdviceRate or the business counters, so a fully defaulted
     * instance needs both init methods. The two init methods write disjoint fields, so the order
     * in which they are called does not matter.
     */
    public void initSlotRatioData() {
        // Uses the constant named for divided (split) billing. Each line in this method writes
        // exactly one field from one constant, so a change to a default in SlotConfigDto takes
        // effect here without any edit to this class.
        this.setChargeType(SlotConfigDto.CHARGE_TYPE_DIVIDED_INTO);
        // The media and platform ratios come from two separate constants. Nothing here checks that
        // they fit together, so editing one default does not adjust the other.
        this.setMediaSplitRatio(SlotConfigDto.DEFAULT_SLOT_RATIO);
        this.setPlatformSplitRatio(SlotConfigDto.DEFAULT_PLATFORM_RATIO);
        // The price constant is stored as is, with no unit conversion. It must therefore already
        // be in the unit scale described at the price field.
        this.setPrice(SlotConfigDto.DEFAULT_PRICE);
    }

    public Long getId() {
        return id;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates the result also changes
     * this instance.
     */
    public Date getCurDate() {
        return curDate;
    }

    public Long getSharedExpect() {
        return sharedExpect;
    }

    public Long getSharedSuggest() {
        return sharedSuggest;
    }

    public Long getUvPriceExpect() {
        return uvPriceExpect;
    }

    public Long getUvPriceSuggest() {
        return uvPriceSuggest;
    }

    public Integer getDeviateRate() {
        return deviateRate;
    }

    /**
     * Returns the raw Integer with no conversion to boolean. A null value, or any number other
     * than the two documented ones, reaches the caller unchanged.
     */
    public Integer getIsHosting() {
        return isHosting;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getDivisionExpect() {
        return divisionExpect;
    }

    public Integer getDivisionSuggest() {
        return divisionSuggest;
    }

    public Long getPriceSuggest() {
        return priceSuggest;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getMediaSplitRatio() {
        return mediaSplitRatio;
    }

    /**
     * Stays null until initSlotBusinessData or setValidActClick runs. Unboxing it into a long
     * before then throws NullPointerException. The same holds for the other counters in that
     * group.
     */
    public Long getValidActClick() {
        return validActClick;
    }

    public Long getValidActExpose() {
        return validActExpose;
    }

    public Long getSlotRequestUv() {
        return slotRequestUv;
    }

    public Integer getCheatFeeRate() {
        return cheatFeeRate;
    }

    public Long getYesterdayCashConsume() {
        return yesterdayCashConsume;
    }

    public Long getAvgThreeUv() {
        return avgThreeUv;
    }

    public Long getSlotEfRequestPvCount() {
        return slotEfRequestPvCount;
    }

    public String getEstimateScore() {
        return estimateScore;
    }

    public String getEstimateLevel() {
        return estimateLevel;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot let a caller alter this
     * instance. Its scale is whatever the setter received, which matters for equals below.
     */
    public BigDecimal getDivisionPriceSuggestCal() {
        return divisionPriceSuggestCal;
    }

    public String getDivisionPriceSuggest() {
        return divisionPriceSuggest;
    }

    public BigDecimal getYesterdayExpectMediaIncomeCal() {
        return yesterdayExpectMediaIncomeCal;
    }

    /**
     * Returns the Double form of yesterday's estimated income. It is not computed from the
     * BigDecimal or String forms; it holds only what setYesterdayExpectMediaIncomeCalDouble last
     * stored.
     */
    public Double getYesterdayExpectMediaIncomeCalDouble() {
        return yesterdayExpectMediaIncomeCalDouble;
    }

    public String getYesterdayExpectMediaIncome() {
        return yesterdayExpectMediaIncome;
    }

    public Integer getSuggestSource() {
        return suggestSource;
    }

    public Long getAdConsume() {
        return adConsume;
    }

    public Long getLogicalConsume() {
        return logicalConsume;
    }

    public Long getValueAddedConsume() {
        return valueAddedConsume;
    }

    /**
     * Stays null until initSlotRatioData or setChargeType runs. Callers comparing it against int
     * constants must check for null first.
     */
    public Integer getChargeType() {
        return chargeType;
    }

    public Integer getPlatformSplitRatio() {
        return platformSplitRatio;
    }

    public Integer getRiskAdviceRate() {
        return riskAdviceRate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * Stores the caller's Date reference without copying it. Changing that Date afterwards changes
     * this instance's equals and hashCode results.
     */
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public void setSharedExpect(Long sharedExpect) {
        this.sharedExpect = sharedExpect;
    }

    public void setSharedSuggest(Long sharedSuggest) {
        this.sharedSuggest = sharedSuggest;
    }

    public void setUvPriceExpect(Long uvPriceExpect) {
        this.uvPriceExpect = uvPriceExpect;
    }

    public void setUvPriceSuggest(Long uvPriceSuggest) {
        this.uvPriceSuggest = uvPriceSuggest;
    }

    public void setDeviateRate(Integer deviateRate) {
        this.deviateRate = deviateRate;
    }

    /**
     * Accepts any Integer, including null. There is no range check against the documented hosted
     * and not-hosted values.
     */
    public void setIsHosting(Integer isHosting) {
        this.isHosting = isHosting;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDivisionExpect(Integer divisionExpect) {
        this.divisionExpect = divisionExpect;
    }

    public void setDivisionSuggest(Integer divisionSuggest) {
        this.divisionSuggest = divisionSuggest;
    }

    public void setPriceSuggest(Long priceSuggest) {
        this.priceSuggest = priceSuggest;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setMediaSplitRatio(Integer mediaSplitRatio) {
        this.mediaSplitRatio = mediaSplitRatio;
    }

    public void setValidActClick(Long validActClick) {
        this.validActClick = validActClick;
    }

    public void setValidActExpose(Long validActExpose) {
        this.validActExpose = validActExpose;
    }

    public void setSlotRequestUv(Long slotRequestUv) {
        this.slotRequestUv = slotRequestUv;
    }

    public void setCheatFeeRate(Integer cheatFeeRate) {
        this.cheatFeeRate = cheatFeeRate;
    }

    public void setYesterdayCashConsume(Long yesterdayCashConsume) {
        this.yesterdayCashConsume = yesterdayCashConsume;
    }

    public void setAvgThreeUv(Long avgThreeUv) {
        this.avgThreeUv = avgThreeUv;
    }

    public void setSlotEfRequestPvCount(Long slotEfRequestPvCount) {
        this.slotEfRequestPvCount = slotEfRequestPvCount;
    }

    public void setEstimateScore(String estimateScore) {
        this.estimateScore = estimateScore;
    }

    public void setEstimateLevel(String estimateLevel) {
        this.estimateLevel = estimateLevel;
    }

    public void setDivisionPriceSuggestCal(BigDecimal divisionPriceSuggestCal) {
        this.divisionPriceSuggestCal = divisionPriceSuggestCal;
    }

    /**
     * Sets only the string form. divisionPriceSuggestCal is not updated, so callers must keep the
     * two in step themselves.
     */
    public void setDivisionPriceSuggest(String divisionPriceSuggest) {
        this.divisionPriceSuggest = divisionPriceSuggest;
    }

    /**
     * Yesterday's estimated income is held in three independent forms: BigDecimal, Double and
     * String. Each setter writes only its own field, and equals compares all three, so two
     * instances with the same amount but one form left unset are unequal.
     */
    public void setYesterdayExpectMediaIncomeCal(BigDecimal yesterdayExpectMediaIncomeCal) {
        this.yesterdayExpectMediaIncomeCal = yesterdayExpectMediaIncomeCal;
    }

    public void setYesterdayExpectMediaIncomeCalDouble(Double yesterdayExpectMediaIncomeCalDouble) {
        this.yesterdayExpectMediaIncomeCalDouble = yesterdayExpectMediaIncomeCalDouble;
    }

    public void setYesterdayExpectMediaIncome(String yesterdayExpectMediaIncome) {
        this.yesterdayExpectMediaIncome = yesterdayExpectMediaIncome;
    }

    /**
     * Stored without validation. Values outside the documented sources pass through unchanged.
     */
    public void setSuggestSource(Integer suggestSource) {
        this.suggestSource = suggestSource;
    }

    public void setAdConsume(Long adConsume) {
        this.adConsume = adConsume;
    }

    public void setLogicalConsume(Long logicalConsume) {
        this.logicalConsume = logicalConsume;
    }

    public void setValueAddedConsume(Long valueAddedConsume) {
        this.valueAddedConsume = valueAddedConsume;
    }

    /**
     * Accepts any Integer, including null. This overrides the default written by initSlotRatioData
     * if it is called after that method.
     */
    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public void setPlatformSplitRatio(Integer platformSplitRatio) {
        this.platformSplitRatio = platformSplitRatio;
    }

    /**
     * riskAdviceRate is written by neither init method, so it stays null unless this setter is
     * called.
     */
    public void setRiskAdviceRate(Integer riskAdviceRate) {
        this.riskAdviceRate = riskAdviceRate;
    }

    /**
     * Compares every field in declaration order through the getters, returning false at the first
     * mismatch and treating two nulls as equal. The instanceof test admits subclass instances. The
     * canEqual call on the other object then lets a subclass that overrides canEqual refuse, so
     * a.equals(b) and b.equals(a) give the same answer.
     */
    @Override
    public boolean equals(Object o) {
        // Returns early for the same reference before any field is read, which keeps x.equals(x)
        // true even when all fields are null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof SlotProposalPriceMediaShareDTO)) return false;
        final SlotProposalPriceMediaShareDTO other = (SlotProposalPriceMediaShareDTO) o;
        // The check is asked of the other object, not of this one. If other is a subclass whose
        // canEqual rejects a plain instance, the result is false in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$mediaId = this.getMediaId();
        final Object other$mediaId = other.getMediaId();
        if (this$mediaId == null ? other$mediaId != null : !this$mediaId.equals(other$mediaId)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$curDate = this.getCurDate();
        final Object other$curDate = other.getCurDate();
        // Date.equals compares the millisecond value, so two distinct Date objects for the same
        // instant count as equal.
        if (this$curDate == null ? other$curDate != null : !this$curDate.equals(other$curDate)) return false;
        final Object this$sharedExpect = this.getSharedExpect();
        final Object other$sharedExpect = other.getSharedExpect();
        if (this$sharedExpect == null ? other$sharedExpect != null : !this$sharedExpect.equals(other$sharedExpect))
            return false;
        final Object this$sharedSuggest = this.getSharedSuggest();
        final Object other$sharedSuggest = other.getSharedSuggest();
        if (this$sharedSuggest == null ? other$sharedSuggest != null : !this$sharedSuggest.equals(other$sharedSuggest))
            return false;
        final Object this$uvPriceExpect = this.getUvPriceExpect();
        final Object other$uvPriceExpect = other.getUvPriceExpect();
        if (this$uvPriceExpect == null ? other$uvPriceExpect != null : !this$uvPriceExpect.equals(other$uvPriceExpect))
            return false;
        final Object this$uvPriceSuggest = this.getUvPriceSuggest();
        final Object other$uvPriceSuggest = other.getUvPriceSuggest();
        if (this$uvPriceSuggest == null ? other$uvPriceSuggest != null : !this$uvPriceSuggest.equals(other$uvPriceSuggest))
            return false;
        final Object this$deviateRate = this.getDeviateRate();
        final Object other$deviateRate = other.getDeviateRate();
        if (this$deviateRate == null ? other$deviateRate != null : !this$deviateRate.equals(other$deviateRate))
            return false;
        final Object this$isHosting = this.getIsHosting();
        final Object other$isHosting = other.getIsHosting();
        if (this$isHosting == null ? other$isHosting != null : !this$isHosting.equals(other$isHosting)) return false;
        final Object this$slotName = this.getSlotName();
        final Object other$slotName = other.getSlotName();
        // String comparison is exact and case-sensitive; surrounding spaces or different letter
        // case make two otherwise identical rows unequal.
        if (this$slotName == null ? other$slotName != null : !this$slotName.equals(other$slotName)) return false;
        final Object this$appName = this.getAppName();
        final Object other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName)) return false;
        final Object this$divisionExpect = this.getDivisionExpect();
        final Object other$divisionExpect = other.getDivisionExpect();
        if (this$divisionExpect == null ? other$divisionExpect != null : !this$divisionExpect.equals(other$divisionExpect))
            return false;
        final Object this$divisionSuggest = this.getDivisionSuggest();
        final Object other$divisionSuggest = other.getDivisionSuggest();
        if (this$divisionSuggest == null ? other$divisionSuggest != null : !this$divisionSuggest.equals(other$divisionSuggest))
            return false;
        final Object this$priceSuggest = this.getPriceSuggest();
        final Object other$priceSuggest = other.getPriceSuggest();
        if (this$priceSuggest == null ? other$priceSuggest != null : !this$priceSuggest.equals(other$priceSuggest))
            return false;
        final Object this$gmtCreate = this.getGmtCreate();
        final Object other$gmtCreate = other.getGmtCreate();
        if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate)) return false;
        final Object this$gmtModified = this.getGmtModified();
        final Object other$gmtModified = other.getGmtModified();
        if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified))
            return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$mediaSplitRatio = this.getMediaSplitRatio();
        final Object other$mediaSplitRatio = other.getMediaSplitRatio();
        if (this$mediaSplitRatio == null ? other$mediaSplitRatio != null : !this$mediaSplitRatio.equals(other$mediaSplitRatio))
            return false;
        final Object this$validActClick = this.getValidActClick();
        final Object other$validActClick = other.getValidActClick();
        if (this$validActClick == null ? other$validActClick != null : !this$validActClick.equals(other$validActClick))
            return false;
        final Object this$validActExpose = this.getValidActExpose();
        final Object other$validActExpose = other.getValidActExpose();
        if (this$validActExpose == null ? other$validActExpose != null : !this$validActExpose.equals(other$validActExpose))
            return false;
        final Object this$slotRequestUv = this.getSlotRequestUv();
        final Object other$slotRequestUv = other.getSlotRequestUv();
        if (this$slotRequestUv == null ? other$slotRequestUv != null : !this$slotRequestUv.equals(other$slotRequestUv))
            return false;
        final Object this$cheatFeeRate = this.getCheatFeeRate();
        final Object other$cheatFeeRate = other.getCheatFeeRate();
        if (this$cheatFeeRate == null ? other$cheatFeeRate != null : !this$cheatFeeRate.equals(other$cheatFeeRate))
            return false;
        final Object this$yesterdayCashConsume = this.getYesterdayCashConsume();
        final Object other$yesterdayCashConsume = other.getYesterdayCashConsume();
        if (this$yesterdayCashConsume == null ? other$yesterdayCashConsume != null : !this$yesterdayCashConsume.equals(other$yesterdayCashConsume))
            return false;
        final Object this$avgThreeUv = this.getAvgThreeUv();
        final Object other$avgThreeUv = other.getAvgThreeUv();
        if (this$avgThreeUv == null ? other$avgThreeUv != null : !this$avgThreeUv.equals(other$avgThreeUv))
            return false;
        final Object this$slotEfRequestPvCount = this.getSlotEfRequestPvCount();
        final Object other$slotEfRequestPvCount = other.getSlotEfRequestPvCount();
        if (this$slotEfRequestPvCount == null ? other$slotEfRequestPvCount != null : !this$slotEfRequestPvCount.equals(other$slotEfRequestPvCount))
            return false;
        final Object this$estimateScore = this.getEstimateScore();
        final Object other$estimateScore = other.getEstimateScore();
        if (this$estimateScore == null ? other$estimateScore != null : !this$estimateScore.equals(other$estimateScore))
            return false;
        final Object this$estimateLevel = this.getEstimateLevel();
        final Object other$estimateLevel = other.getEstimateLevel();
        if (this$estimateLevel == null ? other$estimateLevel != null : !this$estimateLevel.equals(other$estimateLevel))
            return false;
        final Object this$divisionPriceSuggestCal = this.getDivisionPriceSuggestCal();
        final Object other$divisionPriceSuggestCal = other.getDivisionPriceSuggestCal();
        // BigDecimal.equals also compares scale, so 1.5 and 1.50 count as different here even
        // though compareTo treats them as equal.
        if (this$divisionPriceSuggestCal == null ? other$divisionPriceSuggestCal != null : !this$divisionPriceSuggestCal.equals(other$divisionPriceSuggestCal))
            return false;
        final Object this$divisionPriceSuggest = this.getDivisionPriceSuggest();
        final Object other$divisionPriceSuggest = other.getDivisionPriceSuggest();
        if (this$divisionPriceSuggest == null ? other$divisionPriceSuggest != null : !this$divisionPriceSuggest.equals(other$divisionPriceSuggest))
            return false;
        final Object this$yesterdayExpectMediaIncomeCal = this.getYesterdayExpectMediaIncomeCal();
        final Object other$yesterdayExpectMediaIncomeCal = other.getYesterdayExpectMediaIncomeCal();
        // The scale rule applies here too. The same income stored as 10 in one instance and as
        // 10.00 in another makes the two instances unequal.
        if (this$yesterdayExpectMediaIncomeCal == null ? other$yesterdayExpectMediaIncomeCal != null : !this$yesterdayExpectMediaIncomeCal.equals(other$yesterdayExpectMediaIncomeCal))
            return false;
        final Object this$yesterdayExpectMediaIncomeCalDouble = this.getYesterdayExpectMediaIncomeCalDouble();
        final Object other$yesterdayExpectMediaIncomeCalDouble = other.getYesterdayExpectMediaIncomeCalDouble();
        // Double.equals compares bit patterns, so NaN equals NaN here, while 0.0 and -0.0 are
        // unequal.
        if (this$yesterdayExpectMediaIncomeCalDouble == null ? other$yesterdayExpectMediaIncomeCalDouble != null : !this$yesterdayExpectMediaIncomeCalDouble.equals(other$yesterdayExpectMediaIncomeCalDouble))
            return false;
        final Object this$yesterdayExpectMediaIncome = this.getYesterdayExpectMediaIncome();
        final Object other$yesterdayExpectMediaIncome = other.getYesterdayExpectMediaIncome();
        if (this$yesterdayExpectMediaIncome == null ? other$yesterdayExpectMediaIncome != null : !this$yesterdayExpectMediaIncome.equals(other$yesterdayExpectMediaIncome))
            return false;
        final Object this$suggestSource = this.getSuggestSource();
        final Object other$suggestSource = other.getSuggestSource();
        if (this$suggestSource == null ? other$suggestSource != null : !this$suggestSource.equals(other$suggestSource))
            return false;
        final Object this$adConsume = this.getAdConsume();
        final Object other$adConsume = other.getAdConsume();
        if (this$adConsume == null ? other$adConsume != null : !this$adConsume.equals(other$adConsume)) return false;
        final Object this$logicalConsume = this.getLogicalConsume();
        final Object other$logicalConsume = other.getLogicalConsume();
        if (this$logicalConsume == null ? other$logicalConsume != null : !this$logicalConsume.equals(other$logicalConsume))
            return false;
        final Object this$valueAddedConsume = this.getValueAddedConsume();
        final Object other$valueAddedConsume = other.getValueAddedConsume();
        if (this$valueAddedConsume == null ? other$valueAddedConsume != null : !this$valueAddedConsume.equals(other$valueAddedConsume))
            return false;
        final Object this$chargeType = this.getChargeType();
        final Object other$chargeType = other.getChargeType();
        if (this$chargeType == null ? other$chargeType != null : !this$chargeType.equals(other$chargeType))
            return false;
        final Object this$platformSplitRatio = this.getPlatformSplitRatio();
        final Object other$platformSplitRatio = other.getPlatformSplitRatio();
        if (this$platformSplitRatio == null ? other$platformSplitRatio != null : !this$platformSplitRatio.equals(other$platformSplitRatio))
            return false;
        final Object this$riskAdviceRate = this.getRiskAdviceRate();
        final Object other$riskAdviceRate = other.getRiskAdviceRate();
        if (this$riskAdviceRate == null ? other$riskAdviceRate != null : !this$riskAdviceRate.equals(other$riskAdviceRate))
            return false;
        // Reached only when every field pair matched, either by both being null or by equals on
        // the values.
        return true;
    }

    /**
     * A subclass that adds state can override this to accept only its own type. Because equals
     * calls it on the other object, mixed comparisons between parent and subclass instances then
     * fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SlotProposalPriceMediaShareDTO;
    }

    /**
     * Folds the same fields that equals compares into one int, so equal instances always get equal
     * hashes. Every setter can change the result, so an instance kept in a HashSet or used as a
     * HashMap key must not be modified while it is stored, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        // Starting at 1 and multiplying by 59 before adding each field makes the result depend on
        // field order as well as on values. Null fields contribute 43 instead of a hash. Example:
        // with id = 5L and mediaId null, result goes 1 → 1*59 + 5 = 64 → 64*59 + 43 = 3819.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Long.hashCode is value ^ (value >>> 32), which is the value itself for small
        // non-negative ids, so 5L adds 5.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $mediaId = this.getMediaId();
        result = result * PRIME + ($mediaId == null ? 43 : $mediaId.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $curDate = this.getCurDate();
        // Date.hashCode is derived from the millisecond value, consistent with Date.equals, so
        // equal instants hash alike.
        result = result * PRIME + ($curDate == null ? 43 : $curDate.hashCode());
        final Object $sharedExpect = this.getSharedExpect();
        result = result * PRIME + ($sharedExpect == null ? 43 : $sharedExpect.hashCode());
        final Object $sharedSuggest = this.getSharedSuggest();
        result = result * PRIME + ($sharedSuggest == null ? 43 : $sharedSuggest.hashCode());
        final Object $uvPriceExpect = this.getUvPriceExpect();
        result = result * PRIME + ($uvPriceExpect == null ? 43 : $uvPriceExpect.hashCode());
        final Object $uvPriceSuggest = this.getUvPriceSuggest();
        result = result * PRIME + ($uvPriceSuggest == null ? 43 : $uvPriceSuggest.hashCode());
        final Object $deviateRate = this.getDeviateRate();
        result = result * PRIME + ($deviateRate == null ? 43 : $deviateRate.hashCode());
        final Object $isHosting = this.getIsHosting();
        result = result * PRIME + ($isHosting == null ? 43 : $isHosting.hashCode());
        final Object $slotName = this.getSlotName();
        result = result * PRIME + ($slotName == null ? 43 : $slotName.hashCode());
        final Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        final Object $divisionExpect = this.getDivisionExpect();
        result = result * PRIME + ($divisionExpect == null ? 43 : $divisionExpect.hashCode());
        final Object $divisionSuggest = this.getDivisionSuggest();
        result = result * PRIME + ($divisionSuggest == null ? 43 : $divisionSuggest.hashCode());
        final Object $priceSuggest = this.getPriceSuggest();
        result = result * PRIME + ($priceSuggest == null ? 43 : $priceSuggest.hashCode());
        final Object $gmtCreate = this.getGmtCreate();
        result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        final Object $gmtModified = this.getGmtModified();
        result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $mediaSplitRatio = this.getMediaSplitRatio();
        result = result * PRIME + ($mediaSplitRatio == null ? 43 : $mediaSplitRatio.hashCode());
        final Object $validActClick = this.getValidActClick();
        result = result * PRIME + ($validActClick == null ? 43 : $validActClick.hashCode());
        final Object $validActExpose = this.getValidActExpose();
        result = result * PRIME + ($validActExpose == null ? 43 : $validActExpose.hashCode());
        final Object $slotRequestUv = this.getSlotRequestUv();
        result = result * PRIME + ($slotRequestUv == null ? 43 : $slotRequestUv.hashCode());
        final Object $cheatFeeRate = this.getCheatFeeRate();
        result = result * PRIME + ($cheatFeeRate == null ? 43 : $cheatFeeRate.hashCode());
        final Object $yesterdayCashConsume = this.getYesterdayCashConsume();
        result = result * PRIME + ($yesterdayCashConsume == null ? 43 : $yesterdayCashConsume.hashCode());
        final Object $avgThreeUv = this.getAvgThreeUv();
        result = result * PRIME + ($avgThreeUv == null ? 43 : $avgThreeUv.hashCode());
        final Object $slotEfRequestPvCount = this.getSlotEfRequestPvCount();
        result = result * PRIME + ($slotEfRequestPvCount == null ? 43 : $slotEfRequestPvCount.hashCode());
        final Object $estimateScore = this.getEstimateScore();
        result = result * PRIME + ($estimateScore == null ? 43 : $estimateScore.hashCode());
        final Object $estimateLevel = this.getEstimateLevel();
        result = result * PRIME + ($estimateLevel == null ? 43 : $estimateLevel.hashCode());
        final Object $divisionPriceSuggestCal = this.getDivisionPriceSuggestCal();
        // BigDecimal.hashCode depends on scale, consistent with its equals: 1.5 and 1.50 usually
        // hash differently.
        result = result * PRIME + ($divisionPriceSuggestCal == null ? 43 : $divisionPriceSuggestCal.hashCode());
        final Object $divisionPriceSuggest = this.getDivisionPriceSuggest();
        result = result * PRIME + ($divisionPriceSuggest == null ? 43 : $divisionPriceSuggest.hashCode());
        final Object $yesterdayExpectMediaIncomeCal = this.getYesterdayExpectMediaIncomeCal();
        result = result * PRIME + ($yesterdayExpectMediaIncomeCal == null ? 43 : $yesterdayExpectMediaIncomeCal.hashCode());
        final Object $yesterdayExpectMediaIncomeCalDouble = this.getYesterdayExpectMediaIncomeCalDouble();
        // Double.hashCode is derived from the bit pattern, matching Double.equals for NaN and
        // signed zero.
        result = result * PRIME + ($yesterdayExpectMediaIncomeCalDouble == null ? 43 : $yesterdayExpectMediaIncomeCalDouble.hashCode());
        final Object $yesterdayExpectMediaIncome = this.getYesterdayExpectMediaIncome();
        result = result * PRIME + ($yesterdayExpectMediaIncome == null ? 43 : $yesterdayExpectMediaIncome.hashCode());
        final Object $suggestSource = this.getSuggestSource();
        result = result * PRIME + ($suggestSource == null ? 43 : $suggestSource.hashCode());
        final Object $adConsume = this.getAdConsume();
        result = result * PRIME + ($adConsume == null ? 43 : $adConsume.hashCode());
        final Object $logicalConsume = this.getLogicalConsume();
        result = result * PRIME + ($logicalConsume == null ? 43 : $logicalConsume.hashCode());
        final Object $valueAddedConsume = this.getValueAddedConsume();
        result = result * PRIME + ($valueAddedConsume == null ? 43 : $valueAddedConsume.hashCode());
        final Object $chargeType = this.getChargeType();
        result = result * PRIME + ($chargeType == null ? 43 : $chargeType.hashCode());
        final Object $platformSplitRatio = this.getPlatformSplitRatio();
        result = result * PRIME + ($platformSplitRatio == null ? 43 : $platformSplitRatio.hashCode());
        final Object $riskAdviceRate = this.getRiskAdviceRate();
        result = result * PRIME + ($riskAdviceRate == null ? 43 : $riskAdviceRate.hashCode());
        // Multiplying across all these fields overflows int and wraps silently, so negative
        // results are normal and carry no meaning.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order through the getters. Null fields print
     * as "null". Dates print through Date.toString in the JVM's default time zone, and BigDecimal
     * values use BigDecimal.toString, which can switch to exponent notation such as 1E+3.
     */
    @Override
    public String toString() {
        return "SlotProposalPriceMediaShareDTO(id=" + this.getId() + ", mediaId=" + this.getMediaId() + ", appId=" + this.getAppId() + ", slotId=" + this.getSlotId() + ", curDate=" + this.getCurDate() + ", sharedExpect=" + this.getSharedExpect() + ", sharedSuggest=" + this.getSharedSuggest() + ", uvPriceExpect=" + this.getUvPriceExpect() + ", uvPriceSuggest=" + this.getUvPriceSuggest() + ", deviateRate=" + this.getDeviateRate() + ", isHosting=" + this.getIsHosting() + ", slotName=" + this.getSlotName() + ", appName=" + this.getAppName() + ", divisionExpect=" + this.getDivisionExpect() + ", divisionSuggest=" + this.getDivisionSuggest() + ", priceSuggest=" + this.getPriceSuggest() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", price=" + this.getPrice() + ", mediaSplitRatio=" + this.getMediaSplitRatio() + ", validActClick=" + this.getValidActClick() + ", validActExpose=" + this.getValidActExpose() + ", slotRequestUv=" + this.getSlotRequestUv() + ", cheatFeeRate=" + this.getCheatFeeRate() + ", yesterdayCashConsume=" + this.getYesterdayCashConsume() + ", avgThreeUv=" + this.getAvgThreeUv() + ", slotEfRequestPvCount=" + this.getSlotEfRequestPvCount() + ", estimateScore=" + this.getEstimateScore() + ", estimateLevel=" + this.getEstimateLevel() + ", divisionPriceSuggestCal=" + this.getDivisionPriceSuggestCal() + ", divisionPriceSuggest=" + this.getDivisionPriceSuggest() + ", yesterdayExpectMediaIncomeCal=" + this.getYesterdayExpectMediaIncomeCal() + ", yesterdayExpectMediaIncomeCalDouble=" + this.getYesterdayExpectMediaIncomeCalDouble() + ", yesterdayExpectMediaIncome=" + this.getYesterdayExpectMediaIncome() + ", suggestSource=" + this.getSuggestSource() + ", adConsume=" + this.getAdConsume() + ", logicalConsume=" + this.getLogicalConsume() + ", valueAddedConsume=" + this.getValueAddedConsume() + ", chargeType=" + this.getChargeType() + ", platformSplitRatio=" + this.getPlatformSplitRatio() + ", riskAdviceRate=" + this.getRiskAdviceRate() + ")";
    }
}
