/*
 * Date-range paging request for one advert's package data by hour. It takes a single advertId and
 * packageId and, unlike GetPackageDailyDataReq, no list of advert ids.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 广告配置包分小时数据查询参数
 */
public class QueryPackageDataByHourReq extends ByDateQueryReq {

    private static final long serialVersionUID = 22548264492752L;

    private Long advertId;
    private Long packageId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }
}
