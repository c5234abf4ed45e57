/*
 * Carries one advert's promotion-visit reminder settings: a click count, two visit thresholds and
 * an enable flag. Each value sits in a boxed field with a plain getter and setter.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class PromoteVisitRemindDto extends BaseDto {
    /**
     * 推广广告id
     */
    private Long advertId;

    /**
     * 推广点击数
     */
    private Long efClickCount;

    /**
     * 推广ACTIONPV超过
     */
    private Long greaterPromoteVisit;

    /**
     * 推广ACTIONPV不足
     */
    private Long lessPromoteVisit;

    /**
     * 开启状态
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

    /**
     * The greater and less thresholds are stored independently, and nothing here checks that one
     * exceeds the other or that either is positive.
     */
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

    /**
     * enable accepts any Integer and stays null until set, so callers must check it before
     * unboxing it.
     */
    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
