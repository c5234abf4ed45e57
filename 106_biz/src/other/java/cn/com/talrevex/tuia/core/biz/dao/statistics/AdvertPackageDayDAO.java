/*
 * Declares read-only queries over orientation package daily statistics: a paged read, and for one
 * GetPackageDailyDataReq a row count, the daily rows, one overall sum and sums per package.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;

import java.util.List;

public interface AdvertPackageDayDAO {

    /**
     * 分页读取定向包日统计数据
     */
    List<AdvertPackageDayData> pageQueryOrientPackageDayData(OrientPackageDayDataReq orientPackageDayDataReq);

    /**
     * Shares its request type with getDailyData, so the count and the rows can be taken from one
     * filter.
     */
    Integer getDailyDataAmount(GetPackageDailyDataReq param);

    List<RspAdvertPackageTransformDto> getDailyData(GetPackageDailyDataReq param);

    RspAdvertPackageTransformDto getDailyDataSum(GetPackageDailyDataReq param);

    List<AdvertPackageDayData> getDailyDataSumByPackage(GetPackageDailyDataReq param);
}
