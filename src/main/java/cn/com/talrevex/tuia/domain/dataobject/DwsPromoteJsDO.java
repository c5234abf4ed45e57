/*
 * Holds per-day counters for one account and advert: visit, effect and click page views. It has no
 * logic, and each counter is set and read on its own.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

public class DwsPromoteJsDO extends BaseDO {

	private static final long serialVersionUID = -2940841440212539592L;

	private Long accountId;

    private Long advertId;

    /**
     * Counters are boxed Longs, so a missing value is null, and summing it without a check throws
     * NullPointerException.
     */
    private Long visitPv;

    private Long effectPv;

    /**
     * The Date is stored and returned by reference, so changes made through the getter alter this
     * record.
     */
    private Date curDate;

    private Long clickPv;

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

    public Long getVisitPv() {
        return visitPv;
    }

    public void setVisitPv(Long visitPv) {
        this.visitPv = visitPv;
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

    public Long getClickPv() {
        return clickPv;
    }

    public void setClickPv(Long clickPv) {
        this.clickPv = clickPv;
    }
}
