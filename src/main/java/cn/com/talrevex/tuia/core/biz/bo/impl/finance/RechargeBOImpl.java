/*
 * Moves recharge applications through a review workflow and, on final approval, applies the money
 * to account finance rows. Submission, assistant review and refusal each write the application
 * status and append a check record in one transaction. managerAgree locks the target finance row,
 * re-reads the status, then dispatches on the application type to recharge. recharge locks each
 * affected finance row, checks that the cash and cash-back parts stay non-negative, writes the new
 * balance and rate, and inserts a recharge record plus a daily statistics row for each nonzero
 * part. All money steps run inside the manager's transaction, so the returned RechargeResult
 * decides whether a failure commits or rolls back.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.finance;

import cn.com.talrevex.tuia.core.api.enums.MoneyType;
import cn.com.talrevex.tuia.core.api.enums.fincance.ApplicationStatus;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.enums.fincance.FinanceOperatorType;
import cn.com.talrevex.tuia.core.api.enums.fincance.RechargeApplicationType;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.finance.RechargeBO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.finance.RechargeService;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.http.annotation.Obsolete;
import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Keeps no state of its own; all state lives in the injected services and the database, so
 * concurrent approvals rely on the row locks taken inside the transactions.
 */
@Service
public class RechargeBOImpl implements RechargeBO {

    /**
     * Wraps each state change so the application update and its check records commit or roll back
     * together.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

    @Resource
    private RechargeService rechargeService;

    @Resource
    private AccountFinanceService accountFinanceService;

    @Resource
    private AccountService accountService;

    @Resource
    private AccountRechargeRecordService accountRechargeRecordService;

    /**
     * Daily per-account statistics, written once per recharge record and once more for advertiser
     * accounts.
     */
    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    /**
     * Told about a cash-back rate change before the finance row is rewritten.
     */
    @Resource
    private CashBackService cashBackService;

