/*
 * Date-range paging request for package data, with a single advertId, a list of advertIds and a
 * packageId, each null until set.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.List;

/**
 * 广告配置包每日数据查询参数
 */
public class GetPackageDailyDataReq extends ByDateQueryReq {

    private static final long serialVersionUID = 31629247791962L;

    private Long advertId;
    /**
     * Sits beside the single advertId; nothing here says which one applies when both are set.
     */
    private List<Long> advertIds;
    private Long packageId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }
}
