/*
 * Manages third-party payment orders for advertiser accounts. It creates an unpaid recharge record
 * under a generated order number, looks records up, and once payment is confirmed marks the record
 * paid and credits either the account balance or its earnest-money deposit. generateRechargeInfo
 * builds the order number from the account's main type and a configured merchant id, then inserts
 * the record inside a transaction. recharge loads the record by order number and runs doRecharge
 * in a transaction. doRecharge first moves the record to paid, then branches on useType; any false
 * result marks the transaction rollback-only, so the status change and the money writes commit or
 * roll back together.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.others;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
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
import cn.com.tuia.advert.enums.AccountMainTypeEnum;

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

/**
 * 功能描述:实现第三方支付后台功能
 */
@Service
public class ThirdPaymentBackendBOImpl implements ThirdPaymentBackendBO {

    /**
     * Merchant ids are injected from configuration, one pair per account main type; getOrderNumber
     * picks the B2C id when type is 1 and the B2B id for any other type value.
     */
    @Value("${tuiaCore.third.payment.b2cmid}")
    private String B2CMid;
    @Value("${tuiaCore.third.payment.b2bmid}")
    private String B2BMid;

    @Value("${tuiaCore.third.payment.hoergos.b2cmid}")
    private String hoergosB2CMid;
    @Value("${tuiaCore.third.payment.hoergos.b2bmid}")
    private String hoergosB2BMid;

    @Value("${tuiaCore.third.payment.huocheng.b2cmid}")
    private String huochengB2CMid;
    @Value("${tuiaCore.third.payment.huocheng.b2bmid}")
    private String huochengB2BMid;




    private static final String SUCCESS = "success";

    protected Logger logger = LoggerFactory.getLogger(ThirdPaymentBackendBOImpl.class);

    @Resource
    private AccountService accountService;

