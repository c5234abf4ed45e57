/*
 * Keeps, per advert, orientation package and day, four Integer counters split into visit and
 * effect, each as pv and uv, with plain accessors and no arithmetic.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * The landing-page visits and effects of an advert's orientation package on a day (table tb_package_advert_day_down_puv).
 */
public class PackageAdvertDayDownPuvDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long advertPkgId;

    private Date curDate;

    /**
     * The counters are boxed Integers: they may be null, adding them unboxes and throws
     * NullPointerException on null, and a sum past 2147483647 wraps to a negative number.
     */
    private Integer visitPv;

    private Integer visitUv;

    /**
     * Effect counts are stored apart from visit counts; any ratio between them, such as effectUv
     * over visitUv, must guard against a zero or null divisor.
     */
    private Integer effectPv;

    private Integer effectUv;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertPkgId() {
        return advertPkgId;
    }

    public void setAdvertPkgId(Long advertPkgId) {
        this.advertPkgId = advertPkgId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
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
}
