package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.vo.finance.BalanceRecordSearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.finance.FinanceReconciliationSearchCondition;

import java.util.Date;
import java.util.List;

/**
 * Balance change records for accounts. Only countBalanceRecord also takes a mainType. The two sum
 * methods take the same Date window but a List<Long> of account ids or of agent ids, and the
 * compiler cannot tell these apart, so the caller must pick the matching method.
 * countBalanceRecordByCondition and selectBalanceRecordList take the same query type, so a page
 * and its total can be built from one object.
 */
public interface AccountFinanceBalanceRecordService {

    /**
     * 插入记录
     * @param record
     */
    int add(AccountFinanceBalanceRecordDO record);

    /**
     * 获取对账用的AccountId
     *
     * @param searchCondition
     * @return
     */
    List<Long> selectAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    /**
     * 获取对账用的AccountId count
     *
     * @param searchCondition
     * @return
     */
    Long countAccountIdsForReconciliation(FinanceReconciliationSearchCondition searchCondition);

    /**
     * 根据时间 countBalanceRecord
     *
     * @param startTime
     * @param endTime
     * @param accountIds
     * @return
     */
    FinanceBalanceRecordCountDO countBalanceRecord(Date startTime,Date endTime,List<Long> accountIds,Integer mainType);


    /**
     * 根据条件查询变更记录
     * @param searchCondition
     * @return
     */
    public List<AccountFinanceBalanceRecordDO> list(BalanceRecordSearchCondition searchCondition) ;
    /**
     * 根据AccountIds按日统计账户变更记录
     *
     * @param startTime
     * @param endTime
     * @param accountIds
     * @return
     */
    FinanceBalanceRecordCountDO sumBalanceByAccountIds(Date startTime, Date endTime, List<Long> accountIds);

    /**
     * 根据AgentIds按日统计代理商变更记录
     *
     * @param startTime
     * @param endTime
     * @param agentIds
     * @return
     */
    FinanceBalanceRecordCountDO sumBalanceByAgentIds(Date startTime, Date endTime, List<Long> agentIds);

    /**
     * 根据条件计算总数
     * @param qo
     * @return
     */
    Integer countBalanceRecordByCondition(AccountFinanceStatisticsQuery qo);

    /**
     * 分页查询余额变更列表
     * @param qo
     * @return
     */
    List<AccountBalanceRecordDO> selectBalanceRecordList(AccountFinanceStatisticsQuery qo);

    /**
     * 分页查询所有广告主ID
     * @param qo
     * @return
     */
    List<Long> queryBalanceRecordAccountIds(AccountFinanceStatisticsQuery qo);
}
