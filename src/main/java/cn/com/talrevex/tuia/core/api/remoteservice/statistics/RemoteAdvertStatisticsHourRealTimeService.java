package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertStatisticsHourRealTimeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsHourRealTimeRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 广告每小时实时结果返回
 *
 */
public interface RemoteAdvertStatisticsHourRealTimeService {
    //按照广告 ID、日期、开始时间、结束时间查询当日的实时数据，用于分页
    public DubboResult<Integer> selectHourRealTimeDataAmount(ReqAdvertStatisticsHourRealTimeDto dto);

    //按照广告 ID、日期、开始时间、结束时间查询当日的实时数据，用于实时监控
    public DubboResult<List<AdvertStatisticsHourRealTimeRsp>> selectHourRealTimeData(ReqAdvertStatisticsHourRealTimeDto dto);
	
}
