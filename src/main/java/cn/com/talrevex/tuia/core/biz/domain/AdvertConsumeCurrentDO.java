/*
 * Carries an account's total consumption for one advert on a given date. Every field is a
 * reference type that starts as null, so an unset value stays null rather than zero.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertConsumeCurrentDO extends BaseDO{
    
    private static final long serialVersionUID = 6249038357401195418L;
    
    /**
     * 账户id
     */
    private Long accountId;
    
    /**
     * 广告id
     */
    private Long advertId;
    
    /**
     * 总消耗
     */
    private Long consumeTotal;
    
    /**
     * 当前时间
     */
    private Date curDate;
    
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
    /**
     * The setter stores the caller's Date and the getter returns that same object, so changing it
     * afterwards also changes this record.
     */
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
    
    

}
