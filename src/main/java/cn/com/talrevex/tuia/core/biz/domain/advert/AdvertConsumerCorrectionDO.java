/*
 * Holds one advert's consumption for a day next to a correction total and a finance balance, as a
 * plain bean over BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.math.BigDecimal;
import java.util.Date;

public class AdvertConsumerCorrectionDO extends BaseDO {

    private Long advertId;

    private Long consumeTotal;

    /**
     * Unlike the Long totals around it, this is a BigDecimal, so comparing it with consumeTotal
     * needs BigDecimal.valueOf(consumeTotal) first. For example, 150 against 150.00 gives 0 with
     * compareTo but false with equals.
     */
    private BigDecimal correctionTotal;

    private Date curDate;

    private Long financeBalance;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public BigDecimal getCorrectionTotal() {
        return correctionTotal;
    }

    public void setCorrectionTotal(BigDecimal correctionTotal) {
        this.correctionTotal = correctionTotal;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getFinanceBalance() {
        return financeBalance;
    }

    public void setFinanceBalance(Long financeBalance) {
        this.financeBalance = financeBalance;
    }
}
