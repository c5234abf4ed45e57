/*
 * Remote contract for an advert's daily budget history: read the changes for a date range given in
 * a request DTO, or write a new per-day budget for an advert, whose result is a bare int.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertBudgetDayHistioryService {
    /*
     * 查询广告指定日期段的日预算变化记录
     */
    DubboResult<List<RspAdvertBudgetDayHourHistioryDto>> selectAdvertBudgetEveryDay(ReqAdvertBudgetDayHourHistioryDto reqAdvertBudgetDayHourHistioryDto);

    /**
     * 刷新广告投放表
     *
     * @param advertId
     * @param budgetPerDay
     * @return
     */
    int updateAdvertBudgetDayHistory(Long advertId, Long budgetPerDay);
}
