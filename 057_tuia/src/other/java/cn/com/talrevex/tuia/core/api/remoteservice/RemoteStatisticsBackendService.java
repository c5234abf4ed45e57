package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Remote statistics queries. Most methods take Date bounds. The talrevex item queries take start and
 * end dates as Strings, so the caller formats them. For the count and list pairs, pass the same
 * arguments to both so the total matches the rows.
 */
public interface RemoteStatisticsBackendService {

    /**
     * Returns a page wrapper in one call. pageQuery and pageQueryAmount need two calls with the
     * same request object.
     */
    DubboResult<RspGetAccountStasByPage> selectListByPage(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

    /**
     *  分页查询统计数据
     *
     *  @param reqGetAccountStatisticsDataDto 查询条件
     *  @return 统计数据
     * */
    DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

    /**
     *  查询统计数据总数
     *
     *  @param reqGetAccountStatisticsDataDto 查询条件
     *  @return 统计数据总数
     * */
    DubboResult<Integer> pageQueryAmount(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

    /**
     * 查询投放统计数据总数
     * @param advertIds
     * @param startDate
     * @param endDate
     * @return
     */
    DubboResult<Integer> getAdvertDataAmount(Date startDate, Date endDate, List<Long> advertIds);

    /**
     * Takes the same arguments as getAdvertDataAmount. That method returns the count and this one
     * returns the rows.
     */
    DubboResult<List<AdvertStatisticsDayDto>> getAdvertStatsData(Date startDate, Date endDate, List<Long> advertIds);

    /**
     *  查询投放统计数据总页数
     *
     *  @param advertIds 投放ID列表
     *  @param startDate 开始时间
     *  @param endDate 结束时间
     *  @return 总数
     * */
    DubboResult<Integer> getAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIds);

    /**
     *  分页查询投放统计数据
     *
     *  @param reqGetAdvertStatisDataDto 查询条件
     *  @return 列表
     * */
    DubboResult<List<AdvertStatisticsDayDto>> pageQueryAdvertStatsData(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

    /**
     *  分页查询投放统计数据（按天显示）
     *
     *  @param reqGetAdvertStatisDataDto 查询条件
     *  @return 列表
     * */
    DubboResult<List<AdvertStatisticsDayDto>> pageQueryAdvertStatsDataByDaily(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

    /**
     *  查询时间段内该账户总服务费
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param accountId 账户ID，广告主或代理商ID
     *
     * @return 该账户总服务费
     * */
    DubboResult<AdvertStatisticsDayDto> getAdvertDataByAccountId(Date startDate, Date endDate,Long accountId);

    /**
     *  查询时间段内该账户总服务费
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param accountId 账户id
     *
     * @return 该账户总服务费
     * */
    DubboResult<AdvertStatisticsDayDto> getAdvertDataByAgentId(Date startDate, Date endDate,Long accountId);

    /**
     * 查询投放列表金额统计
     * @param reqAccountStatisticsDto
     * @return
     */
    DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(ReqAccountStatisticsDto reqAccountStatisticsDto);

    /**
     *  查询代理商下消耗过的广告主数量
     * @param accountId
     *
     * @return 广告主数量
     * */
    public DubboResult<Integer> getNumOfConsumeAdvertiser(long accountId);

    /**
     * 分页查询投放统计数据
     * @param reqPageQueryAdverts 查询投放列表时的一些查询条件
     * @param advertIds 投放ID列表
     **/
    DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(ReqPageQueryAdverts reqPageQueryAdverts,
                                                                       List<Long> advertIds);

    /**
     * 根据item_id列表查询兑吧商品投放数据
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @param itemIds   商品id列表
     * @return 投放统计数据列表
     */
    DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate,
                                                                               List<Long> itemIds);

    /**
     * 根据投放advert_id查询按天显示的投放统计数据
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @param advertId  投放id
     * @return 投放统计数据列表
     */
    DubboResult<List<AdvertStatisticsDayDto>> getItemDailyDataByAdvertId(String startDate, String endDate, Long advertId);


    /**
     * 根据投放advert_id查询按小时显示的投放统计数据
     *
     * @param date     指定日期
     * @param advertId 投放id
     * @return 投放统计数据列表
     */
    DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String date, Long advertId);
}
