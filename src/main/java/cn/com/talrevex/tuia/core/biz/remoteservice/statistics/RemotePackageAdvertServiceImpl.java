/*
 * Serves an advert package's daily and hourly statistics by delegating each method to a day DAO or
 * an hour DAO. The daily and hourly methods wrap their result in DubboResult. Any exception they
 * raise is logged with the request and turned into a failure result by exceptionFailure from
 * RemoteBaseService. The three today methods return DAO results directly, so their exceptions
 * reach the caller. getDailyData also attaches to each day row the daily budget the package had on
 * that day, taken from history records.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageHourTransformDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemotePackageAdvertService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.QueryPackageDataByHourReq;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageHistioryDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageHistioryDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePackageAdvertServiceImpl extends RemoteBaseService implements RemotePackageAdvertService {

    @Autowired
    private AdvertPackageDayDAO advertPackageDayDAO;
    /**
     * The hour DAO serves both the hourly queries and the three today queries.
     */
    @Autowired
    private AdvertPackageHourDAO packageAdvertHourDAO;
    @Autowired
    private AdvertPackageHistioryDAO advertPackageHistioryDAO;


    @Override
    public DubboResult<Integer> getDailyDataAmount(GetPackageDailyDataReq req) {
        try {
            return DubboResult.successResult(advertPackageDayDAO.getDailyDataAmount(req));
        } catch (Exception e) {
            // The failure result is built from the caught exception, while the log line records
            // only the request.
            logger.error("RemotePackageAdvertDayServiceImpl.getDailyDataAmount error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertPackageTransformDto>> getDailyData(GetPackageDailyDataReq req) {
        try {
            // 获取统计数据
            List<RspAdvertPackageTransformDto> dailyData = advertPackageDayDAO.getDailyData(req);


            List<Long> advertIds = new ArrayList<>();
            // History is fetched for the request's single advert over the same start and end dates
            // as the statistics.
            advertIds.add(req.getAdvertId());

            // 返回当时预算的数据
            List<AdvertPackageHistioryDO> retList = advertPackageHistioryDAO.selectAdvPkgHisys(req.getStartDate(), req.getEndDate(), 1, advertIds);

            // 将有预算的数据抽取出来
            Map<String, Long> map = retList.stream()
                    .filter(temp -> temp != null && temp.getBudgetDay() != null)
                    .collect(Collectors.toMap(dto -> dto.getPkgId() + DateUtils.getDayStr(dto.getCurDate()),
                            AdvertPackageHistioryDO::getBudgetDay, (oldVal, newVal) -> newVal));

            // 将当时预算赋值给dailyData
            dailyData.forEach(t ->{
                // The lookup key is the request's package id joined to the row's day string,
                // matching the pkgId-plus-day key built from history. Days with no history budget
                // get a null package budget, and history rows for other packages of the advert are
                // never matched.
                t.setPackageBudget(map.get(req.getPackageId()+DateUtils.getDayStr(t.getCurDate())));
            } );

            return DubboResult.successResult(dailyData);
        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.getDailyData error, the req=[{}]", req);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<RspAdvertPackageTransformDto> getDailyDataSum(GetPackageDailyDataReq req) {
        try {
            return DubboResult.successResult(advertPackageDayDAO.getDailyDataSum(req));
        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.getDailyDataSum error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectDataByHourAmount(QueryPackageDataByHourReq req) {
        try {
            return DubboResult.successResult(packageAdvertHourDAO.selectDataByHourAmount(req));
        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.selectDataByHourAmount error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertPackageHourTransformDto>> selectDataByHour(QueryPackageDataByHourReq req) {
        try {
            return DubboResult.successResult(packageAdvertHourDAO.selectDataByHour(req));
        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.selectDataByHour error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAdvertPackageHourTransformDto> selectDataByHourSum(QueryPackageDataByHourReq req) {
        try {
            return DubboResult.successResult(packageAdvertHourDAO.selectDataByHourSum(req));
        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.selectDataByHourSum error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer selectDataTodayAmount(GetPackageDailyDataReq req) {
        // There is no try/catch here, so DAO exceptions propagate instead of becoming a
        // DubboResult failure, and the same holds for the other two today methods.
        return packageAdvertHourDAO.selectDataTodayAmount(req);
    }

    @Override
    public List<RspAdvertPackageTransformDto> selectDataToday(GetPackageDailyDataReq req) {
        return packageAdvertHourDAO.selectDataToday(req);
    }

    @Override
    public RspAdvertPackageTransformDto selectDataTodaySum(GetPackageDailyDataReq req) {
        return packageAdvertHourDAO.selectDataTodaySum(req);
    }
}
