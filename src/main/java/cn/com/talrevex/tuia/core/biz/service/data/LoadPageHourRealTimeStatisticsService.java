package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 
 *
 * 项目：cn.com.talrevex.tuia.core.biz.service.data.LoadPageHourRealTimeStatisticsService
 *
 * 说明：落地页实时消耗与点击
 *
 */
public interface LoadPageHourRealTimeStatisticsService {
	
	/**
	 * 
	 * 查询内容
	 *
	 * @param req
	 * @return
	 * @throws TuiaCoreException
	 */
	List<RspLoadingPageHourEffectDto> selectLandingPageHourRealTimeData(ReqLoadingPageHourEffectDto req) throws TuiaCoreException;
	
	
	/**
	 * 
	 * 查询内容列表size
	 *
	 * @param req
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer countLandingPageHourRealTimeData(ReqLoadingPageHourEffectDto req) throws TuiaCoreException;

}
