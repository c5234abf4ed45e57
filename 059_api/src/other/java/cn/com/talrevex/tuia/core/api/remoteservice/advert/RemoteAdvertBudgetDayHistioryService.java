/*
 * Declares remote calls for per-day advert budget history: a query wrapped in DubboResult, a
 * refresh for one advert and a delivery-day count that returns an int, and a lookup over
 * caller-supplied day strings for one advert. Both queries return the same response DTO type, but
 * only the first has the DubboResult wrapper.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertBudgetDayHourHistioryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertBudgetDayHistioryService {
    /**
     * 查询每天的广告投放数据，通过子计划反查到广告再反查每天的投放数据
     *
     * @param param
     * @return
     */
    DubboResult<List<RspAdvertBudgetDayHourHistioryDto>> selectAdvertBudgetEveryDay(ReqAdvertBudgetDayHourHistioryDto param);

    /**
     * 刷新广告投放表
     *
     * @param advertId
     * @param deliveryDays
     * @return
     */
    int updateAdvertBudgetDayHistory(Long advertId, Long deliveryDays);

    /**
     * *通过创意id查询该创意对应的每天的投放金额，通过成本加减算
     */
    List<RspAdvertBudgetDayHourHistioryDto> getAdvertBudgetEveryDay(List<String> days, Long advertId);

}
