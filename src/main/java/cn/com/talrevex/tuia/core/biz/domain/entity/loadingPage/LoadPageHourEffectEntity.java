/*
 * Carries an advert id, an export type and an activity type on top of what BaseDateQueryEntity
 * provides, each read and written through a plain getter and setter.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage;

import cn.com.talrevex.tuia.core.biz.domain.entity.BaseDateQueryEntity;

public class LoadPageHourEffectEntity extends BaseDateQueryEntity {

    private Long advertId;
    /**
     * 0:对账逻辑， 1:全量数据
     */
    private Integer exportType;
    private Integer activityType;

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Null until set, because the field has no default, so code that reads it must not unbox it
     * blindly.
     */
    public Integer getExportType() {
        return exportType;
    }

    public void setExportType(Integer exportType) {
        this.exportType = exportType;
    }
}
