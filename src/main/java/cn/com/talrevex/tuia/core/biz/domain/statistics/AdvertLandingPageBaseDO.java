/*
 * Holds the fields shared by the App, Hour, Platform and Region subclasses, each of which adds its
 * own province and sometimes more. It declares no equals or hashCode of its own.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Base of an advert's landing-page conversion data by one dimension.
 */
public class AdvertLandingPageBaseDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Integer orientationType;

    private Integer target;

    /**
     * A mutable Date kept and returned by reference, so editing the returned value changes this
     * record.
     */
    private Date curDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getOrientationType() {
        return orientationType;
    }

    public void setOrientationType(Integer orientationType) {
        this.orientationType = orientationType;
    }

    public Integer getTarget() {
        return target;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
