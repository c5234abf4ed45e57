/*
 * Creates and settles third-party recharge orders for advertiser accounts. generateRechargeInfo
 * builds an order number and stores a pending record (pay status 0) inside a transaction. Later,
 * recharge looks that record up by order number and, in one transaction, marks it paid, credits
 * the balance, recomputes the cash-back rate and writes daily statistics and recharge-history
 * rows. The account's companyOwner decides throughout whether the main or the hoergos fields,
 * merchant ids and finance columns are used. Any failed step sets the transaction to
 * rollback-only, so a recharge is applied whole or not at all.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.others;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.others.ThirdPaymentBackendBO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.others.ThirdPartyPaymentService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class ThirdPaymentBackendBOImpl implements ThirdPaymentBackendBO {

    /**
     * Merchant ids embedded in order numbers; getOrderNumber picks one of these four by
     * companyOwner and type.
     */
    @Value("${tuiaCore.third.payment.b2cmid}")
    private String B2CMid;

    @Value("${tuiaCore.third.payment.b2bmid}")
    private String B2BMid;

    @Value("${tuiaCore.third.payment.hoergos.b2cmid}")
    private String hoergosB2CMid;

    @Value("${tuiaCore.third.payment.hoergos.b2bmid}")
    private String hoergosB2BMid;

    /**
     * Map key under which doRecharge reports its outcome to recharge.
     */
    private static final String SUCCESS = "success";

    protected Logger logger = LoggerFactory.getLogger(ThirdPaymentBackendBOImpl.class);

    @Resource
    private AccountService accountService;

    @Resource
    private AccountFinanceService accountFinanceService;

    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Resource
    private TransactionTemplate transactionTemplate;

    @Resource
    private ThirdPartyPaymentService thirdPartyPaymentService;

    @Resource
    private AccountRechargeRecordService accountRechargeRecordService;

    @Resource
    private CashBackService cashBackService;

    @Override
    public String generateRechargeInfo(Long accountId, Double amount, Integer type) throws TuiaCoreException {
        final AccountDto account = accountService.selectByPrimaryKey(accountId);
        final String orderNumber = this.getOrderNumber(type, account);
        // Any exception inside, including E0402002 from doGenerateRechargeInfo, is logged and
        // rolled back, then surfaces to the caller only as E0402003.
        Boolean result = transactionTemplate.execute(status -> {
            try {
                // The amount is converted to hundredths with rounding, not truncation: 12.34 * 100
                // is 1233.9999999999998 in double, which Math.round turns into 1234 where a cast
                // would give 1233.
                return this.doGenerateRechargeInfo(accountId, (long) Math.round(amount * 100), orderNumber,
                        account.getCompanyOwner());
            } catch (Exception e) {
                logger.error("generateRechargeInfo error.", e);
                status.setRollbackOnly();
                return false;
            }
        });
        if (!result) {
            throw new TuiaCoreException(ErrorCode.E0402003);
        }
        return orderNumber;
    }

    /**
     * type 1 selects the B2C id and any other value the B2B id; companyOwner 1 selects the plain
     * ids, any other value the hoergos ids.
     */
    private String getOrderNumber(Integer type, AccountDto account) {
        String mid;
        if (account.getCompanyOwner().equals(1)) {
            mid = type == 1 ? this.B2CMid : this.B2BMid;
        } else {
            mid = type == 1 ? this.hoergosB2CMid : this.hoergosB2BMid;
        }
        // The format is yyyyMMdd-mid-accountId followed directly by the epoch milliseconds with no
        // separator, so account 42 yields ...-mid-42 immediately followed by the millis digits.
        return new DateTime().toString("yyyyMMdd") + '-' + mid + '-' + account.getId() + new Date().getTime();
    }

    /**
     * Saves the pending record tied to the account's finance row; a false return from the payment
     * service becomes E0402002 so the caller rolls back.
     */
    private Boolean doGenerateRechargeInfo(Long accountId, Long amount, String orderNumber, Integer companyOwner) throws TuiaCoreException {
        AccountFinanceDto accountFinanceDto = accountFinanceService.selectByAccountId(accountId);
        ThirdRechargeRecordDto recordDto = new ThirdRechargeRecordDto();
        recordDto.setEffectiveMainType(companyOwner);
        recordDto.setAccountId(accountId);
        recordDto.setAmount(amount);
        recordDto.setOrderNumber(orderNumber);
        recordDto.setFinanceId(accountFinanceDto.getId());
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
        ThirdRechargeRecordDto recordDto = thirdPartyPaymentService.getRecordByOrderNumber(orderNumber);
        AccountDto accountDto = accountService.selectByPrimaryKey(recordDto.getAccountId());
        Map<String, Object> result = transactionTemplate.execute(status ->
                this.doRecharge(accountDto, recordDto, remark, status));
        // doRecharge catches its own exceptions and always returns a map with this key set, so the
        // cast and unboxing here get a value whenever the transaction callback runs.
        Boolean success = (Boolean) result.get(SUCCESS);
        if (!success) {
            return success;
        }
        return true;
    }

    @Override
    public PageDto<ThirdRechargeRecordDto> getThirdRechargeRecordList(ReqPageQueryThirdRechargeRecord query) throws TuiaCoreException {
        return thirdPartyPaymentService.getRechargeRecordList(query);
    }

    @Override
    public Boolean updateFailRemark(String orderNumber, String remark) throws TuiaCoreException {
        ThirdRechargeRecordDto recordByOrderNumber = thirdPartyPaymentService.getRecordByOrderNumber(orderNumber);
        // Short-circuits: a missing record or one already at pay status 1 returns false without
        // touching the remark.
        return recordByOrderNumber != null && recordByOrderNumber.getPayStatus() != 1 &&
                thirdPartyPaymentService.updateRemark(recordByOrderNumber.getId(), remark);
    }

    /**
     * Steps run in a fixed order inside the caller's transaction; each failure marks the status
     * rollback-only and returns success=false, which also undoes the steps already written.
     */
    private Map<String, Object> doRecharge(AccountDto accountDto, ThirdRechargeRecordDto recordDto, String remark, TransactionStatus status) {
        Map<String, Object> result = new HashMap<>();
        Date recordDate = new Date();
        try {
            // 1.确定充值类型
            Integer accountFinanceRecordType;
            String accountFinanceRecordRemark;
            // Accounts with agentId 0 are booked as a balance third-party recharge, all others as
            // an advertiser third-party recharge; the chosen type and remark feed both history
            // rows in step 6.
            if (accountDto.getAgentId() == 0) {
                accountFinanceRecordType = BalanceRecordType.BALANCE_THIRD_PARTY_RECHARGE.getType();
                accountFinanceRecordRemark = BalanceRecordType.BALANCE_THIRD_PARTY_RECHARGE.getRemark();
            } else {
                accountFinanceRecordType = BalanceRecordType.ADVERTISER_THIRD_PARTY_RECHARGE.getType();
                accountFinanceRecordRemark = BalanceRecordType.ADVERTISER_THIRD_PARTY_RECHARGE.getRemark();
            }
            // 2.更改第三方支付记录表为充值成功状态
            String orderNumber = recordDto.getOrderNumber();
            // Switching the record to paid comes first, so a false result stops the recharge
            // before any balance is changed.
            if (!thirdPartyPaymentService.doesUpdateRechargeStatusToPaidSuccess(orderNumber)) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }
            // 更改备注
            Long orderId = thirdPartyPaymentService.getIdByOrderNumber(orderNumber);
            if (!thirdPartyPaymentService.updateRemark(orderId, remark)) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }
            Long amount = recordDto.getAmount();
            Long accountId = recordDto.getAccountId();
            Long financeId = recordDto.getFinanceId();
            // 3.增加余额记录
            boolean updateBalanceStatus;
            // companyOwner 1 credits the main balance, any other value the hoergos balance; the
            // cash-back columns read below follow the same choice.
            if (accountDto.getCompanyOwner().equals(1)) {
                updateBalanceStatus = accountFinanceService.updateAccountFinanceByAccountId(accountId, amount);
            } else {
                updateBalanceStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(accountId, amount);
            }
            if (!updateBalanceStatus) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }
            // 4.修改返点比例
            AccountFinanceDto accountFinance = accountFinanceService.selectByAccountId(accountId);
            Long oldCashBackRate;
            Long balance;
            if (accountDto.getCompanyOwner().equals(1)) {
                oldCashBackRate = accountFinance.getCashBackRate();
                balance = accountFinance.getBalance();
            } else {
                oldCashBackRate = accountFinance.getHoergosCashBackRate();
                balance = accountFinance.getHoergosBalance();
            }
            // Subtracting amount gives the pre-recharge balance: a balance of 1500 after crediting
            // 500 passes 1000 as the old balance and 500 as the amount.
            Long newCashBackRate = getNewCashBackRate(balance - amount, amount, oldCashBackRate);
            // The rate is written and the change recorded only when the recomputed value differs,
            // and the old rate is what gets recorded.
            if (!newCashBackRate.equals(oldCashBackRate)) {
                if (accountDto.getCompanyOwner().equals(1)) {
                    accountFinanceService.updateAccountCashBackRate(accountId, newCashBackRate);
                } else {
                    accountFinanceService.updateAccountHoergosCashBackRate(accountId, newCashBackRate);
                }
                // 记录返点变更
                cashBackService.recordCashBackConsume(accountDto.getId(), oldCashBackRate, null, accountDto.getCompanyOwner());
            }
            // 5.修改记录表
            accountFinanceStatisticsDayService.updateBalance(accountId, recordDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), accountDto.getCompanyOwner());

            // 6.增加充值记录
            // 6.1 增加statistics_day表中的记录
            AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();
            accountFinanceStatisticsDayDO.setAccountId(accountId);
            accountFinanceStatisticsDayDO.setFinanceId(financeId);
            accountFinanceStatisticsDayDO.setBalanceIn(amount);
            accountFinanceStatisticsDayDO.setBalanceOut(null);
            accountFinanceStatisticsDayDO.setType(accountFinanceRecordType);
            accountFinanceStatisticsDayDO.setRemark(accountFinanceRecordRemark);
            accountFinanceStatisticsDayDO.setCashBackOut(0L);
            accountFinanceStatisticsDayDO.setCashBackIn(0L);
            // Truncated to the start of the day so every recharge on the same day maps to one
            // daily row.
            accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
            accountFinanceStatisticsDayDO.setEffectiveMainType(accountDto.getCompanyOwner());

            // Tries to add to an existing daily row first and inserts only when that update
            // returns false; only a failed insert rolls back.
            if (!accountFinanceStatisticsDayService.updateBalanceIn(accountFinanceStatisticsDayDO))
                if (!accountFinanceStatisticsDayService.insert(accountFinanceStatisticsDayDO)) {
                    status.setRollbackOnly();
                    result.put(SUCCESS, false);
                    return result;
                }
            // 6.2 增加recharge表中的记录
            AccountRechargeRecordDO accountRechargeRecordDO = new AccountRechargeRecordDO();
            // The account is both recharger and payee, with the same email, name and user type on
            // both sides.
            accountRechargeRecordDO.setRechargeId(accountId);
            accountRechargeRecordDO.setPayeeId(accountId);
            accountRechargeRecordDO.setRechargeEmail(accountDto.getEmail());
            accountRechargeRecordDO.setRechargeName(accountDto.getCompanyName());
            accountRechargeRecordDO.setRechargeType(accountDto.getUserType());
            accountRechargeRecordDO.setPayeeEmail(accountDto.getEmail());
            accountRechargeRecordDO.setPayeeName(accountDto.getCompanyName());
            accountRechargeRecordDO.setPayeeType(accountDto.getUserType());
            accountRechargeRecordDO.setRechargeMoney(amount);
            accountRechargeRecordDO.setRecordType(accountFinanceRecordType);
            accountRechargeRecordDO.setRemark(accountFinanceRecordRemark);
            // This is the post-recharge balance, while beforeRate keeps the rate in force before
            // this recharge.
            accountRechargeRecordDO.setBalance(balance);
            accountRechargeRecordDO.setApplicationId(0L);
            accountRechargeRecordDO.setBeforeRate(oldCashBackRate);
            accountRechargeRecordDO.setEffectiveMainType(accountDto.getCompanyOwner());

            // Anything other than exactly one inserted row counts as failure.
            if (accountRechargeRecordService.insert(accountRechargeRecordDO) != 1) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }
            result.put(SUCCESS, true);
            return result;
        } catch (Exception e) {
            logger.error("Charge to advertiser error.", e);
            status.setRollbackOnly();
            result.put(SUCCESS, false);
            return result;
        }
    }

    /**
     * Derives a cash-back amount from the pre-recharge balance and old rate, then turns it into a
     * rate over the new total balance (oldBalance + amount) through two FinanceUtils.getRate
     * calls.
     */
    private Long getNewCashBackRate(long oldBalance, Long amount, Long oldCashBackRate) {
        Long cashBack = FinanceUtils.calculate(oldBalance, oldCashBackRate);
        return FinanceUtils.getRate(FinanceUtils.getRate(cashBack, Long.valueOf(oldBalance + amount)));
    }
}
