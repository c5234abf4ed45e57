/*
 * Carries one advert's visit alert settings: a count in efClickCount, an upper and a lower bound,
 * and an enable switch. The class itself compares nothing; it only stores these values for
 * whatever reads them.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Description: 访问下限提醒
 */
public class PromoteVisitRemindDO extends BaseDO{


    private Long advertId;

    /**
     * This field is Long here, while DwsAdvertTimesDayDO stores efClickCount as Integer, so
     * copying between the two needs an explicit conversion.
     */
    private Long efClickCount;

    /**
     * 访问量大于此值提醒
     */
    private Long greaterPromoteVisit;

    /**
     * 访问量小于此值提醒
     */
    private Long lessPromoteVisit;

    /**
     * 开关是否开启
     */
    private Integer enable;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Long efClickCount) {
        this.efClickCount = efClickCount;
    }

    public Long getGreaterPromoteVisit() {
        return greaterPromoteVisit;
    }

    public void setGreaterPromoteVisit(Long greaterPromoteVisit) {
        this.greaterPromoteVisit = greaterPromoteVisit;
    }

    public Long getLessPromoteVisit() {
        return lessPromoteVisit;
    }

    public void setLessPromoteVisit(Long lessPromoteVisit) {
        this.lessPromoteVisit = lessPromoteVisit;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

}
