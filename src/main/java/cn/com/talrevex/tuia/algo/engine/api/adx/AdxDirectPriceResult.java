/*
 * Holds one scored price result for an advert and material as sixteen boxed fields that are read
 * and written only through plain getters and setters. No method checks or derives one field from
 * another, so nothing ties adxPrice to oriPrice and the factors except the caller that fills them
 * in. Equality, hashing and the text form all walk the same sixteen fields in the same declared
 * order, each through its getter, and treat null as an ordinary value.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import java.io.Serializable;

public class AdxDirectPriceResult implements Serializable {
    /**
     * Fixed version ID for Java serialization; keep it when adding or removing fields if older
     * serialized instances must still be read, and change it only to reject them on purpose.
     */
    private static final long serialVersionUID = -80289051545930244L;

    /**
     * Every field is a wrapper type, so an unset value stays null instead of defaulting to zero,
     * and the getters hand that null back unchanged; callers doing arithmetic must check for null
     * before unboxing.
     */
    private Long advertId;      //广告ID
    private Long materialId;    //广告素材ID
    private Double adxPrice;    //直投出价
    private Double roiFactor;   //ROI系数
    private Double oriPrice;    //原始出价
    private Double ctr;         //预估点击率
    private Double cvr;         //预估转化率
    private Double arpu;        //预估均价
    private Double oriScore;     //原始分
    private Double score;       //计算分
    /**
     * Kept as Integer rather than boolean, so null, zero and any other number are distinct states
     * for equals and hashCode.
     */
    private Integer cpcTest;    //是否是测试素材
    private Double advShareRate;    //计价折扣
    private Double advPrice;        //原始定向出价
    private Long exploreId;         //试探ID
    private Integer level;          //层级
    private Double priceFactor;     //价格系数

    public Long getAdvertId() {
        return advertId;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public Double getAdxPrice() {
        return adxPrice;
    }

    public Double getRoiFactor() {
        return roiFactor;
    }

    public Double getOriPrice() {
        return oriPrice;
    }

    public Double getCtr() {
        return ctr;
    }

    public Double getCvr() {
        return cvr;
    }

    public Double getArpu() {
        return arpu;
    }

    public Double getOriScore() {
        return oriScore;
    }

    public Double getScore() {
        return score;
    }

    public Integer getCpcTest() {
        return cpcTest;
    }

    public Double getAdvShareRate() {
        return advShareRate;
    }

    public Double getAdvPrice() {
        return advPrice;
    }

    public Long getExploreId() {
        return exploreId;
    }

    public Integer getLevel() {
        return level;
    }

    public Double getPriceFactor() {
        return priceFactor;
    }

    /**
     * Setters overwrite fields in place with no checks. Because equals and hashCode read these
     * fields, changing one while the object is a key in a hash-based set or map leaves it filed
     * under a stale hash.
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public void setAdxPrice(Double adxPrice) {
        this.adxPrice = adxPrice;
    }

    public void setRoiFactor(Double roiFactor) {
        this.roiFactor = roiFactor;
    }

    public void setOriPrice(Double oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setCtr(Double ctr) {
        this.ctr = ctr;
    }

    public void setCvr(Double cvr) {
        this.cvr = cvr;
    }

    public void setArpu(Double arpu) {
        this.arpu = arpu;
    }

    public void setOriScore(Double oriScore) {
        this.oriScore = oriScore;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setCpcTest(Integer cpcTest) {
        this.cpcTest = cpcTest;
    }

    public void setAdvShareRate(Double advShareRate) {
        this.advShareRate = advShareRate;
    }

    public void setAdvPrice(Double advPrice) {
        this.advPrice = advPrice;
    }

    public void setExploreId(Long exploreId) {
        this.exploreId = exploreId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setPriceFactor(Double priceFactor) {
        this.priceFactor = priceFactor;
    }

    /**
     * Two results are equal only when all sixteen fields match. Null matches only null, and
     * otherwise Double.equals, Long.equals or Integer.equals decides, so NaN equals NaN while 0.0
     * and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdxDirectPriceResult)) return false;
        final AdxDirectPriceResult other = (AdxDirectPriceResult) o;
        // Asking the other object's canEqual as well keeps equality symmetric if a subclass
        // overrides canEqual to refuse base instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$advertId = this.getAdvertId();
        final Object other$advertId = other.getAdvertId();
        // Each check below follows this pattern: if this side is null the other must be null too,
        // otherwise this side's equals decides. The first field that does not match returns false
        // without looking at the rest.
        if (this$advertId == null ? other$advertId != null : !this$advertId.equals(other$advertId)) return false;
        final Object this$materialId = this.getMaterialId();
        final Object other$materialId = other.getMaterialId();
        if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId))
            return false;
        final Object this$adxPrice = this.getAdxPrice();
        final Object other$adxPrice = other.getAdxPrice();
        if (this$adxPrice == null ? other$adxPrice != null : !this$adxPrice.equals(other$adxPrice)) return false;
        final Object this$roiFactor = this.getRoiFactor();
        final Object other$roiFactor = other.getRoiFactor();
        if (this$roiFactor == null ? other$roiFactor != null : !this$roiFactor.equals(other$roiFactor)) return false;
        final Object this$oriPrice = this.getOriPrice();
        final Object other$oriPrice = other.getOriPrice();
        if (this$oriPrice == null ? other$oriPrice != null : !this$oriPrice.equals(other$oriPrice)) return false;
        final Object this$ctr = this.getCtr();
        final Object other$ctr = other.getCtr();
        if (this$ctr == null ? other$ctr != null : !this$ctr.equals(other$ctr)) return false;
        final Object this$cvr = this.getCvr();
        final Object other$cvr = other.getCvr();
        if (this$cvr == null ? other$cvr != null : !this$cvr.equals(other$cvr)) return false;
        final Object this$arpu = this.getArpu();
        final Object other$arpu = other.getArpu();
        if (this$arpu == null ? other$arpu != null : !this$arpu.equals(other$arpu)) return false;
        final Object this$oriScore = this.getOriScore();
        final Object other$oriScore = other.getOriScore();
        if (this$oriScore == null ? other$oriScore != null : !this$oriScore.equals(other$oriScore)) return false;
        final Object this$score = this.getScore();
        final Object other$score = other.getScore();
        if (this$score == null ? other$score != null : !this$score.equals(other$score)) return false;
        final Object this$cpcTest = this.getCpcTest();
        final Object other$cpcTest = other.getCpcTest();
        if (this$cpcTest == null ? other$cpcTest != null : !this$cpcTest.equals(other$cpcTest)) return false;
        final Object this$advShareRate = this.getAdvShareRate();
        final Object other$advShareRate = other.getAdvShareRate();
        if (this$advShareRate == null ? other$advShareRate != null : !this$advShareRate.equals(other$advShareRate))
            return false;
        final Object this$advPrice = this.getAdvPrice();
        final Object other$advPrice = other.getAdvPrice();
        if (this$advPrice == null ? other$advPrice != null : !this$advPrice.equals(other$advPrice)) return false;
        final Object this$exploreId = this.getExploreId();
        final Object other$exploreId = other.getExploreId();
        if (this$exploreId == null ? other$exploreId != null : !this$exploreId.equals(other$exploreId)) return false;
        final Object this$level = this.getLevel();
        final Object other$level = other.getLevel();
        if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
        final Object this$priceFactor = this.getPriceFactor();
        final Object other$priceFactor = other.getPriceFactor();
        if (this$priceFactor == null ? other$priceFactor != null : !this$priceFactor.equals(other$priceFactor))
            return false;
        // Reached only when all sixteen pairs matched.
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass that adds fields can override it to test for
     * its own type, so that it never equals a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdxDirectPriceResult;
    }

    /**
     * Folds the same sixteen fields in the same order as equals, so equal objects hash equally. It
     * starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 for
     * null. With every field null the first step gives 1*59+43 = 102 and the second gives
     * 102*59+43 = 6061. The int arithmetic wraps silently on overflow, which only scrambles the
     * value further.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $advertId = this.getAdvertId();
        result = result * PRIME + ($advertId == null ? 43 : $advertId.hashCode());
        final Object $materialId = this.getMaterialId();
        result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
        final Object $adxPrice = this.getAdxPrice();
        result = result * PRIME + ($adxPrice == null ? 43 : $adxPrice.hashCode());
        final Object $roiFactor = this.getRoiFactor();
        result = result * PRIME + ($roiFactor == null ? 43 : $roiFactor.hashCode());
        final Object $oriPrice = this.getOriPrice();
        result = result * PRIME + ($oriPrice == null ? 43 : $oriPrice.hashCode());
        final Object $ctr = this.getCtr();
        result = result * PRIME + ($ctr == null ? 43 : $ctr.hashCode());
        final Object $cvr = this.getCvr();
        result = result * PRIME + ($cvr == null ? 43 : $cvr.hashCode());
        final Object $arpu = this.getArpu();
        result = result * PRIME + ($arpu == null ? 43 : $arpu.hashCode());
        final Object $oriScore = this.getOriScore();
        result = result * PRIME + ($oriScore == null ? 43 : $oriScore.hashCode());
        final Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $cpcTest = this.getCpcTest();
        result = result * PRIME + ($cpcTest == null ? 43 : $cpcTest.hashCode());
        final Object $advShareRate = this.getAdvShareRate();
        result = result * PRIME + ($advShareRate == null ? 43 : $advShareRate.hashCode());
        final Object $advPrice = this.getAdvPrice();
        result = result * PRIME + ($advPrice == null ? 43 : $advPrice.hashCode());
        final Object $exploreId = this.getExploreId();
        result = result * PRIME + ($exploreId == null ? 43 : $exploreId.hashCode());
        final Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        final Object $priceFactor = this.getPriceFactor();
        result = result * PRIME + ($priceFactor == null ? 43 : $priceFactor.hashCode());
        return result;
    }

    /**
     * Prints every field by name in declared order, with a null field shown as the text null; the
     * ratio and score fields print in Double's default decimal form.
     */
    @Override
    public String toString() {
        return "AdxDirectPriceResult(advertId=" + this.getAdvertId() + ", materialId=" + this.getMaterialId() + ", adxPrice=" + this.getAdxPrice() + ", roiFactor=" + this.getRoiFactor() + ", oriPrice=" + this.getOriPrice() + ", ctr=" + this.getCtr() + ", cvr=" + this.getCvr() + ", arpu=" + this.getArpu() + ", oriScore=" + this.getOriScore() + ", score=" + this.getScore() + ", cpcTest=" + this.getCpcTest() + ", advShareRate=" + this.getAdvShareRate() + ", advPrice=" + this.getAdvPrice() + ", exploreId=" + this.getExploreId() + ", level=" + this.getLevel() + ", priceFactor=" + this.getPriceFactor() + ")";
    }
}
