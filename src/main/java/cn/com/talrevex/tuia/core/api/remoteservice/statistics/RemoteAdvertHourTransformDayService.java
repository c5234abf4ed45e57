/*
 * Remote contract for hourly advert transform report data. Both calls take the same
 * ReqAdvertStatisticsHourRealTimeDto: one returns a single row summed over the period, and the
 * other returns a row for each day in it.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertStatisticsHourRealTimeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertHourTransformDayDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertHourTransformDayService {

    /**
     * 查询报表数据 在一段时间加总
     * @param req
     * @return
     */
    RspAdvertHourTransformDayDto selectAdvertHourTransformSum(ReqAdvertStatisticsHourRealTimeDto req);
    /**
     * 查询报表数据时间段内每天的数据信息
     * @param req
     * @return
     */
    List<RspAdvertHourTransformDayDto> selectAdvertHourTransformDay(ReqAdvertStatisticsHourRealTimeDto req);
}
