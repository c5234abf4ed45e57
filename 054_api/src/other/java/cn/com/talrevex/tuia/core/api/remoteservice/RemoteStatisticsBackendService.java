package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 
统计后台接口
* 
*/
public interface RemoteStatisticsBackendService {

	/**
	 * 
分页查询账户日统计报表
	 * 
	 * @param reqGetAccountStasData
	 * @return
	 */
	public DubboResult<RspGetAccountStasByPage> selectListByPage(ReqGetAccountStatisticsDataDto reqGetAccountStasData);

	/**
	 * 
《按日统计》
	 *
	 * @param reqGetAccountStatisticsData
	 * @return
	 */
	public DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsData);

	/**
	 * 
《按日统计的长度》
	 *
	 * @param reqGetAccountStatisticsData
	 * @return
	 */
	public DubboResult<Integer> pageQueryAmount(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsData);

	/**
	 *
	 * 根据时间范围计算得到该广告此期间的数据
	 *
	 * 
	 * @param startDate
	 * @param endDate
	 * @param advertIds
	 * @return
	 */
	public DubboResult<Integer> getAdvertDataAmount(Date startDate, Date endDate, List<Long> advertIds);

	/**
	 * 
《查询广告统计数据》
	 *
	 * @param startDate
	 * @param endDate
	 * @param advertIds
	 * @return 
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> getAdvertStatsData(Date startDate, Date endDate, List<Long> advertIds);

	/**
	 * 
《查询按天的统计数据的总数》
	 *
	 * @param startDate
	 * @param endDate
	 * @param advertIds
	 * @return
	 */
	public DubboResult<Integer> getAdvertDataAmountByDaily(final Date startDate, final Date endDate, final List<Long> advertIds);

	/**
	 * 
《获取广告全部统计》
	 *
	 * @param reqGetAdvertStatis
	 * @return 
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> pageQueryAdvertStatsData(ReqGetAdvertStatisDataDto reqGetAdvertStatis);

	/**
	 * 
《获取广告按天统计》
	 *
	 * @param reqGetAdvertStatis
	 * @return 
	 */
	public DubboResult<List<AdvertStatisticsDayDto>> pageQueryAdvertStatsDataByDaily(ReqGetAdvertStatisDataDto reqGetAdvertStatis);

	/**
	 * 
《客户端获取汇总的广告统计数据》
	 *
	 * @param startDate
	 * @param endDate
	 * @param accountId
	 * @return 
	 */
	public DubboResult<AdvertStatisticsDayDto> getAdvertDataByAccountId(final Date startDate, final Date endDate, final Long accountId);

	/**
	 *
	 * 《代理商广告统计获取广告日统计数据》
	 *
	 * 
	 * @param startDate
	 * @param endDate
	 * @param agentId
	 * @return
	 */
	public DubboResult<AdvertStatisticsDayDto> getAdvertDataByAgentId(Date startDate, Date endDate, Long agentId);

	/**
	 * 
《获取客户端广告账单数据》
	 *
	 * @param reqAccountStatistics
	 * @return
	 */
	public DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(ReqAccountStatisticsDto reqAccountStatistics);

	/**
	 * 
《获取开通广告的商家数》
	 *
	 * @param agencyId
	 * @return
	 */
	public DubboResult<Integer> getNumOfConsumeAdvertiser(long agencyId);

}
