package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.finance.BalanceRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ConsumeRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.FinanceReconciliationSearchConditionDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataResponse;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * <p>
 * 广告主财务统计表 服务类(数据自时间维度进行统计)
 * 统计类型：1充值、2消耗、3返点、4提现
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteAccountFinanceStatisticsDayService {

    /**
     * 新增每日广告主流水统计*
     * @param dayDto
     * @return
     */
    DubboResult<Integer> addAccountFinanceStatisticsDay(AccountFinanceStatisticsDayDto dayDto);

    /**
     * 根据ID和时间获取唯一的统计记录*
     * @param accountId
     * @param statisticsDay
     * @return
     */
    DubboResult<AccountFinanceStatisticsDayDto> getFinanceStatisticsDay(Long accountId, int statisticsDay);

    /**
     * 根据类型获取统计记录*
     * @param accountId
     * @param statisticsType
     * @return
     */
    List<AccountFinanceStatisticsDayDto> getMainTypeFinanceStatisticsDay(Long accountId, int statisticsType, Integer mainTypeFlag);

    /**
     * 根据类型获取统计记录*
     * @param accountId
     * @param statisticsTypes
     * @return
     */
    List<AccountFinanceStatisticsDayDto> getMainTypeFinanceStatisticsDayByTypes(Long accountId, List<Integer> statisticsTypes, Integer mainTypeFlag);

    /**
     * 更新状态
     *
     * @param dayDto
     * @return
     */
    DubboResult<Integer> updateFinanceStatisticsDay(AccountFinanceStatisticsDayDto dayDto);

    /**
     * 查询
     *
     * @param queryDto
     * @return
     */
     List<AccountFinanceStatisticsDayDto>  list(AccountFinanceStatisticsQueryDto queryDto);


    /**
    * 分组查询
    *
    * @param queryDto
    * @return
    */
    List<AccountFinanceStatisticsDayDto>  gatherList(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * 查询汇总
     *
     * @param queryDto
     * @return ConsumeRecordSummaryDataDto
     */
    ConsumeRecordSummaryDataDto selectConsumeRecordSummaryData(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * 账户id
     *
     * @param queryDto
     * @return
     */
    List<Long> queryAccountIds(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * 流水变化记录 - 汇总数据
     * @param queryDto 查询条件
     */
    public BalanceRecordSummaryDataDto selectBalanceRecordSummaryData(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * 数量
     *
     * @param queryDto
     * @return
     */
    int count(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * 对账数据
     */
    ReconciliationDataResponse getReconciliationData(FinanceReconciliationSearchConditionDto financeReconciliationSearchConditionDto);

    /**
     * 导出对账数据
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    ReconciliationDataResponse exportReconciliationData(FinanceReconciliationSearchConditionDto financeReconciliationSearchConditionDto);
}
