/*
 * Declares data access for invoice applications: selective insert and update by primary key, and
 * single reads by id or the latest for an account. It also has a list and a count that take the
 * same AccountFinanceInvoiceEntity condition, and an aggregation query returning
 * AgentInvoiceStatisticsData rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.AccountFinanceInvoiceDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.entity.AccountFinanceInvoiceEntity;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;

import java.util.List;

public interface AccountFinanceInvoiceDao {
    /**
     * The write methods return a boxed Integer rather than int, and the implementation boxes the
     * session's count.
     */
    Integer insertSelective(AccountFinanceInvoiceDO record);

    AccountFinanceInvoiceDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(AccountFinanceInvoiceDO record);

    AccountFinanceInvoiceDO selectLatestByAccountId(Long accountId);

    /**
     * 查询发票申请列表
     *
     * @param invoiceEntity
     * @return
     */
    List<AccountFinanceInvoiceDO> selectInvoiceListByCondition(AccountFinanceInvoiceEntity invoiceEntity);

    /**
     * 查询发票申请数量
     *
     * @param invoiceEntity
     * @return
     */
    Integer countInvoiceListByCondition(AccountFinanceInvoiceEntity invoiceEntity);

    /**
     * 处理代理商发票金额数据
     *
     * @param query
     * @return
     */
    List<AgentInvoiceStatisticsData> sumAgentInvoiceAmount(InvoiceStatisticsDataQuery query);

}
