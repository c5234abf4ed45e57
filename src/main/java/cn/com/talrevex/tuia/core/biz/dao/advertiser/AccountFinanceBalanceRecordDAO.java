/*
 * Declares access to account balance-change records. It covers a single insert and update, listed
 * and counted lookups for reconciliation and statistics, sums over date ranges for given account
 * or agent id sets, and per-date lists. The sum methods return one FinanceBalanceRecordCountDO
 * aggregate rather than rows, while the list and id methods take search-condition or query
 * objects. No method declares a checked exception. Note that insert returns a primitive int while
 * update returns a boxed Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.vo.finance.BalanceRecordSearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;

import java.util.Date;
import java.util.List;

public interface AccountFinanceBalanceRecordDAO {

    int insert(AccountFinanceBalanceRecordDO accountFinanceBalanceRecordDO);

    Integer update(AccountFinanceBalanceRecordDO accountFinanceBalanceRecordDO);

    /**
     * 获取需要进行对账的账号id
     *
     * @param searchCondition
     * @return
     */
    List<Long> selectAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    /**
     * 计算需要进行对账的账号总数
     *
     * @param searchCondition
     * @return
     */
    Long countAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    /**
     * sumByCurDate
     *
     * @param startDate
     * @param endDate
     * @param accountIds
     * @return
     */
    FinanceBalanceRecordCountDO sumByCurDate(Date startDate,
                                             Date endDate,
                                             List<Long> accountIds,
                                             Integer modelType);
    /**
     * 根据查询条件查询数据
     * @param searchCondition
     * @return
     */
    List<AccountFinanceBalanceRecordDO> list(BalanceRecordSearchCondition searchCondition);

    /**
     * 统计对外转出和追回
     *
     * @param startDate
     * @param endDate
     * @return
     */
    FinanceBalanceRecordCountDO sumBalanceByAccountIds(Date startDate,
                                                       Date endDate,
                                                       List<Long> accountIds);

    /**
     * 根据agent ids范围统计区间内，广告主向代理商打款的总金额和代理商向广告主追回的总金额
     *
     * @param agentIds
     * @param startDate
     * @param endDate
     * @return
     */
    FinanceBalanceRecordCountDO sumBalanceByAgentIds(Date startDate, Date endDate,
                                                     List<Long> agentIds);

    /**
     * 根据条件统计 count
     * @param query
     * @return
     */
    Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery query);

    /**
     * 查询余额记录，分页
     *
     * @param statisticsQuery
     * @return
     */
    List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery statisticsQuery);

    /**
     * 查询有余额变动记录的 accountId
     * @param statisticsQuery
     * @return
     */
    List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery statisticsQuery);

    /**
     * 根据日期查找符合的金额变动数据
     *
     * @param date
     * @return
     */
    List<AccountFinanceBalanceRecordDO> selectAllByCurDate(Date date);

    /**
     * Narrows the delete by account id, date and transfer type id. deleteBalanceRecordTemp below
     * takes no parameters, so it applies to whatever rows its mapped statement covers.
     */
    Integer deleteByConditionTemp(Long signAccountId,
                                  Date curDate ,
                                  Integer transferTypeId);

    /**
     * Takes one account, a start and end Date and a transfer type id. It returns
     * AccountBalanceRecordDO, the same type as selectBalanceRecordList, rather than the
     * AccountFinanceBalanceRecordDO used by insert and list.
     */
    List<AccountBalanceRecordDO> getList(Long accountId,
                                          Date startTime,
                                          Date endTime,
                                          Integer transferTypeId);

    Integer deleteBalanceRecordTemp();

    /**
     * Takes a list of separate dates instead of a range. selectAllByCurDate takes a single date
     * and returns the other record type.
     */
    List<AccountBalanceRecordDO> listByDates(List<Date> dateList);
}
