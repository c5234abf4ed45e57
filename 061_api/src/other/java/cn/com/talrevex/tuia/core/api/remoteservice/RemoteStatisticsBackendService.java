package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqQueryDataByHourDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Dates pass as plain strings, yyyyMMdd where the docs say so. The signatures do not enforce the
 * format. Several lookups are overloaded and differ only in trailing type or end-date parameters,
 * so check which overload a call binds to.
 */
public interface RemoteStatisticsBackendService {

    /**
     * Returns one page together with its paging data in RspGetAccountStasByPage.
     */
    DubboResult<RspGetAccountStasByPage> selectListByPage(ReqGetAccountStatisticsDataDto req);

    /**
     * Returns only the rows. Pair it with pageQueryAmount using the same request, so the rows and
     * the total describe the same query.
     */
    DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto req);

    /**
     * Total row count for the request passed to pageQuery.
     */
    DubboResult<Integer> pageQueryAmount(ReqGetAccountStatisticsDataDto req);

    /**
     * 获取账户统计信息
     * @param req
     * @return AdvertStatisticsFinanceDto
     */
    DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(ReqAccountStatisticsDto req);

    /**
     * 获取广告主广告列表
     * @param req
     * @return PageDto<AdvertStatisticsDayDto>
     */
    DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(ReqPageQueryAdverts req, List<Long> advertIds);

    /**
     * 根据兑吧商品Id获取统计
     * @param itemIds
     * @return List<AdvertStatisticsDayDto>
     */
    DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> itemIds);

    /**
     * 迁移中
     *
     * @param itemIds
     * @param type 1 : 优惠券数量 2：兑换率
     * @return
     */
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate,
                                                                                      String endDate,
                                                                                      List<Long> itemIds,
                                                                                      Integer type);


    /**
     * 根据广告ID获取商品当天展示点击数
     * @param date yyyyMMdd
     * @param advertId
     * @return List<AdvertStatisticsDayDto>
     */
    DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String date, Long advertId);

    /**
     * 迁移中
     *
     * @param date yyyyMMdd
     * @param advertId
     * @param type 1 : 优惠券数量
     * @return
     */
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String date, Long advertId, Integer type);

    /**
     * 迁移中
     *
     * @param startDate yyyyMMdd
     * @param endDate yyyyMMdd
     * @param advertId
     * @param type 1 : 优惠券数量
     * @return
     */
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String startDate, String endDate, Long advertId, Integer type);

    /**
     * 统计数据量
     * @param req
     * @return
     */
    public DubboResult<Integer> selectDataAmount(ReqQueryDataByHourDto req);

    /**
     * 根据广告ID获取广告当天展示点击数
     * @param req
     * @return
     */
    public DubboResult<List<AdvertDataByHourDto>> selectData(ReqQueryDataByHourDto req);

    /**
     * 查询广告投放天数
     * @param startTime
     * @param endTime
     * @return
     */
    public DubboResult<List<AdvertStatisticsDayTimesDto>> getLaunchedTimes(String startTime, String endTime, Long advertId);

    /**
     * 根据广告id获取不同广告位投放信息
     * @param startTime
     * @param endTime
     * @param advertId
     * @return
     */
    public DubboResult<List<AdvertDifferentWayStatisticsDto>> getDifferentWayByAdvertId(String startTime,String endTime,Long advertId);
}
