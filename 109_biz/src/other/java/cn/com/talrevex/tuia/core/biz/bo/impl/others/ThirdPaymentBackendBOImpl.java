/*
 * Runs third-party online payment for accounts in two stages. First a pending recharge order is
 * created, then a confirmed payment credits either the advertising balance or the earnest-money
 * balance. generateRechargeInfo builds an order number and stores an unpaid record inside a
 * transaction. recharge later finds that record by order number and, in one transaction, marks it
 * paid and then credits the account. A false result at any step calls setRollbackOnly, so the paid
 * flag and every credit are undone together. companyOwner 1 selects the main merchant ids, balance
 * and rate columns, and any other value selects the hoergos ones.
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
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyDO;
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.earnestMoney.EarnestMoneyService;
import cn.com.talrevex.tuia.core.biz.service.others.ThirdPartyPaymentService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.Optional;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class ThirdPaymentBackendBOImpl implements ThirdPaymentBackendBO {



    /**
     * These four merchant ids feed getOrderNumber. companyOwner 1 uses B2CMid or B2BMid, any other
     * owner uses the hoergos pair, and payment type 1 picks the B2C id of the pair.
     */
    @Value("${tuiaCore.third.payment.b2cmid}")
	private String B2CMid;

    @Value("${tuiaCore.third.payment.b2bmid}")
	private String B2BMid;

    @Value("${tuiaCore.third.payment.hoergos.b2cmid}")
	private String hoergosB2CMid;

    @Value("${tuiaCore.third.payment.hoergos.b2bmid}")
	private String hoergosB2BMid;

    private static final String SUCCESS = "success";

    protected Logger logger = LoggerFactory.getLogger(ThirdPaymentBackendBOImpl.class);

    @Resource
    private AccountService accountService;

    @Resource
    private AccountFinanceService accountFinanceService;

    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    /**
     * Every write in order creation and in recharge runs through this template, so setRollbackOnly
     * on its status discards all of them together.
     */
    @Resource
    private TransactionTemplate transactionTemplate ;

    @Resource
    private ThirdPartyPaymentService thirdPartyPaymentService;

    @Resource
    private AccountRechargeRecordService accountRechargeRecordService;

    @Resource
    private CashBackService cashBackService;

    @Resource
    private EarnestMoneyService earnestMoneyService;

    @Autowired
    private EarnestMoneyRechargeRecordService earnestMoneyRechargeRecordService;


    @Override
    public String generateRechargeInfo(Long accountId, Double amount, Integer type,Integer useType) throws TuiaCoreException {
        // The account and order number are resolved before the transaction, so the caller gets
        // back the same number that was stored.
        AccountDto account = accountService.selectByPrimaryKey(accountId);
        String orderNumber = getOrderNumber(type, account);

        // The lambda swallows every exception, including E0402002 from doGenerateRechargeInfo, and
        // marks rollback. Callers therefore only ever see E0402003 for a failed insert.
        Boolean result = transactionTemplate.execute(status -> {
            try {
                // The amount arrives as a decimal and is stored as a rounded long in hundredths;
                // for example, 10.5 becomes 1050.
                return doGenerateRechargeInfo(accountId,useType,Math.round(amount * 100), orderNumber, account.getCompanyOwner());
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

    //生成充值单号
    private String getOrderNumber(Integer type, AccountDto account) {
        String mid;
        // companyOwner is compared with equals on the boxed value, so a null owner throws
        // NullPointerException here.
        if(account.getCompanyOwner().equals(1)){
            mid = type == 1 ? B2CMid : B2BMid;
        }else{
            mid = type == 1 ? hoergosB2CMid : hoergosB2BMid;
        }

        // The number is the eight-digit day, a dash, the merchant id, a dash, then the account id
        // followed directly by the epoch millis with no separator. For account 42, the last part
        // is "42" followed by the 13 millis digits.
        return new DateTime().toString("yyyyMMdd") + "-" + mid + "-" + account.getId() + System.currentTimeMillis();
    }

    //生成充值单
    private Boolean doGenerateRechargeInfo(Long accountId,Integer useType, Long amount, String orderNumber, Integer companyOwner) throws TuiaCoreException {
        // The account's finance row must exist. Its id is kept on the record so that a later
        // recharge can write it into the daily statistics.
        AccountFinanceDto accountFinanceDto = accountFinanceService.selectByAccountId(accountId);
        ThirdRechargeRecordDto recordDto = new ThirdRechargeRecordDto();
        recordDto.setEffectiveMainType(companyOwner);
        recordDto.setAccountId(accountId);
        recordDto.setAmount(amount);
        recordDto.setOrderNumber(orderNumber);
        recordDto.setFinanceId(accountFinanceDto.getId());
        // Status 0 is the initial unpaid state. updateFailRemark treats 1 as paid, and
        // updateThirdPartyPaymentRecord is what moves the record to paid.
        recordDto.setPayStatus(0);
        // A null useType defaults to 1, which doRecharge routes to the advertising balance. Any
        // other value is routed to the earnest-money balance.
        recordDto.setUseType(Optional.ofNullable(useType).orElse(1));
        if(!thirdPartyPaymentService.generateRechargeInfo(recordDto)){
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
        final AccountDto accountDto = accountService.selectByPrimaryKey(recordDto.getAccountId());
        if(recordDto.getUseType().equals(1)){
            // doRecharge does the routing by use type itself, and its Boolean becomes the
            // transaction's result.
            return transactionTemplate.execute(status -> doRecharge(accountDto, recordDto, remark,status));
        }else{
            return transactionTemplate.execute(status -> doRecharge(accountDto, recordDto, remark,status)); //保证金
        }

    }


    /**
     * Adds a confirmed payment to the earnest-money balance and logs it as an agent recharge. It
     * tries an update first and inserts a balance row only when the update reports false.
     * Exceptions are not caught here, so they propagate through the TransactionTemplate, which
     * rolls back.
     */
    private Boolean doEarnestMoneyRecharge(ThirdRechargeRecordDto recordDto){
        Long accountId = recordDto.getAccountId();
        Long amount = recordDto.getAmount();
        Integer effectiveMainType = recordDto.getEffectiveMainType();

        //账户保证金存入
        if(!earnestMoneyService.update(accountId,amount,effectiveMainType)){  //如果没有该用户保证金余额记录则新增一条记录
            earnestMoneyService.insert(accountId,amount,effectiveMainType);
        }

        //保证金充值记录
        EarnestMoneyDO earnestMoneyDO = earnestMoneyService.get(accountId, effectiveMainType);

        EarnestMoneyRechargeRecordDO earnestMoneyRechargeRecordDO = new EarnestMoneyRechargeRecordDO();
        earnestMoneyRechargeRecordDO.setAccountId(accountId);
        earnestMoneyRechargeRecordDO.setAmountAfterRecharge(earnestMoneyDO.getAmount());
        earnestMoneyRechargeRecordDO.setRechargeMoney(amount);
        earnestMoneyRechargeRecordDO.setCurDate(new Date());
        earnestMoneyRechargeRecordDO.setEffectiveMainType(effectiveMainType);
        earnestMoneyRechargeRecordDO.setOperatePlatform(1);
        earnestMoneyRechargeRecordDO.setRechargeType(1); // 代理商充值
        earnestMoneyRechargeRecordDO.setRemark("代理商充值");
        earnestMoneyRechargeRecordDO.setOperatorId(accountId); // accountId 为代理商的充值账户 和 运营账户id
        return earnestMoneyRechargeRecordService.insert(earnestMoneyRechargeRecordDO);
    }



    @Override
    public PageDto<ThirdRechargeRecordDto> getThirdRechargeRecordList(ReqPageQueryThirdRechargeRecord query) throws TuiaCoreException {
        return thirdPartyPaymentService.getRechargeRecordList(query);
    }

    @Override
    public Boolean updateFailRemark(String orderNumber, String remark) throws TuiaCoreException {
        // Short-circuit evaluation means a missing record returns false without calling
        // updateRemark. A record whose payStatus is 1 (paid) keeps its remark unchanged.
        ThirdRechargeRecordDto recordByOrderNumber = thirdPartyPaymentService.getRecordByOrderNumber(orderNumber);
        return recordByOrderNumber != null
                && recordByOrderNumber.getPayStatus() != 1
                && thirdPartyPaymentService.updateRemark(recordByOrderNumber.getId(),remark);
    }

    /**
     * The paid-status update comes first and acts as the gate: if it reports false, nothing is
     * credited and the transaction is rolled back.
     */
    private Boolean doRecharge( AccountDto accountDto, ThirdRechargeRecordDto recordDto, String remark, TransactionStatus status) {
        if(!updateThirdPartyPaymentRecord(recordDto.getOrderNumber(), remark)){
            status.setRollbackOnly();
            return false;
        }
        Date recordDate = new Date();
        Integer useType = recordDto.getUseType();
        boolean result;
        // useType is unboxed for the comparison. Records created by generateRechargeInfo always
        // have a non-null value, because null is defaulted to 1.
        if(useType == 1){
             result = accountRecharge(accountDto, recordDto, recordDate);//为广告账户充值
        }else{
            result = doEarnestMoneyRecharge(recordDto);//为保证金充值
        }

        // Rolling back here also reverts the paid status written above, so the record stays
        // unpaid.
        if (!result) {
            status.setRollbackOnly();
        }
        return result;
    }

    /**
     * Marks the record paid, then stores the remark on the id looked up by order number. Both
     * steps must succeed, and any exception is turned into false so that doRecharge rolls back.
     */
    private Boolean updateThirdPartyPaymentRecord(String orderNumber, String remark) {
        try {
            if (!thirdPartyPaymentService.doesUpdateRechargeStatusToPaidSuccess(orderNumber)) {
                return false;
            }
            Long orderId = thirdPartyPaymentService.getIdByOrderNumber(orderNumber);
            return thirdPartyPaymentService.updateRemark(orderId,remark);
        } catch (Exception e) {
            logger.error("update thirdPartyPayment record error");
            return false;
        }
    }

    /**
     * Credits the advertising balance and keeps cash-back rate, daily statistics and the recharge
     * log in step. Each failed write returns false, which makes doRecharge roll back everything.
     * Exceptions are logged and also turned into false.
     */
    @NotNull
    private Boolean accountRecharge(AccountDto accountDto, ThirdRechargeRecordDto recordDto, Date recordDate) {
        try {

            Integer accountFinanceRecordType;
            String accountFinanceRecordRemark;
            // An agent id of 0 picks the BALANCE_THIRD_PARTY_RECHARGE type and remark, and any
            // other agent id picks ADVERTISER_THIRD_PARTY_RECHARGE. The chosen pair is reused in
            // both the daily statistics and the recharge log.
            if(accountDto.getAgentId() == 0){
                //广告主充值风格
                accountFinanceRecordType = BalanceRecordType.BALANCE_THIRD_PARTY_RECHARGE.getType();
                accountFinanceRecordRemark = BalanceRecordType.BALANCE_THIRD_PARTY_RECHARGE.getRemark();
            }else{
                //代理商充值
                accountFinanceRecordType = BalanceRecordType.ADVERTISER_THIRD_PARTY_RECHARGE.getType();
                accountFinanceRecordRemark = BalanceRecordType.ADVERTISER_THIRD_PARTY_RECHARGE.getRemark();

            }

            Long amount = recordDto.getAmount();
            Long accountId = recordDto.getAccountId();
            Long financeId = recordDto.getFinanceId();
            boolean isHZTuiaType = accountDto.getCompanyOwner().equals(1);

            //统计账户充值信息
            boolean updateBalanceStatus;
            if(isHZTuiaType){
                updateBalanceStatus = accountFinanceService.updateAccountFinanceByAccountId(accountId, amount);
            }else{
                updateBalanceStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(accountId, amount);
            }

            // If the balance update reports false, no rate, statistics or log rows are written,
            // and the caller rolls back.
            if (!updateBalanceStatus) {
                return false;
            }

            //返点相关
            AccountFinanceDto accountFinance = accountFinanceService.selectByAccountId(accountId);
            Long oldCashBackRate;
            Long balance;
            if(isHZTuiaType){
                oldCashBackRate = accountFinance.getCashBackRate();
                balance = accountFinance.getBalance();
            }else{
                oldCashBackRate = accountFinance.getHoergosCashBackRate();
                balance = accountFinance.getHoergosBalance();
            }
            // For example, a balance of 1500 after a payment of 500 passes an old balance of 1000
            // and an amount of 500.
            Long newCashBackRate = getNewCashBackRate(balance - amount, amount, oldCashBackRate);
            // Writes happen only when the rate actually changes. The cash-back consumption is then
            // recorded with the rate that applied before this recharge.
            if (!newCashBackRate.equals(oldCashBackRate)) {
                if(isHZTuiaType){
                    accountFinanceService.updateAccountCashBackRate(accountId, newCashBackRate);
                }else{
                    accountFinanceService.updateAccountHoergosCashBackRate(accountId, newCashBackRate);
                }

                cashBackService.recordCashBackConsume(accountDto.getId(), oldCashBackRate, null,accountDto.getCompanyOwner());
            }

            //统计账户每日充值信息
            //这里以消耗金额来计算返点
            accountFinanceStatisticsDayService.updateBalance(accountId, recordDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(),accountDto.getCompanyOwner());


            AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();

            accountFinanceStatisticsDayDO.setAccountId(accountId);
            accountFinanceStatisticsDayDO.setFinanceId(financeId);
            accountFinanceStatisticsDayDO.setBalanceIn(amount);
            accountFinanceStatisticsDayDO.setBalanceOut(null);
            accountFinanceStatisticsDayDO.setType(accountFinanceRecordType);
            accountFinanceStatisticsDayDO.setRemark(accountFinanceRecordRemark);
            accountFinanceStatisticsDayDO.setCashBackOut(0l);
            accountFinanceStatisticsDayDO.setCashBackIn(0l);
            // The date is truncated to midnight so that updateBalanceIn matches the single
            // statistics row for that day.
            accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
            accountFinanceStatisticsDayDO.setEffectiveMainType(accountDto.getCompanyOwner());

            // This is an update-or-insert: insert runs only when updateBalanceIn reports false,
            // and the method fails only when both report false.
            if (!accountFinanceStatisticsDayService.updateBalanceIn(accountFinanceStatisticsDayDO) && !accountFinanceStatisticsDayService.insert(accountFinanceStatisticsDayDO)) {
                return false;
            }


            //账户充值日志
            Date now = DateTime.now().toDate();
            AccountRechargeRecordDO accountRechargeRecordDO = new AccountRechargeRecordDO();
            // The paying account is also the payee, so both sides of the log carry the same id,
            // email, name and user type.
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
            // balance holds the post-recharge value, while beforeRate holds the rate that applied
            // before this payment.
            accountRechargeRecordDO.setBalance(balance);
            accountRechargeRecordDO.setApplicationId(0l);
            accountRechargeRecordDO.setBeforeRate(oldCashBackRate);
            accountRechargeRecordDO.setEffectiveMainType(accountDto.getCompanyOwner());
            accountRechargeRecordDO.setGmtModified(now);
            accountRechargeRecordDO.setGmtCreate(now);

            // The log insert must report exactly one affected row; any other count fails the
            // recharge.
            if (accountRechargeRecordService.insert(accountRechargeRecordDO) != 1) {
                return false;
            }

            return true;
        } catch (Exception e) {
            logger.error("Charge to advertiser error.", e);
            return false;
        }
    }

    /**
     * cashBack comes from FinanceUtils.calculate on the pre-recharge balance and the old rate.
     * getRate is applied to cashBack and oldBalance + amount, which is the new balance (1000 + 500
     * = 1500 in the example above), and its result is passed through getRate once more to give the
     * returned rate.
     */
    private Long getNewCashBackRate(long oldBalance, Long amount, Long oldCashBackRate) {
        Long cashBack = FinanceUtils.calculate(oldBalance, oldCashBackRate);
        return FinanceUtils.getRate(FinanceUtils.getRate(cashBack, oldBalance + amount));
    }


}
