/*
 * Holds one ad slot's revenue-share proposal as a mutable bean: slot and app identifiers, expected
 * and suggested share prices and ratios, traffic counts, quality scores and a suggestion-source
 * flag. It extends BaseQueryDto, so an instance also carries whatever query fields that parent
 * declares. Beyond plain accessors, the only logic is in the value methods. equals, hashCode and
 * toString each read every field declared here through its getter, in declaration order, and none
 * of them looks at inherited state. Two requests that differ only in inherited fields therefore
 * compare equal and hash alike.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 分成提议
 */
public class SlotProposalPriceReq extends BaseQueryDto {

    /**
     * The ApiModelProperty text only describes each field in generated Swagger API docs. It
     * performs no validation, so every field here stays null until a caller sets it.
     */
    @ApiModelProperty("主键")
    private Long id;
    /**
     * The descriptions here call mediaId an account ID and appId a media ID. Check how callers
     * fill these two before relying on the field names alone.
     */
    @ApiModelProperty("账号ID")
    private Long mediaId;
    @ApiModelProperty("媒体ID")
    private Long appId;
    @ApiModelProperty("广告位ID")
    private Long slotId;
    @ApiModelProperty("媒体名称")
    private String appName;
    @ApiModelProperty("广告位名称")
    private String slotName;
    /**
     * curDate, gmtCreate and gmtModified are java.util.Date, which is mutable. The getters hand
     * back the stored object itself, so changing it in place also changes this request's equality
     * and hash.
     */
    @ApiModelProperty("日期")
    private Date curDate;
    /**
     * The share and UV price fields are whole Long values. Of the money fields, only price and
     * avgThreeUv are described as being in cents.
     */
    @ApiModelProperty("预期分成价格")
    private Long sharedExpect;
    @ApiModelProperty("建议分成价格")
    private Long sharedSuggest;
    @ApiModelProperty("预期每UV单价")
    private Long uvPriceExpect;
    @ApiModelProperty("建议每UV单价")
    private Long uvPriceSuggest;
    /**
     * Rates and ratios such as deviateRate are Integers, so they can hold 12 or 13 but not 12.5.
     * Any fractional scale has to be agreed with whoever fills them.
     */
    @ApiModelProperty("偏离率")
    private Integer deviateRate;
    @ApiModelProperty("创建时间")
    private Date gmtCreate;
    @ApiModelProperty("修改时间")
    private Date gmtModified;
    /**
     * isHosting is a boxed Integer rather than a boolean. Besides the documented 0 and 1, it can
     * be null or any other integer, and nothing in this class rejects those values.
     */
    @ApiModelProperty("托管开启状态:0-关闭,1-开启")
    private Integer isHosting;
    @ApiModelProperty("预期分成比例")
    private Integer divisionExpect;
    @ApiModelProperty("建议分成比例")
    private Integer divisionSuggest;

    /**
     * price is an Integer, while most other money fields here are Long. Unboxing a null price in
     * arithmetic throws NullPointerException.
     */
    @ApiModelProperty(" 价格（分）")
    private Integer price;
    @ApiModelProperty("媒体分账比例：% ")
    private Integer mediaSplitRatio;

    @ApiModelProperty("广告位有效点击PV")
    private Long validActClick;
    @ApiModelProperty("广告位有效曝光PV")
    private Long validActExpose;

    @ApiModelProperty("广告位曝光UV")
    private Long slotRequestUv;
    /**
     * The description defines cheatFeeRate as a quotient, but the field stores only an Integer. It
     * keeps whatever whole number the caller supplies; the class never computes it.
     */
    @ApiModelProperty("作弊消耗占比=作弊消耗/消耗")
    private Integer cheatFeeRate;
    @ApiModelProperty("昨日现金总消耗")
    private Long yesterdayCashConsume;
    @ApiModelProperty(" 近三日媒体uv单价均值（分）")
    private Long avgThreeUv;
    @ApiModelProperty(" 广告位有效访问PV")
    private Long slotEfRequestPvCount;
    /**
     * priceSuggest carries the same description as sharedSuggest, yet the two are separate fields.
     * They are stored, compared and hashed independently, so setting one leaves the other
     * untouched.
     */
    @ApiModelProperty("建议分成价格")
    private Long priceSuggest;

