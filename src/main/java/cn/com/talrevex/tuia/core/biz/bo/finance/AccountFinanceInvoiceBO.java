package cn.com.talrevex.tuia.core.biz.bo.finance;

import cn.com.talrevex.tuia.core.biz.domain.finance.AccountFinanceInvoiceDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.InvoiceCashOutRecordDO;

import java.util.List;

/**
 * 账号发票消耗数据处理
 */
public interface AccountFinanceInvoiceBO {


    /**
     * 保存发票申请
     *
     * @param accountFinanceInvoiceDO
     * @param invoiceCashOutRecordDOS
     */
    Boolean saveAccountFinanceInvoiceApply(AccountFinanceInvoiceDO accountFinanceInvoiceDO, List<InvoiceCashOutRecordDO> invoiceCashOutRecordDOS);
}
