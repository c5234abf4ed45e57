/*
 * Declares statistics queries that return per-day advertising figures grouped by account, advert,
 * agent, advertiser or item, taking either request objects or plain date, id and type arguments.
 * Some count and list calls take the same request type, so a caller can size a page and then fetch
 * it with one filter.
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

public interface DwAdvertItemAgentDayDAO {

    /**
     * Takes the same ReqGetAccountStatisticsDataDto as selectAccountIds and
     * selectAccountDataByPage, so pass one filter to all three to keep the total and the page
     * consistent.
     */
    int selectAccountDataAmount(ReqGetAccountStatisticsDataDto query);

    List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto query);

    List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto query);

    List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate,
							  List<Long> agentIdList, Integer advertType);

    List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId ,
                                                             Date startDate, Date endDate,
                                                             Long advertId, Integer advertType);
    /**
     * Takes its date bounds as strings, unlike the Date parameters of the methods above, so
     * callers must format them before the call.
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> itemIds, Integer advertType, Integer directType);

    /**
     * Returns a boxed Integer, unlike the int of selectAccountDataAmount, so a caller unboxing it
     * must handle null.
     */
    Integer getAdvertiserDataAmount(GetAdvertiserDataReq query);

    List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq query);

    /**
     * Note the argument order: here the id list comes before the two date strings.
     */
    List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds, String startDateStr,
                                                String endDateStr);

    List<AdvertStatisticsDayDto> sumAllAdvertiserDataByDate(String startDate, String endDate);

    List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto query);

    List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto query);

    Integer selectNumOfConsumeAdvertiser(List<Long> advertiserIds);

    List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto query);
    AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto query);

    List<AgentDataDO> selectAdvertDataByAgentIds(String startTime, String endTime,
                                                 List<Long> agentIdList);

    List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds, Date curDate);

    List<GetAdvertiserDataRsp> getAdvertiserDataGroupByDate(GetAdvertiserDataReq query);
}
