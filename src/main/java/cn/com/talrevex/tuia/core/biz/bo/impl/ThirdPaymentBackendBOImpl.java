/*
 * Creates and completes third-party payment recharges for advertiser accounts.
 * generateRechargeInfo builds an order number and stores a new recharge record inside a
 * transaction. recharge later finds that record by order number and, in one transaction, marks it
 * paid, stores the remark, credits the account balance, updates daily finance statistics and
 * inserts a recharge record. Each failing step marks the transaction rollback-only, so all of
 * these writes land together or not at all. The other methods read records or change a remark.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.api.enums.AccountFinanceTypeEnum;
import cn.com.talrevex.tuia.core.biz.bo.ThirdPaymentBackendBO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.others.ThirdPartyPaymentService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class ThirdPaymentBackendBOImpl implements ThirdPaymentBackendBO {

    /**
     * This merchant id goes into order numbers when type is 1; any other type uses B2BMid.
     */
    @Value("${tuiaCore.third.payment.b2cmid}")
    private String B2CMid;
    @Value("${tuiaCore.third.payment.b2bmid}")
    private String B2BMid;

    protected Logger logger = LoggerFactory.getLogger(ThirdPaymentBackendBOImpl.class);

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Autowired
    private AccountFinanceRecordService accountFinanceRecordService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Autowired
    private StatisticsDayService statisticsDayService;

    @Autowired
    private ThirdPartyPaymentService thirdPartyPaymentService;

    @Autowired
    private AccountRechargeRecordService accountRechargeRecordService;

    /**
     * The amount is turned into a long of hundredths with Math.round, so 10.5 becomes 1050 and
     * 0.125 gives 12.5, which rounds to 13.
     */
    @Override
    public String generateRechargeInfo(Long accountId, Double amount, Integer type) throws TuiaCoreException {
        String mid = type==1?B2CMid:B2BMid;
        //生成充值单号YYYYMMDD-B2CMid/B2BMid-accountId+时间戳
        final String orderNumber = new DateTime().toString("yyyyMMdd") + "-" + mid + "-" + accountId + new Date().getTime();
        Boolean result = transactionTemplate.execute(new TransactionCallback<Boolean>() {
            @Override
            public Boolean doInTransaction(TransactionStatus status) {
                // Any exception, including E0402002 from doGenerateRechargeInfo, is logged and
                // becomes false with the transaction rolled back, so callers only ever see
                // E0402003 from the check below.
                try {
                    return doGenerateRechargeInfo(accountId, Math.round(amount*100), orderNumber);
                } catch (Exception e) {
                    logger.error("generateRechargeInfo error.", e);
                    status.setRollbackOnly();
                    return false;
                }
            }
        });
        if (!result) {
            throw new TuiaCoreException(ErrorCode.E0402003);
        }
        return orderNumber;
    }

    private Boolean doGenerateRechargeInfo(Long accountId, Long amount, String orderNumber) throws TuiaCoreException{
        AccountFinanceDto accountFinanceDto = accountFinanceService.selectByAccountId(accountId);
        ThirdRechargeRecordDto recordDto = new ThirdRechargeRecordDto();
        recordDto.setAccountId(accountId);
        recordDto.setAmount(amount);
        recordDto.setOrderNumber(orderNumber);
        // The finance id comes from the account's finance row read here, and recharge later passes
        // this stored id to the daily statistics.
        recordDto.setFinanceId(accountFinanceDto.getId());
        // New records start with pay status 0, and updateFailRemark refuses to change records
        // whose status is 1.
        recordDto.setPayStatus(0);
        if (!thirdPartyPaymentService.generateRechargeInfo(recordDto)) {
            throw new TuiaCoreException(ErrorCode.E0402002);
        }
        return true;
    }

    @Override
    public ThirdRechargeRecordDto getRechargeInfo(Long rechargeId) throws TuiaCoreException {
        return thirdPartyPaymentService.getRechargeOrderNumberById(rechargeId);
    }

    @Override
    public Boolean recharge(String orderNumber, String remark) throws TuiaCoreException {
        // The record and the account are read before the transaction starts; the transaction
        // covers only the writes in doRecharge.
        final ThirdRechargeRecordDto recordDto = thirdPartyPaymentService.getRecordByOrderNumber(orderNumber);
        final AccountDto accountDto = accountService.selectByPrimaryKey(recordDto.getAccountId());
        // A failure inside doRecharge comes back as false with the transaction rolled back, not as
        // an exception.
        return transactionTemplate.execute(new TransactionCallback<Boolean>() {
            @Override
            public Boolean doInTransaction(TransactionStatus status) {
                try {
                    return doRecharge(accountDto, recordDto, remark, status);
                } catch (Exception e) {
                    logger.error("Charge to advertiser error.", e);
                    status.setRollbackOnly();
                    return false;
                }
            }
        });
    }

    @Override
    public PageDto<ThirdRechargeRecordDto> getThirdRechargeRecordList(ReqPageQueryThirdRechargeRecord query) throws TuiaCoreException {
        PageDto<ThirdRechargeRecordDto> pageDto = thirdPartyPaymentService.getRechargeRecordList(query);
        return pageDto;
    }

    @Override
    public Boolean updateFailRemark(String orderNumber, String remark) throws TuiaCoreException {
        ThirdRechargeRecordDto recordByOrderNumber = thirdPartyPaymentService.getRecordByOrderNumber(orderNumber);
        // Returns true only when the record exists, its pay status is not 1 and the remark update
        // succeeds. Because of short-circuiting, no update is tried in any other case.
        if (recordByOrderNumber!=null && recordByOrderNumber.getPayStatus()!=1 && thirdPartyPaymentService.updateRemark(recordByOrderNumber.getId(), remark)) {
            return true;
        }
        return false;
    }

    private Boolean doRecharge(AccountDto accountDto, ThirdRechargeRecordDto recordDto, String remark, TransactionStatus status) throws TuiaCoreException{

        Integer accountFinanceRecordType;
        String accountFinanceRecordRemark;
        // Accounts with agent id 0 are booked as BALANCE_THIRD_PARTY_RECHARGE and all others as
        // ADVERTISER_THIRD_PARTY_RECHARGE. The chosen code and description go into both the
        // statistics row and the recharge record.
        if(accountDto.getAgentId() == 0) {
            accountFinanceRecordType = AccountFinanceTypeEnum.BALANCE_THIRD_PARTY_RECHARGE.getCode();
            accountFinanceRecordRemark = AccountFinanceTypeEnum.BALANCE_THIRD_PARTY_RECHARGE.getDesc();
        } else {
            accountFinanceRecordType = AccountFinanceTypeEnum.ADVERTISER_THIRD_PARTY_RECHARGE.getCode();
            accountFinanceRecordRemark = AccountFinanceTypeEnum.ADVERTISER_THIRD_PARTY_RECHARGE.getDesc();
        }
        String orderNumber = recordDto.getOrderNumber();
        //更新交易单为充值成功
        if (!thirdPartyPaymentService.doesUpdateRechargeStatusToPaidSuccess(orderNumber)) {
            status.setRollbackOnly();
            return false;
        }

        // The remark is written by record id, which is looked up again from the order number.
        Long orderId = thirdPartyPaymentService.getIdByOrderNumber(orderNumber);
        if (!thirdPartyPaymentService.updateRemark(orderId, remark)){
            status.setRollbackOnly();
            return false;
        }

       Long amount = recordDto.getAmount();
        Long accountId = recordDto.getAccountId();
        Long financeId = recordDto.getFinanceId();
      //增加账户余额
        if(!accountFinanceService.updateAccountFinanceByAccountId( accountId, amount)) {
            status.setRollbackOnly();
            return false;
        }
        // The finance row is read again after the credit so that the recharge record below carries
        // the new balance.
        AccountFinanceDto accountFinance = accountFinanceService.selectByAccountId(accountId);

        //账户财务统计信息
        AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = accountFinanceStatisticsDayService.generate(accountId, financeId, amount, null, accountFinanceRecordType, accountFinanceRecordRemark, new Date());
        //增加账户统计金额
        if (!accountFinanceStatisticsDayService.updateBalanceIn(accountFinanceStatisticsDayDO) && !accountFinanceStatisticsDayService.insert(accountFinanceStatisticsDayDO)) {
            status.setRollbackOnly();
            return false;
        }
        //插入充值记录
        AccountRechargeRecordDO accountRechargeRecordDO = accountRechargeRecordService.generate(accountId, accountId, accountDto.getEmail(),accountDto.getEmail(), accountDto.getCompanyName(), accountDto.getCompanyName(),
                accountDto.getUserType(), accountDto.getUserType(), accountFinanceRecordType, accountFinanceRecordRemark, accountFinance.getBalance(), amount);
        // Success here means exactly one row was inserted.
        if (accountRechargeRecordService.insert(accountRechargeRecordDO) != 1) {
            status.setRollbackOnly();
            return false;
        }
        return true;
    }
}
