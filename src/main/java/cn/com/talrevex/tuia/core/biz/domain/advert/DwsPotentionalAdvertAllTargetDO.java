/*
 * Holds one day's click, effective and consumption totals for an advert under an account, as a
 * plain bean with nullable wrapper fields and no logic beyond getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

/**
 * 所有定向包下所有广告分日数据
 */
public class DwsPotentionalAdvertAllTargetDO extends BaseDO {


    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -2940841440212539592L;

    private Long accountId;

    private Long advertId;

    /**
     * 点击pv
     */
    private Long clickPv;

    /**
     * Consumption total is a whole Long, not a decimal, so callers must agree on its unit.
     */
    private Long consumeTotal;

    private Long effectPv;

    /**
     * A Date, so any time part stays exactly as the caller set it.
     */
    private Date curDate;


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

    public Long getClickPv() {
        return clickPv;
    }

    public void setClickPv(Long clickPv) {
        this.clickPv = clickPv;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