    /**
     * estimateScore and estimateLevel are Strings, as are divisionPriceSuggest and
     * yesterdayExpectMediaIncome further down. They hold numbers or levels as text, so equals
     * compares them character by character: "1.0" and "1.00" count as different.
     */
    @ApiModelProperty("广告位质量分")
    private String estimateScore;
    @ApiModelProperty("质量等级")
    private String estimateLevel;

    @ApiModelProperty("建议计费价格")
    private String divisionPriceSuggest;
    @ApiModelProperty("预计昨日媒体收入")
    private String yesterdayExpectMediaIncome;

    /**
     * suggestSource documents the values 0, 1 and 2. Its setter accepts any Integer or null, so
     * readers should expect other values too.
     */
    @ApiModelProperty("建议来源.0-仅BI、1-仅风控、2-同时BI、风控")
    private Integer suggestSource;
    /**
     * chargeType and riskAdviceRate have no API description, but they still take part in equals,
     * hashCode and toString like every other field.
     */
    private Integer chargeType;
    private Integer riskAdviceRate;
    /**
     * Each getter returns the stored reference as is, without copying or defaulting, so a null
     * field comes back as null. The value methods below read fields through these getters, so
     * overriding a getter in a subclass also changes equality and hashing.
     */
    public Long getId() {
        return this.id;
    }

    public Long getMediaId() {
        return this.mediaId;
    }

    public Long getAppId() {
        return this.appId;
    }

