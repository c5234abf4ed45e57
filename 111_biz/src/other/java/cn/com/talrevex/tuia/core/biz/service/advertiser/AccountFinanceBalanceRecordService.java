/*
 * Declares the operations on account balance records: adding one record, fetching reconciliation
 * account ids with a matching count, summing a date range by advertiser ids or agent ids, and
 * running statistics queries driven by AccountFinanceStatisticsQuery.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.vo.finance.BalanceRecordSearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;

import java.util.Date;
import java.util.List;

public interface AccountFinanceBalanceRecordService {

    void add(AccountFinanceBalanceRecordDO accountFinanceBalanceRecord);

    /**
     * This is the page-content half of countAccountIdsForReconciliation, which takes the same
     * FinanceReconciliationSearchCondition.
     */
    List<Long> selectAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    Long countAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    /**
     * Sums over the date range for the given advertiser ids and also narrows by balanceRecordType.
     * The two sum methods below take no record type.
     */
    FinanceBalanceRecordCountDO countBalanceRecord(Date startDate, Date endDate, List<Long> advertiserIds, Integer balanceRecordType);

    List<AccountFinanceBalanceRecordDO> list(BalanceRecordSearchCondition searchCondition);

    FinanceBalanceRecordCountDO sumBalanceByAccountIds(Date startDate, Date endDate, List<Long> advertiserIds);

    FinanceBalanceRecordCountDO sumBalanceByAgentIds(Date startDate, Date endDate, List<Long> agentIds);

    /**
     * 根据条件统计余额记录
     * @param query
     * @return
     */
    Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery query);

    /**
     * 查询不同账号的余额记录
     * 根据 accountId，recordType 和时间获取
     *      获取的去重按照 account distinct 进行
     * @param query
     * @return
     */
    List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery query);

    /**
     * Returns only account ids, for the same query type that countBalanceRecordByCondition and
     * selectBalanceRecordList take.
     */
    List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery query);
}
