/*
 * Accumulates red-packet statistics for one activity and prize: stock, sales, awarded, accepted
 * and expired figures, plus descriptive prize fields. The counters start at zero, so the increment
 * methods can add up rows one by one without first setting a value. Each increment method stores
 * the new total and also returns it. The descriptive fields, such as prizeType, prizeNum and
 * activityType, stay null until they are set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;

/**
 * describe: 支付宝红包数据dto
 */
public class AlipayPrizeDataDto extends BaseDto {
    /**
     * 红包活动id
     */
    private Long activityId;
    /**
     * 奖品uuid
     */
    private Long prizeId;
    /**
     * 红包活动名称
     */
    private String title;
    /**
     * 总库存
     */
    private Long totalStock =0l;
    /**
     * 剩余库存
     */
    private Long Stock=0l;
    /**
     * 近一天销量
     */
    private Integer todaySale = 0;
    /**
     * 累计销量(已中奖)
     */
    private Integer awardCount = 0;
    /**
     * 累计销量(已到账)
     */
    private Integer acceptCount = 0;
    /**
     * 已过期金额
     */
    private Integer overdueAmount = 0;
    /**
     * 现阶段日期
     */
    private String curDate;
    /**
     * 红包额度 单位（分）
     */
    private Integer alipayType;
    /**
     * 现金额度 单位（分）
     */
    private Integer prizeValue;
    /**
     * 奖品类型 0：常规 1:优惠券，2：现金，3：红包
     */
    private String prizeType;
    /**
     * 奖品数量(总库存)
     */
    private Integer prizeNum;
    /**
     * 奖品过期数量
     */
    private Integer overdueNum;
    /**
     * 活动类型
     */
    private Integer activityType;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(Long totalStock) {
        this.totalStock = totalStock;
    }

    /**
     * The field behind getStock and setStock is the capitalised Stock. It starts at 0 like the
     * other counters.
     */
    public Long getStock() {
        return Stock;
    }

    public void setStock(Long stock) {
        Stock = stock;
    }

    public Integer getTodaySale() {
        return todaySale;
    }

    public void setTodaySale(Integer todaySale) {
        this.todaySale = todaySale;
    }

    public Integer getAwardCount() {
        return awardCount;
    }

    public void setAwardCount(Integer awardCount) {
        this.awardCount = awardCount;
    }

    public Integer getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(Integer acceptCount) {
        this.acceptCount = acceptCount;
    }

    public Integer getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(Integer overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    /**
     * Adds item to the current value and returns the new total. For example, a totalStock of 10
     * passed 5 becomes 15 and returns 15. A null item, or a field reset to null through its
     * setter, throws NullPointerException on unboxing.
     */
    public Long totalStockIncrement(Long item) {
        return this.totalStock=totalStock+item;
    }
    /**
     * Works the same way for Stock. A negative item lowers the remaining stock, and nothing here
     * stops the result from going below zero.
     */
    public Long StockIncrement(Long item) {
        return this.Stock=Stock+item;
    }
    /**
     * Integer counters like this one wrap on overflow: Integer.MAX_VALUE plus 1 gives
     * Integer.MIN_VALUE, which is a negative total.
     */
    public Integer todaySaleIncrement(Integer item) {
        return this.todaySale= todaySale+ item;
    }
    public Integer awardCountIncrement(Integer item) {
        return this.awardCount= awardCount+ item;
    }
    public Integer acceptCountIncrement(Integer item) {
        return this.acceptCount= acceptCount+ item;
    }
    /**
     * Adds to the expired total in the same way, with the same null and overflow behaviour as the
     * other increments.
     */
    public Integer overdueAmountIncrement(Integer item) {
        return this.overdueAmount= overdueAmount+ item;
    }

    public Integer getAlipayType() {
        return alipayType;
    }

    public void setAlipayType(Integer alipayType) {
        this.alipayType = alipayType;
    }

    public Integer getPrizeValue() {
        return prizeValue;
    }

    public void setPrizeValue(Integer prizeValue) {
        this.prizeValue = prizeValue;
    }

    public String getPrizeType() {
        return prizeType;
    }

    /**
     * prizeType is a String, so the numeric codes in its field comment are held as text, e.g. "2"
     * rather than 2.
     */
    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public Integer getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(Integer prizeNum) {
        this.prizeNum = prizeNum;
    }

    public Integer getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(Integer overdueNum) {
        this.overdueNum = overdueNum;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
