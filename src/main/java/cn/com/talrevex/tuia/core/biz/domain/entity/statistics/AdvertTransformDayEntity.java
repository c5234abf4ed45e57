/*
 * Carries the filter for a daily advert conversion query. It holds a date range inherited from
 * BaseDateQueryEntity, plus either a single advert id or a list of advert ids, an export type and
 * an activity type. Each constructor fills only one of the two advert fields and leaves the other
 * null, so the code that reads the filter decides which one applies.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.BaseDateQueryEntity;

import java.util.Date;
import java.util.List;

public class AdvertTransformDayEntity extends BaseDateQueryEntity {

    private Long advertId;

    private List<Long> advertIds;

    private Integer exportType;

    private Integer activityType;

    /**
     * The no-argument form leaves every field null, for callers that fill values through setters.
     */
    public AdvertTransformDayEntity(){}

    public AdvertTransformDayEntity(Date startDate,Date endDate){
        super.setEndDate(endDate);
        super.setStartDate(startDate);
    }

    /**
     * Same as the two-date constructor but for several adverts.
     */
    public AdvertTransformDayEntity(List<Long> advertIds,Date startDate,Date endDate){
        super.setEndDate(endDate);
        super.setStartDate(startDate);
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // show through. There is no setter for it, so this constructor is the only way to set it.
        this.advertIds = advertIds;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public AdvertTransformDayEntity(Long advertId,Date startDate,Date endDate){
        super.setEndDate(endDate);
        super.setStartDate(startDate);
        this.advertId = advertId;
    }
    /**
     * 获取激活活动类型
     * @return Integer
     */
    public Integer getActivityType() {
        return activityType;
    }

    /**
     * 设置激活活动类型
     * @param activityType
     */
    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    /**
     * 获取广告ID
     * @return Long
     */
    public Long getAdvertId() {
        return advertId;
    }

    /**
     * 设置广告ID
     * @param advertId
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getExportType() {
        return exportType;
    }

    public void setExportType(Integer exportType) {
        this.exportType = exportType;
    }
}
