/*
 * Carries one advert's row with its account, names, launch count, consumption, settlement fee,
 * average income and level. It extends no base class and adds no behaviour. Each accessor stores
 * or returns its field unchanged, and no field is derived from another.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

public class ValidAdvertInfoDO {

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 开发者id
     */
    private Long accountId;

    /**
     * 广告名称
     */
    private String advertName;

    /**
     * 开发者姓名
     */
    private String accountName;

    /**
     * 启动次数
     */
    private Long launchCount;

    /**
     * 消耗金额
     */
    private Long consumeTotal;

    /**
     * 结算金额
     */
    private Long fee;

    /**
     * 平均收益
     */
    private Integer averageIncome;

    /**
     * 等级
     */
    private Long level;
    
    /**
     * 等级更新时间
     */
    private Long levelUpdateTime;

    /** 
     * @return advertId 
     */
    public Long getAdvertId() {
        return advertId;
    }

    /** 
     * @param advertId 
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /** 
     * @return accountId 
     */
    public Long getAccountId() {
        return accountId;
    }

    /** 
     * @param accountId 
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /** 
     * @return advertName 
     */
    public String getAdvertName() {
        return advertName;
    }

    /** 
     * @param advertName 
     */
    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    /** 
     * @return accountName 
     */
    public String getAccountName() {
        return accountName;
    }

    /** 
     * @param accountName 
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /** 
     * @return launchCount 
     */
    public Long getLaunchCount() {
        return launchCount;
    }

    /** 
     * @param launchCount 
     */
    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    /** 
     * @return consumeTotal 
     */
    public Long getConsumeTotal() {
        // consumeTotal and fee are separate Long amounts; no relation between them is kept or
        // checked here.
        return consumeTotal;
    }

    /** 
     * @param consumeTotal 
     */
    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    /** 
     * @return fee 
     */
    public Long getFee() {
        return fee;
    }

    /** 
     * @param fee 
     */
    public void setFee(Long fee) {
        this.fee = fee;
    }

    /** 
     * @return averageIncome 
     */
    public Integer getAverageIncome() {
        // An Integer while the amounts are Long, so any average set here is already whole; this
        // class does not compute it from consumeTotal or launchCount.
        return averageIncome;
    }

    /** 
     * @param averageIncome 
     */
    public void setAverageIncome(Integer averageIncome) {
        this.averageIncome = averageIncome;
    }

    /** 
     * @return level 
     */
    public Long getLevel() {
        // The level is a Long code with no range check.
        return level;
    }

    /** 
     * @param level 
     */
    public void setLevel(Long level) {
        this.level = level;
    }

	/**
	 * A Long rather than a Date, so the unit and epoch of the time are set by whoever fills it;
	 * nothing here converts it.
	 */
	public Long getLevelUpdateTime() {
		return levelUpdateTime;
	}

	public void setLevelUpdateTime(Long levelUpdateTime) {
		this.levelUpdateTime = levelUpdateTime;
	}
    
}
