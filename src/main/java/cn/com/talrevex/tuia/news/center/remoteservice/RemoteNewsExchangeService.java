package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.BaseQueryDto;
import cn.com.talrevex.tuia.news.center.dto.NewsExchangeDto;
import cn.com.talrevex.tuia.news.center.dto.Response.NewsExchangeResponse;
import cn.com.talrevex.tuia.news.center.dto.req.UpdateDeviceRateReq;

import java.math.BigDecimal;
import java.util.Date;

/**
 * There are two write paths: the deprecated add and update methods, and execute, which their docs
 * point to instead. execute takes the statistics day as an eight-digit yyyyMMdd string. Divide
 * rates are BigDecimal, and addDivideRate and updateDeviceRate take the same date, rate and
 * operator arguments.
 */
@AdvancedFeignClient
public interface RemoteNewsExchangeService {

	/**
	 * 查询广告变现率
	 * @param baseQueryDto
	 * @return
	 */
	NewsExchangeResponse query(BaseQueryDto baseQueryDto);

	/**
	 *
	 * 添加广告变现记录
	 * @deprecated 请使用 RemoteNewsExchangeService#execute()
	 * @param newsExchangeDto
	 * @return
	 */
	@Deprecated
	Boolean addNewsExchange(NewsExchangeDto newsExchangeDto);

	/**
	 *
	 *	根据newsId修改广告变现记录
	 * @deprecated 请使用 RemoteNewsExchangeService#execute()
	 * @param newsExchangeDto
	 * @return
	 * @exception BizException
	 */
	@Deprecated
	Boolean updateNewsExchange(NewsExchangeDto newsExchangeDto) throws BizException;


	/**
	 * 广告收益计算
	 * @param newsId 广告数据记录 ID
	 * @param time 统计时间 yyyyMMdd
	 * @return
	 * @exception BizException
	 */
	Boolean execute(long newsId, String time) throws BizException;


	/**
	 * 设置分成率
	 * @param deviceRate
	 * @param divide_rate
	 * @param operator
	 * @throws BizException
	 */
	void addDivideRate(Date deviceRate, BigDecimal divide_rate, String operator) throws BizException;

	/**
	 * 设置分成率
	 * @param deviceRate
	 * @param divide_rate
	 * @param operator
	 * @throws BizException
	 */
	void updateDeviceRate(Date deviceRate, BigDecimal divide_rate, String operator) throws BizException;

	/**
	 * 设置分成率V2
	 *
	 * @param updateDeviceRateReq
	 * @throws BizException
	 */
	void updateDeviceRateV2(UpdateDeviceRateReq updateDeviceRateReq) throws BizException;

	/**
	 * 查询分成率
	 * @param divide_rate
	 * @return
	 */
	BigDecimal getDeviceRate(Date divide_rate);
}
