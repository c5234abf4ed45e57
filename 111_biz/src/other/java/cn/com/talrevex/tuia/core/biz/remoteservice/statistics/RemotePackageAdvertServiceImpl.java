/*
 * Serves package-level advert statistics to remote callers by handing each request to a day-level
 * or hour-level DAO. The wrapped methods catch any exception, log the request through the
 * inherited logger and return a failure result built by exceptionFailure. The three "today"
 * queries instead return DAO values directly. Only getDailyData does more than pass through: it
 * loads package history rows for the request's advert and date range and writes each day's package
 * budget onto the daily rows.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePackageAdvertServiceImpl extends RemoteBaseService implements RemotePackageAdvertService{

    @Autowired
    private AdvertPackageDayDAO advertPackageDayDAO;

    @Autowired
    private AdvertPackageHourDAO packageAdvertHourDAO;
    
    /**
     * Supplies package history rows whose daily budget is joined onto the daily data.
     */
    @Autowired
    private AdvertPackageHistioryDAO advertPackageHistioryDAO;

    @Override
    public DubboResult<Integer> getDailyDataAmount(GetPackageDailyDataReq req){

        try {
            // Any exception from the DAO lands in the catch below rather than reaching the remote
            // caller.
            return DubboResult.successResult(advertPackageDayDAO.getDailyDataAmount(req));

        } catch (Exception e) {
            logger.error("RemotePackageAdvertDayServiceImpl.getDailyDataAmount error, the req=[{}]",req);
            // exceptionFailure is inherited from RemoteBaseService and turns the caught exception
            // into a failed DubboResult.
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertPackageTransformDto>> getDailyData(GetPackageDailyDataReq req){
        try {
            List<RspAdvertPackageTransformDto> dailyData = advertPackageDayDAO.getDailyData(req);
            
            List<Long> advertIds = new ArrayList<>();
            // The history query takes a list of advert IDs; here it holds only the request's
            // advert, and the request's start and end dates bound the rows.
            advertIds.add(req.getAdvertId());
            List<AdvertPackageHistioryDO> retList = advertPackageHistioryDAO.selectAdvPkgHisys(req.getStartDate(), req.getEndDate(), 1, advertIds);
            
            // 以 包ID + 日期 为键，映射当日预算
            Map<String, Long> map = retList.stream().collect(HashMap::new, (m, dto) -> m.put(dto.getPkgId() + DateUtils.getDayStr(dto.getCurDate()), dto.getBudgetDay()), HashMap::putAll);
            // If two history rows share a package and day, the later row is kept. A null budget
            // is stored as null.
            dailyData.forEach(t -> {
            	// The key uses the request's package ID, not a package ID from each row, so only
            	// history rows for that package can match. For package 12 and a row whose day
            	// string is s, the key is "12" followed by s. A day with no matching history row
            	// gets a null budget.
            	t.setPackageBudget(map.get(req.getPackageId() + DateUtils.getDayStr(t.getCurDate())));
            });
            
            // The list the DAO returned is returned itself, now carrying the budgets.
            return DubboResult.successResult(dailyData);
        }catch (Exception e){
            logger.error("RemotePackageAdvertDayServiceImpl.getDailyData error, the req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAdvertPackageTransformDto> getDailyDataSum(GetPackageDailyDataReq req) {
        try {
            return DubboResult.successResult(advertPackageDayDAO.getDailyDataSum(req));
        }catch (Exception e){
            logger.error("RemotePackageAdvertDayServiceImpl.getDailyDataSum error, the req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectDataByHourAmount(QueryPackageDataByHourReq req) {
        try {
            return DubboResult.successResult(packageAdvertHourDAO.selectDataByHourAmount(req));
        }catch (Exception e){
            logger.error("RemotePackageAdvertDayServiceImpl.selectDataByHourAmount error, the req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertPackageHourTransformDto>> selectDataByHour(QueryPackageDataByHourReq req) {
        try {
            return DubboResult.successResult(packageAdvertHourDAO.selectDataByHour(req));
        }catch (Exception e){
            logger.error("RemotePackageAdvertDayServiceImpl.selectDataByHour error, the req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAdvertPackageHourTransformDto> selectDataByHourSum(QueryPackageDataByHourReq req) {
        try {
            return DubboResult.successResult(packageAdvertHourDAO.selectDataByHourSum(req));
        }catch (Exception e){
            logger.error("RemotePackageAdvertDayServiceImpl.selectDataByHourSum error, the req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer selectDataTodayAmount(GetPackageDailyDataReq req) {
        // Unlike the methods above, the today queries have no try/catch and no DubboResult
        // wrapper, so DAO exceptions propagate straight to the caller.
        return packageAdvertHourDAO.selectDataTodayAmount(req);
    }

    @Override
    public List<RspAdvertPackageTransformDto> selectDataToday(GetPackageDailyDataReq req) {
        return packageAdvertHourDAO.selectDataToday(req);
    }

    @Override
    public RspAdvertPackageTransformDto selectDataTodaySum(GetPackageDailyDataReq req) {
        // Returns the DAO's summary row unchanged, with no budget enrichment as in getDailyData.
        return packageAdvertHourDAO.selectDataTodaySum(req);
    }


}