    public Long getSlotId() {
        return this.slotId;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getSlotName() {
        return this.slotName;
    }

    public Date getCurDate() {
        return this.curDate;
    }

    public Long getSharedExpect() {
        return this.sharedExpect;
    }

    public Long getSharedSuggest() {
        return this.sharedSuggest;
    }

    public Long getUvPriceExpect() {
        return this.uvPriceExpect;
    }

    public Long getUvPriceSuggest() {
        return this.uvPriceSuggest;
    }

    public Integer getDeviateRate() {
        return this.deviateRate;
    }

    /**
     * Returns the same Date instance this object holds, not a copy.
     */
    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    /**
     * Returns a boxed Integer. A check like getIsHosting() == 1 unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Integer getIsHosting() {
        return this.isHosting;
    }

    public Integer getDivisionExpect() {
        return this.divisionExpect;
    }

    public Integer getDivisionSuggest() {
        return this.divisionSuggest;
    }

    /**
     * Cent amounts up to Integer.MAX_VALUE, about 21 million in whole currency units, fit here.
     * Larger values need the Long-typed fields.
     */
    public Integer getPrice() {
        return this.price;
    }

    public Integer getMediaSplitRatio() {
        return this.mediaSplitRatio;
    }

    public Long getValidActClick() {
        return this.validActClick;
    }

    public Long getValidActExpose() {
        return this.validActExpose;
    }

    public Long getSlotRequestUv() {
        return this.slotRequestUv;
    }

    public Integer getCheatFeeRate() {
        return this.cheatFeeRate;
    }

    public Long getYesterdayCashConsume() {
        return this.yesterdayCashConsume;
    }

    public Long getAvgThreeUv() {
        return this.avgThreeUv;
    }

    public Long getSlotEfRequestPvCount() {
        return this.slotEfRequestPvCount;
    }

    public Long getPriceSuggest() {
        return this.priceSuggest;
    }

    public String getEstimateScore() {
        return this.estimateScore;
    }

    public String getEstimateLevel() {
        return this.estimateLevel;
    }

    public String getDivisionPriceSuggest() {
        return this.divisionPriceSuggest;
    }

    public String getYesterdayExpectMediaIncome() {
        return this.yesterdayExpectMediaIncome;
    }

    public Integer getSuggestSource() {
        return this.suggestSource;
    }

    public Integer getChargeType() {
        return this.chargeType;
    }

    public Integer getRiskAdviceRate() {
        return this.riskAdviceRate;
    }

    /**
     * Setters store the argument exactly as given, null included. They do no range or consistency
     * checks; for example, sharedSuggest may be set without sharedExpect, or the two may disagree.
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

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    /**
     * Keeps the caller's Date object rather than a copy. Later changes the caller makes to that
     * Date show through this request.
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

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIsHosting(Integer isHosting) {
        this.isHosting = isHosting;
    }

    public void setDivisionExpect(Integer divisionExpect) {
        this.divisionExpect = divisionExpect;
    }

    public void setDivisionSuggest(Integer divisionSuggest) {
        this.divisionSuggest = divisionSuggest;
    }

    /**
     * No check ties price to priceSuggest or divisionPriceSuggest; each setter writes only its own
     * field.
     */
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

    public void setPriceSuggest(Long priceSuggest) {
        this.priceSuggest = priceSuggest;
    }

    public void setEstimateScore(String estimateScore) {
        this.estimateScore = estimateScore;
    }

    public void setEstimateLevel(String estimateLevel) {
        this.estimateLevel = estimateLevel;
    }

    public void setDivisionPriceSuggest(String divisionPriceSuggest) {
        this.divisionPriceSuggest = divisionPriceSuggest;
    }

    public void setYesterdayExpectMediaIncome(String yesterdayExpectMediaIncome) {
        this.yesterdayExpectMediaIncome = yesterdayExpectMediaIncome;
    }

    /**
     * Values outside the documented 0 to 2 are accepted without complaint.
     */
    public void setSuggestSource(Integer suggestSource) {
        this.suggestSource = suggestSource;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * This is the last setter, and like the others it accepts null.
     */
    public void setRiskAdviceRate(Integer riskAdviceRate) {
        this.riskAdviceRate = riskAdviceRate;
    }

    @Override
    public boolean equals(Object o) {
        // Same-instance fast path: an object is equal to itself without any field comparison.
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // instead of throwing.
        if (!(o instanceof SlotProposalPriceReq)) return false;
        SlotProposalPriceReq other = (SlotProposalPriceReq) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses. If a
        // subclass narrows canEqual to its own type, comparing a base instance with it returns
        // false in both directions, even when all fields here match.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Null-safe pattern used for every field: both null counts as a match, exactly one null as
        // a mismatch, and otherwise the boxed values' equals decides. Long.equals compares numeric
        // values, so two separately boxed 1000L values match even where == on them would be false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$mediaId = this.getMediaId();
        Object other$mediaId = other.getMediaId();
        if (this$mediaId == null ? other$mediaId != null : !this$mediaId.equals(other$mediaId)) return false;
        Object this$appId = this.getAppId();
        Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        Object this$slotId = this.getSlotId();
        Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        Object this$appName = this.getAppName();
        Object other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName)) return false;
        Object this$slotName = this.getSlotName();
        Object other$slotName = other.getSlotName();
        if (this$slotName == null ? other$slotName != null : !this$slotName.equals(other$slotName)) return false;
        Object this$curDate = this.getCurDate();
        Object other$curDate = other.getCurDate();
        // Date.equals compares millisecond instants. Two Dates on the same day but at different
        // times of day are therefore unequal.
        if (this$curDate == null ? other$curDate != null : !this$curDate.equals(other$curDate)) return false;
        Object this$sharedExpect = this.getSharedExpect();
        Object other$sharedExpect = other.getSharedExpect();
        if (this$sharedExpect == null ? other$sharedExpect != null : !this$sharedExpect.equals(other$sharedExpect))
            return false;
        Object this$sharedSuggest = this.getSharedSuggest();
        Object other$sharedSuggest = other.getSharedSuggest();
        if (this$sharedSuggest == null ? other$sharedSuggest != null : !this$sharedSuggest.equals(other$sharedSuggest))
            return false;
        Object this$uvPriceExpect = this.getUvPriceExpect();
        Object other$uvPriceExpect = other.getUvPriceExpect();
        if (this$uvPriceExpect == null ? other$uvPriceExpect != null : !this$uvPriceExpect.equals(other$uvPriceExpect))
            return false;
        Object this$uvPriceSuggest = this.getUvPriceSuggest();
        Object other$uvPriceSuggest = other.getUvPriceSuggest();
        if (this$uvPriceSuggest == null ? other$uvPriceSuggest != null : !this$uvPriceSuggest.equals(other$uvPriceSuggest))
            return false;
        Object this$deviateRate = this.getDeviateRate();
        Object other$deviateRate = other.getDeviateRate();
        if (this$deviateRate == null ? other$deviateRate != null : !this$deviateRate.equals(other$deviateRate))
            return false;
        Object this$gmtCreate = this.getGmtCreate();
        Object other$gmtCreate = other.getGmtCreate();
        if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate)) return false;
        Object this$gmtModified = this.getGmtModified();
        Object other$gmtModified = other.getGmtModified();
        if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified))
            return false;
        Object this$isHosting = this.getIsHosting();
        Object other$isHosting = other.getIsHosting();
        if (this$isHosting == null ? other$isHosting != null : !this$isHosting.equals(other$isHosting)) return false;
        Object this$divisionExpect = this.getDivisionExpect();
        Object other$divisionExpect = other.getDivisionExpect();
        if (this$divisionExpect == null ? other$divisionExpect != null : !this$divisionExpect.equals(other$divisionExpect))
            return false;
        Object this$divisionSuggest = this.getDivisionSuggest();
        Object other$divisionSuggest = other.getDivisionSuggest();
        if (this$divisionSuggest == null ? other$divisionSuggest != null : !this$divisionSuggest.equals(other$divisionSuggest))
            return false;
        Object this$price = this.getPrice();
        Object other$price = other.getPrice();
        // Each check returns on the first mismatch, so how early a difference is found depends on
        // field order. The outcome does not depend on that order.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        Object this$mediaSplitRatio = this.getMediaSplitRatio();
        Object other$mediaSplitRatio = other.getMediaSplitRatio();
        if (this$mediaSplitRatio == null ? other$mediaSplitRatio != null : !this$mediaSplitRatio.equals(other$mediaSplitRatio))
            return false;
        Object this$validActClick = this.getValidActClick();
        Object other$validActClick = other.getValidActClick();
        if (this$validActClick == null ? other$validActClick != null : !this$validActClick.equals(other$validActClick))
            return false;
        Object this$validActExpose = this.getValidActExpose();
        Object other$validActExpose = other.getValidActExpose();
        if (this$validActExpose == null ? other$validActExpose != null : !this$validActExpose.equals(other$validActExpose))
            return false;
        Object this$slotRequestUv = this.getSlotRequestUv();
        Object other$slotRequestUv = other.getSlotRequestUv();
        if (this$slotRequestUv == null ? other$slotRequestUv != null : !this$slotRequestUv.equals(other$slotRequestUv))
            return false;
        Object this$cheatFeeRate = this.getCheatFeeRate();
        Object other$cheatFeeRate = other.getCheatFeeRate();
        if (this$cheatFeeRate == null ? other$cheatFeeRate != null : !this$cheatFeeRate.equals(other$cheatFeeRate))
            return false;
        Object this$yesterdayCashConsume = this.getYesterdayCashConsume();
        Object other$yesterdayCashConsume = other.getYesterdayCashConsume();
        if (this$yesterdayCashConsume == null ? other$yesterdayCashConsume != null : !this$yesterdayCashConsume.equals(other$yesterdayCashConsume))
            return false;
        Object this$avgThreeUv = this.getAvgThreeUv();
        Object other$avgThreeUv = other.getAvgThreeUv();
        if (this$avgThreeUv == null ? other$avgThreeUv != null : !this$avgThreeUv.equals(other$avgThreeUv))
            return false;
        Object this$slotEfRequestPvCount = this.getSlotEfRequestPvCount();
        Object other$slotEfRequestPvCount = other.getSlotEfRequestPvCount();
        if (this$slotEfRequestPvCount == null ? other$slotEfRequestPvCount != null : !this$slotEfRequestPvCount.equals(other$slotEfRequestPvCount))
            return false;
        Object this$priceSuggest = this.getPriceSuggest();
        Object other$priceSuggest = other.getPriceSuggest();
        if (this$priceSuggest == null ? other$priceSuggest != null : !this$priceSuggest.equals(other$priceSuggest))
            return false;
        Object this$estimateScore = this.getEstimateScore();
        Object other$estimateScore = other.getEstimateScore();
        // String comparison is exact: case, spaces and trailing zeros all count.
        if (this$estimateScore == null ? other$estimateScore != null : !this$estimateScore.equals(other$estimateScore))
            return false;
        Object this$estimateLevel = this.getEstimateLevel();
        Object other$estimateLevel = other.getEstimateLevel();
        if (this$estimateLevel == null ? other$estimateLevel != null : !this$estimateLevel.equals(other$estimateLevel))
            return false;
        Object this$divisionPriceSuggest = this.getDivisionPriceSuggest();
        Object other$divisionPriceSuggest = other.getDivisionPriceSuggest();
        if (this$divisionPriceSuggest == null ? other$divisionPriceSuggest != null : !this$divisionPriceSuggest.equals(other$divisionPriceSuggest))
            return false;
        Object this$yesterdayExpectMediaIncome = this.getYesterdayExpectMediaIncome();
        Object other$yesterdayExpectMediaIncome = other.getYesterdayExpectMediaIncome();
        if (this$yesterdayExpectMediaIncome == null ? other$yesterdayExpectMediaIncome != null : !this$yesterdayExpectMediaIncome.equals(other$yesterdayExpectMediaIncome))
            return false;
        Object this$suggestSource = this.getSuggestSource();
        Object other$suggestSource = other.getSuggestSource();
        if (this$suggestSource == null ? other$suggestSource != null : !this$suggestSource.equals(other$suggestSource))
            return false;
        Object this$chargeType = this.getChargeType();
        Object other$chargeType = other.getChargeType();
        if (this$chargeType == null ? other$chargeType != null : !this$chargeType.equals(other$chargeType))
            return false;
        Object this$riskAdviceRate = this.getRiskAdviceRate();
        Object other$riskAdviceRate = other.getRiskAdviceRate();
        if (this$riskAdviceRate == null ? other$riskAdviceRate != null : !this$riskAdviceRate.equals(other$riskAdviceRate))
            return false;
        // This line is reached only when every field declared in this class matched. Fields
        // inherited from BaseQueryDto were never compared.
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        // Accepts any SlotProposalPriceReq, including subclasses that do not override this method.
        // Those subclasses stay comparable with base instances.
        return other instanceof SlotProposalPriceReq;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects always produce equal
        // hashes. Each step multiplies the running result by 59 and adds the field's hash, and a
        // null field adds 43.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Worked example: result starts at 1, so a null id gives 1*59+43 = 102. A mediaId of 5L
        // then gives 102*59+5 = 6023, since Long.hashCode(5) is 5.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $mediaId = this.getMediaId();
        result = result * PRIME + ($mediaId == null ? 43 : $mediaId.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        Object $slotName = this.getSlotName();
        result = result * PRIME + ($slotName == null ? 43 : $slotName.hashCode());
        Object $curDate = this.getCurDate();
        result = result * PRIME + ($curDate == null ? 43 : $curDate.hashCode());
        Object $sharedExpect = this.getSharedExpect();
        result = result * PRIME + ($sharedExpect == null ? 43 : $sharedExpect.hashCode());
        Object $sharedSuggest = this.getSharedSuggest();
        result = result * PRIME + ($sharedSuggest == null ? 43 : $sharedSuggest.hashCode());
        Object $uvPriceExpect = this.getUvPriceExpect();
        result = result * PRIME + ($uvPriceExpect == null ? 43 : $uvPriceExpect.hashCode());
        Object $uvPriceSuggest = this.getUvPriceSuggest();
        result = result * PRIME + ($uvPriceSuggest == null ? 43 : $uvPriceSuggest.hashCode());
        Object $deviateRate = this.getDeviateRate();
        result = result * PRIME + ($deviateRate == null ? 43 : $deviateRate.hashCode());
        Object $gmtCreate = this.getGmtCreate();
        result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        Object $gmtModified = this.getGmtModified();
        result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
        Object $isHosting = this.getIsHosting();
        result = result * PRIME + ($isHosting == null ? 43 : $isHosting.hashCode());
        Object $divisionExpect = this.getDivisionExpect();
        result = result * PRIME + ($divisionExpect == null ? 43 : $divisionExpect.hashCode());
        Object $divisionSuggest = this.getDivisionSuggest();
        result = result * PRIME + ($divisionSuggest == null ? 43 : $divisionSuggest.hashCode());
        Object $price = this.getPrice();
        // Integer.hashCode is the value itself, so a price of 250 adds exactly 250 at this step,
        // before the later multiplications.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        Object $mediaSplitRatio = this.getMediaSplitRatio();
        result = result * PRIME + ($mediaSplitRatio == null ? 43 : $mediaSplitRatio.hashCode());
        Object $validActClick = this.getValidActClick();
        result = result * PRIME + ($validActClick == null ? 43 : $validActClick.hashCode());
        Object $validActExpose = this.getValidActExpose();
        result = result * PRIME + ($validActExpose == null ? 43 : $validActExpose.hashCode());
        Object $slotRequestUv = this.getSlotRequestUv();
        result = result * PRIME + ($slotRequestUv == null ? 43 : $slotRequestUv.hashCode());
        Object $cheatFeeRate = this.getCheatFeeRate();
        result = result * PRIME + ($cheatFeeRate == null ? 43 : $cheatFeeRate.hashCode());
        Object $yesterdayCashConsume = this.getYesterdayCashConsume();
        result = result * PRIME + ($yesterdayCashConsume == null ? 43 : $yesterdayCashConsume.hashCode());
        Object $avgThreeUv = this.getAvgThreeUv();
        result = result * PRIME + ($avgThreeUv == null ? 43 : $avgThreeUv.hashCode());
        Object $slotEfRequestPvCount = this.getSlotEfRequestPvCount();
        result = result * PRIME + ($slotEfRequestPvCount == null ? 43 : $slotEfRequestPvCount.hashCode());
        Object $priceSuggest = this.getPriceSuggest();
        result = result * PRIME + ($priceSuggest == null ? 43 : $priceSuggest.hashCode());
        Object $estimateScore = this.getEstimateScore();
        result = result * PRIME + ($estimateScore == null ? 43 : $estimateScore.hashCode());
        Object $estimateLevel = this.getEstimateLevel();
        result = result * PRIME + ($estimateLevel == null ? 43 : $estimateLevel.hashCode());
        Object $divisionPriceSuggest = this.getDivisionPriceSuggest();
        result = result * PRIME + ($divisionPriceSuggest == null ? 43 : $divisionPriceSuggest.hashCode());
        Object $yesterdayExpectMediaIncome = this.getYesterdayExpectMediaIncome();
        result = result * PRIME + ($yesterdayExpectMediaIncome == null ? 43 : $yesterdayExpectMediaIncome.hashCode());
        Object $suggestSource = this.getSuggestSource();
        result = result * PRIME + ($suggestSource == null ? 43 : $suggestSource.hashCode());
        Object $chargeType = this.getChargeType();
        result = result * PRIME + ($chargeType == null ? 43 : $chargeType.hashCode());
        Object $riskAdviceRate = this.getRiskAdviceRate();
        // int arithmetic wraps silently on overflow, so negative hash values are normal and never
        // raise an error.
        result = result * PRIME + ($riskAdviceRate == null ? 43 : $riskAdviceRate.hashCode());
        // Changing any field after the object has gone into a HashSet or served as a HashMap key
        // changes this value, so later lookups for it can miss.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field declared here in declaration order, with nulls shown as "null" and
        // Dates through Date.toString in the JVM's default time zone. Inherited fields do not
        // appear.
        return "SlotProposalPriceReq(id=" + this.getId() + ", mediaId=" + this.getMediaId() + ", appId=" + this.getAppId() + ", slotId=" + this.getSlotId() + ", appName=" + this.getAppName() + ", slotName=" + this.getSlotName() + ", curDate=" + this.getCurDate() + ", sharedExpect=" + this.getSharedExpect() + ", sharedSuggest=" + this.getSharedSuggest() + ", uvPriceExpect=" + this.getUvPriceExpect() + ", uvPriceSuggest=" + this.getUvPriceSuggest() + ", deviateRate=" + this.getDeviateRate() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", isHosting=" + this.getIsHosting() + ", divisionExpect=" + this.getDivisionExpect() + ", divisionSuggest=" + this.getDivisionSuggest() + ", price=" + this.getPrice() + ", mediaSplitRatio=" + this.getMediaSplitRatio() + ", validActClick=" + this.getValidActClick() + ", validActExpose=" + this.getValidActExpose() + ", slotRequestUv=" + this.getSlotRequestUv() + ", cheatFeeRate=" + this.getCheatFeeRate() + ", yesterdayCashConsume=" + this.getYesterdayCashConsume() + ", avgThreeUv=" + this.getAvgThreeUv() + ", slotEfRequestPvCount=" + this.getSlotEfRequestPvCount() + ", priceSuggest=" + this.getPriceSuggest() + ", estimateScore=" + this.getEstimateScore() + ", estimateLevel=" + this.getEstimateLevel() + ", divisionPriceSuggest=" + this.getDivisionPriceSuggest() + ", yesterdayExpectMediaIncome=" + this.getYesterdayExpectMediaIncome() + ", suggestSource=" + this.getSuggestSource() + ", chargeType=" + this.getChargeType() + ", riskAdviceRate=" + this.getRiskAdviceRate() + ")";
    }
}
