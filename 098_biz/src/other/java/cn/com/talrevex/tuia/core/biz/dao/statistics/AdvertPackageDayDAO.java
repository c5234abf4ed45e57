/*
 * Declares day-level orientation package statistics: one paged orientation query, plus a count, a
 * row list and a total row over a shared daily request.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;

import java.util.List;

public interface AdvertPackageDayDAO {


    List<AdvertPackageDayData> pageQueryOrientPackageDayData(OrientPackageDayDataReq req);

    /**
     * Uses the same request as getDailyData and getDailyDataSum and gives the total used for
     * paging.
     */
    Integer getDailyDataAmount(GetPackageDailyDataReq req);

    List<RspAdvertPackageTransformDto> getDailyData(GetPackageDailyDataReq req);

    RspAdvertPackageTransformDto getDailyDataSum(GetPackageDailyDataReq req);
}
