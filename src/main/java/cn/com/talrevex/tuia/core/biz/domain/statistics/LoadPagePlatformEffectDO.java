/*
 * Holds one advert's visit and effect counts for one day as page views and unique visitors. Plain
 * getters and setters store each value as given, with no checks and no derived totals.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

public class LoadPagePlatformEffectDO extends BaseDO {

    /**
     * With curDate, this picks out the advert and day the counts below belong to.
     */
    private Long advertId;

    private Date curDate;

    /**
     * Effect counts come in pv and uv pairs like the visit counts, and each stays null until set.
     */
    private Long effectPv;

    private Long effectUv;

    /**
     * Nothing here keeps visitUv at or below visitPv; each value is stored exactly as given.
     */
    private Long visitPv;

    private Long visitUv;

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

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }

    public Long getEffectUv() {
        return effectUv;
    }

    public void setEffectUv(Long effectUv) {
        this.effectUv = effectUv;
    }

    public Long getVisitPv() {
        return visitPv;
    }

    public void setVisitPv(Long visitPv) {
        this.visitPv = visitPv;
    }

    public Long getVisitUv() {
        return visitUv;
    }

    public void setVisitUv(Long visitUv) {
        this.visitUv = visitUv;
    }
}