    /**
     * Inserts the application and its first check record in one transaction and returns true; an
     * exception inside is rethrown by the template rather than turned into false.
     */
    @Override
    public Boolean commitApplication(RechargeApplicationDO rechargeApplicationDO) {

        return transactionTemplate.execute((transactionStatus) -> {

            // The check record below reads the application's id after this insert, so the insert
            // has to come first.
            rechargeService.addApplication(rechargeApplicationDO);
    
            RechargeCheckRecordDO rechargeCheckRecordDO = new RechargeCheckRecordDO();
    
            rechargeCheckRecordDO.setAdminAccountId(rechargeApplicationDO.getAdminAccountId());
            rechargeCheckRecordDO.setApplicationId(rechargeApplicationDO.getId());
            // The submitter's own step is stored as a passing check record, which opens the
            // application's audit trail.
            rechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.PASS);
    
            rechargeService.addCheckRecord(rechargeCheckRecordDO);
    
            return true;
        });
    }

    /**
     * Refuses at whichever stage the application is in: the current status only picks the outcome,
     * COMMIT_NEW becoming ASSISTANT_REFUSE and any other status becoming MANAGER_REFUSE.
     */
    @Override
    @Obsolete
    public Boolean refuse(Long id, Long operatorId, String reason) {

        RechargeApplicationDO rechargeApplicationDO = rechargeService.getApplication(id);

        // An unknown id returns false without opening a transaction.
        if(rechargeApplicationDO == null) {
            return false;
        }

        Integer status = rechargeApplicationDO.getApplicationStatus();

        RechargeApplicationDO updateApplicationDO = new RechargeApplicationDO();

        updateApplicationDO.setId(id);
        updateApplicationDO.setApplicationStatus(status.equals(ApplicationStatus.COMMIT_NEW.getStatus()) ?
                ApplicationStatus.ASSISTANT_REFUSE.getStatus() :
                ApplicationStatus.MANAGER_REFUSE.getStatus());

        RechargeCheckRecordDO updateRechargeCheckRecordDO = new RechargeCheckRecordDO();

        updateRechargeCheckRecordDO.setAdminAccountId(operatorId);
        updateRechargeCheckRecordDO.setApplicationId(id);
        // Refusals are logged as FAILED check records carrying the operator's reason.
        updateRechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.FAILED);
        updateRechargeCheckRecordDO.setReason(reason);

        // Both writes share one transaction, so a status change is not committed without its check
        // record.
        return transactionTemplate.execute((transactionStatus) -> {

            rechargeService.updateRechargeApplication(updateApplicationDO);
            rechargeService.addCheckRecord(updateRechargeCheckRecordDO);

            return true;
        });
    }

    /**
     * Sets ASSISTANT_REFUSE whatever the current status is; only a missing application returns
     * false.
     */
    @Override
    public Boolean assistantRefuse(Long id, Long operatorId, String reason) {

        RechargeApplicationDO rechargeApplicationDO = rechargeService.getApplication(id);

        if(rechargeApplicationDO == null) {
            return false;
        }

        RechargeApplicationDO updateApplicationDO = new RechargeApplicationDO();

        updateApplicationDO.setId(id);
        updateApplicationDO.setApplicationStatus(ApplicationStatus.ASSISTANT_REFUSE.getStatus());

        RechargeCheckRecordDO updateRechargeCheckRecordDO = new RechargeCheckRecordDO();

        updateRechargeCheckRecordDO.setAdminAccountId(operatorId);
        updateRechargeCheckRecordDO.setApplicationId(id);
        updateRechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.FAILED);
        updateRechargeCheckRecordDO.setReason(reason);

        return transactionTemplate.execute((transactionStatus) -> {

            rechargeService.updateRechargeApplication(updateApplicationDO);
            rechargeService.addCheckRecord(updateRechargeCheckRecordDO);

            return true;
        });
    }

    /**
     * Sets MANAGER_REFUSE whatever the current status is; only a missing application returns
     * false.
     */
    @Override
    public Boolean managerRefuse(Long id, Long operatorId, String reason) {

        RechargeApplicationDO rechargeApplicationDO = rechargeService.getApplication(id);

        if(rechargeApplicationDO == null) {
            return false;
        }

        RechargeApplicationDO updateApplicationDO = new RechargeApplicationDO();

        updateApplicationDO.setId(id);
        updateApplicationDO.setApplicationStatus(ApplicationStatus.MANAGER_REFUSE.getStatus());

        RechargeCheckRecordDO updateRechargeCheckRecordDO = new RechargeCheckRecordDO();

        updateRechargeCheckRecordDO.setAdminAccountId(operatorId);
        updateRechargeCheckRecordDO.setApplicationId(id);
        updateRechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.FAILED);
        updateRechargeCheckRecordDO.setReason(reason);

        return transactionTemplate.execute((transactionStatus) -> {

            rechargeService.updateRechargeApplication(updateApplicationDO);
            rechargeService.addCheckRecord(updateRechargeCheckRecordDO);

            return true;
        });
    }

    /**
     * First review step: only a COMMIT_NEW application can move to ASSISTANT_AGREE; any other
     * status returns false with no writes.
     */
    @Override
    public Boolean assistantAgree(Long id, Long operatorId, final Map<String, Object> secondExtend) {

        RechargeApplicationDO application = rechargeService.getApplication(id);

        if(application == null){
            return false;
        }

        if(!application.getApplicationStatus().equals(ApplicationStatus.COMMIT_NEW.getStatus())) {
            return false;
        }

        Integer type = application.getType();

        RechargeApplicationDO updateRechargeApplicationDO = new RechargeApplicationDO();

        updateRechargeApplicationDO.setId(id);
        updateRechargeApplicationDO.setApplicationStatus(ApplicationStatus.ASSISTANT_AGREE.getStatus());

        // Only online and offline applications take reviewer data; for other types no extend value
        // is set on the update object.
        if(type.equals(RechargeApplicationType.ONLINE.getType()) ||
                type.equals(RechargeApplicationType.OFFLINE.getType())) {

            Map<String, Object> map = JSONObject.parseObject(application.getExtend(),
                    new TypeReference<Map<String, Object>>() {});

            // putAll lets reviewer keys overwrite submitted keys of the same name, e.g. an extend
            // of {a:1,b:2} merged with secondExtend {b:3} is stored as {a:1,b:3}.
            map.putAll(secondExtend);

            updateRechargeApplicationDO.setExtend(JSONObject.toJSONString(map));
        }

        RechargeCheckRecordDO rechargeCheckRecordDO = new RechargeCheckRecordDO();

        rechargeCheckRecordDO.setAdminAccountId(operatorId);
        rechargeCheckRecordDO.setApplicationId(id);
        rechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.PASS);

        // The status update and the PASS check record commit together.
        return transactionTemplate.execute(transactionStatus -> {

            rechargeService.updateRechargeApplication(updateRechargeApplicationDO);

            rechargeService.addCheckRecord(rechargeCheckRecordDO);

            return true;
        });
    }

    /**
     * Final approval. The status check here skips loading accounts for applications that are not
     * ASSISTANT_AGREE; the deciding check is repeated under the row lock inside the transaction.
     * Returns true only when the money was applied.
     */
    @Override
    public Boolean managerAgree(Long id, ManagerAccountDO managerAccountDO) {

        RechargeApplicationDO rechargeApplication = rechargeService.getApplication(id);

        if(rechargeApplication == null ||
                !rechargeApplication.getApplicationStatus().equals(ApplicationStatus.ASSISTANT_AGREE.getStatus())) {

            return false;
        }

        // The manager is converted once, so every record of this approval carries the same
        // operator.
        Operator operator = convert(managerAccountDO);

        // Accounts are loaded before the transaction; for MOVE the source account comes from the
        // originalAccountId key in the application's extend JSON.
        AccountDO targetAccount = accountService.get(rechargeApplication.getAccountId());

        AccountDO originalAccount = null;

        if(rechargeApplication.getType().equals(RechargeApplicationType.MOVE.getType())) {

            // The value goes through toString, so a numeric and a string JSON value both parse,
            // e.g. 42 and "42" both give 42L.
            Long originalAccountId = Long.parseLong(JSONObject.parseObject(rechargeApplication.getExtend(),
                    new TypeReference<Map<String, Object>>() {}).get("originalAccountId")
                    .toString());

            originalAccount = accountService.get(originalAccountId);
        }

        // Effectively final copy so the lambda can capture it.
        AccountDO finalOriginalAccount = originalAccount;

        RechargeCheckRecordDO managerCheckRecord = new RechargeCheckRecordDO();

        Long operatorId = operator.getAccountId();

        managerCheckRecord.setAdminAccountId(operatorId);
        managerCheckRecord.setApplicationId(id);
        managerCheckRecord.setCheckStatus(RechargeCheckRecordDO.PASS);

        return transactionTemplate.execute(status -> {

            // The target account's finance row is locked before the status is read again, so a
            // second approval of the same application waits here and then sees the committed status.
            accountFinanceService.getByAccountIdForUpdate(rechargeApplication.getAccountId());

            // Re-read after the lock; if another approval already moved the status on, this call
            // returns false and writes nothing.
            RechargeApplicationDO currentApplication = rechargeService.getApplication(id);

            if(currentApplication == null ||
                    !currentApplication.getApplicationStatus().equals(ApplicationStatus.ASSISTANT_AGREE.getStatus())) {

                return false;
            }

            // The manager's PASS is written before the money moves, so a failed recharge leaves
            // both this PASS and the FAILED record below, unless the transaction is rolled back.
            rechargeService.addCheckRecord(managerCheckRecord);

            RechargeResult rechargeResult = rechargeAfterManagerAgree(operator, rechargeApplication, targetAccount,
                    finalOriginalAccount);

            RechargeApplicationDO updateRechargeApplication = new RechargeApplicationDO();

            updateRechargeApplication.setId(rechargeApplication.getId());

            RechargeCheckRecordDO rechargeRecord = new RechargeCheckRecordDO();

            rechargeRecord.setAdminAccountId(operatorId);
            rechargeRecord.setApplicationId(id);

            // On success the application stores the recharge record ids comma-joined, e.g. [101,
            // 102] becomes "101,102".
            if(rechargeResult.getSuccess()) {

                updateRechargeApplication.setApplicationStatus(ApplicationStatus.RECHARGE_SUCCESS.getStatus());
                updateRechargeApplication.setRechargeIds(StringUtils.join(rechargeResult.getOrderIds(), ","));

                rechargeRecord.setCheckStatus(RechargeCheckRecordDO.PASS);
            } else {

                // A failure still marks RECHARGE_FAILED and logs the reason; whether these writes
                // survive depends on needRollback below.
                updateRechargeApplication.setApplicationStatus(ApplicationStatus.RECHARGE_FAILED.getStatus());

                rechargeRecord.setCheckStatus(RechargeCheckRecordDO.FAILED);
                rechargeRecord.setReason(rechargeResult.getReason());
            }

            rechargeService.updateRechargeApplication(updateRechargeApplication);

            rechargeService.addCheckRecord(rechargeRecord);

            // An insufficient balance clears needRollback, so the failed status and its records
            // commit. A failed balance update or record insert keeps needRollback true, and
            // setRollbackOnly discards every write of this transaction, the manager's PASS and any
            // balance change included.
            if(!rechargeResult.getSuccess() && rechargeResult.getNeedRollback()) {

                status.setRollbackOnly();
            }

            return rechargeResult.getSuccess();
        });
    }

    /**
     * Maps the application type to signed cash and cash-back amounts and to balance record types,
     * then runs recharge. cash and cashBack are taken as stored on the application, and
     * effectiveMainType is passed through unchanged.
     */
    private RechargeResult rechargeAfterManagerAgree(Operator operator,
                                                     RechargeApplicationDO rechargeApplication,
                                                     AccountDO targetAccount, AccountDO originalAccount) {

        // 工单ID
        Long applicationId = rechargeApplication.getId();
        // One timestamp is shared by every record and statistics row of this approval, both sides
        // of a MOVE included.
        Date curDate = new Date();
        Integer type = rechargeApplication.getType();
        Long cash = rechargeApplication.getCash();
        Long cashBack = rechargeApplication.getCashBack();
        // 1 使用普通余额，其余使用 hoergos 余额
        Integer effectiveMainType = rechargeApplication.getEffectiveMainType();
        // Maps the stored type code to the enum the switch runs on.
        RechargeApplicationType rechargeApplicationType = RechargeApplicationType.get(type);
        RechargeResult rechargeResult;

        switch (rechargeApplicationType) {
            case ONLINE://线上充值
                rechargeResult = rechargeCashBack(operator, applicationId, targetAccount,
                        BalanceRecordType.BALANCE_PRESENT_ONLINE,
                        cashBack, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            case OFFLINE://线下充值
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack,
                        BalanceRecordType.BALANCE_RECHARGE_OFFLINE,
                        BalanceRecordType.BALANCE_PRESENT_OFFLINE, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            // Both amounts are negated, so a stored cash of 300 deducts 300 from the cash part.
            case DEDUCT://扣余额
                rechargeResult = recharge(operator, applicationId, targetAccount, -cash, -cashBack,
                        BalanceRecordType.BALANCE_DEDUCTED_CASH,
                        BalanceRecordType.DEDUCTED_CASH_BACK_REFUND, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            // The sign picks the record type: cash 500 gives BALANCE_RECHARGE_ADJUST and cash -500
            // gives BALANCE_DEDUCTED_ADJUST. A zero amount picks the deducted type, but no record
            // is written for it because recharge skips zero parts.
            case SYSTEM://系统调整
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack,
                        cash > 0 ? BalanceRecordType.BALANCE_RECHARGE_ADJUST :
                                BalanceRecordType.BALANCE_DEDUCTED_ADJUST,
                        cashBack > 0 ? BalanceRecordType.BALANCE_PRESENT_ADJUST :
                                BalanceRecordType.DEDUCTED_CASH_BACK_ADJUST, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            case BACK://返点
                rechargeResult = rechargeCashBack(operator, applicationId, targetAccount,
                        BalanceRecordType.BALANCE_PRESENT_BACK, cashBack, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            // The source is debited first, in its own recharge call with its own row lock; if that
            // fails, the target is not touched and the source's result is returned.
            case MOVE: //额度互转
                rechargeResult = recharge(operator, applicationId, originalAccount, -cash, -cashBack,
                        BalanceRecordType.BALANCE_DEDUCTED_MOVE,
                        BalanceRecordType.DEDUCTED_CASH_BACK_MOVE, curDate,
                        effectiveMainType);
                handleRechargeResult(rechargeResult);
                if(!rechargeResult.getSuccess()) {
                    return rechargeResult;
                }
                // The source's record ids are kept so the final result lists both sides.
                List<Long> orderIds = rechargeResult.getOrderIds();

                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack,
                        BalanceRecordType.BALANCE_RECHARGE_MOVE,
                        BalanceRecordType.BALANCE_PRESENT_MOVE, curDate,effectiveMainType);

                // Ids end up target first, then source, e.g. target [201, 202] plus source [101,
                // 102] gives [201, 202, 101, 102].
                rechargeResult.getOrderIds().addAll(orderIds);

                handleRechargeResult(rechargeResult);
                return rechargeResult;
            // Same sign rule as SYSTEM, using the FIX record types.
            case FIX:
                // 修正
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack,
                        cash > 0 ? BalanceRecordType.BALANCE_RECHARGE_FIX :
                                BalanceRecordType.BALANCE_DEDUCTED_FIX,
                        cashBack > 0 ? BalanceRecordType.BALANCE_PRESENT_FIX :
                                BalanceRecordType.DEDUCTED_CASH_BACK_FIX, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            // Only cash-back moves, negated, so a stored cashBack of 80 removes 80 from the
            // cash-back part.
            case DEDUCT_CASH_BACK://季度返点扣除
                rechargeResult = rechargeCashBack(operator, applicationId, targetAccount,
                        BalanceRecordType.DEDUCTED_CASH_BACK_QUARTER, -cashBack, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            // Credit adds cash only; the application's cashBack is not used.
            case CREDIT:
                rechargeResult = rechargeCash(operator, applicationId, targetAccount,
                        BalanceRecordType.BALANCE_RECHARGE_CREDIT, cash, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
            // Same sign rule as SYSTEM, using the OTHER record types.
            case OTHER://其他充值
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack,
                        cash > 0 ? BalanceRecordType.BALANCE_RECHARGE_OTHER :
                                BalanceRecordType.BALANCE_DEDUCTED_OTHER,
                        cashBack > 0 ? BalanceRecordType.BALANCE_PRESENT_OTHER :
                                BalanceRecordType.DEDUCTED_CASH_BACK_OTHER, curDate,effectiveMainType);
                handleRechargeResult(rechargeResult);
                return rechargeResult;
        }

        return null;
    }

    /**
     * Cash-only recharge; the null cash-back record type is not read, because recharge skips a
     * zero cash-back part.
     */
    private RechargeResult rechargeCash(Operator operator, Long applicationId, AccountDO account,
                                        BalanceRecordType recordType, Long amount, Date curDate,Integer effectiveMainType) {

        return recharge(operator, applicationId, account, amount, 0L, recordType,
                null, curDate,effectiveMainType);
    }

    /**
     * Cash-back-only recharge; the null cash record type is not read, because recharge skips a
     * zero cash part.
     */
    private RechargeResult rechargeCashBack(Operator operator, Long applicationId, AccountDO account,
                                            BalanceRecordType recordType, Long amount, Date curDate,Integer effectiveMainType) {
        return recharge(operator, applicationId, account, 0L, amount, null, recordType,
                curDate,effectiveMainType);
    }

    /**
     * Applies a signed cash and cash-back change to one account's balance pair. effectiveMainType
     * 1 uses balance and cashBackRate; any other value uses the hoergos fields. The balance is
     * split into a cash-back share, from FinanceUtils.calculate on balance and rate, and the cash
     * remainder, and each part is checked and recorded on its own. It has to run inside a
     * transaction, since the finance row is read FOR UPDATE and the later writes rely on that
     * lock.
     */
    private RechargeResult recharge(Operator operator, Long applicationId, AccountDO account, Long rechargeCash,
               Long rechargeCashBack, BalanceRecordType cashRecordType, BalanceRecordType cashBackRecordType,
               Date curDate,Integer effectiveMainType) {
        RechargeResult rechargeResult = new RechargeResult();

        Long accountId = account.getId();

        rechargeResult.setAccountId(accountId);
        // Starts as a failure that needs rollback. Only the insufficient-balance exits clear
        // needRollback, and success is set only at the very end.
        rechargeResult.setSuccess(false);
        rechargeResult.setNeedRollback(true);
        rechargeResult.setOrderIds(new ArrayList<>());
        rechargeResult.setEffectiveMainType(effectiveMainType);


        // Total signed change, e.g. cash 200 and cash-back 50 give 250, while a MOVE debit of the
        // same amounts gives -250.
        Long rechargeAmount = rechargeCash + rechargeCashBack;

        AccountFinanceDO financeDO = accountFinanceService.getByAccountIdForUpdate(accountId);
        Long currentBalance;
        Long currentCashBackRate;

        if(effectiveMainType.equals(1)){
            currentBalance  = financeDO.getBalance();
            currentCashBackRate =  financeDO.getCashBackRate();
        } else {
            currentBalance  = financeDO.getHoergosBalance();
            currentCashBackRate =  financeDO.getHoergosCashBackRate();
        }
        // The code treats this as the cash-back share of the current balance; the rest counts as
        // cash.
        Long currentCashBack = FinanceUtils.calculate(currentBalance, currentCashBackRate);
        Long currentCash = currentBalance - currentCashBack;
        Long balanceAfterRecharge = currentBalance + rechargeAmount;
        // 判断余额是否足够
        if(currentCash + rechargeCash < 0) {

            // Example: a cash part of 500 with rechargeCash -800 leaves -300, so the call stops
            // here with needRollback false. This call has written no balance or record yet.
            rechargeResult.setReason("现金余额不足");
            rechargeResult.setNeedRollback(false);

            return rechargeResult;
        }

        if(currentCashBack + rechargeCashBack < 0) {

            // Same rule for the cash-back part, e.g. a cash-back share of 40 with rechargeCashBack
            // -80 fails.
            rechargeResult.setReason("返货余额不足");
            rechargeResult.setNeedRollback(false);

            return rechargeResult;
        }

        // Computed from financeDO before its fields are changed below, so it sees the balance and
        // rate as read under the lock.
        Long cashBackRateAfterRecharge = calculateCashBackRate(financeDO, rechargeCash, rechargeCashBack,effectiveMainType);

        // When the rate moves, the old rate and old balance are reported to cashBackService before
        // the row is rewritten.
        if(!cashBackRateAfterRecharge.equals(currentCashBackRate)) {
            cashBackService.recordCashBackConsume(account.getId(), currentCashBackRate, currentBalance,effectiveMainType);
        }
        Boolean updateBalanceAndCashBackRate;

        //修改余额和返货比例
        if(effectiveMainType.equals(1)){
            // The in-memory row is set to the balance after cash only, so the cash record below
            // shows that intermediate balance, while the database already receives the full
            // balanceAfterRecharge. Example: with balance 1000, cash 200 and cash-back 50, the
            // update writes 1250, the cash record shows 1200 and the cash-back record shows 1250.
            financeDO.setCashBackRate(cashBackRateAfterRecharge);
            financeDO.setBalance(currentBalance + rechargeCash);
            updateBalanceAndCashBackRate=
                    accountFinanceService.updateBalanceAndCashBackRate(accountId, balanceAfterRecharge,
                    cashBackRateAfterRecharge);
            if(!updateBalanceAndCashBackRate) {
                return  rechargeResult;
            }
        }else{
            // Same steps on the hoergos fields.
            financeDO.setHoergosCashBackRate(cashBackRateAfterRecharge);
            financeDO.setHoergosBalance(currentBalance + rechargeCash);
            updateBalanceAndCashBackRate=
                accountFinanceService.updateHoergosBalanceAndCashBackRate(accountId, balanceAfterRecharge,
                    cashBackRateAfterRecharge);
        }

        // A failed update returns with needRollback still true, so the caller rolls the
        // transaction back.
        if(!updateBalanceAndCashBackRate) {
            return  rechargeResult;
        }

        // Zero parts are skipped, so a cash-back-only recharge writes one record.
        if(rechargeCash != 0) {

            // The cash record's before-rate is the rate read under the lock.
            RecordResult recordResult = recordRecharge(operator, applicationId, account, financeDO,
                    cashRecordType, rechargeCash, MoneyType.CASH, currentCashBackRate, curDate,effectiveMainType);

            if(!recordResult.getSuccess()) {
                rechargeResult.setReason(recordResult.getReason());
                return rechargeResult;
            }

            // The inserted record id is collected; managerAgree stores the list on the
            // application.
            rechargeResult.getOrderIds().add(recordResult.getOrderId());
        }


        // The in-memory balance now matches what was written to the database, ready for the
        // cash-back record.
        if(effectiveMainType.equals(1)){
            financeDO.setBalance(balanceAfterRecharge);
        }else{
            financeDO.setHoergosBalance(balanceAfterRecharge);
        }

        if(rechargeCashBack != 0) {

            // Equals currentBalance + rechargeCash, the balance after the cash step.
            long balanceBeforeRechargeCashBack = balanceAfterRecharge - rechargeCashBack;

            // The cash-back record's before-rate comes from the untouched cash-back share against
            // that intermediate balance, through the same nested FinanceUtils.getRate calls that
            // calculateCashBackRate uses.
            Long cashBackRateBeforeRechargeCashBack =
                    FinanceUtils.getRate(
                            FinanceUtils.getRate(
                                    currentCashBack, balanceBeforeRechargeCashBack
                            )
                    );

            RecordResult recordResult = recordRecharge(operator, applicationId, account, financeDO,
                    cashBackRecordType, rechargeCashBack, MoneyType.CASH_BACK,
                    cashBackRateBeforeRechargeCashBack, curDate,effectiveMainType);

            if(!recordResult.getSuccess()) {
                rechargeResult.setReason(recordResult.getReason());
                return rechargeResult;
            }

            rechargeResult.getOrderIds().add(recordResult.getOrderId());
        }
        //广告主账户更新每日余额统计
        if (account.isAdvertiser()){
            // Only advertiser accounts get this extra daily-balance update, carrying the total
            // signed change and the new rate.
            accountFinanceStatisticsDayService.updateBalance(accountId,curDate,
                    cashBackRateAfterRecharge,
                    rechargeAmount,
                    BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(),effectiveMainType);
        }

        // Reached only after the balance update and every nonzero record succeeded.
        rechargeResult.setSuccess(true);

        return rechargeResult;
    }

    /**
     * Writes one recharge record and one daily statistics row for a single part, cash or
     * cash-back, and returns the record id. Balance and current rate are read from financeDO, so
     * the caller sets those fields before calling.
     */
    private RecordResult recordRecharge(Operator operator, Long applicationId, AccountDO account,
                                        AccountFinanceDO financeDO, BalanceRecordType recordType,
                                        Long amount, MoneyType moneyType,
                                        Long cashBackRateBeforeRecharge, Date curDate,Integer effectiveMainType) {

        RecordResult recordResult = new RecordResult();
        recordResult.setSuccess(false);
        Long balance ;
        Long cashBackRate;
        if(effectiveMainType.equals(1)){
            balance = financeDO.getBalance();
            cashBackRate = financeDO.getCashBackRate();
        }else{
            balance = financeDO.getHoergosBalance();
            cashBackRate = financeDO.getHoergosCashBackRate();

        }

        AccountRechargeRecordDO cashRecord = new AccountRechargeRecordDO();

        // The operator is stored as the paying side, typed ADMIN; the account is the payee.
        cashRecord.setRechargeId(operator.getAccountId());
        cashRecord.setPayeeId(account.getId());
        cashRecord.setRechargeEmail(operator.getEmail());
        cashRecord.setRechargeName(operator.getName());

        cashRecord.setRechargeType(FinanceOperatorType.ADMIN.getType());
        cashRecord.setPayeeEmail(account.getEmail());
        cashRecord.setPayeeName(account.getCompanyName());
        cashRecord.setPayeeType(account.getUserType());

        cashRecord.setRechargeMoney(amount);
        cashRecord.setRecordType(recordType.getType());
        cashRecord.setRemark(recordType.getDetail());

        cashRecord.setBalance(balance);

        // A null application id is stored as 0.
        cashRecord.setApplicationId(applicationId == null ? 0L : applicationId);
        cashRecord.setBeforeRate(cashBackRateBeforeRecharge);
        cashRecord.setEffectiveMainType(effectiveMainType);

        int insertCount = accountRechargeRecordService.insert(cashRecord);

        // Anything other than exactly one inserted row fails the part; the reason names the money
        // type and whether the change was a deduction.
        if(insertCount != 1) {
            recordResult.setReason("插入" + moneyType.getDesc() + (amount < 0 ? "扣除" : "充值") + "记录失败");
            return recordResult;
        }

        Long orderId = cashRecord.getId();

        AccountFinanceStatisticsDayDO financeStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        financeStatisticsDayDO.setAccountId(financeDO.getAccountId());
        // The statistics date is the recharge time truncated to the start of its day in the JVM
        // default zone, e.g. 14:35 becomes 00:00 of the same day.
        financeStatisticsDayDO.setCurDate(new DateTime(curDate).withTimeAtStartOfDay().toDate());
        financeStatisticsDayDO.setCashBackIn(0L);
        financeStatisticsDayDO.setCashBackOut(0L);
        financeStatisticsDayDO.setCashBackRate(cashBackRate);
        financeStatisticsDayDO.setFinanceId(financeDO.getId());
        financeStatisticsDayDO.setRemark(recordType.getDetail());

        // Positive amounts go to balanceIn and the rest to balanceOut as a positive number, e.g.
        // -300 gives balanceOut 300; cash-back in and out stay 0 here.
        if(amount > 0) {
            financeStatisticsDayDO.setBalanceIn(amount);
        } else {
            financeStatisticsDayDO.setBalanceOut(-amount);
        }

        financeStatisticsDayDO.setType(recordType.getType());
        financeStatisticsDayDO.setEffectiveMainType(effectiveMainType);

        Boolean recordSuccess = accountFinanceStatisticsDayService.record(financeStatisticsDayDO);

        // A failed statistics write fails the part, and the caller returns with needRollback still
        // true, so the recharge record is rolled back along with everything else.
        if(!recordSuccess) {
            recordResult.setReason("记录" + moneyType.getDesc() + (amount < 0 ? "扣除" : "充值") +
                    "每日统计表失败");
            return recordResult;
        }

        recordResult.setOrderId(orderId);
        recordResult.setSuccess(true);

        return recordResult;
    }

    private Long getNewCashBackRate(AccountFinanceDO financeAfterRecharge,
                                    Long rechargeCash, Long rechargeCashBack) {


        Long balanceAfterRecharge = financeAfterRecharge.getBalance();

        Long balanceBeforeRecharge = balanceAfterRecharge - rechargeCash - rechargeCashBack;

        Long oldCashBackRate = financeAfterRecharge.getCashBackRate();

        Long oldCashBack = FinanceUtils.calculate(balanceBeforeRecharge, oldCashBackRate);

        Long newCashBack = oldCashBack + rechargeCashBack;

        if(balanceAfterRecharge.equals(0L) || newCashBack.equals(0L)) {
            return 0L;
        }

        Long cashBackRate = FinanceUtils.getRate(FinanceUtils.getRate(newCashBack, balanceAfterRecharge));

        return cashBackRate;
    }

    /**
     * Computes the cash-back rate after a change: the new cash-back is the current share plus
     * rechargeCashBack, measured against the new total balance. It returns 0 when either of those
     * is zero, so getRate is not given them. Example: balance 1000 with a share of 100, plus cash
     * 200 and cash-back 50, gives a new balance of 1250 and new cash-back of 150. Emptying it with
     * -900 cash and -100 cash-back yields 0.
     */
    private Long calculateCashBackRate(AccountFinanceDO finanaceAccount, Long rechargeCash,
                                       Long rechargeCashBack,Integer effectiveMainType) {
        Long balance;
        Long currentCashBackRate;
        if(effectiveMainType.equals(1)){
            balance = finanaceAccount.getBalance();
            currentCashBackRate = finanaceAccount.getCashBackRate();
        }else{
            balance = finanaceAccount.getHoergosBalance();
            currentCashBackRate = finanaceAccount.getHoergosCashBackRate();

        }

        Long balanceAfterRecharge = balance + rechargeCash + rechargeCashBack;

        Long currentCashBack = FinanceUtils.calculate(balance, currentCashBackRate);

        Long newCashBack = currentCashBack + rechargeCashBack;

        if (balanceAfterRecharge.equals(0L) || newCashBack.equals(0L)) {
            return 0L;
        }

            Long cashBackRate = FinanceUtils.getRate(
                    FinanceUtils.getRate( newCashBack, balanceAfterRecharge));

            return cashBackRate;
    }

    /**
     * For a successful result that carries an old cash-back rate, reports that rate and the old
     * balance to cashBackService; failed results and results without an old rate are left alone.
     */
    private void handleRechargeResult(RechargeResult result) {

        if(result.getSuccess()) {

            Optional.ofNullable(result.getOldCashBackRate())
                    .ifPresent(oldCashBackRate -> {
                        cashBackService.recordCashBackConsume(result.accountId, result.getOldCashBackRate(),
                                result.getOldBalance(),result.getEffectiveMainType());
                    });
        }
    }

    /**
     * Builds the operator recorded on each recharge record from the approving manager, always
     * typed ADMIN.
     */
    private Operator convert(ManagerAccountDO managerAccountDO) {

        Operator operator = new Operator();

        operator.setType(FinanceOperatorType.ADMIN.getType());
        operator.setAccountId(managerAccountDO.getId());
        operator.setEmail(managerAccountDO.getEmail());
        operator.setName(managerAccountDO.getUserName());

        return operator;
    }

    /**
     * Plain holder for who performed a recharge: id, email, display name and operator type.
     */
    public static class Operator {

        private Long accountId;
        private String email;
        private String name;
        private Integer type;

        public Long getAccountId() {
            return accountId;
        }

        public void setAccountId(Long accountId) {
            this.accountId = accountId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Common outcome of a step: a success flag, a readable failure reason, and whether a failure
     * must roll back the transaction.
     */
    private class Result {

        private Boolean success;
        private String reason;
        private Boolean needRollback;

        public Boolean getNeedRollback() {
            return needRollback;
        }

        public void setNeedRollback(Boolean needRollback) {
            this.needRollback = needRollback;
        }

        Boolean getSuccess() {
            return success;
        }

        void setSuccess(Boolean success) {
            this.success = success;
        }

        String getReason() {
            return reason;
        }

        void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Outcome of writing one recharge record; orderId is the inserted record's id on success.
     */
    private class RecordResult extends Result {

        private Long orderId;

        public Long getOrderId() {
            return orderId;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * Outcome of recharging one account: the collected record ids, plus the account and balance
     * type used when reporting a cash-back rate change.
     */
    private class RechargeResult extends Result {

        private Long accountId;
        private Long oldCashBackRate;
        private Long oldBalance;
        private Integer effectiveMainType;
        /**
         * Created empty by recharge and appended to; MOVE concatenates the source's ids onto the
         * target's list.
         */
        private List<Long> orderIds;

        public Integer getEffectiveMainType() {
            return effectiveMainType;
        }

        public void setEffectiveMainType(Integer effectiveMainType) {
            this.effectiveMainType = effectiveMainType;
        }

        public List<Long> getOrderIds() {
            return orderIds;
        }

        public void setOrderIds(List<Long> orderIds) {
            this.orderIds = orderIds;
        }

        public Long getOldBalance() {
            return oldBalance;
        }

        public void setOldBalance(Long oldBalance) {
            this.oldBalance = oldBalance;
        }

        public Long getAccountId() {
            return accountId;
        }

        public void setAccountId(Long accountId) {
            this.accountId = accountId;
        }

        public Long getOldCashBackRate() {
            return oldCashBackRate;
        }

        public void setOldCashBackRate(Long oldCashBackRate) {
            this.oldCashBackRate = oldCashBackRate;
        }
    }
}
