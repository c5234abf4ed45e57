package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertStatisticsHourRealTimeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsHourRealTimeRsp;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 
 *
 * 项目：cn.com.talrevex.tuia.core.biz.service.data.AdvertStatisticsHourRealTimeService
 *
 * 说明：推啊广告主实时数据Service
 *
 */
public interface AdvertStatisticsHourRealTimeService {
	
	
	/**
	 * 查询推啊广告主实时数据数据量
	 *
	 * @param req
	 * @return Integer
	 * @throws TuiaCoreException
	 */
	Integer selectHourRealTimeDataAmount(ReqAdvertStatisticsHourRealTimeDto req) throws TuiaCoreException;
	
	/**
	 * 推啊广告主实时数据信息统计
	 *
	 * @param req
	 * @return List<AdvertStatisticsHourRealTimeRsp>
	 */
	List<AdvertStatisticsHourRealTimeRsp> selectHourRealTimeData(ReqAdvertStatisticsHourRealTimeDto req)throws TuiaCoreException;

}
