/*
 * Tracks the experiment state of one media app under one orient package of an advert: status code,
 * round count, suggested and current fees, media type and start time. It is a plain bean with
 * nullable wrapper fields; nothing here moves testStatus between codes or checks that a code is
 * one of the listed values.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

/**
 * 投放媒体实验状态管理
 */
public class PotentionalAdvertAppDO extends BaseDO {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -1309940032761628576L;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 定向包id
     */
    private Long orientPkgId;

    /**
     * 媒体id
     */
    private Long appId;

    /**
     * 0.正常
     * 1.推广文案已申请，首测
     * 2.推广文案已申请，优化
     * 3.推广文案已申请，提升
     * 11.文案通过，首测中
     * 12.文案通过，优化中
     * 13.文案通过，提升中
     * 21.测试失败
     */
    private Integer testStatus;

    /**
     * 测试轮次
     */
    private Integer testCount;

    /**
     * 建议价
     */
    private Long suggestFee;

    /**
     * 当前媒体建议价
     */
    private Long cpcFee;

    /**
     * 媒体类型
     */
    private Integer appSource;


    /**
     * Start time has no comment or default and stays null until a caller sets it.
     */
    private Date startTime;


    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPkgId() {
        return orientPkgId;
    }

    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getTestStatus() {
        return testStatus;
    }

    /**
     * Accepts any Integer, including null or codes outside the listed set; transitions such as 1
     * to 11 are left to callers.
     */
    public void setTestStatus(Integer testStatus) {
        this.testStatus = testStatus;
    }

    public Long getSuggestFee() {
        return suggestFee;
    }

    public void setSuggestFee(Long suggestFee) {
        this.suggestFee = suggestFee;
    }

    public Long getCpcFee() {
        return cpcFee;
    }

    public void setCpcFee(Long cpcFee) {
        this.cpcFee = cpcFee;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Integer getTestCount() {
        return testCount;
    }

    public void setTestCount(Integer testCount) {
        this.testCount = testCount;
    }

}
