/*
 * Records an advertiser's invoice request for a set of cash-out records. It sums the cash-out
 * amounts and rejects a total that is not positive. It then sets the invoice amount, apply date
 * and apply status. Finally, in one transaction, it inserts the invoice and batch-inserts the
 * cash-out records linked to that invoice's id.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.finance;

import cn.com.talrevex.tuia.core.api.enums.fincance.InvoiceStatusEnum;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountFinanceInvoiceBO;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountFinanceInvoiceDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.InvoiceCashOutRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountFinanceInvoiceDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.InvoiceCashOutRecordDO;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 广告主开票
 */
@Component
public class AccountFinanceInvoiceBOImpl implements AccountFinanceInvoiceBO {

    private static final Logger logger = LoggerFactory.getLogger(AccountFinanceInvoiceBOImpl.class);

    @Autowired
    private AccountFinanceInvoiceDao accountFinanceInvoiceDao;
    @Autowired
    private InvoiceCashOutRecordDao invoiceCashOutRecordDao;
    @Autowired
    private TransactionTemplate transactionTemplate;

    @Override
    public Boolean saveAccountFinanceInvoiceApply(AccountFinanceInvoiceDO accountFinanceInvoiceDO, List<InvoiceCashOutRecordDO> cashOutRecordList) {
        // An empty list sums to 0 and is rejected below, and a null cash-out amount throws
        // NullPointerException. For example, amounts 300 and 200 give 500.
        Long invoiceAmount = cashOutRecordList.stream().mapToLong(InvoiceCashOutRecordDO::getCashOutAmount).sum();
        if(invoiceAmount <= 0L){
            logger.error("申请开票的金额为0，无法进行开票,accountFinanceInvoice:[{}],cashOutRecordList:[{}]",
                    JSON.toJSONString(accountFinanceInvoiceDO),JSON.toJSONString(cashOutRecordList));
            return false ;
        }
        accountFinanceInvoiceDO.setInvoiceAmount(invoiceAmount);
        accountFinanceInvoiceDO.setApplyDate(DateTime.now().toDate());
        accountFinanceInvoiceDO.setInvoiceStatus(InvoiceStatusEnum.APPLY_INVOICE.getStatus());
        return transactionTemplate.execute(transactionStatus -> {

            Integer insertStatus = accountFinanceInvoiceDao.insertSelective(accountFinanceInvoiceDO);
            // A failed invoice insert returns false before any cash-out row is written.
            if(insertStatus <= 0){
                logger.error("申请开票时插入开票记录表失败,insertAccountFinanceInvoiceDO:[{}]",JSON.toJSONString(accountFinanceInvoiceDO));
                return false;
            }
            // The id is read back from the same DO after the insert, and every cash-out record is
            // tagged with it.
            Long invoiceId = accountFinanceInvoiceDO.getId();
            cashOutRecordList.forEach((cashOutRecord)->cashOutRecord.setFinanceInvoiceId(invoiceId));
            Integer status = invoiceCashOutRecordDao.batchInsert(cashOutRecordList);

            // A batch count of 0 or less marks the transaction rollback-only, which also discards
            // the invoice row inserted above, and false is returned.
            if(status <= 0){
                transactionStatus.setRollbackOnly();
            }
            return  (status <= 0) ? false : true;
        });

    }
}
