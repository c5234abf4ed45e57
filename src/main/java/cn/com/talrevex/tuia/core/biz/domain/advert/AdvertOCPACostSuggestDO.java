/*
 * Carries a minimum and maximum cost for one advert and subtype on curDate. It is built either
 * empty and filled by setters, or in one call through the five-argument constructor.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * A suggested OCPA cost range of an advert for one conversion subtype, as of a day (table tb_advert_ocpa_cost_suggest).
 */
public class AdvertOCPACostSuggestDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long minCost;

    private Long maxCost;

    private Integer subtype;

    private Date curDate;

    /**
     * Declaring the five-argument constructor removes Java's default one, so this empty
     * constructor keeps no-argument creation working, including reflective creation.
     */
    public AdvertOCPACostSuggestDO() {
    }

    /**
     * Arguments go in field order. Nothing checks that minCost is at most maxCost or that any
     * argument is non-null.
     */
    public AdvertOCPACostSuggestDO(Long advertId, Long minCost, Long maxCost, Integer subtype, Date curDate) {
        this.advertId = advertId;
        this.minCost = minCost;
        this.maxCost = maxCost;
        this.subtype = subtype;
        this.curDate = curDate;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getMinCost() {
        return minCost;
    }

    public void setMinCost(Long minCost) {
        this.minCost = minCost;
    }

    public Long getMaxCost() {
        return maxCost;
    }

    public void setMaxCost(Long maxCost) {
        this.maxCost = maxCost;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
