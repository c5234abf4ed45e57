package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.vo.finance.BalanceRecordSearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;

import java.util.Date;
import java.util.List;

/**
 * 变更记录DAO
 */
public interface AccountFinanceBalanceRecordDAO {

    /**
     * 添加一条记录
     * @return 影响条数
     */
    int insert(AccountFinanceBalanceRecordDO AccountFinanceBalanceDO);

    /**
     * 查询符合条件的账户id，用于对账
     * @param searchCondition 查询条件
     * @return 账户id列表
     */
    List<Long> selectAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    /**
     * count符合条件的id，分页用
     * @param searchCondition 查询条件
     * @return 条数
     */
    Long countAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    /**
     * 求和
     *
     * @param startDate  开始日期
     * @param endDate    结束日期
     * @param accountIds 账户ids
     * @param rechargeType ALL | AGENT的标识
     * @return 和
     */
    FinanceBalanceRecordCountDO sumByCurDate(Date startDate,
                                             Date endDate,
                                             List<Long> accountIds,
                                             Integer rechargeType);

    /**
     * 获取分页列表
     * @param searchCondition 查询条件
     * @return 查询结果
     */
    List<AccountFinanceBalanceRecordDO> list(BalanceRecordSearchCondition searchCondition);

    /**
     * 求和（账户id方式）
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param accountIds 账户ids
     * @return 查询结果
     */
    FinanceBalanceRecordCountDO sumBalanceByAccountIds(Date startDate,
                                                       Date endDate,
                                                       List<Long> accountIds);

    /**
     * 求和（代理id方式）
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param agentIds 代理商ids
     * @return
     */
    FinanceBalanceRecordCountDO sumBalanceByAgentIds(Date startDate,
                                                     Date endDate,
                                                     List<Long> agentIds);

    /**
     * 根据条件获取总数
     * @param query 查询条件
     * @return 总数
     */
    Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery query);

    /**
     * 根据条件获取列表
     * @param query 查询条件
     * @return 查询结果
     */
    List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery query);

    /**
     * 根据条件获取列表，查询所有账户
     * @param query
     * @return
     */
    List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery query);
}
