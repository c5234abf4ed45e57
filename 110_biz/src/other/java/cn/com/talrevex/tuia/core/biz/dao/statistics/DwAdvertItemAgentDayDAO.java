/*
 * Declares daily statistics queries at advert, account, agent and item level. Several pairs share
 * one request type, so a caller can fetch a total and a page from the same built request. Date
 * ranges arrive as Date in some methods and as String in others, so callers must format them to
 * suit each method.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AgentDataDO;

import java.util.Date;
import java.util.List;

/**
 * @ClassName: DwAdvertItemAgentDayDAO
 */
public interface DwAdvertItemAgentDayDAO {


    /**
     * Takes Date bounds plus a commodity id and an Integer solt filter; the agent variant below
     * drops accountId and commodity and takes a list of ids instead.
     */
    List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate, Long commodity, Integer solt);

    List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate, List<Long> list, Integer solt);

    /**
     * Takes its range as String dates, unlike the Date-based methods around it.
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> list, Integer type, Integer beRecommended);

    /**
     * selectAccountDataAmount, selectAccountIds and selectAccountDataByPage all take a
     * ReqGetAccountStatisticsDataDto, so one request can drive the total, the id set and the page.
     */
    int selectAccountDataAmount(ReqGetAccountStatisticsDataDto req);

    /*
     * 广告主列表
     */
    List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq tuiaDataReq);

    /**
     * Pairs with getAdvertiserData on the same GetAdvertiserDataReq: this one gives the total and
     * that one gives the rows.
     */
    Integer getAdvertiserDataAmount(GetAdvertiserDataReq tuiaDataReq);

    List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds, String startDate, String endDate);

    List<AdvertStatisticsDayDto> sumAllAdvertiserDataByDate(String startDate, String endDate);

    List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto req);

    List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto getAccountStatisticsDataDto);

    List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto req);

    List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto req);

    /**
     * Returns a single Integer for the whole advert-id list rather than a value per id.
     */
    Integer selectNumOfConsumeAdvertiser(List<Long> advertIds);

    List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto req);

    AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto req);

    /**
     * Returns AgentDataDO rather than DTOs and takes its date range as String values.
     */
    List<AgentDataDO> selectAdvertDataByAgentIds(String beginDate, String endDate, List<Long> ids);

    /**
     * 获取某一天的账户统计信息
     * @param advertiserIds
     * @param time
     * @return
     */
    List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> advertiserIds, Date time);
}
