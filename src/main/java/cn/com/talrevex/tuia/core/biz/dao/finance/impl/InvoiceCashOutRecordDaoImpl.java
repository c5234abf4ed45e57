/*
 * Implements invoice cash-out record access by delegating to named statements on the BaseDao
 * session. The single-record methods pass their argument directly. batchInsert instead wraps the
 * list and its first element in a Guava-built HashMap under the keys recordList and record.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.InvoiceCashOutRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.finance.InvoiceCashOutRecordDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class InvoiceCashOutRecordDaoImpl extends BaseDao implements InvoiceCashOutRecordDao {

    @Override
    public Integer insertSelective(InvoiceCashOutRecordDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public Integer batchInsert(List<InvoiceCashOutRecordDO> recordList) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("recordList", recordList);
        // 批量插入的sql插入字段从record里面取哦
        paramMap.put("record", recordList.get(0));
        // Returns the insert count reported by the session for the whole batch, boxed into
        // Integer.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), paramMap);
    }

    @Override
    public InvoiceCashOutRecordDO selectByPrimaryKey(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public Integer updateByPrimaryKeySelective(InvoiceCashOutRecordDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"),record);
    }

    @Override
    public List<InvoiceCashOutRecordDO> selectByInvoiceIds(List<Long> invoiceIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectByInvoiceIds"),invoiceIds);
    }
}
