/*
 * Implements the invoice DAO by delegating each method to the same-named statement on the BaseDao
 * session. The record, id, entity or query object is passed straight through. Insert and update
 * counts are boxed into Integer, and count results are returned as the Integer the session gives,
 * so no method here unboxes a result. Exceptions are not caught.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountFinanceInvoiceDao;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountFinanceInvoiceDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.entity.AccountFinanceInvoiceEntity;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AccountFinanceInvoiceDaoImpl extends BaseDao implements AccountFinanceInvoiceDao {

    @Override
    public Integer insertSelective(AccountFinanceInvoiceDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public AccountFinanceInvoiceDO selectByPrimaryKey(Long id) {
        // The bare Long id is passed as the whole parameter, with no map of named parameters
        // around it.
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public Integer updateByPrimaryKeySelective(AccountFinanceInvoiceDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"),record);
    }

    @Override
    public AccountFinanceInvoiceDO selectLatestByAccountId(Long accountId) {
        return getSqlSession().selectOne(getStatementNameSpace("selectLatestByAccountId"),accountId);
    }

    @Override
    public List<AccountFinanceInvoiceDO> selectInvoiceListByCondition(AccountFinanceInvoiceEntity invoiceEntity) {
        // List and count take the same AccountFinanceInvoiceEntity, so one filled entity can drive
        // both the matching rows and how many there are.
        return getSqlSession().selectList(getStatementNameSpace("selectInvoiceListByCondition"),invoiceEntity);
    }

    @Override
    public Integer countInvoiceListByCondition(AccountFinanceInvoiceEntity invoiceEntity) {
        return getSqlSession().selectOne(getStatementNameSpace("countInvoiceListByCondition"),invoiceEntity);
    }

    @Override
    public List<AgentInvoiceStatisticsData> sumAgentInvoiceAmount(InvoiceStatisticsDataQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("sumAgentInvoiceAmount"),query);
    }
}
