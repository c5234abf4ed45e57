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
 * 根据开发代理商ID查询，汇总每天的每个开发代理商对应的所有广告数据和广告商品数据 的DAO层
 */
public interface DwAdvertItemAgentDayDAO {

    /**
     * 根据广告主ID，获取对应每天的数据
     * @param queryReq
     * @return
     */
    int selectAccountDataAmount(ReqGetAccountStatisticsDataDto queryReq);

    /**
     * 分页查询广告主的统计数据
     * @param queryReq
     * @return
     */
    List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto queryReq);

    /**
     * @param startDate 起始日期
     * @param endDate 结束日期
     * @param accountIds 账户ID
     * @param exportType 导出类型(0:对账导出, 1:全量导出)
     *
     * @return
     */
    List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate, List<Long> accountIds, Integer exportType);

    /**
     * @param queryAdvertId 广告ID
     * @param startDate 起始日期
     * @param endDate   结束日期
     * @param accountIds  开发商ID
     * @param exportType 导出类型(0:对账导出, 1:全量导出)
     *
     * @return
     */
    List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long queryAdvertId, Date startDate, Date endDate, Long accountIds, Integer exportType);

    /**
     * 兑吧商品投放数据
     * @param startDate
     * @param endDate
     * @param ids
     * @param type
     * @param isExport 对账导出，全量导出
     * @return
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> ids, Integer type, Integer isExport);

    /**
     * Total for getAdvertiserData and must be given the same req. The return is an Integer, not
     * int, so unboxing a null result would throw.
     */
    Integer getAdvertiserDataAmount(GetAdvertiserDataReq req);

    /**
     * One page of advertiser data. Build req exactly as for getAdvertiserDataAmount so the total
     * matches these rows.
     */
    List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq req);

    /**
     * 根据广告ID，起始日期和终止日期查询对应的广告点击数据
     *
     * @param selectAdvIds
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> selectAdvIds, String startDate, String endDate);

    /**
     * 根据起始日期和终止日期汇总所有广告主的数据
     *
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertStatisticsDayDto> sumAllAdvertiserDataByDate(String startDate, String endDate);

    /**
     * 根据广告主id获取对应日期数据
     * @param req
     * @return
     */
    List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto req);

    /**
     * 根据广告id获取对应数据记录
     * @param req
     * @return
     */
    List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto req);

    /**
     * Takes only account ids, with no date range, unlike the other queries here. The Integer
     * return is boxed, so guard before unboxing.
     */
    Integer selectNumOfConsumeAdvertiser(List<Long> accountIds);

    /**
     * Daily counterpart of selectDuiabaItemStatisticsDataByIds. It takes the request object used
     * by selectDailyDateByPage rather than loose date, id and export parameters.
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto query);

    /**
     * 查询账户投放(乐观消耗，立即消耗，公有包消耗，私有包消耗，回流，注册，激活，投放数量)
     *
     * @param req
     * @return
     */
    AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto req);
    
    /**
     * 根据开发代理商ID，查询对应代理商下的所有广告主的流量点数据
     *
     * @param startDate
     * @param endDate
     * @param agentIds
     *
     * @return
     */
    List<AgentDataDO> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds);
}