    @Resource
    private AccountFinanceService accountFinanceService;

    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    /**
     * Wraps order creation and recharge so that the record update and all money writes commit or
     * roll back as one unit.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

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

    /**
     * 功能描述:生成第三方支付信息
     * @param amount 充值金额 元 单位
     * @param type 1 生成B2C订单 2 B2B 订单
     */
    @Override
    public String generateRechargeInfo(Long accountId, Double amount, Integer type, Integer useType) throws TuiaCoreException {
        // The account supplies the company owner, which selects both the merchant id and the
        // finance row that the record is tied to.
        AccountDto account = accountService.selectByPrimaryKey(accountId);
        final String orderNumber = getOrderNumber(type, account);

        // Any exception inside the callback, including the E0402002 thrown by
        // doGenerateRechargeInfo, is logged and turned into false with rollback. The caller
        // therefore only ever sees E0402003.
        Boolean result = transactionTemplate.execute(status -> {
            try {
                // Converts yuan to cents as a long: 12.345 gives 1234.5, which rounds to 1235, and
                // 0.1 times 100 gives 10.000000000000002, which rounds to 10.
                return doGenerateRechargeInfo(accountId, useType, Math.round(amount * 100), orderNumber, account.getCompanyOwner());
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

    private String getOrderNumber(Integer type, AccountDto account) {
        AccountMainTypeEnum mainType = AccountMainTypeEnum.getByCode(account.getCompanyOwner());
        String mid;

        switch(mainType){
            case HZ_TUIA_TYPE:
                mid = type == 1 ? B2CMid : B2BMid;
                break;
            case HOERGOS_TUIA_TYPE:
                mid = type == 1 ? hoergosB2CMid : hoergosB2BMid;
                break;
            case HUO_CHENG_TUIA_TYPE:
                mid = type == 1 ? huochengB2CMid : huochengB2BMid;
                break;
            // For any other main type there is no merchant id, and null is returned as the order
            // number.
            default:
                return null;
        }

        // The layout is the yyyyMMdd date, a dash, the mid, a dash, and then the account id
        // followed by the current milliseconds with no separator between them. For account 42 and
        // milliseconds T the tail reads "42T".
        return new DateTime().toString("yyyyMMdd") + "-" + mid + "-" + account.getId() + System.currentTimeMillis();
    }

    /**
     * 生成充值记录
     */
    private Boolean doGenerateRechargeInfo(Long accountId, Integer useType,Long amount, String orderNumber,  Integer companyOwner)
            throws TuiaCoreException {
        // The finance row for this account and main type is read so that its id can be stored on
        // the record, tying the later credit to the same row.
        AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountFinanceService.getAccountFinanceByMainType(accountId, companyOwner);
        // 插入数据
        ThirdRechargeRecordDto recordDto = new ThirdRechargeRecordDto();
        recordDto.setEffectiveMainType(companyOwner);
        recordDto.setAccountId(accountId);
        recordDto.setAmount(amount);
        recordDto.setOrderNumber(orderNumber);
        recordDto.setFinanceId(accountNewMainTypeFinanceDTO.getId());
        // Status 0 marks the order unpaid. Paying moves it to a paid status, and updateFailRemark
        // accepts any status other than 1.
        recordDto.setPayStatus(0);
        // A null useType defaults to 1, which doRecharge treats as a balance recharge; any other
        // value goes to the earnest-money path.
        recordDto.setUseType(Optional.ofNullable(useType).orElse(1));
        if (!thirdPartyPaymentService.generateRechargeInfo(recordDto)) {
            throw new TuiaCoreException(ErrorCode.E0402002);
        }
        return true;
    }

    /**
     * 功能描述:获取充值信息
     * @param rechargeId 充值记录id
     */
    @Override
    public ThirdRechargeRecordDto getRechargeInfo(Long rechargeId) throws TuiaCoreException {
        ThirdRechargeRecordDto recordDto = thirdPartyPaymentService.getRechargeOrderNumberById(rechargeId);
        return recordDto;
    }

    /**
     * 功能描述:第三方支付后台充值功能
     * @param orderNumber 订单号
     * @param remark 修改备注
     */
    @Override
    public Boolean recharge(String orderNumber, String remark) throws TuiaCoreException {
        // The record is found by order number, and the account is loaded from the record's account
        // id.
        ThirdRechargeRecordDto recordDto = thirdPartyPaymentService.getRecordByOrderNumber(orderNumber);
        AccountDto accountDto = accountService.selectByPrimaryKey(recordDto.getAccountId());
        // doRecharge chooses between the balance and earnest-money paths itself, using the
        // record's useType.
        if(recordDto.getUseType().equals(1)) {
            return transactionTemplate.execute(status -> doRecharge(accountDto, recordDto, remark, status));
        } else {
            return transactionTemplate.execute(status -> doRecharge(accountDto, recordDto, remark, status));
        }

    }

    /**
     * Credits the earnest-money deposit for the record's account and main type, then logs the
     * recharge. update is tried first; when it returns false, insert creates the row. The log
     * entry uses the account itself as operator, with platform 1, recharge type 1 and a fixed
     * remark.
     */
    private Boolean doEarnestMoneyRecharge(ThirdRechargeRecordDto recordDto) {
        Long accountId = recordDto.getAccountId();
        Long amount = recordDto.getAmount();
        Integer effectiveMainType = recordDto.getEffectiveMainType();
        //更新 or 保存
        if (!earnestMoneyService.update(accountId, amount, effectiveMainType)) {
            earnestMoneyService.insert(accountId, amount, effectiveMainType);
        }
        // The deposit is read back after the write, inside the same transaction, so the amount
        // after recharge reflects the stored total.
        EarnestMoneyDO earnestMoneyDO = earnestMoneyService.get(accountId, effectiveMainType);
        //保存保证金充值记录
        final EarnestMoneyRechargeRecordDO earnestMoneyRechargeRecordDO = new EarnestMoneyRechargeRecordDO();
        earnestMoneyRechargeRecordDO.setAccountId(accountId);
        earnestMoneyRechargeRecordDO.setAmountAfterRecharge(earnestMoneyDO.getAmount());
        earnestMoneyRechargeRecordDO.setRechargeMoney(amount);
        earnestMoneyRechargeRecordDO.setCurDate(new Date());
        earnestMoneyRechargeRecordDO.setEffectiveMainType(effectiveMainType);
        earnestMoneyRechargeRecordDO.setOperatePlatform(1);
        earnestMoneyRechargeRecordDO.setRechargeType(1);
        earnestMoneyRechargeRecordDO.setRemark("代理商充值");
        earnestMoneyRechargeRecordDO.setOperatorId(accountId);

        // This insert result becomes doRecharge's result, so false rolls back the deposit change
        // and the paid status.
        return earnestMoneyRechargeRecordService.insert(earnestMoneyRechargeRecordDO);
    }

    @Override
    public PageDto<ThirdRechargeRecordDto> getThirdRechargeRecordList(ReqPageQueryThirdRechargeRecord query) throws TuiaCoreException {
        return thirdPartyPaymentService.getRechargeRecordList(query);
    }

    /**
     * 功能描述:更新失败说明
     * @param orderNumber 订单号
     * @param remark 修改说明
     */
    @Override
    public Boolean updateFailRemark(String orderNumber, String remark) throws TuiaCoreException {
        ThirdRechargeRecordDto recordByOrderNumber = thirdPartyPaymentService.getRecordByOrderNumber(orderNumber);
        // Only an existing record that is not in status 1 can get a failure remark. An unknown
        // order number returns false.
        if (recordByOrderNumber != null && recordByOrderNumber.getPayStatus().intValue() != 1) {

            //更新失败说明
            return thirdPartyPaymentService.updateRemark(recordByOrderNumber.getId(), remark);
        }
        return false;
    }

    private Boolean doRecharge(AccountDto accountDto, ThirdRechargeRecordDto recordDto,
                               String remark, TransactionStatus status) {
        // The record is switched to paid before any money moves. If that step reports false,
        // nothing is credited and the transaction is rolled back.
        if (!updateThirdPartyPaymentRecord(recordDto.getOrderNumber(), remark)) {
            status.setRollbackOnly();
            return false;
        }
        // This timestamp sets the day of the daily statistics row for the balance path.
        final Date recordDate = new Date();

        boolean result = false;
        Integer useType = recordDto.getUseType();
        if(useType.intValue() == 1) {
            //充值
            result = accountRecharge(accountDto, recordDto, recordDate);
        } else {
            result = doEarnestMoneyRecharge(recordDto);
        }

        // Marking rollback here also undoes the paid status written by
        // updateThirdPartyPaymentRecord.
        if (!result) {
            status.setRollbackOnly();
        }
        return result;
    }

    /**
     * 更新充值记录
     */
    private Boolean updateThirdPartyPaymentRecord(String  orderNumber, String remark) {
        try {
            // If the status update reports false, the remark is not written. Otherwise the id is
            // looked up again by order number to attach the remark. Exceptions are logged without
            // their stack and returned as false.
            boolean first = thirdPartyPaymentService.doesUpdateRechargeStatusToPaidSuccess(orderNumber);
            if(!first){
                return false;
            }
            final Long orderId = thirdPartyPaymentService.getIdByOrderNumber(orderNumber);
            return thirdPartyPaymentService.updateRemark(orderId, remark);
        } catch (Exception e) {
            logger.error("update thirdPartyPayment record error");
        }
        return false;
    }

    @NotNull
    private Boolean accountRecharge(AccountDto accountDto, ThirdRechargeRecordDto recordDto, Date recordDate) {
        try {
            Integer accountFinanceRecordType;
            String accountFinanceRecordRemark;
            // An agentId of 0 selects BALANCE_THIRD_PARTY_RECHARGE and any other value selects
            // ADVERTISER_THIRD_PARTY_RECHARGE. The chosen type and remark go into both the daily
            // row and the recharge record.
            if (accountDto.getAgentId() == 0) {
                accountFinanceRecordType = BalanceRecordType.BALANCE_THIRD_PARTY_RECHARGE.getType();
                accountFinanceRecordRemark = BalanceRecordType.BALANCE_THIRD_PARTY_RECHARGE.getRemark();
            } else {
                accountFinanceRecordType = BalanceRecordType.ADVERTISER_THIRD_PARTY_RECHARGE.getType();
                accountFinanceRecordRemark = BalanceRecordType.ADVERTISER_THIRD_PARTY_RECHARGE.getRemark();
            }

            Long amount = recordDto.getAmount();
            Long accountId = recordDto.getAccountId();
            Long financeId = recordDto.getFinanceId();
            Integer companyOwner = accountDto.getCompanyOwner();

            // Balance and rate are read before the balance update. The new rate is therefore
            // computed from the pre-recharge balance, and the recharge record stores that earlier
            // balance.
            AccountNewMainTypeFinanceDTO accountFinance = accountFinanceService.getAccountFinanceByMainType(accountId, companyOwner);
            final Long oldCashBackRate = accountFinance.getCashBackRate();
            Long balance = accountFinance.getBalance();
            final Long newCashBackRate = getNewCashBackRate(balance, amount, oldCashBackRate);

            accountFinanceService.updateMainTypeBalance(accountId, amount, companyOwner);
            accountFinanceService.updateMainTypeCashBackRate(accountId, newCashBackRate, companyOwner);
            // A cash-back consumption entry under the old rate is written only when recharging
            // changed the rate.
            if (!newCashBackRate.equals(oldCashBackRate)) {
                cashBackService.recordCashBackConsume(accountDto.getId(), oldCashBackRate, null, accountDto.getCompanyOwner());
            }
            accountFinanceStatisticsDayService
                    .updateBalance(accountId, recordDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), accountDto.getCompanyOwner());
            AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO = new AccountFinanceStatisticsDayDO();
            // 账户Id
            accountFinanceStatisticsDayDO.setAccountId(accountId);
            // 账户财务统计表 Id
            accountFinanceStatisticsDayDO.setFinanceId(financeId);
            // 当日收入
            accountFinanceStatisticsDayDO.setBalanceIn(amount);
            // 当日支出
            accountFinanceStatisticsDayDO.setBalanceOut(null);
            // 操作类型
            accountFinanceStatisticsDayDO.setType(accountFinanceRecordType);
            //备注
            accountFinanceStatisticsDayDO.setRemark(accountFinanceRecordRemark);
            // 返点转出
            accountFinanceStatisticsDayDO.setCashBackOut(0L);
            // 当日返点收入
            accountFinanceStatisticsDayDO.setCashBackIn(0L);
            // The date is truncated to the start of the day, so every recharge on that day targets
            // the same daily row.
            accountFinanceStatisticsDayDO.setCurDate(new DateTime(recordDate).withTimeAtStartOfDay().toDate());
            accountFinanceStatisticsDayDO.setEffectiveMainType(accountDto.getCompanyOwner());

            // Short-circuit order means insert runs only when updateBalanceIn returns false. If
            // both fail, the method returns false and doRecharge rolls back.
            if (!accountFinanceStatisticsDayService.updateBalanceIn(accountFinanceStatisticsDayDO)
                    && !accountFinanceStatisticsDayService.insert(accountFinanceStatisticsDayDO)) {
                return false;
            }

            Date now = DateTime.now().toDate();
            // 广告主充值记录
            AccountRechargeRecordDO accountRechargeRecordDO = new AccountRechargeRecordDO();
            accountRechargeRecordDO.setRechargeId(accountId);// 充值id
            accountRechargeRecordDO.setPayeeId(accountId);// 被转账id
            accountRechargeRecordDO.setRechargeEmail(accountDto.getEmail());// 充值Email
            accountRechargeRecordDO.setRechargeName(accountDto.getCompanyName());// 充值名
            accountRechargeRecordDO.setRechargeType(accountDto.getUserType());// 充值账号标示
            accountRechargeRecordDO.setPayeeEmail(accountDto.getEmail());// 被转账Email
            accountRechargeRecordDO.setPayeeName(accountDto.getCompanyName());// 被转账名
            accountRechargeRecordDO.setPayeeType(accountDto.getUserType());// 被转账账号标示
            accountRechargeRecordDO.setRechargeMoney(amount);// 充值金额
            accountRechargeRecordDO.setRecordType(accountFinanceRecordType);// 操作类型
            accountRechargeRecordDO.setRemark(accountFinanceRecordRemark);// 备注
            // This is the balance read before updateMainTypeBalance, that is, the balance before
            // the credit.
            accountRechargeRecordDO.setBalance(balance);// 充值前余额
            accountRechargeRecordDO.setApplicationId(0L);
            accountRechargeRecordDO.setBeforeRate(oldCashBackRate);
            accountRechargeRecordDO.setEffectiveMainType(accountDto.getCompanyOwner());
            accountRechargeRecordDO.setGmtModified(now);
            accountRechargeRecordDO.setGmtCreate(now);

            // Exactly one inserted row counts as success; any other count fails the recharge.
            if (accountRechargeRecordService.insert(accountRechargeRecordDO) != 1) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any exception in the balance path becomes false, which doRecharge turns into a
            // rollback of every write, including the paid status.
            logger.error("Charge to advertiser error.", e);
            return false;
        }
    }

	/**
	 * 给广告主充值后，按充值后的余额重新计算返点比例
	 */
	private Long getNewCashBackRate(long oldBalance, Long amount, Long oldCashBackRate) {
		// The cash-back figure comes from the old balance and old rate. It is passed to getRate
		// with the post-recharge balance (oldBalance + amount), and that result goes through
		// getRate again. The oldBalance parameter is a primitive long, so a null balance fails on
		// unboxing and is caught in accountRecharge.
		final Long cashBack = FinanceUtils.calculate(oldBalance, oldCashBackRate);
		return FinanceUtils.getRate(FinanceUtils.getRate(cashBack, oldBalance + amount));
	}

    
    
}
