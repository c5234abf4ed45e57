/*
 * Carries the scope of one monitoring rule as a mutable holder: lists of advert and orient ids
 * plus two Integer codes, with getters, setters and three constructors.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.List;

/**
 * 广告投放异常监控规则
 */
public class AdvertAbnormalMonitoringEntity {


    /** 监测广告 */
    private List<Long> advertIds;

    /** 监测配置 */
    private List<Long> orientIds;

    /** 监控通知的消耗对象 */
    private Integer targetType;

    /** 监控通知的具体内容 */
    private Integer contentType;

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public List<Long> getOrientIds() {
        return orientIds;
    }

    public void setOrientIds(List<Long> orientIds) {
        this.orientIds = orientIds;
    }

    public Integer getTargetType() {
        return targetType;
    }

    /**
     * Accepts any Integer; nothing here checks the code against a defined set.
     */
    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }


    public AdvertAbnormalMonitoringEntity() {
    }

    /**
     * Sets only the two codes, so both id lists stay null and callers must null-check them before
     * iterating.
     */
    public AdvertAbnormalMonitoringEntity(Integer targetType, Integer contentType) {
        this.targetType = targetType;
        this.contentType = contentType;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getAdvertIds; orientIds stays null.
     */
    public AdvertAbnormalMonitoringEntity(List<Long> advertIds, Integer targetType, Integer contentType) {
        this.advertIds = advertIds;
        this.targetType = targetType;
        this.contentType = contentType;
    }
}
