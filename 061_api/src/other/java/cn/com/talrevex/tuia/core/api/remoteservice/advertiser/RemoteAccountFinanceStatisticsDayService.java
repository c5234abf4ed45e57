/*
 * Remote contract for per-day finance statistics of an account: insert, read and update one day's
 * row, and page through rows with a shared query DTO.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAccountFinanceStatisticsDayService {
    /**
     * 插入
     */
    DubboResult<Integer> addAccountFinanceStatisticsDay(AccountFinanceStatisticsDayDto accountFinanceStatisticsDayDto);

    /**
     * 根据广告主id和日期查询记录
     *
     * @return
     */
    DubboResult<AccountFinanceStatisticsDayDto> getFinanceStatisticsDay(Long accountId, int searchDay);

    /**
     * 更新该日期的账户的某金额
     *
     * @param accountFinanceStatisticsDayDto
     * @return
     */
    DubboResult<Integer> updateFinanceStatisticsDay(AccountFinanceStatisticsDayDto accountFinanceStatisticsDayDto);

    /**
     * Unlike the methods above, this returns a bare list and not a DubboResult wrapper.
     */
    List<AccountFinanceStatisticsDayDto> list(AccountFinanceStatisticsQueryDto queryDto);

    /**
     * Counts with the same query DTO that list takes.
     */
    int count(AccountFinanceStatisticsQueryDto queryDto);
}
