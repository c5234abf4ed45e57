/*
 * Declares daily data queries for orient packages: a page query, a total, per-day rows, an overall
 * sum and sums per package.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;

import java.util.List;

/**
 * Except for pageQueryOrientPackageDayData, which takes OrientPackageDayDataReq, every method
 * takes a GetPackageDailyDataReq, so its amount, rows and sums can all be derived from one
 * request.
 */
public interface AdvertPackageDayDAO {

    /**
     * 分页查询定向包日数据
     * @param req
     * @return
     */
    List<AdvertPackageDayData> pageQueryOrientPackageDayData(OrientPackageDayDataReq req);

    /**
     * 获取定向包日数据总量
     * @param req
     * @return
     */
    Integer getDailyDataAmount(GetPackageDailyDataReq req);

    /**
     * 获取定向包的每日数据
     * @param req
     * @return
     */
    List<RspAdvertPackageTransformDto> getDailyData(GetPackageDailyDataReq req);

    /**
     * 获取日数据汇总
     * @param req
     * @return
     */
    RspAdvertPackageTransformDto getDailyDataSum(GetPackageDailyDataReq req);


    /**
     * 按定向包分组获取日数据汇总
     * @param req
     * @return
     */
    List<AdvertPackageDayData> getDailyDataSumByPackage(GetPackageDailyDataReq req);

}
