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
 * Several queries come in list and count pairs: getDailyData with getDailyDataAmount, getAppData
 * with getAppDataAmount, getAppDailyData with countAppDailyData, getAdvertiserData with
 * getAdvertiserDataAmount, and getAdvertStatisticsByAdvertName with its Count variant. Give both
 * calls in a pair the same request so the total agrees with the page. Date ranges arrive in two
 * forms: java.util.Date in some methods, and String in others such as getByAdvertIds and
 * selectAdvertDataByAgentIds, where the format must match what the provider parses. In
 * getByAdvertIds, a null start or end date leaves that side open, and advertIds must not be empty.
 * Results wrapped in DubboResult need the wrapper checked before use; the other methods return
 * plain values.
 */
@AdvancedFeignClient
public interface RemoteAdvertAppStatisticsService {

    /**
     * 根据广告名称到广告票务系统进行查询
     *
     * @param req
     */
    DubboResult<List<AdvertStatisticsRsp>> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req);

    /**
     * 根据投放广告名查询对应的广告
     *
     * @param req
     * @return
     */
    DubboResult<Integer> getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req);


    /**
     * 广告投放页面的广告列表
     * @param req
     * @return
     */
    DubboResult<PageDto<AdvertStatisticsRsp>> getPageAdvertDataList(GetAdvertStatisticsReq req);

    /**
     * 广告数据总计和每天的表格数据
     * @param req
     * @return
     */
    DubboResult<List<GetDailyDataRsp>> getDailyData(GetDailyDataReq req);

    /**
     * 查询广告数据时间段总条数
     * @param req
     * @return
     */
    DubboResult<Integer> getDailyDataAmount(GetDailyDataReq req);

    /**
     * 查询应用数据总条数
     *
     * @param req
     * @return
     */
    DubboResult<Integer> getAppDataAmount(GetAppDataReq req);

    /**
     * 到达商家页面应用计数信息查询接口
     * @param req
     * @return
     */
    DubboResult<GetAppDataRsp> selectAppCountData(GetAppDataReq req);

    /**
     * 广告应用查询投放广告分页查询数据接口
     *
     * @param req
     * @return
     */
    DubboResult<List<GetAppDataRsp>> getAppData(GetAppDataReq req);

    /**
     * 应用详情一级页面数据展示，提供按照时间分组的数据分组查询
     * @param req
     * @return
     */
    DubboResult<List<GetAppDataRsp>> getAppDailyData(GetAppDataReq req);

    /**
     * 应用详情一级页面数据展示，统计按照时间分组的数据条数
     * @param req
     * @return
     */
    DubboResult<Integer> countAppDailyData(GetAppDataReq req);

    /**
     * 查询时间段内广告按天数据的总条数
     *
     * @param startDate
     * @param endDate
     * @param advertIds
     * @return
     */
    DubboResult<Integer> getAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIds);

    /**
     * 广告对应的数据
     * @param accountId
     * @param startDate
     * @param endDate
     * @return
     */
    DubboResult<List<AdvertStatisticsDayDto>> getAdvertDataByAccountId(Long accountId, Date startDate, Date endDate);

    /**
     * This method is deprecated. The sibling getAdvertDataByAgentIdsAndMainType accepts a list of
     * agent ids along with the same dates and mainType.
     */
    @Deprecated
    List<AdvertStatisticsDayDto> getAdvertDataByAgentIdAndMainType(Date startDate, Date endDate, Long agentId, Integer mainType);

    /**
     * 根据代理商ids获取各个广告主的曝光点击花费
     * @param startDate
     * @param endDate
     * @param agentIds
     * @param mainType
     * @return List<AdvertStatisticsDayDto>
     */
    List<AdvertStatisticsDayDto> getAdvertDataByAgentIdsAndMainType(Date startDate, Date endDate, List<Long> agentIds, Integer mainType);


    /**
     * 广告对应的数据
     * @param accountId
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertStatisticsDayDto> getAdvertDataByAccountIdAndMainType(Long accountId, Date startDate, Date endDate, Integer mainType);

    /**
     * 广告主数据总条数
     * @param req
     * @return
     */
    DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);

    /**
     * 广告投放页面的广告列表
     * @param req
     * @return
     */
    DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);


    /**
     * betterJson接口，通过广告id和时间范围查询数据
     * @param advertIds 广告id集合，非空
     * @param startDate 起始时间 null不设置起始时间
     * @param endDate 结束时间 null不设置结束时间
     * @return
     */
    DubboResult<List<AdvertStatisticsDayDto>> getByAdvertIds(List<Long> advertIds, String startDate,String endDate);

    /**
     * 广告数据总计和每天的表格数据(中转天表)
     * @param req
     * @return
     */
    DubboResult<List<AdvertStatisticsDayDto>> getDailyDateByPage(ReqGetAdvertStatisDataDto req);
    /**
     * 广告数据总计和每天的表格数据
     * @param req
     * @return
     */
    DubboResult<List<AdvertStatisticsDayDto>> getListByAdvertIds(ReqGetAdvertStatisDataDto req);

    /**
     * 根据账户id获取消耗广告的数目
     * @param accountId
     * @return
     */
    DubboResult<Integer> getNumOfConsumeAdvertiser(Long accountId);

    /**
     * 获取兑吧活动数据
     * @param req
     * @return DubboResult<List<AdvertStatisticsDayDto>>
     */
    DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto req);

    /**获取总计
     * @param req
     * @return
     */
    DubboResult<List<GetDailyDataRsp>> getAdvertStatisticsByIds(GetAdvertStatisticsReq req);


    /**
     * This returns a bare list of ids with no DubboResult wrapper. It takes the same
     * GetAdvertStatisticsReq as the name-based searches.
     */
    List<Long> getValidAdvertIds(GetAdvertStatisticsReq req);

    /**
     * 根据广告id查询广告在dwsAdvertTimesDay的点击数据总和
     * @param queryDto 查询条件
     * @return 执行结果
     */
    List<DwsAdvertTimesDayDto> listGroupByAdvert(AdvertStatisticsQueryDto queryDto);

    /**
     * 查询广告当天在dwsAdvertTimesDay的数据详情
     * @param queryDto 查询条件
     * @return 返回结果
     */
    List<DwsAdvertTimesDayDto> listGroupByAdvertAndCurDate(AdvertStatisticsQueryDto queryDto);

    /**
     * 获取账户的实时数据
     * @param getAppDataReq
     * @return
     */
    List<GetAppDataRsp> selectRealTimeData(GetAppDataReq getAppDataReq);

    /**
     * 根据时间和代理商查询投放花费信息
     * @param startDate 查询起始时间
     * @param endDate 查询截止时间
     * @param agentIds 代理商
     */
    List<GetAdvertiserDataRsp> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds);
}
