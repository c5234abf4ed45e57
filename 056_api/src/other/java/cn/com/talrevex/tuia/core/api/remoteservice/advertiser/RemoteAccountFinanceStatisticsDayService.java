/*
 * Declares remote operations on per-account daily finance statistics. Single-day add, read and
 * update return DubboResult wrappers. Listing, counting, account-id lookup and summary methods all
 * take one AccountFinanceStatisticsQueryDto filter and return bare values. Daily reconciliation is
 * read through a condition object, either for display or for export. The export call alone carries
 * a Hystrix override that raises its thread-isolation timeout to 30000 ms, or 30 seconds.
 */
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
 * One day's record is keyed by account id plus an int dayValue, while the list and summary methods
 * filter through a query object instead.
 */
@AdvancedFeignClient
public interface RemoteAccountFinanceStatisticsDayService {

    /**
     * 插入每日财务数据
     *
     * @param accountFinanceStatisticsDayDto
     * @return
     */
    DubboResult<Integer> addAccountFinanceStatisticsDay(AccountFinanceStatisticsDayDto accountFinanceStatisticsDayDto);

    /**
     * 查询每日财务数据
     *
     * @param accountId
     * @param dayValue
     * @return
     */
    DubboResult<AccountFinanceStatisticsDayDto> getFinanceStatisticsDay(Long accountId, int dayValue);

    /**
     * 更新每日财务数据
     *
     * @param accountFinanceStatisticsDayDto
     * @return
     */
    DubboResult<Integer> updateFinanceStatisticsDay(AccountFinanceStatisticsDayDto accountFinanceStatisticsDayDto);
    
    List<AccountFinanceStatisticsDayDto> list(AccountFinanceStatisticsQueryDto query);

	/**
	 * Takes the same query type as list, so the same filter can be reused to read gathered rows
	 * rather than plain ones.
	 */
	List<AccountFinanceStatisticsDayDto> gatherList(AccountFinanceStatisticsQueryDto dto);
	
	ConsumeRecordSummaryDataDto selectConsumeRecordSummaryData(AccountFinanceStatisticsQueryDto dto);
	
	List<Long> queryAccountIds(AccountFinanceStatisticsQueryDto query);
	
	BalanceRecordSummaryDataDto selectBalanceRecordSummaryData(AccountFinanceStatisticsQueryDto dto);

    /**
     * Unlike the single-day calls, this returns a bare int rather than a DubboResult, so there is
     * no wrapper to inspect for failure.
     */
    int count(AccountFinanceStatisticsQueryDto query);

    /**
     * 财务每日对账单
     * @param dto
     * @return
     */
    ReconciliationDataResponse getReconciliationData(FinanceReconciliationSearchConditionDto dto);

    /**
     * 财务每日对账单 -导出数据
     * @param dto
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    ReconciliationDataResponse exportReconciliationData(FinanceReconciliationSearchConditionDto dto);
}
