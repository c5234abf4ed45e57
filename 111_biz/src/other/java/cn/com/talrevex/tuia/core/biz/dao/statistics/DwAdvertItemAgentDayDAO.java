/*
 * Declares account, agent and advert level statistics queries that return day DTOs, a finance DTO
 * and AgentDataDO rows. selectAccountDataAmount and selectAccountDataByPage share
 * ReqGetAccountStatisticsDataDto. getAdvertiserDataAmount and getAdvertiserData share
 * GetAdvertiserDataReq, so each pair gives a number alongside a list for the same request. No
 * method declares a checked exception.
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

    public int selectAccountDataAmount(ReqGetAccountStatisticsDataDto param);

    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto param);

    /**
     * Takes its range as Date values, while selectDuiabaItemStatisticsDataByIds, getByAdvertIds
     * and selectAdvertDataByAgentIds take String dates that the caller must format.
     */
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate, Long agentId, Integer agentsShow);

    /**
     * Puts agentId first, then the dates, then accountId, which is a different order from
     * selectAdvertDataByAgentId, so positional calls must follow this order.
     */
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long agentId, Date startDate, Date endDate, Long accountId, Integer dataType);

    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIdList, Integer printMode, Integer days);

    public Integer getAdvertiserDataAmount(GetAdvertiserDataReq param);

    public List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq param);

    public List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds, String startDate, String endDate);

    public List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto param);

    public List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto param);

    public Integer selectNumOfConsumeAdvertiser(Long accountId);

    public List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto param);

    /**
     * Returns one AdvertStatisticsFinanceDto for the request, not a list.
     */
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto accountId);

    List<AgentDataDO> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIdList);
}
