/*
 * Declares access to invoice cash-out records: single selective insert, batch insert of a list,
 * read and selective update by primary key, and lookup by a list of invoice ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.InvoiceCashOutRecordDO;

import java.util.List;

public interface InvoiceCashOutRecordDao {
    Integer insertSelective(InvoiceCashOutRecordDO record);

    Integer batchInsert(List<InvoiceCashOutRecordDO> recordList);

    InvoiceCashOutRecordDO selectByPrimaryKey(Long id);

    Integer updateByPrimaryKeySelective(InvoiceCashOutRecordDO record);

    /**
     * 根据发票id查询现金流记录
     *
     * @param invoiceIds
     * @return
     */
    List<InvoiceCashOutRecordDO> selectByInvoiceIds(List<Long> invoiceIds);
}
