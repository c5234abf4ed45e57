package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.DwsAdvertTimesDayDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Description: 广告App投放数据
 * 
 */
@AdvancedFeignClient
public interface RemoteAdvertAppStatisticsService {

	/**
	 * 查询广告系列下广告投放数据，按照广告名称排序
	 * @param req
	 * @return
	 */
	DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req);

	/**
	 * 查询广告系列下广告投放数据
	 * @param req
	 * @return
	 */
	DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req);

	/**
	 * 查询广告系列下广告投放数据总条数
	 * @param req
	 * @return
	 */
	DubboResult<Integer> getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req);

	/**
	 * 按照select排序规则查询广告投放数据，按照之前排序规则实现
	 * @param req
	 * @return
	 */
	DubboResult<PageDto<AdvertStatisticsRsp>> getPageAdvertDataList(GetAdvertStatisticsReq req);

	/**
	 * 获取广告投放日报
	 * @param req
	 * @return
	 */
	DubboResult<List<GetDailyDataRsp>> getDailyData(GetDailyDataReq req);

	/**
	 * 获取广告投放日报总条数
	 * @param req
	 * @return
	 */
	DubboResult<Integer> getDailyDataAmount(GetDailyDataReq req);
	
	/**
	 * app报表 数量
	 * @return
	 */
	DubboResult<Integer> getAppDataAmount(GetAppDataReq req);
	
	/**
	 * app获取合计数据
	 *
	 * @param req
	 * @return
	 */
	DubboResult<GetAppDataRsp> selectAppCountData(GetAppDataReq req);
	
	/**
	 * ExportAppDataJob：获取增量数据
	 * App 获取增量数据
	 * @param req 
	 * req.isPackage = false (非分包，有小时维度)
	 * @return
	 */
	DubboResult<List<GetAppDataRsp>> getAppData(GetAppDataReq req);
	
	/**
	 * 查询app每日数据（不区分小时，用于App流量数据）
	 *
	 * @param req
	 * @return
	 */
	DubboResult<List<GetAppDataRsp>> getAppDailyData(GetAppDataReq req);
	
	/**
	 * 查询app每日数据总条数，用于App流量数据）
	 * @param req
	 * @return
	 */	
	DubboResult<Integer> countAppDailyData(GetAppDataReq req);
	
	/**
	 * 
	 * 获取广告当前小时数据总条数
	 * @return
	 */
	DubboResult<Integer> getAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds);
	
	/**
	 * 
	 * 获取运营人员评分的分页数据
	 * @return
	 */
	DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAccountId(Long accountId, Date startTime, Date endTime);

	/**
	 * 根据代理商id获取广告数据
	 * @param startTime
	 * @param endTime
	 * @param agentId
	 * @param mainType
	 * @return
	 */
	@Deprecated
	List<AdvertStatisticsDayDto> getAdvertDataByAgentIdAndMainType(Date startTime, Date endTime, Long agentId, Integer mainType);

	/**
	 * List counterpart of the deprecated single-agent method, with the same argument order: dates
	 * first, then agent ids and mainType. startTime and endTime are both Date, so swapping them
	 * still compiles.
	 */
	List<AdvertStatisticsDayDto> getAdvertDataByAgentIdsAndMainType(Date startTime, Date endTime, List<Long> agentIds, Integer mainType);

	/**
	 * Unlike the agent variants, the account id comes before the dates here. The result is a plain
	 * list with no DubboResult wrapper.
	 */
	List<AdvertStatisticsDayDto> getAdvertDataByAccountIdAndMainType(Long accountId, Date startTime, Date endTime, Integer mainType);
	
	/**
	 * 通过广告主id查询投放日报,倒序查询
	 * @param req
	 * @return
	 */
	DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);
	
	/**
	 * 通过广告主投放日报,倒序查询
	 * @param req
	 * @return
	 */
	DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);

	/**
	 *
	 * 获取动态获取评分用
	 * @param advertIds
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	DubboResult<List<AdvertStatisticsDayDto>> getByAdvertIds(List<Long> advertIds, String startTime, String endTime);
	
	/**
	 * 统计报表批量查询(包括应用市场)
	 */
	DubboResult<List<AdvertStatisticsDayDto>> getDailyDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisData);

	/**
	 * 统计报表批量查询(包括应用市场)
	 */
	DubboResult<List<AdvertStatisticsDayDto>> getListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisData);

	/**
	 * 获取有最近有消耗的广告主数量
	 * @param agent
	 * @return
	 */
	DubboResult<Integer> getNumOfConsumeAdvertiser(Long agent);

	/**
	 * 根据商品id获取其消耗数据
	 * @param reqGetAdvertStatisData
	 * @return
	 */
	DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisData);

	/**
	 * 查询广告系列下广告投放数据，按照历史版本排序规则实现
	 * @param req
	 * @return
	 */
	DubboResult<List<GetDailyDataRsp>> getAdvertStatisticsByIds(GetAdvertStatisticsReq req);

	/**
	 * 获取无消耗，但有效状态的广告id
	 * @param req
	 * @return
	 */
	List<Long> getValidAdvertIds(GetAdvertStatisticsReq req);

	/**
	 * Returns a plain list. The same query object type is shared with listGroupByAdvertAndCurDate,
	 * so one built query can serve both calls.
	 */
	List<DwsAdvertTimesDayDto> listGroupByAdvert(AdvertStatisticsQueryDto query);

	/**
	 * Takes the same query type as listGroupByAdvert, and by its name adds the current date to the
	 * grouping.
	 */
	List<DwsAdvertTimesDayDto> listGroupByAdvertAndCurDate(AdvertStatisticsQueryDto query);

	/**
	 * 实时查询app表
	 * @param req
	 * @return
	 */
	List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req);

	/**
	 * 根据广告主ID去查询付款总数据
	 * @param startTimeStr
	 * @param endTimeStr
	 * @param advertiserIds
	 * @return
	 */
	List<GetAdvertiserDataRsp> selectAdvertDataByAgentIds(String startTimeStr, String endTimeStr, List<Long> advertiserIds);

}
