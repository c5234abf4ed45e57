/*
 * Holds an account's and an advert's running consumption total for a statistics date, in the unit
 * noted on the field. PackageBudgetConsumeDO extends it to add a package id.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertConsumeCurrentDO extends BaseDO {

	private static final long serialVersionUID = 6249038357401195418L;
	
	/**
     * 开发者id
     */
    private Long accountId;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 消耗总计(单位:厘)
     */
    private Long consumeTotal;

    /**
     * 统计时间
     */
    private Date curDate;

	/**
	 * A Long total in the smallest unit stays exact without fractions; null means unset, not zero.
	 */
	public Long getConsumeTotal() {
		return consumeTotal;
	}

	public void setConsumeTotal(Long consumeTotal) {
		this.consumeTotal = consumeTotal;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}
    
}
