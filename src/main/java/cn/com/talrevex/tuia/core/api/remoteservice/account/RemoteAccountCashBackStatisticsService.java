package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.req.account.AccountConsumeQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.CashBackStatisticsDayDto;

import java.util.List;

/**
 * Cash-back daily statistics lookup; count and query take the same query conditions, so one
 * condition object serves both calls.
 */
public interface RemoteAccountCashBackStatisticsService {

    /**
     * 查询返点列表条数
     * @param AccountConsumeQueryDto 查询条件
     * @return 条数
     */
    int count(AccountConsumeQueryDto AccountConsumeQueryDto);

    /**
     * 根据AccountConsumeQueryDto查询
     * @param AccountConsumeQueryDto 查询条件
     * @return 返点列表
     */
    List<CashBackStatisticsDayDto> query(AccountConsumeQueryDto AccountConsumeQueryDto);
}
