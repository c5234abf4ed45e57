/*
 * Declares the reads for orientation-package conversion statistics, keyed by an hourly request or
 * a daily request. Each request type backs three calls: an Integer-returning amount query, a list
 * of rows, and a single summary row.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageHourTransformDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.QueryPackageDataByHourReq;

import java.util.List;

public interface AdvertPackageHourDAO {


    /**
     * The hourly amount, row list and summary reads all take the same hourly request.
     */
    Integer selectDataByHourAmount(QueryPackageDataByHourReq queryPackageDataByHourReq);

    Integer selectDataTodayAmount(GetPackageDailyDataReq getPackageDailyDataReq);

    List<RspAdvertPackageHourTransformDto> selectDataByHour(QueryPackageDataByHourReq queryPackageDataByHourReq);

    RspAdvertPackageHourTransformDto selectDataByHourSum(QueryPackageDataByHourReq getPackageDailyDataReq);

    List<RspAdvertPackageTransformDto> selectDataToday(GetPackageDailyDataReq getPackageDailyDataReq);

    RspAdvertPackageTransformDto selectDataTodaySum(GetPackageDailyDataReq getPackageDailyDataReq);
}
