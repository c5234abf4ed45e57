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
 * The shown implementation returns an immutable empty list for empty advertIds in
 * selectDuiabaItemStatisticsDataByIds and getByAdvertIds, and for empty accountIds in
 * selectCurDateAccountData. It does the same for a blank start or end date in
 * sumAllAdvertiserDataByDate. Other methods pass their inputs straight to the statement.
 * selectAccountDataAmount returns a primitive int, so its count must never be null.
 * getAdvertiserDataAmount, selectNumOfConsumeAdvertiser and selectAdvertStatisticsFinance may
 * return null. Date-range methods take either Date or String bounds depending on the method, so
 * callers must match the type each one declares. selectNumOfConsumeAdvertiser takes no date and
 * always counts against the start of the current day.
 */
public interface DwAdvertItemAgentDayDAO {

    /**
     * 代理商数据统计拉去
     * @return
     */
    int selectAccountDataAmount(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

    /**
     * 根据条件查询 account
     * @param reqGetAccountStatisticsDataDto
     * @return
     */
    List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

    /**
     * 根据条件查询 account 数据
     * @param reqGetAccountStatisticsDataDto
     * @return
     */
    List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto);

    /**
     * 根据代理商id 查找 广告主或广告的数据
     * @param startDate
     * @param endDate
     * @param agentIds
     * @param effectiveMainType
     * @return
     */
    List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate,Date endDate,List<Long> agentIds, Integer effectiveMainType);

    /**
     * 根据广告id 查找 广告主或广告的数据
     * @param accountId 账户ID
     * @param startDate
     * @param endDate
     * @param advertId 广告ID
     * @param effectiveMainType 统计值类型
     * @return
     */
    List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId,Date startDate,Date endDate,Long advertId,Integer effectiveMainType);


    /**
     * 根据广告id 查找 兑吧自推的数据
     * @param startDate
     * @param endDate
     * @param advertIds
     * @param exportType
     * @param effectiveMainType
     * @return
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType, Integer effectiveMainType);

    /**
     * 计算广告主或广告数据数量
     * @param getAdvertiserDataReq
     * @return
     */
    Integer getAdvertiserDataAmount(GetAdvertiserDataReq getAdvertiserDataReq);

    /**
     * 查找 广告主或广告的数据
     * @param getAdvertiserDataReq
     * @return
     */
    List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq getAdvertiserDataReq);

    /**
     * 根据广告id 搜索数据
     * @param advertIds
     * @param startDate
     * @param endDate
     * @return
     */
    List<AdvertStatisticsDayDto> getByAdvertIds(List<Long>  advertIds,String startDate,String endDate);

    /**
     * 根据条件获得统计数据，不进行分组以及排序操作
     * @param startDate
     * @param endDate
     * @param accountIds
     * @return
     */
    List<AdvertStatisticsDayDto> sumAllAdvertiserDataByDate(String startDate,String endDate,List<Long> accountIds);

    /**
     * 根据条件查询 Daily 数据
     * @param reqGetAdvertStatisDataDto
     * @return
     */
    List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

    /**
     * 根据广告IDS查询数据
     * @param reqGetAdvertStatisDataDto
     * @return
     */
    List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

    /**
     * relco平台 获取广告数据 (根据广告id列表 ) 数据按照时间分组
     * @param reqGetAdvertStatisDataDto
     * @return
     */
    List<AdvertStatisticsDayDto> selectListByAdvertIdsForAfterRelco(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

    /**
     * 查询当日有消耗的广告主个数
     * @param listAdvertiserids
     * @return
     */
    Integer selectNumOfConsumeAdvertiser(List<Long> listAdvertiserids);

    /**
     * 拉取兑吧自推 流量主的价格
     * @param reqGetAdvertStatisDataDto
     * @return
     */
    List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto);

    /**
     * 获取广告 的消耗 和 转化
     * @param reqAccountStatisticsDto
     * @return
     */
    AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto reqAccountStatisticsDto);

    /**
     * 根据ID 查找对应的数据
     * @param startDate
     * @param endDate
     * @param agentIds
     * @return
     */
    List<AgentDataDO> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds);

    /**
     * @Description 获取账户当日数据
     **/
    List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds, Date curDate);
    /**
     *根据日期分组拉取广告数据
     * @param req
     * @return
     */
    List<GetAdvertiserDataRsp> getAdvertiserDataGroupByDate(GetAdvertiserDataReq req);
    /**
     *relco获取广告数据 (根据广告id列表 )数据按照时间分组
     * @param req
     * @return
     */
    List<GetAdvertiserDataRsp> afterRelcoAdvertiserData(GetAdvertiserDataReq req);



}
