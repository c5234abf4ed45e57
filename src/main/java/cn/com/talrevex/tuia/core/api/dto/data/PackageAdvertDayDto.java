/*
 * A serializable data holder, extended from DataBaseDto, that carries a package's daily figures
 * between layers through plain getters and setters. Every field is a boxed type, so any figure can
 * be null when it was never set, and callers need no particular order of calls.
 */
package cn.com.talrevex.tuia.core.api.dto.data;

/**
 * One day's figures for an advert package: budgets, consumption, visit and effect counts, and
 * rates. No value is derived here. loss, cvr and averagePrice are stored as set, so changing the
 * counts or consumption does not update them.
 */
public class PackageAdvertDayDto  extends DataBaseDto{

    /**
     * Fixed so that Java serialization keeps matching across builds; changing it makes earlier
     * serialized forms fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 447687431723316204L;

    private Long advertPackageId;

    private Integer advertType;

    private String orientPackageName;

    private Long packageBudget;

    /**
     * Consumption sits beside budget with no check between them, so a consume larger than its
     * budget is stored as given.
     */
    private Long packageConsume;

    private Long advertBudget;

    private Long advertConsume;

    /**
     * Visit and effect counts are Integer, so they top out at 2,147,483,647. Budgets and
     * consumption use Long.
     */
    private Integer visitPv;

    private Integer visitUv;

    private Integer effectPv;

    private Integer effectUv;

    /**
     * Float keeps about seven significant digits, so rates lose precision beyond that.
     */
    private Float loss;

    private Float cvr;

    /**
     * Unlike the rates, averagePrice is an Integer, so any fractional part has to be dropped
     * before it is set.
     */
    private Integer averagePrice;

    /**
     * A Float like loss and cvr, so it has the same precision limit.
     */
    private Float effectCost;

    /**
     * startPv and registePv are Long, so unlike visitPv and effectPv they are not capped at the
     * Integer maximum.
     */
    private Long startPv;

    private Long registePv;

    /**
     * Getters return the stored wrapper, which may be null, so unboxing the result into an int or
     * long throws NullPointerException.
     */
    public Integer getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Integer averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public Float getLoss() {
        return loss;
    }

    public void setLoss(Float loss) {
        this.loss = loss;
    }

    public Float getCvr() {
        return cvr;
    }

    public void setCvr(Float cvr) {
        this.cvr = cvr;
    }

    public Long getAdvertPackageId() {
        return advertPackageId;
    }

    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }

    public Long getPackageBudget() {
        return packageBudget;
    }

    public void setPackageBudget(Long packageBudget) {
        this.packageBudget = packageBudget;
    }

    public Long getPackageConsume() {
        return packageConsume;
    }

    public void setPackageConsume(Long packageConsume) {
        this.packageConsume = packageConsume;
    }

    public Long getAdvertBudget() {
        return advertBudget;
    }

    public void setAdvertBudget(Long advertBudget) {
        this.advertBudget = advertBudget;
    }
    public String getOrientPackageName() {
        return orientPackageName;
    }

    /**
     * The name is stored exactly as passed, with no trimming and no null check.
     */
    public void setOrientPackageName(String orientPackageName) {
        this.orientPackageName = orientPackageName;
    }

    public Integer getVisitPv() {
        return visitPv;
    }

    public void setVisitPv(Integer visitPv) {
        this.visitPv = visitPv;
    }

    public Integer getVisitUv() {
        return visitUv;
    }

    public void setVisitUv(Integer visitUv) {
        this.visitUv = visitUv;
    }

    public Integer getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Integer effectPv) {
        this.effectPv = effectPv;
    }

    public Integer getEffectUv() {
        return effectUv;
    }

    public void setEffectUv(Integer effectUv) {
        this.effectUv = effectUv;
    }

    public Long getAdvertConsume() {
        return advertConsume;
    }

    public void setAdvertConsume(Long advertConsume) {
        this.advertConsume = advertConsume;
    }

    public Float getEffectCost() {
        return effectCost;
    }

    public void setEffectCost(Float effectCost) {
        this.effectCost = effectCost;
    }

    public Long getStartPv() {
        return startPv;
    }

    public void setStartPv(Long startPv) {
        this.startPv = startPv;
    }

    public Long getRegistePv() {
        return registePv;
    }

    /**
     * Like every setter here, there is no validation, so negative or null counts are accepted.
     */
    public void setRegistePv(Long registePv) {
        this.registePv = registePv;
    }
}
