/*
 * Builds, stores and sums recharge records, with all persistence going through
 * AccountRechargeRecordDAO. generate only fills a new AccountRechargeRecordDO in memory, and
 * insert is what saves it. selectSummaryData is the one computed path. It loads the records
 * matching the query, groups them by record type and sums rechargeMoney per type. buildSummaryData
 * then folds those per-type totals into a RechargeRecordSummaryDataDto, netting pairs of opposing
 * types with calculateSubValue.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.finance.RechargeRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountRechargeRecordQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountRechargeRecordServiceImpl implements AccountRechargeRecordService {

    protected Logger logger = LoggerFactory.getLogger(AccountRechargeRecordServiceImpl.class);
    @Autowired
    private AccountService accountService;
    @Autowired
    private AccountRechargeRecordDAO accountRechargeRecordDAO;

    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    /**
     * Copies every argument onto a new unsaved record; amount becomes rechargeMoney and
     * cashBackRateBefore becomes beforeRate.
     */
    @Override
    public AccountRechargeRecordDO generate(Long rechargeId, Long payeeId, String rechargeEmail, String payeeEmail,
                                            String rechargeName, String payeeName, Integer rechargeType, Integer payeeType,
                                            Integer recordType, String recordRemark, Long balance, Long amount, Long applicationId, Long cashBackRateBefore) {
        AccountRechargeRecordDO accountRechargeRecordDO = new AccountRechargeRecordDO();
        accountRechargeRecordDO.setRechargeId(rechargeId);
        accountRechargeRecordDO.setPayeeId(payeeId);
        accountRechargeRecordDO.setRechargeEmail(rechargeEmail);
        accountRechargeRecordDO.setRechargeName(rechargeName);
        accountRechargeRecordDO.setRechargeType(rechargeType);
        accountRechargeRecordDO.setPayeeEmail(payeeEmail);
        accountRechargeRecordDO.setPayeeName(payeeName);
        accountRechargeRecordDO.setPayeeType(payeeType);
        accountRechargeRecordDO.setRechargeMoney(amount);
        accountRechargeRecordDO.setRecordType(recordType);
        accountRechargeRecordDO.setRemark(recordRemark);
        accountRechargeRecordDO.setBalance(balance);
        // A missing application id is stored as 0, so this field is never null; every other
        // argument, null included, is copied as given.
        accountRechargeRecordDO.setApplicationId(applicationId == null ? 0L : applicationId);
        accountRechargeRecordDO.setBeforeRate(cashBackRateBefore);
        return accountRechargeRecordDO;
    }

    @Override
    public int insert(AccountRechargeRecordDO accountRechargeRecordDO) {
        return accountRechargeRecordDAO.insert(accountRechargeRecordDO);
    }

    @Override
    public int updateByConsumerCorrectionId(AccountRechargeRecordDO accountRechargeRecordDO) {
        return accountRechargeRecordDAO.updateByConsumerCorrectionId(accountRechargeRecordDO);
    }

    @Override
    public List<AccountRechargeRecordDO> list(AccountRechargeRecordQuery query) {
        return accountRechargeRecordDAO.list(query);
    }

    @Override
    public int count(AccountRechargeRecordQuery query) {
        return accountRechargeRecordDAO.count(query);
    }

    /**
     * The summary covers every record that list() returns for the query, so the totals follow
     * whatever filtering the query object carries.
     */
    @Override
    public RechargeRecordSummaryDataDto selectSummaryData(AccountRechargeRecordQuery query) {
        List<AccountRechargeRecordDO> recordList = accountRechargeRecordDAO.list(query);
        // No matching records yields an all-zero DTO without grouping. Both this path and
        // buildSummaryData set the same fifteen fields, none of them null.
        if (CollectionUtils.isEmpty(recordList)) {
            return buildRechargeSummaryEmptyData();
        }
        // Grouping by recordType and then summing rechargeMoney per group gives one total per
        // type. For example, three records of one type with 100, 200 and 50 collapse to 350 under
        // that type's key.
        Map<Integer, List<AccountRechargeRecordDO>> recordTypeMap = recordList.stream().collect(
                Collectors.groupingBy(AccountRechargeRecordDO::getRecordType));
        Map<Integer, Long> recordTypeAmountMap = Maps.newHashMap();
        recordTypeMap.forEach(
                (recordType, list) -> recordTypeAmountMap.put(recordType,
                        list.stream().mapToLong(AccountRechargeRecordDO::getRechargeMoney).sum())
        );
        return buildSummaryData(recordTypeAmountMap);
    }

    private RechargeRecordSummaryDataDto buildRechargeSummaryEmptyData() {
        RechargeRecordSummaryDataDto summaryData = new RechargeRecordSummaryDataDto();
        summaryData.setConsumeAdjustCash(0L);
        summaryData.setConsumeAdjustCashBack(0L);
        summaryData.setCreditAmount(0L);
        summaryData.setDeductCash(0L);
        summaryData.setDeductCashBack(0L);
        summaryData.setOfflineTransferCash(0L);
        summaryData.setOfflineTransferCashBack(0L);
        summaryData.setOnlineRechargeCash(0L);
        summaryData.setOnlineRechargeCashBack(0L);
        summaryData.setRepairCash(0L);
        summaryData.setRepairCashBack(0L);
        summaryData.setQuarterDeduct(0L);
        summaryData.setQuarterCashBack(0L);
        summaryData.setOthersCash(0L);
        summaryData.setOthersCashBack(0L);
        return summaryData;
    }

    /**
     * Reads per-type totals from the map; a type absent from the records gives null from get and
     * is counted as 0. Types not looked up here are left out, so a record type contributes to the
     * summary only if it is read in this method.
     */
    private RechargeRecordSummaryDataDto buildSummaryData(Map<Integer, Long> recordTypeAmountMap) {
        RechargeRecordSummaryDataDto summaryData = new RechargeRecordSummaryDataDto();
        Long rechargeAdjust = recordTypeAmountMap.get(BalanceRecordType.BALANCE_RECHARGE_ADJUST.getType());
        Long deductAdjust = recordTypeAmountMap.get(BalanceRecordType.BALANCE_DEDUCTED_ADJUST.getType());
        // Net adjustment is the recharge-adjust total minus the deduct-adjust total: 1000 and 300
        // give 700, and a lone 300 deduction gives -300.
        summaryData.setConsumeAdjustCash(calculateSubValue(rechargeAdjust, deductAdjust));
        Long presentAdjust = recordTypeAmountMap.get(
                BalanceRecordType.BALANCE_PRESENT_ADJUST.getType());
        Long cashBackAdjust = recordTypeAmountMap.get(
                BalanceRecordType.DEDUCTED_CASH_BACK_ADJUST.getType());
        summaryData.setConsumeAdjustCashBack(calculateSubValue(presentAdjust, cashBackAdjust));
        Long creditAmount = recordTypeAmountMap.get(BalanceRecordType.BALANCE_RECHARGE_CREDIT.getType());
        summaryData.setCreditAmount(creditAmount == null ? 0 : creditAmount);
        Long deductCash = recordTypeAmountMap.get(BalanceRecordType.BALANCE_DEDUCTED_CASH.getType());
        summaryData.setDeductCash(deductCash == null ? 0 : deductCash);
        Long deductCashBack = recordTypeAmountMap.get(BalanceRecordType.DEDUCTED_CASH_BACK_REFUND.getType());
        summaryData.setDeductCashBack(deductCashBack == null ? 0 : deductCashBack);
        Long offlineTransferCash = recordTypeAmountMap.get(
                BalanceRecordType.BALANCE_RECHARGE_OFFLINE.getType());
        summaryData.setOfflineTransferCash(
                offlineTransferCash == null ? 0 : offlineTransferCash);
        Long offlineTransferCashBack = recordTypeAmountMap.get(
                BalanceRecordType.BALANCE_PRESENT_OFFLINE.getType());
        summaryData.setOfflineTransferCashBack(
                offlineTransferCashBack == null ? 0 : offlineTransferCashBack);
        Long agentOnlineRechargeCash = recordTypeAmountMap.get(
                BalanceRecordType.BALANCE_THIRD_PARTY_RECHARGE.getType());
        Long advertiserOnlineRechargeCash = recordTypeAmountMap.get(
                BalanceRecordType.ADVERTISER_THIRD_PARTY_RECHARGE.getType());
        // Online recharge cash adds the agent and advertiser third-party recharge totals, each
        // defaulting to 0; for example 400 plus an absent type gives 400.
        summaryData.setOnlineRechargeCash(
                (agentOnlineRechargeCash == null ? 0 : agentOnlineRechargeCash) + (
                        advertiserOnlineRechargeCash == null ? 0 : advertiserOnlineRechargeCash));
        Long onlineRechargeCashBack = recordTypeAmountMap.get(
                BalanceRecordType.BALANCE_PRESENT_ONLINE.getType());
        summaryData.setOnlineRechargeCashBack(
                onlineRechargeCashBack == null ? 0 : onlineRechargeCashBack);
        Long repairCash = recordTypeAmountMap.get(BalanceRecordType.BALANCE_RECHARGE_FIX.getType());
        Long repairCashDeduct = recordTypeAmountMap.get(BalanceRecordType.BALANCE_DEDUCTED_FIX.getType());
        summaryData.setRepairCash(calculateSubValue(repairCash, repairCashDeduct));
        Long repairCashBack = recordTypeAmountMap.get(BalanceRecordType.BALANCE_PRESENT_FIX.getType());
        Long repairCashBackDeduct = recordTypeAmountMap.get(
                BalanceRecordType.DEDUCTED_CASH_BACK_FIX.getType());
        summaryData.setRepairCashBack(calculateSubValue(repairCashBack, repairCashBackDeduct));
        Long quarterDeduct = recordTypeAmountMap.get(
                BalanceRecordType.DEDUCTED_CASH_BACK_QUARTER.getType());

        summaryData.setQuarterDeduct(quarterDeduct == null ? 0 : quarterDeduct);
        Long quarterCashBack = recordTypeAmountMap.get(
                BalanceRecordType.BALANCE_PRESENT_BACK.getType());
        
        summaryData.setQuarterCashBack(quarterCashBack == null ? 0 : quarterCashBack);
        Long otherCash = recordTypeAmountMap.get(BalanceRecordType.BALANCE_RECHARGE_OTHER.getType());
        Long otherCashDeduct = recordTypeAmountMap.get(BalanceRecordType.BALANCE_DEDUCTED_OTHER.getType());
        summaryData.setOthersCash(calculateSubValue(otherCash, otherCashDeduct));
        Long otherCashBack = recordTypeAmountMap.get(BalanceRecordType.BALANCE_PRESENT_OTHER.getType());
        Long otherCashBackDeduct = recordTypeAmountMap.get(
                BalanceRecordType.DEDUCTED_CASH_BACK_OTHER.getType());
        summaryData.setOthersCashBack(calculateSubValue(otherCashBack, otherCashBackDeduct));
        return summaryData;
    }

    /**
     * Returns reduction minus minuend, reading each null as 0; for example (500, null) gives 500
     * and (null, 250) gives -250.
     */
    private Long calculateSubValue(Long reduction, Long minuend) {
        return (reduction == null ? 0 : reduction) - (minuend == null ? 0 : minuend);
    }

    /**
     * Only this query passes its date through DateUtils.getDayDate before calling the DAO;
     * getMaxTime below hands yesterDay over unchanged.
     */
    @Override
    public List<AccountRechargeRecordDO> getFarthestTime(Date today) {
        today = DateUtils.getDayDate(today);
        return accountRechargeRecordDAO.selectMinTime(today);
    }

    @Override
    public List<AccountRechargeRecordDO> getMaxTime(Date yesterDay) {
        return accountRechargeRecordDAO.selectMaxTimeGroupByAccount(yesterDay);
    }
    
    @Override
    public List<AccountRechargeRecordDO> selectByIds(List<Long> ids) {
        return accountRechargeRecordDAO.selectByIds(ids);
    }

}
