/*
 * Drives recharge applications through their review and, on final approval, moves the money into
 * account balances or earnest-money amounts. An application is saved with a passing check record.
 * assistantAgree then moves it from COMMIT_NEW to ASSISTANT_AGREE, and managerAgree moves it to
 * RECHARGE_SUCCESS or RECHARGE_FAILED, while the refuse methods set a refused status; each of
 * these steps appends a RechargeCheckRecordDO. managerAgree dispatches on the application type
 * through rechargeAfterManagerAgree to recharge, which reads the account's finance row, checks the
 * cash and cash-back parts separately, and writes the new balance and cash-back rate, then records
 * ledger rows and daily statistics through recordRecharge. Writes that belong together run inside
 * transactionTemplate, and the Result subclasses carry success, the reason, order ids and whether
 * a failure must roll the transaction back.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.finance;

import cn.com.talrevex.tuia.core.api.enums.EarnestMoneyRechargeType;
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
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyDO;
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeApplicationDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.RechargeCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyService;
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

@Service
public class RechargeBOImpl implements RechargeBO {

    /**
     * Runs each group of writes as one unit: if the lambda throws or calls setRollbackOnly, none
     * of that group's writes is committed.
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
    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
    /**
     * Called when a balance change alters an account's cash-back rate, with the rate and balance
     * from before the change.
     */
    @Resource
    private CashBackService cashBackService;
    @Resource
    private EarnestMoneyService earnestMoneyService;
    @Resource
    private EarnestMoneyRechargeRecordService earnestMoneyRechargeRecordService;

    /**
     * Saves a new application and, in the same transaction, a PASS check record by the submitting
     * admin. The check record uses the id read from the application object after addApplication,
     * so the save must come first. Returns true when both writes complete; a failure surfaces as
     * an exception from execute.
     */
    @Override
    public Boolean commitApplication(RechargeApplicationDO rechargeApplicationDO) {
        return transactionTemplate.execute(transactionStatus -> {
            //保存申请单
            rechargeService.addApplication(rechargeApplicationDO);

            //记录自动通过该申请单
            RechargeCheckRecordDO rechargeCheckRecordDO = new RechargeCheckRecordDO();
            rechargeCheckRecordDO.setAdminAccountId(rechargeApplicationDO.getAdminAccountId());
            rechargeCheckRecordDO.setApplicationId(rechargeApplicationDO.getId());
            rechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.PASS);
            rechargeService.addCheckRecord(rechargeCheckRecordDO);
            return true;
        });
    }

    /**
     * Refuses at the stage the current status implies: COMMIT_NEW becomes ASSISTANT_REFUSE and any
     * other status becomes MANAGER_REFUSE, so an ASSISTANT_AGREE application turns into
     * MANAGER_REFUSE. An unknown id returns false; otherwise the status change and a FAILED check
     * record carrying the reason are written together.
     */
    @Override
    @Obsolete
    public Boolean refuse(Long id, Long operatorId, String reason) {
        RechargeApplicationDO rechargeApplicationDO = rechargeService.getApplication(id);
        if (rechargeApplicationDO == null) {
            return false;
        }
        Integer status = rechargeApplicationDO.getApplicationStatus();
        RechargeApplicationDO updateApplicationDO = new RechargeApplicationDO();
        updateApplicationDO.setId(id);
        updateApplicationDO.setApplicationStatus(status.equals(ApplicationStatus.COMMIT_NEW.getStatus()) ? ApplicationStatus.ASSISTANT_REFUSE.getStatus() : ApplicationStatus.MANAGER_REFUSE.getStatus());

        RechargeCheckRecordDO updateRechargeCheckRecordDO = new RechargeCheckRecordDO();
        updateRechargeCheckRecordDO.setAdminAccountId(operatorId);
        updateRechargeCheckRecordDO.setApplicationId(id);
        updateRechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.FAILED);
        updateRechargeCheckRecordDO.setReason(reason);

        return transactionTemplate.execute(transactionStatus -> {
            rechargeService.updateRechargeApplication(updateApplicationDO);
            rechargeService.addCheckRecord(updateRechargeCheckRecordDO);
            return true;
        });

    }

    /**
     * Sets ASSISTANT_REFUSE and writes a FAILED check record with the reason in one transaction.
     * Only the application's existence is checked here; its current status is not compared, and an
     * unknown id gives false with nothing written.
     */
    @Override
    public Boolean assistantRefuse(Long id, Long operatorId, String reason) {
        RechargeApplicationDO rechargeApplicationDO = rechargeService.getApplication(id);
        if (rechargeApplicationDO == null) {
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

        return transactionTemplate.execute(transactionStatus -> {
            rechargeService.updateRechargeApplication(updateApplicationDO);
            rechargeService.addCheckRecord(updateRechargeCheckRecordDO);
            return true;
        });
    }

    /**
     * Works like assistantRefuse but sets MANAGER_REFUSE; again only a missing application makes
     * it return false before anything is written.
     */
    @Override
    public Boolean managerRefuse(Long id, Long operatorId, String reason) {
        RechargeApplicationDO rechargeApplicationDO = rechargeService.getApplication(id);
        if (rechargeApplicationDO == null) {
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

        return transactionTemplate.execute(transactionStatus -> {
            rechargeService.updateRechargeApplication(updateApplicationDO);
            rechargeService.addCheckRecord(updateRechargeCheckRecordDO);
            return true;
        });
    }

    /**
     * Moves an application from COMMIT_NEW to ASSISTANT_AGREE and records a PASS check by the
     * operator. Any other current status, or an unknown id, returns false with nothing written.
     */
    @Override
    public Boolean assistantAgree(Long id, Long operatorId, Map<String, Object> secondExtend) {
        RechargeApplicationDO application = rechargeService.getApplication(id);
        if (application == null) {
            return false;
        }
        if (!application.getApplicationStatus().equals(ApplicationStatus.COMMIT_NEW.getStatus())) {
            return false;
        }

        Integer type = application.getType();
        //更新充值单:助理通过
        RechargeApplicationDO updateRechargeApplicationDO = new RechargeApplicationDO();
        updateRechargeApplicationDO.setId(id);
        updateRechargeApplicationDO.setApplicationStatus(ApplicationStatus.ASSISTANT_AGREE.getStatus());

        //线上充值和线下充值,将补充信息合并到extend中
        if (type.equals(RechargeApplicationType.ONLINE.getType()) || type.equals(RechargeApplicationType.OFFLINE.getType())) {
            Map<String, Object> map = JSONObject.parseObject(application.getExtend(), new TypeReference<Map<String, Object>>() {
            });
            map.putAll(secondExtend);
            updateRechargeApplicationDO.setExtend(JSONObject.toJSONString(map));
        }

        //插入审核表:通过
        RechargeCheckRecordDO rechargeCheckRecordDO = new RechargeCheckRecordDO();
        rechargeCheckRecordDO.setAdminAccountId(operatorId);
        rechargeCheckRecordDO.setApplicationId(id);
        rechargeCheckRecordDO.setCheckStatus(RechargeCheckRecordDO.PASS);
        // If either write throws, neither the status change nor the check record is committed.
        return transactionTemplate.execute(transactionStatus -> {
            rechargeService.updateRechargeApplication(updateRechargeApplicationDO);
            rechargeService.addCheckRecord(rechargeCheckRecordDO);
            return true;
        });
    }

    /**
     * Final approval, accepted only for an application in ASSISTANT_AGREE; otherwise returns
     * false. Accounts are loaded before the transaction starts. Inside it the status is first set
     * to RECHARGE_SUCCESS and the manager's PASS record is written. The money is then moved, and a
     * second check record and the final status describe the outcome. Returns whether the money
     * movement succeeded.
     */
    @Override
    public Boolean managerAgree(Long id, ManagerAccountDO managerAccountDO) {
        RechargeApplicationDO rechargeApplication = rechargeService.getApplication(id);
        if (rechargeApplication == null || !rechargeApplication.getApplicationStatus().equals(ApplicationStatus.ASSISTANT_AGREE.getStatus())) {
            return false;
        }
        Operator operator = convert(managerAccountDO);
        AccountDO targetAccount = accountService.get(rechargeApplication.getAccountId());

        AccountDO originalAccount = null;
        // A move takes money from a second account whose id is stored under originalAccountId in
        // extend. The value is turned into a string and parsed, so both numeric and string JSON
        // values are accepted.
        if (rechargeApplication.getType().equals(RechargeApplicationType.MOVE.getType())) {
            Long originalAccountId = Long.parseLong(JSONObject.parseObject(rechargeApplication.getExtend(), new TypeReference<Map<String, Object>>() {
            }).get("originalAccountId").toString());
            originalAccount = accountService.get(originalAccountId);
        }
        // Copied into an effectively final variable so the transaction lambda can capture it.
        final AccountDO finalOriginalAccount = originalAccount;

        RechargeCheckRecordDO managerCheckRecord = new RechargeCheckRecordDO();
        Long operatorId = operator.getAccountId();
        managerCheckRecord.setAdminAccountId(operatorId);
        managerCheckRecord.setApplicationId(id);
        managerCheckRecord.setCheckStatus(RechargeCheckRecordDO.PASS);

        return transactionTemplate.execute(status -> {
            //先更新申请单状态
            boolean res = rechargeService.updateRechargeApplicationStatus(id, rechargeApplication.getApplicationStatus(), ApplicationStatus.RECHARGE_SUCCESS.getStatus());
            if (!res) {
                status.setRollbackOnly();
                return false;
            }
            //记录经理操作
            rechargeService.addCheckRecord(managerCheckRecord);

            //执行充值操作
            RechargeResult rechargeResult = rechargeAfterManagerAgree(operator, rechargeApplication, targetAccount, finalOriginalAccount);

            //记录充值结果
            RechargeApplicationDO updateRechargeApplication = new RechargeApplicationDO();
            updateRechargeApplication.setId(rechargeApplication.getId());

            RechargeCheckRecordDO rechargeRecord = new RechargeCheckRecordDO();
            rechargeRecord.setAdminAccountId(operatorId);
            rechargeRecord.setApplicationId(id);

            // On success the order ids collected in the result are stored comma-joined, so ids 11
            // and 12 become "11,12". On failure the status becomes RECHARGE_FAILED and the reason
            // goes on a FAILED check record.
            if (rechargeResult.getSuccess()) {
                updateRechargeApplication.setApplicationStatus(ApplicationStatus.RECHARGE_SUCCESS.getStatus());
                updateRechargeApplication.setRechargeIds(StringUtils.join(rechargeResult.getOrderIds(), ","));
                rechargeRecord.setCheckStatus(RechargeCheckRecordDO.PASS);
            } else {
                updateRechargeApplication.setApplicationStatus(ApplicationStatus.RECHARGE_FAILED.getStatus());
                rechargeRecord.setCheckStatus(RechargeCheckRecordDO.FAILED);
                rechargeRecord.setReason(rechargeResult.getReason());
            }

            rechargeService.updateRechargeApplication(updateRechargeApplication);
            rechargeService.addCheckRecord(rechargeRecord);
            // A failure flagged needRollback undoes everything in this transaction, including the
            // earlier move to RECHARGE_SUCCESS, which leaves the application in ASSISTANT_AGREE.
            // The balance checks in recharge and a rejected earnest-money update clear the flag,
            // so their RECHARGE_FAILED status and reason are committed instead.
            if (!rechargeResult.getSuccess() && rechargeResult.getNeedRollback()) {
                status.setRollbackOnly();
            }
            return rechargeResult.getSuccess();
        });
    }

    /**
     * Maps the application type to signed cash and cash-back amounts and ledger record types, then
     * delegates to recharge, rechargeCash, rechargeCashBack or rechargeEarnestMoney. Deductions
     * negate the stored amounts, so cash 300 and cashBack 50 on a DEDUCT application call recharge
     * with -300 and -50. Balance-type results pass through handleRechargeResult; earnest-money
     * results are returned directly.
     */
    private RechargeResult rechargeAfterManagerAgree(Operator operator, RechargeApplicationDO rechargeApplication, AccountDO targetAccount, AccountDO originalAccount) {
        Long applicationId = rechargeApplication.getId();
        // One timestamp is taken here and shared by every ledger and statistics row of this
        // application, so both legs of a move fall on the same day.
        Date curDate = new Date();
        Integer type = rechargeApplication.getType();
        Long cash = rechargeApplication.getCash();
        Long cashBack = rechargeApplication.getCashBack();
        Integer effectiveMainType = rechargeApplication.getEffectiveMainType();

        RechargeApplicationType rechargeApplicationType = RechargeApplicationType.get(type);
        RechargeResult rechargeResult;
        switch (rechargeApplicationType) {
            case ONLINE://在线充值
                // This branch posts only the cash-back part of an online recharge; the cash amount
                // is not added here.
                rechargeResult = rechargeCashBack(operator, applicationId, targetAccount, BalanceRecordType.BALANCE_PRESENT_ONLINE, cashBack, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case OFFLINE://线下充值
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack, BalanceRecordType.BALANCE_RECHARGE_OFFLINE, BalanceRecordType.BALANCE_PRESENT_OFFLINE, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case DEDUCT://余额扣除
                rechargeResult = recharge(operator, applicationId, targetAccount, -cash, -cashBack, BalanceRecordType.BALANCE_DEDUCTED_CASH, BalanceRecordType.DEDUCTED_CASH_BACK_REFUND, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case SYSTEM://系统调整
                // Record types follow the sign of each part. Cash -500 with cashBack 0 selects
                // BALANCE_DEDUCTED_ADJUST for cash and DEDUCTED_CASH_BACK_ADJUST for cash-back,
                // but recharge writes no cash-back row because that amount is zero. FIX and OTHER
                // choose their types the same way.
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack, (cash > 0) ? BalanceRecordType.BALANCE_RECHARGE_ADJUST : BalanceRecordType.BALANCE_DEDUCTED_ADJUST, (cashBack > 0) ? BalanceRecordType.BALANCE_PRESENT_ADJUST : BalanceRecordType.DEDUCTED_CASH_BACK_ADJUST, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case BACK://返点
                rechargeResult = rechargeCashBack(operator, applicationId, targetAccount, BalanceRecordType.BALANCE_PRESENT_BACK, cashBack, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case MOVE://资金转移
                // The original account is debited first; if that fails, the target is never
                // credited and the debit result is returned.
                rechargeResult = recharge(operator, applicationId, originalAccount, -cash, -cashBack, BalanceRecordType.BALANCE_DEDUCTED_MOVE, BalanceRecordType.DEDUCTED_CASH_BACK_MOVE, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                if (!rechargeResult.getSuccess()) {
                    break;
                }
                List<Long> orderIds = rechargeResult.getOrderIds();
                // Credits the target with the same amounts, then appends the debit's order ids
                // after the credit's, so the application lists rows from both accounts. If this
                // credit fails with needRollback set, the rollback in managerAgree also undoes the
                // debit.
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack, BalanceRecordType.BALANCE_RECHARGE_MOVE, BalanceRecordType.BALANCE_PRESENT_MOVE, curDate, effectiveMainType);
                rechargeResult.getOrderIds().addAll(orderIds);
                handleRechargeResult(rechargeResult);
                break;
            case FIX://漏冲补单
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack, (cash > 0) ? BalanceRecordType.BALANCE_RECHARGE_FIX : BalanceRecordType.BALANCE_DEDUCTED_FIX, (cashBack > 0) ? BalanceRecordType.BALANCE_PRESENT_FIX : BalanceRecordType.DEDUCTED_CASH_BACK_FIX, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case DEDUCT_CASH_BACK://返点扣除
                // Only the cash-back part is reduced, by the negated cashBack amount, so a
                // shortfall is caught by the cash-back check in recharge.
                rechargeResult = rechargeCashBack(operator, applicationId, targetAccount, BalanceRecordType.DEDUCTED_CASH_BACK_QUARTER, -cashBack, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case CREDIT://授信
                // Credit adds only the cash amount; any cashBack on the application is not used
                // here.
                rechargeResult = rechargeCash(operator, applicationId, targetAccount, BalanceRecordType.BALANCE_RECHARGE_CREDIT, cash, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case OTHER://其他方式
                rechargeResult = recharge(operator, applicationId, targetAccount, cash, cashBack, (cash > 0) ? BalanceRecordType.BALANCE_RECHARGE_OTHER : BalanceRecordType.BALANCE_DEDUCTED_OTHER, (cashBack > 0) ? BalanceRecordType.BALANCE_PRESENT_OTHER : BalanceRecordType.DEDUCTED_CASH_BACK_OTHER, curDate, effectiveMainType);
                handleRechargeResult(rechargeResult);
                break;
            case EARNEST_MONEY_RECHARGE://保证金充值
                // Earnest-money types leave the account balance alone and adjust the separate
                // earnest-money amount for the application's effectiveMainType. Deduct and refund
                // both pass the cash amount negated.
                rechargeResult = rechargeEarnestMoney(operator.accountId, targetAccount.getId(), cash, effectiveMainType, EarnestMoneyRechargeType.RECHARGE);
                break;
            case EARNEST_MONEY_DEDUCT://保证金扣
                rechargeResult = rechargeEarnestMoney(operator.accountId, targetAccount.getId(), -cash, effectiveMainType, EarnestMoneyRechargeType.DEDUCT);
                break;
            case EARNEST_MONEY_REFUND://保证金退
                rechargeResult = rechargeEarnestMoney(operator.accountId, targetAccount.getId(), -cash, effectiveMainType, EarnestMoneyRechargeType.REFUND);
                break;
            // Types without a branch yield null.
            default:
                return null;
        }
        return rechargeResult;
    }

    /**
     * Adds a signed amount to an account's earnest money for one effectiveMainType and writes a
     * recharge record. The result starts as a failure with needRollback true and is marked
     * successful only after both writes. Its order id list stays empty.
     */
    private RechargeResult rechargeEarnestMoney(Long opAccountId, Long targetAccountId, Long amount, Integer effectiveMainType, EarnestMoneyRechargeType rechargeType) {
        RechargeResult rechargeResult = new RechargeResult();
        rechargeResult.setAccountId(targetAccountId);
        rechargeResult.setSuccess(false);
        rechargeResult.setNeedRollback(true);
        rechargeResult.setOrderIds(new ArrayList<>());
        rechargeResult.setEffectiveMainType(effectiveMainType);

        Long amountAfterRecharge;
        // When no row exists, one is inserted with amount 0 so the following update has a row to
        // change, and the post-change amount equals the signed amount. Otherwise it is the stored
        // amount plus the change: 1000 with a refund of -300 gives 700.
        EarnestMoneyDO earnestMoneyDO = earnestMoneyService.get(targetAccountId, effectiveMainType);
        if (earnestMoneyDO == null) {
            earnestMoneyService.insert(targetAccountId, 0L, effectiveMainType);
            amountAfterRecharge = amount;
        } else {
            amountAfterRecharge = earnestMoneyDO.getAmount() + amount;
        }

        //保证金充值
        boolean update = earnestMoneyService.update(targetAccountId, amount, effectiveMainType);
        // A false return from update is reported with a shortage reason and needRollback cleared,
        // so managerAgree commits the RECHARGE_FAILED outcome with this reason.
        if (!update) {
            rechargeResult.setNeedRollback(false);
            rechargeResult.setReason("保证金余额不足");
            return rechargeResult;
        }

        //保证金充值记录
        EarnestMoneyRechargeRecordDO earnestMoneyRechargeRecordDO = new EarnestMoneyRechargeRecordDO();
        earnestMoneyRechargeRecordDO.setAccountId(targetAccountId);
        earnestMoneyRechargeRecordDO.setOperatorId(opAccountId);
        earnestMoneyRechargeRecordDO.setRechargeType(rechargeType.getType());
        earnestMoneyRechargeRecordDO.setOperatePlatform(2);
        earnestMoneyRechargeRecordDO.setEffectiveMainType(effectiveMainType);
        earnestMoneyRechargeRecordDO.setCurDate(new Date());
        earnestMoneyRechargeRecordDO.setRechargeMoney(amount);
        earnestMoneyRechargeRecordDO.setAmountAfterRecharge(amountAfterRecharge);
        earnestMoneyRechargeRecordDO.setRemark(rechargeType.getDesc());
        earnestMoneyRechargeRecordDO.setRechargeMoney(amount);

        earnestMoneyRechargeRecordService.insert(earnestMoneyRechargeRecordDO);

        rechargeResult.setSuccess(true);
        return rechargeResult;
    }

    /**
     * Cash-only wrapper: cash-back is 0 and its record type is null, which is never read because
     * recharge skips the cash-back row when that amount is 0.
     */
    private RechargeResult rechargeCash(Operator operator, Long applicationId, AccountDO account, BalanceRecordType recordType, Long amount, Date curDate, Integer effectiveMainType) {
        return recharge(operator, applicationId, account, amount, 0L, recordType, null, curDate, effectiveMainType);
    }

    /**
     * Cash-back-only wrapper: cash is 0 and its record type is null, which is never read because
     * recharge writes no cash row for a zero amount.
     */
    private RechargeResult rechargeCashBack(Operator operator, Long applicationId, AccountDO account, BalanceRecordType recordType, Long amount, Date curDate, Integer effectiveMainType) {
        return recharge(operator, applicationId, account, 0L, amount, null, recordType, curDate, effectiveMainType);
    }

    /**
     * Applies signed cash and cash-back changes to one account's balance under the given
     * effectiveMainType and writes one ledger row for each non-zero part. Failures found before
     * the balance update clear needRollback. Later failures keep it set, so the caller's
     * transaction undoes the balance write. The order ids of the rows written are collected in the
     * result.
     */
    private RechargeResult recharge(Operator operator, Long applicationId, AccountDO account, Long rechargeCash, Long rechargeCashBack, BalanceRecordType cashRecordType, BalanceRecordType cashBackRecordType, Date curDate, Integer effectiveMainType) {
        RechargeResult rechargeResult = new RechargeResult();
        Long accountId = account.getId();
        rechargeResult.setAccountId(accountId);
        rechargeResult.setSuccess(false);
        rechargeResult.setNeedRollback(true);
        rechargeResult.setOrderIds(new ArrayList<>());
        rechargeResult.setEffectiveMainType(effectiveMainType);
        //充值总金额
        Long rechargeAmount = rechargeCash + rechargeCashBack;

        //查询账户资金表(加锁)
        AccountFinanceDO financeDO = accountFinanceService.getByAccountIdForUpdate(accountId);

        Long currentBalance;//当前余额
        Long currentCashBackRate;//旧返点比例
        // effectiveMainType 1 uses the balance and cashBackRate columns; any other value uses the
        // Hoergos columns. calculateCashBackRate and recordRecharge make the same split, and all
        // three must stay consistent.
        if (effectiveMainType.equals(1)) {
            currentBalance = financeDO.getBalance();
            currentCashBackRate = financeDO.getCashBackRate();
        } else {
            currentBalance = financeDO.getHoergosBalance();
            currentCashBackRate = financeDO.getHoergosCashBackRate();
        }
        // The balance is split into a cash-back part derived from the stored rate and a cash
        // remainder. If calculate gives 200 for a balance of 1000, current cash is 800.
        Long currentCashBack = FinanceUtils.calculate(currentBalance, currentCashBackRate);
        Long currentCash = currentBalance - currentCashBack;//当前现金

        //充值后总余额
        Long balanceAfterRecharge = currentBalance + rechargeAmount;
        //检测充值后余额
        if (currentCash + rechargeCash < 0) {
            rechargeResult.setReason("现金余额不足");
            rechargeResult.setNeedRollback(false);
            return rechargeResult;
        }
        if (currentCashBack + rechargeCashBack < 0) {
            rechargeResult.setReason("返货余额不足");
            rechargeResult.setNeedRollback(false);
            return rechargeResult;
        }

        //充值后的返点比例
        Long cashBackRateAfterRecharge = calculateCashBackRate(financeDO, rechargeCash, rechargeCashBack, effectiveMainType);

        //记录返点消耗
        if (!cashBackRateAfterRecharge.equals(currentCashBackRate)) {
            cashBackService.recordCashBackConsume(account.getId(), currentCashBackRate, currentBalance, effectiveMainType);
        }

        //保存充值后的金额和返点比例
        Boolean updateBalanceAndCashBackRate;
        // The in-memory balance includes only the cash part, so the cash ledger row shows the
        // balance after cash, while the stored balance gets the full total. With balance 1000,
        // cash 500 and cash-back 100, the cash row shows 1500 and the stored balance becomes 1600.
        if (effectiveMainType.equals(1)) {
            financeDO.setCashBackRate(cashBackRateAfterRecharge);
            financeDO.setBalance(currentBalance + rechargeCash);
            updateBalanceAndCashBackRate = accountFinanceService.updateBalanceAndCashBackRate(accountId, balanceAfterRecharge, cashBackRateAfterRecharge);
            if (!updateBalanceAndCashBackRate) {
                return rechargeResult;
            }
        } else {
            financeDO.setHoergosCashBackRate(cashBackRateAfterRecharge);
            financeDO.setHoergosBalance(currentBalance + rechargeCash);
            updateBalanceAndCashBackRate = accountFinanceService.updateHoergosBalanceAndCashBackRate(accountId, balanceAfterRecharge, cashBackRateAfterRecharge);
        }
        // A false update leaves needRollback set, so managerAgree rolls back the whole approval.
        if (!updateBalanceAndCashBackRate) {
            return rechargeResult;
        }
        // One creation time is shared by both ledger rows of this call.
        Date now = DateTime.now().toDate();
        //记录充值流水
        if (rechargeCash != 0) {
            RecordResult recordResult = recordRecharge(operator, applicationId, account, financeDO, cashRecordType, rechargeCash, MoneyType.CASH, currentCashBackRate, curDate, effectiveMainType, now);
            if (!recordResult.getSuccess()) {
                rechargeResult.setReason(recordResult.getReason());
                return rechargeResult;
            }
            rechargeResult.getOrderIds().add(recordResult.getOrderId());
        }

        // Both in-memory balances are set to the full total, so the cash-back row shows the
        // balance after both parts whichever column recordRecharge reads: 1600 in the example
        // above.
        financeDO.setBalance(balanceAfterRecharge);
        financeDO.setHoergosBalance(balanceAfterRecharge);
        if (rechargeCashBack != 0) {
            // The rate stored on the cash-back row is the old cash-back taken relative to the
            // balance just before the cash-back part is added. In the example that is 200 against
            // 1500.
            long balanceBeforeRechargeCashBack = balanceAfterRecharge - rechargeCashBack;
            Long cashBackRateBeforeRechargeCashBack = FinanceUtils.getRate(FinanceUtils.getRate(currentCashBack, balanceBeforeRechargeCashBack));
            RecordResult recordResult = recordRecharge(operator, applicationId, account, financeDO, cashBackRecordType, rechargeCashBack, MoneyType.CASH_BACK, cashBackRateBeforeRechargeCashBack, curDate, effectiveMainType, now);
            if (!recordResult.getSuccess()) {
                rechargeResult.setReason(recordResult.getReason());
                return rechargeResult;
            }
            rechargeResult.getOrderIds().add(recordResult.getOrderId());
        }

        //统计广告主充值
        if (account.isAdvertiser()) {
            accountFinanceStatisticsDayService.updateBalance(accountId, curDate, cashBackRateAfterRecharge, rechargeAmount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), effectiveMainType);
        }
        rechargeResult.setSuccess(true);
        return rechargeResult;
    }

    /**
     * Writes one ledger row for an operator's change to an account, then adds the amount to the
     * account's daily statistics. The balance and rate columns come from financeDO as the caller
     * has already edited it, so callers must set those fields first. The inserted row's id is
     * returned as the order id only when both writes succeed.
     */
    private RecordResult recordRecharge(Operator operator, Long applicationId, AccountDO account, AccountFinanceDO financeDO, BalanceRecordType recordType, Long amount, MoneyType moneyType, Long cashBackRateBeforeRecharge, Date curDate, Integer effectiveMainType, Date date) {
        RecordResult recordResult = new RecordResult();
        recordResult.setSuccess(false);
        Long balance;
        Long cashBackRate;
        if (effectiveMainType.equals(1)) {
            balance = financeDO.getBalance();
            cashBackRate = financeDO.getCashBackRate();
        } else {
            balance = financeDO.getHoergosBalance();
            cashBackRate = financeDO.getHoergosCashBackRate();
        }

        //1.新增充值流水
        AccountRechargeRecordDO cashRecord = new AccountRechargeRecordDO();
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
        cashRecord.setGmtModified(date);
        cashRecord.setGmtCreate(date);

        // Any insert count other than 1 fails, with a reason built from the money type's
        // description and whether the amount is negative.
        int insertCount = accountRechargeRecordService.insert(cashRecord);
        if (insertCount != 1) {
            recordResult.setReason("插入" + moneyType.getDesc() + ((amount < 0) ? "扣除" : "充值") + "记录失败");
            return recordResult;
        }
        // The id is read back from the record object after the insert.
        Long orderId = cashRecord.getId();

        //2.更新每日统计数据
        AccountFinanceStatisticsDayDO financeStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        financeStatisticsDayDO.setAccountId(financeDO.getAccountId());//账户ID
        // Statistics are kept per day, so curDate is cut to the start of its day; rows from the
        // same day share a date.
        financeStatisticsDayDO.setCurDate(new DateTime(curDate).withTimeAtStartOfDay().toDate());
        financeStatisticsDayDO.setCashBackIn(0L);
        financeStatisticsDayDO.setCashBackOut(0L);
        financeStatisticsDayDO.setCashBackRate(cashBackRate);//保存充值后的返点比例
        financeStatisticsDayDO.setFinanceId(financeDO.getId());
        financeStatisticsDayDO.setRemark(recordType.getDetail());
        // A positive amount goes to balanceIn, and anything else goes to balanceOut as a positive
        // figure, so -300 is stored as balanceOut 300. Zero never arrives because recharge skips
        // zero parts.
        if (amount > 0) {
            financeStatisticsDayDO.setBalanceIn(amount);
        } else {
            financeStatisticsDayDO.setBalanceOut(-amount);
        }
        financeStatisticsDayDO.setType(recordType.getType());
        financeStatisticsDayDO.setEffectiveMainType(effectiveMainType);
        Boolean recordSuccess = accountFinanceStatisticsDayService.record(financeStatisticsDayDO);
        if (!recordSuccess) {
            recordResult.setReason("记录" + moneyType.getDesc() + ((amount < 0) ? "扣除" : "充值") + "每日统计表失败");
            return recordResult;
        }
        recordResult.setOrderId(orderId);
        recordResult.setSuccess(true);
        return recordResult;
    }

    private Long getNewCashBackRate(AccountFinanceDO financeAfterRecharge, Long rechargeCash, Long rechargeCashBack) {
        Long balanceAfterRecharge = financeAfterRecharge.getBalance();
        Long balanceBeforeRecharge = balanceAfterRecharge - rechargeCash - rechargeCashBack;

        Long oldCashBackRate = financeAfterRecharge.getCashBackRate();
        Long oldCashBack = FinanceUtils.calculate(balanceBeforeRecharge, oldCashBackRate);

        Long newCashBack = oldCashBack + rechargeCashBack;

        if (balanceAfterRecharge.equals(0L) || newCashBack.equals(0L)) {
            return 0L;
        }

        return FinanceUtils.getRate(FinanceUtils.getRate(newCashBack, balanceAfterRecharge));
    }

    /**
     * The new rate is the old cash-back plus the cash-back change, taken relative to the total
     * balance after both changes and passed through FinanceUtils.getRate twice. Balance 1000 with
     * computed cash-back 200, cash +500 and cash-back +100 gives 300 against 1600. If the new
     * total or the new cash-back is 0 the rate is 0, so deducting an account's whole balance
     * resets its rate. The method must receive financeDO before its balance fields are edited.
     */
    private Long calculateCashBackRate(AccountFinanceDO finanaceAccount, Long rechargeCash, Long rechargeCashBack, Integer effectiveMainType) {
        Long balance;
        Long currentCashBackRate;
        if (effectiveMainType.equals(1)) {
            balance = finanaceAccount.getBalance();
            currentCashBackRate = finanaceAccount.getCashBackRate();
        } else {
            balance = finanaceAccount.getHoergosBalance();
            currentCashBackRate = finanaceAccount.getHoergosCashBackRate();
        }
        Long balanceAfterRecharge = balance + rechargeCash + rechargeCashBack;

        Long currentCashBack = FinanceUtils.calculate(balance, currentCashBackRate);
        Long newCashBack = currentCashBack + rechargeCashBack;

        if (balanceAfterRecharge.equals(0L) || newCashBack.equals(0L)) {
            return 0L;
        }

        return FinanceUtils.getRate(FinanceUtils.getRate(newCashBack, balanceAfterRecharge));
    }

    /**
     * On success, records cash-back consumption only when the result carries an old rate, using
     * that rate, the old balance and the effectiveMainType; otherwise it does nothing.
     */
    private void handleRechargeResult(RechargeResult result) {
        if (result.getSuccess()) {
            Optional.ofNullable(result.getOldCashBackRate())
                    .ifPresent(oldCashBackRate -> cashBackService.recordCashBackConsume(result.accountId, result.getOldCashBackRate(), result.getOldBalance(), result.getEffectiveMainType()));
        }
    }

    /**
     * Builds the operator written into ledger rows from the manager account: its id, email and
     * user name, typed as ADMIN.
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
     * Outcome shared by the helpers: success, a reason for failure, and needRollback. needRollback
     * tells managerAgree whether a failure must undo the transaction or may be committed as
     * RECHARGE_FAILED.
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
     * Adds the id of the ledger row written by recordRecharge.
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
     * Identity of whoever performs the recharge; recordRecharge copies its id, email and name into
     * each ledger row.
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
     * Result of one account's balance change: the account, the effectiveMainType and the ids of
     * the ledger rows written. For a move, the ids from both accounts end up in the target's list.
     * oldCashBackRate and oldBalance are read only by handleRechargeResult.
     */
    private class RechargeResult extends Result {
        private Long accountId;
        private Long oldCashBackRate;
        private Long oldBalance;

        private Integer effectiveMainType;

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
