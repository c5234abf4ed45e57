/*
 * Describes one prize option of an activity: the activity and advert it belongs to, its title,
 * stock figures, draw rate, deletion mark, linked prize, and the limits used for Alipay red
 * packets. It also carries the linked PrizeDto itself next to its id. All accessors store and
 * return values unchanged, and no field is validated or derived from another here.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.common.BaseDto;

public class OptionDto  extends BaseDto {
    private static final long serialVersionUID = 2019255097898108454L;
    private Long id;
    private Long activityId;
    private Integer activityType;
    private Long advertId;
    private Long gid;

    private Integer gtype;
    /**
     * Kept as free text; this class enforces no set of allowed values.
     */
    private String prizeType;

    /** 选项 */
    private String title;
    /** 库存表的库存 */
    private Long stockId;
    /** 库存 */
    private Long stock;
    /** 库存改变 */
    private Long stockChange;
    /** 几率 */
    private String rate;
    /** 删除标记 */
    private Boolean isDeleted;
    /** 奖品id */
    private Long prizeId;
    /** 支付宝红包范围类型 */
    private Integer alipayType;
    /** 支付宝最小金额 */
    private Integer minAmount;
    /** 支付宝最大金额 */
    private Integer maxAmount;
    /** 支付宝红包每日预算 */
    private Integer dailyBudget;
    /** 支付宝红包:保底次数 */
    private Integer guaranteedCount;
    /** 支付宝红包:金额限量档位 */
    private Integer awardLimit;

    /**
     * An Integer whose values are neither listed nor checked in this class.
     */
    private Integer randomType;

    //微信红包 拼拼享 0：默认随机  1：用户选中
    private Integer prizeScoreType;

    private PrizeDto prize;
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getActivityId() {
        return activityId;
    }
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
    public Integer getActivityType() {
        return activityType;
    }
    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
    public Long getAdvertId() {
        return advertId;
    }
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
    public Long getGid() {
        return gid;
    }
    public void setGid(Long gid) {
        this.gid = gid;
    }
    public Integer getGtype() {
        return gtype;
    }
    public void setGtype(Integer gtype) {
        this.gtype = gtype;
    }
    public String getPrizeType() {
        return prizeType;
    }
    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public Long getStockId() {
        return stockId;
    }
    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }
    public Long getStock() {
        return stock;
    }
    /**
     * Sets stock independently of stockChange. Nothing here applies stockChange to stock, so a
     * caller that needs the adjusted figure must combine the two itself.
     */
    public void setStock(Long stock) {
        this.stock = stock;
    }
    public Long getStockChange() {
        return stockChange;
    }
    public void setStockChange(Long stockChange) {
        this.stockChange = stockChange;
    }
    public String getRate() {
        return rate;
    }
    /**
     * The rate is held as a string and is not parsed or range-checked by this class.
     */
    public void setRate(String rate) {
        this.rate = rate;
    }
    /**
     * The getter keeps the is prefix of the field name. The Boolean can be null as well as true or
     * false, so unboxing it directly throws NullPointerException when it is unset.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
    public Long getPrizeId() {
        return prizeId;
    }
    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }
    public Integer getAlipayType() {
        return alipayType;
    }
    public void setAlipayType(Integer alipayType) {
        this.alipayType = alipayType;
    }
    public Integer getMinAmount() {
        return minAmount;
    }
    /**
     * minAmount and maxAmount are set separately, and no check keeps minAmount at or below
     * maxAmount.
     */
    public void setMinAmount(Integer minAmount) {
        this.minAmount = minAmount;
    }
    public Integer getMaxAmount() {
        return maxAmount;
    }
    public void setMaxAmount(Integer maxAmount) {
        this.maxAmount = maxAmount;
    }
    public Integer getDailyBudget() {
        return dailyBudget;
    }
    /**
     * Stored as given; nothing here counts spending against this budget or resets it each day.
     */
    public void setDailyBudget(Integer dailyBudget) {
        this.dailyBudget = dailyBudget;
    }
    public Integer getGuaranteedCount() {
        return guaranteedCount;
    }
    public void setGuaranteedCount(Integer guaranteedCount) {
        this.guaranteedCount = guaranteedCount;
    }
    public Integer getAwardLimit() {
        return awardLimit;
    }
    public void setAwardLimit(Integer awardLimit) {
        this.awardLimit = awardLimit;
    }
    public Integer getRandomType() {
        return randomType;
    }
    public void setRandomType(Integer randomType) {
        this.randomType = randomType;
    }

    public Integer getPrizeScoreType() {
        return prizeScoreType;
    }

    public void setPrizeScoreType(Integer prizeScoreType) {
        this.prizeScoreType = prizeScoreType;
    }

    public PrizeDto getPrize() {
        return prize;
    }

    /**
     * The prize object and prizeId are set separately, so nothing keeps prizeId in step with the
     * attached prize.
     */
    public void setPrize(PrizeDto prize) {
        this.prize = prize;
    }
}
