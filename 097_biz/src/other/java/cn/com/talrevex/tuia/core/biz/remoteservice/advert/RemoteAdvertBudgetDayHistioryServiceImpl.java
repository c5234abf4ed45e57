/*
 * Exposes advert daily-budget history through the remote service interface and hands all storage
 * to the history service. Queries are wrapped in a DubboResult, and a failure becomes a failure
 * result. A budget update looks up today's record for the advert and inserts one if none exists.
 * Otherwise it only raises the stored budget, so the row keeps the highest budget set that day.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * desc:广告每日预算历史记录service
 *
 */
@RestController
public class RemoteAdvertBudgetDayHistioryServiceImpl extends RemoteBaseService implements RemoteAdvertBudgetDayHistioryService {

    @Resource
    private AdvertBudgetDayHistioryService advertBudgetDayHourHistioryService;

    @Resource
    private AdvertCommonBackendBO advertCommonService;


    @Override
    public DubboResult<List<RspAdvertBudgetDayHourHistioryDto>> selectAdvertBudgetEveryDay(ReqAdvertBudgetDayHourHistioryDto req) {
        try {
            // Any exception from the query is logged with the request's advert ids and date range,
            // then turned into a failure result by exceptionFailure.
            return DubboResult.successResult(advertBudgetDayHourHistioryService.selectAdvertBudgetEveryDay(req));
        } catch (Exception e) {
            logger.info("RemoteAdvertAppPackageService.update error, the advertIds=[{}]," +
                    "the startDate=[{}], the endDate=[{}]", req.getAdvertIds() ,req.getStartDate(), req.getEndDate());
            return exceptionFailure(e);
        }
    }

    @Override
    public int updateAdvertBudgetDayHistory(Long advertId, Long budgetPerDay) {
        // A null budget writes nothing and returns 0, the same result as when no change is needed.
        if (budgetPerDay == null) {
            return 0;
        }
        ReqAdvertBudgetDayHourHistioryDto req = new ReqAdvertBudgetDayHourHistioryDto();
        req.setAdvertId(advertId);
        // Today's midnight is formatted to a seconds string and parsed back, so the key has
        // whole-second precision.
        req.setCurDate(DateUtils.getSecondDate(DateUtils.getSecondStr(DateUtils.getDayStartTime(new Date()))));

        try {
            RspAdvertBudgetDayHourHistioryDto histioryDto = advertBudgetDayHourHistioryService.selectHistoryByIdDate(req);
            // 如果当天没有预算历史记录，则插一条
            if (histioryDto == null) {
                histioryDto = new RspAdvertBudgetDayHourHistioryDto();
                histioryDto.setAdvertId(advertId);
                histioryDto.setCurDate(DateUtils.getSecondDate(DateUtils.getSecondStr(DateUtils.getDayStartTime(new Date()))));
                histioryDto.setBudgetDay(budgetPerDay);
                // Valid status is read from the advert only on insert; the update path keeps the
                // stored value.
                histioryDto.setValidStatus(advertCommonService.getValidStatus(advertId));
                return advertBudgetDayHourHistioryService.insertBudgetDayHistory(histioryDto);
            }
            // 仅当记录的日预算为空或小于新预算时才更新
            if (histioryDto.getBudgetDay() == null || histioryDto.getBudgetDay() < budgetPerDay){
                histioryDto.setBudgetDay(budgetPerDay);
                return  advertBudgetDayHourHistioryService.updateBudgetDayHistiory(histioryDto);
            }
        } catch (TuiaCoreException e) {
            // Only TuiaCoreException is caught here and reported as 0 rows; any other exception
            // reaches the caller.
            logger.warn("更新广告每日预算历史记录失败");
        }
        return 0;
    }
}
