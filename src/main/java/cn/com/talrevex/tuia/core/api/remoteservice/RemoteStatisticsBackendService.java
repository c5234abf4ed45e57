/*
 * Declares remote calls for account and advert statistics: account spend summaries, per-advert
 * daily, hourly and launch-count data, and hour-level rows. The paged reads come with a separate
 * count call on the same request type: pageQuery with pageQueryAmount, and selectData with
 * selectDataAmount. A caller asks for the count first to size its pages. Every method except
 * getDifferentWay wraps its answer in DubboResult. Dates are passed as plain strings, so caller
 * and server must agree on their format.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertDiffentWayData;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqQueryDataByHourDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Several methods share a name and differ only in their parameters, so each annotated overload
 * carries its own request path to stay distinct.
 */
@AdvancedFeignClient
public interface RemoteStatisticsBackendService {


    /**
     * 获取账户消耗/赠送的支出汇总
     * @param dto:查询条件
     * @return
     */
    DubboResult<RspGetAccountStasByPage> selectListByPage(ReqGetAccountStatisticsDataDto dto);

    /**
     * 根据广告主ID查询哦日志
     * @param dto:：查询条件
     * @return
     */
    DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto dto);

    /**
     * 查询维度
     * @param dto:：查询条件
     * @return
     */
    DubboResult<Integer> pageQueryAmount(ReqGetAccountStatisticsDataDto dto);

    /**
     * 获取广告主下所有广告各财务类型的总额
     * @param reqAccountStatisticsVo
     * @return
     */
    DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(ReqAccountStatisticsDto reqAccountStatisticsVo);


    /**
     * 分页获取广告结算收益数据
     * @param reqPageQueryAdverts
     * @return
     */
    DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(ReqPageQueryAdverts reqPageQueryAdverts,List<Long> advertsId);

    /**
     * 获取 多日 多商品id数据
     * @param startDate: 起始日期
     * @param endDate：截止日期
     * @param advertIds：广告id
     * @return
     */
    @RequestMapping(value = "/getDuiabaItemStatisticsDataByIds1")
    DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate,String endDate,List<Long> advertIds);

    /**
     * Paged overload that takes item ids with pageNo and pageSize. Its path ends in 2, while the
     * three-argument overload above ends in 1, so the two never share a route.
     */
    @RequestMapping(value = "/getDuiabaItemStatisticsDataByIds2")
    DubboResult<List<AdvertStatisticsDayDto>>  getDuiabaItemStatisticsDataByIds(String startDate,String endDate,List<Long> itemIds,Integer pageNo,Integer pageSize);

    /**
     * Two-argument form: takes one start date and one advert id. Unlike the two overloads below,
     * it adds no hour filter.
     */
    DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String startDate, Long advertId);

    /**
     * Same as the two-argument form plus an hour, mapped to its own path ending in 2.
     */
    @RequestMapping(value = "/getItemHourDataByAdvertId2")
    DubboResult<List<AdvertStatisticsDayDto>>  getItemHourDataByAdvertId(String startDate, Long advertId, Integer hour);

    /**
     * Takes both a date and a dateTime string along with the advert and hour. Its path ends in 1,
     * which keeps it apart from the three-argument overload above.
     */
    @RequestMapping(value = "/getItemHourDataByAdvertId1")
    DubboResult<List<AdvertStatisticsDayDto>>  getItemHourDataByAdvertId(String date, String dateTime, Long advertId, Integer hour);

    /**
     * 查询大数据数量
     * 再根据分页大小计算出页数
     * @param reqDto
     * @return
     */
    DubboResult<Integer> selectDataAmount(ReqQueryDataByHourDto reqDto );

    /**
     * 分页查询大数据表
     * @param reqDto
     * @return
     *
     */
    DubboResult<List<AdvertDataByHourDto>> selectData(ReqQueryDataByHourDto reqDto);

    /**
     * 获取广告上线次数
     * @param startDate
     * @param endDate
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertStatisticsDayTimesDto>> getLaunchedTimes(String startDate, String endDate, Long advertId);

    /**
     * 根据广告id获取不同时间广告每日数据
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param advertId 广告id
     * @return
     */
    @Deprecated
    DubboResult<List<AdvertDifferentWayStatisticsDto>> getDifferentWayByAdvertId( String startDate, String endDate, Long advertId);
    /**
     * Replaces the deprecated getDifferentWayByAdvertId with a single request object. It returns
     * the list directly, so callers get no DubboResult envelope to check.
     */
    List<AdvertDifferentWayStatisticsDto> getDifferentWay(ReqAdvertDiffentWayData vo);

}
