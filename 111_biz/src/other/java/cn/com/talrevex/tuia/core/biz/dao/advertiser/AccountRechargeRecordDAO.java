package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountRechargeRecordQuery;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;

import java.util.Date;
import java.util.List;

/**
 * Public bank transfer (对公转账) records.
 */
public interface AccountRechargeRecordDAO {

    /**
     * 插入一条对公转账记录
     * @param record 插入数据
     * @return 影响条数
     */
    int insert(AccountRechargeRecordDO record);

    /**
     * 更新一条对公转账记录
     * @param record 更新数据
     * @return
     */
    int updateByConsumerCorrectionId(AccountRechargeRecordDO record);

    /**
     * 查询对公转账记录列表（分页）
     * @param query
     * @return
     */
    List<AccountRechargeRecordDO> list(AccountRechargeRecordQuery query);

    /**
     * 查询对公转账记录条数
     * @param query
     * @return
     */
    int count(AccountRechargeRecordQuery query);

    /**
     * Takes only a date. The result is a list, not a single record.
     */
    List<AccountRechargeRecordDO> selectMinTime(Date date);

    /**
     * Takes only a date and returns a list of records.
     */
    List<AccountRechargeRecordDO> selectMaxTimeGroupByAccount(Date date);

    /**
     * 批量查询
     * @param ids ids
     * @return 查询结果
     */
    List<AccountRechargeRecordDO> selectByIds(List<Long> ids);

    /**
     * 统计用户提现数据
     * @param query 查询条件
     * @return 统计结果
     */
    List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query);

    /**
     * Rewrites the stored recharge name on every record carrying this recharge id.
     */
    Integer updateRechargeNameByRechargeId(Long rechargeId, String rechargeName);

    /**
     * Rewrites the stored payee name on every record carrying this payee id.
     */
    Integer updatePayeeNameByPayeeId(Long payeeId, String payeeName);
}
