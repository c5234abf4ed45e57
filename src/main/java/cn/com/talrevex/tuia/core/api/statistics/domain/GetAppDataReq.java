/*
 * Date-range paging request for advert data split by app. It takes a single advertId and appId or
 * a list of appIds, plus the three Integer codes activityType, dataType and effectiveMainType,
 * each null until set.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.List;

/**
 * 广告在媒体维度的统计数据查询参数
 */
public class GetAppDataReq extends ByDateQueryReq {

    private static final long serialVersionUID = 13994280293409L;

    private Long advertId;
    private Long appId;
    /**
     * Sits beside the single appId, and nothing here stops both from being set at once, so the
     * receiver decides which one applies.
     */
    private List<Long> appIds;
    /**
     * activityType, dataType and effectiveMainType are raw Integer codes with no enum in this
     * class.
     */
    private Integer activityType;
    private Integer dataType;
    private Integer effectiveMainType;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }
}
