/*
 * Corrects an advert's recorded consumption over a past date range by spreading a target
 * correction amount across the days, in proportion to each day's consumption, and then books the
 * difference against the advertiser's balance. updateConsumerCorrections checks the range and
 * loads the period total and the per-day rows from the statistics DAO. It then runs doUpdate
 * inside one TransactionTemplate transaction, so any runtime exception propagated there rolls back
 * every write. For each day, doUpdate builds a correction row, a recharge record and a daily
 * finance statistic. doDbOpr inserts them, or updates the rows linked to an existing correction
 * for that advert and date.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertConsumerCorrectionDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertConsumerCorrectionBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumerCorrectionDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumerCorrectionDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class AdvertConsumerCorrectionBOImpl implements AdvertConsumerCorrectionBO {

    private final Logger log = LoggerFactory.getLogger(AdvertConsumerCorrectionBOImpl.class);

    @Autowired
    private AdvertConsumerCorrectionDAO advertConsumerCorrectionDAO;

    @Autowired
    private AccountFinanceStatisticsDayService financeStatisticsDayService;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;

    @Autowired
    private AccountRechargeRecordService rechargeRecordService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Resource
    private RemoteAdminService remoteAdminService;

    /**
     * Both statistics lookups run before the transaction; only the writes in doUpdate run inside
     * it. Throwables.propagate rethrows the runtime exception, so each failed check ends the
     * method.
     */
    @Override
    public void updateConsumerCorrections(Long oprationAccountId, Long advertId,
                                          final Date beginTime, final Date endTime, final Long correctionPrice) {
        // Builds today's date from its day string, so an endTime of today or later is rejected and
        // only earlier days can be corrected.
        Date now = DateUtils.getDayDate(DateUtils.getDayStr(new Date()));
        if (endTime.equals(now) || endTime.after(now)) {
            Throwables.propagate(new TuiaCoreRuntimeException("结束时间不能大于等于当前时间"));
        }
        //时间段内的总消耗
        final AdvertStatisticsDayDto advertStatisticsDayDto = getAdvertStatisticsDay(advertId, beginTime, endTime);
        // getAdvertStatisticsDay returns an empty DTO when there are no rows or the query fails,
        // so consumeTotal is null then and this check rejects the call. A total of zero passes
        // here and is handled in the doUpdate loop.
        Long consumerTotal = advertStatisticsDayDto.getConsumeTotal();
        if (consumerTotal == null) {
            Throwables.propagate(new TuiaCoreRuntimeException("所选时间范围内总消耗为0"));
        }
        //时间段内按天的消耗
        final List<AdvertStatisticsDayDto> statisticsDayDtos = getStatisticsDay(advertId, beginTime, endTime);
        // The callback's Boolean result is not read; it only wraps doUpdate so that all its writes
        // share one transaction.
        transactionTemplate.execute(new TransactionCallback<Boolean>() {
            @Override
            public Boolean doInTransaction(TransactionStatus status) {
                doUpdate(advertStatisticsDayDto, statisticsDayDtos, advertId, correctionPrice, oprationAccountId);
                return true;
            }
        });

    }

    /**
     * A missing finance record or account only logs and returns before anything is written. A
     * missing operator or a database error throws instead, which rolls back the transaction.
     */
    private void doUpdate(AdvertStatisticsDayDto advertStatisticsDayDto, List<AdvertStatisticsDayDto> statisticsDayDtos,
                          Long advertId, Long correctionPrice, Long oprationAccountId) {
        AccountFinanceDto accountFinanceDto = getFinanceInfo(advertStatisticsDayDto.getAccountId());
        if (accountFinanceDto == null) {
            log.error("查找不到对应的财务编号");
            return;
        }
        AdminDto adminDto = remoteAdminService.findAdmin(oprationAccountId).getResult();
        if (adminDto == null) {
            Throwables.propagate(new TuiaCoreRuntimeException("操作员账户不存在"));
        }
        AccountDto accountDto = null;
        try {
            accountDto = accountService.selectByPrimaryKey(advertStatisticsDayDto.getAccountId());
        } catch (TuiaCoreException e) {
            Throwables.propagate(new TuiaCoreRuntimeException("数据库异常"));
        }
        if (accountDto == null) {
            log.error("找不到相应的账号");
            return;
        }
        // Running net change in consumption across the days: positive when the correction charges
        // more than was recorded. After the loop its rounded negation is applied to the account
        // balance.
        BigDecimal increaseFee = new BigDecimal(0);
        for (AdvertStatisticsDayDto statisticsDayDto : statisticsDayDtos) {
            // Tests the period total, not the day's own total, so a zero period total skips every
            // day and avoids dividing by zero below.
            if (advertStatisticsDayDto.getConsumeTotal().equals(0L)) {
                continue;
            }
            //按某天消耗在总消耗中的占比分摊校正金额
            Long consumerCurDateTotal = statisticsDayDto.getConsumeTotal();
            BigDecimal consumerCurDateTotalDecimal = BigDecimal.valueOf(consumerCurDateTotal);
            // The day's share is rounded to four decimals before it is multiplied. Example: a day
            // with 300 out of a period total of 1000 and a correctionPrice of 800 gives 0.3000 ×
            // 800 = 240.
            BigDecimal correction = consumerCurDateTotalDecimal.divide(
                    BigDecimal.valueOf(advertStatisticsDayDto.getConsumeTotal()), 4, BigDecimal.ROUND_HALF_UP)
                    .multiply(BigDecimal.valueOf(correctionPrice));
            // Read before any write for this day; a non-null result makes doDbOpr update the
            // linked rows instead of inserting new ones.
            AdvertConsumerCorrectionDO consumerCorrectionExist = advertConsumerCorrectionDAO.selectByAdvertIdCurDate(
                    advertId, statisticsDayDto.getCurDate());
            BigDecimal balanceOut = new BigDecimal(0);
            BigDecimal balanceIn = new BigDecimal(0);
            // In the example, 240 < 300, so balanceIn = 60 and balanceOut stays 0. Equal values
            // leave both at 0.
            if (correction.compareTo(consumerCurDateTotalDecimal) < 0) {
                //校正后比校正前少则转入
                balanceIn = consumerCurDateTotalDecimal.subtract(correction);
            }
            if (correction.compareTo(consumerCurDateTotalDecimal) > 0) {
                //校正后比校正前多则转出
                balanceOut = correction.subtract(consumerCurDateTotalDecimal);
            }
            // balanceOut raises the running total and balanceIn lowers it; in the example
            // increaseFee falls by 60.
            increaseFee = increaseFee.add(balanceOut).subtract(balanceIn);
            // The stored consumeTotal minus the stored correctionTotal of the earlier row is added
            // onto the running total. Example: a stored 300 and 240 add 60, which cancels the 60
            // taken off above.
            if (consumerCorrectionExist != null) {
                //已有校正记录时，叠加上次校正前后的差额
                increaseFee = BigDecimal.valueOf(consumerCorrectionExist.getConsumeTotal())
                        .subtract(consumerCorrectionExist.getCorrectionTotal()).add(increaseFee);
            }
            // longValue drops any fractional part of balanceOut and balanceIn, so the statistic
            // and the recharge record hold whole amounts only.
            AccountFinanceStatisticsDayDO statisticsDayDO = getFinanceStatistics(accountDto.getId(), statisticsDayDto.getCurDate(), accountFinanceDto.getId(), balanceOut.longValue(), balanceIn.longValue());
            // The balance written here is the current balance minus the rounded running total so
            // far, so each later day records a balance that includes the earlier days.
            AccountRechargeRecordDO rechargeRecordDO = getRechargeRecord(adminDto, accountDto, accountFinanceDto.getBalance() - getRoundLongVal(increaseFee), balanceOut.longValue(), balanceIn.longValue(), accountFinanceDto.getCashBackRate());
            AdvertConsumerCorrectionDO consumerCorrectionDO = getCorrectionDO(accountFinanceDto.getBalance() - getRoundLongVal(increaseFee), advertId, statisticsDayDto.getCurDate(), correction, consumerCurDateTotal);
            // Any exception from the writes becomes a runtime exception, which rolls back this
            // day's writes and all earlier days' writes.
            try {
                doDbOpr(consumerCorrectionExist, statisticsDayDO, rechargeRecordDO, consumerCorrectionDO);
            } catch (Exception e) {
                Throwables.propagate(new TuiaCoreRuntimeException("数据库异常"));
            }
        }
        //更新账户余额
        Long totalIncreaseFee = -getRoundLongVal(increaseFee);
        boolean isSucc = false;
        try {
            // A TuiaCoreException leaves isSucc false, so it is reported with the same
            // insufficient-balance message and the transaction rolls back.
            isSucc = accountFinanceService.updateAccountFinanceByAccountId(accountFinanceDto.getAccountId(), totalIncreaseFee);
        } catch (TuiaCoreException e) {
        }
        if (!isSucc) {
            Throwables.propagate(new TuiaCoreRuntimeException("账户余额不足"));
        }
    }

    /**
     * The correction row is written first because its id, the existing one or the one read after
     * insert, links the recharge record and the statistics row. On insert, the link depends on the
     * DAO filling in the DO's id.
     */
    private void doDbOpr(AdvertConsumerCorrectionDO consumerCorrectionExist, AccountFinanceStatisticsDayDO statisticsDayDO,
                         AccountRechargeRecordDO rechargeRecordDO, AdvertConsumerCorrectionDO consumerCorrectionDO) throws TuiaCoreException {
        if (consumerCorrectionExist != null) {
            consumerCorrectionDO.setId(consumerCorrectionExist.getId());
            advertConsumerCorrectionDAO.updateCorrectionTotalById(consumerCorrectionDO);
            rechargeRecordDO.setConsumerCorrectionId(consumerCorrectionExist.getId());
            rechargeRecordService.updateByConsumerCorrectionId(rechargeRecordDO);
            statisticsDayDO.setConsumerCorrectionId(consumerCorrectionExist.getId());
            financeStatisticsDayService.updateBalanceByConsumerCorrectionId(statisticsDayDO);
        } else {
            advertConsumerCorrectionDAO.insert(consumerCorrectionDO);
            rechargeRecordDO.setConsumerCorrectionId(consumerCorrectionDO.getId());
            rechargeRecordService.insert(rechargeRecordDO);
            statisticsDayDO.setConsumerCorrectionId(consumerCorrectionDO.getId());
            financeStatisticsDayService.insert(statisticsDayDO);
        }
    }

    /**
     * Rounds to a whole amount with half away from zero: 59.5 gives 60 and -59.5 gives -60.
     */
    private Long getRoundLongVal(BigDecimal decimal) {
        return decimal.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * Returns each date in the range that has a stored correction for the advert; several rows for
     * one date collapse into one entry.
     */
    @Override
    public Set<Date> getConsumerCorrections(Long advertId, Date beginTime, Date endTime) {
        List<AdvertConsumerCorrectionDO> consumerCorrectionDOS = advertConsumerCorrectionDAO.selectByAdvertId(advertId, beginTime, endTime);
        Set<Date> dateHashSet = Sets.newHashSet();
        for (AdvertConsumerCorrectionDO consumerCorrectionDO : consumerCorrectionDOS) {
            dateHashSet.add(consumerCorrectionDO.getCurDate());
        }
        return dateHashSet;
    }

    /**
     * Sums correctionTotal per advert over the range; adverts with no correction rows have no key
     * in the map.
     */
    @Override
    public Map<Long, BigDecimal> getAdvertCorrection(List<Long> advertIds, Date beginTime, Date endTime) throws TuiaCoreException {
        List<AdvertConsumerCorrectionDO> consumerCorrectionDOS = advertConsumerCorrectionDAO.selectByAdvertIds(advertIds, beginTime, endTime);
        Map<Long, BigDecimal> advertsCorrections = Maps.newHashMap();
        for (AdvertConsumerCorrectionDO correctionDO : consumerCorrectionDOS) {
            if (advertsCorrections.containsKey(correctionDO.getAdvertId())) {
                advertsCorrections.put(correctionDO.getAdvertId(), advertsCorrections.get(correctionDO.getAdvertId()).add(correctionDO.getCorrectionTotal()));
            } else {
                advertsCorrections.put(correctionDO.getAdvertId(), correctionDO.getCorrectionTotal());
            }
        }
        return advertsCorrections;
    }

    /**
     * A zero balanceOut is recorded as an incoming correction of +balanceIn, and otherwise as an
     * outgoing one of -balanceOut. A day where both are 0 is recorded as an incoming correction of
     * 0. The operator fields come from the admin and the payee fields from the account.
     */
    private AccountRechargeRecordDO getRechargeRecord(AdminDto adminDto, AccountDto accountDto, Long accountFinanceBalance,
                                                      Long balanceOut, Long balanceIn, Long cashBackRateBefore) {
        AccountRechargeRecordDO rechargeRecordDO = new AccountRechargeRecordDO();
        rechargeRecordDO.setRechargeId(adminDto.getId());
        rechargeRecordDO.setRechargeEmail(adminDto.getEmail());
        rechargeRecordDO.setRechargeName(adminDto.getName());
        rechargeRecordDO.setRechargeType(1);
        rechargeRecordDO.setPayeeId(accountDto.getId());
        rechargeRecordDO.setPayeeName(accountDto.getCompanyName());
        rechargeRecordDO.setPayeeEmail(accountDto.getEmail());
        rechargeRecordDO.setPayeeType(accountDto.getUserType());
        rechargeRecordDO.setRechargeMoney(balanceOut == 0 ? balanceIn : -balanceOut);
        rechargeRecordDO.setRecordType(balanceOut == 0 ? BalanceRecordType.BALANCE_CONSUMER_CORRECTION_IN.getType() : BalanceRecordType.BALANCE_CONSUMER_CORRECTION_OUT.getType());
        rechargeRecordDO.setRemark(balanceOut == 0 ? BalanceRecordType.BALANCE_CONSUMER_CORRECTION_IN.getRemark() : BalanceRecordType.BALANCE_CONSUMER_CORRECTION_OUT.getRemark());
        rechargeRecordDO.setBalance(accountFinanceBalance);
        rechargeRecordDO.setBeforeRate(cashBackRateBefore);
        return rechargeRecordDO;
    }

    /**
     * Logs a TuiaCoreException and returns null, which doUpdate treats the same as a missing
     * finance record.
     */
    private AccountFinanceDto getFinanceInfo(Long accountId) {
        AccountFinanceDto accountFinanceDto = null;
        try {
            accountFinanceDto = accountFinanceService.selectByAccountId(accountId);
        } catch (TuiaCoreException e) {
            log.error("获取财务编号异常", e);
        }
        return accountFinanceDto;
    }

    /**
     * Picks the in or out type and remark with the same zero-balanceOut test as getRechargeRecord,
     * so the two rows for a day agree.
     */
    private AccountFinanceStatisticsDayDO getFinanceStatistics(Long accountId, Date curDate, Long accountFinanceId, Long balanceOut, Long balanceIn) {
        AccountFinanceStatisticsDayDO financeStatisticsDayDO = new AccountFinanceStatisticsDayDO();
        financeStatisticsDayDO.setAccountId(accountId);
        financeStatisticsDayDO.setCurDate(curDate);
        financeStatisticsDayDO.setType(balanceOut == 0 ? BalanceRecordType.BALANCE_CONSUMER_CORRECTION_IN.getType() : BalanceRecordType.BALANCE_CONSUMER_CORRECTION_OUT.getType());
        financeStatisticsDayDO.setRemark(balanceOut == 0 ? BalanceRecordType.BALANCE_CONSUMER_CORRECTION_IN.getRemark() : BalanceRecordType.BALANCE_CONSUMER_CORRECTION_OUT.getRemark());
        financeStatisticsDayDO.setFinanceId(accountFinanceId);
        financeStatisticsDayDO.setBalanceOut(balanceOut);
        financeStatisticsDayDO.setBalanceIn(balanceIn);
        return financeStatisticsDayDO;
    }

    /**
     * The correction is kept at four decimal places, while the day's original consumption stays a
     * whole number, so a later run can compare the two.
     */
    private AdvertConsumerCorrectionDO getCorrectionDO(Long financeBalance, Long advertId, Date curDate, BigDecimal correction, Long consumerCurDateTotal) {
        AdvertConsumerCorrectionDO consumerCorrectionDO = new AdvertConsumerCorrectionDO();
        consumerCorrectionDO.setAdvertId(advertId);
        consumerCorrectionDO.setConsumeTotal(consumerCurDateTotal);
        consumerCorrectionDO.setCurDate(curDate);
        consumerCorrectionDO.setCorrectionTotal(correction.setScale(4, BigDecimal.ROUND_HALF_UP));
        consumerCorrectionDO.setFinanceBalance(financeBalance);
        return consumerCorrectionDO;
    }

    /**
     * Queries the single advert and uses only the first row as the period total. A failed query is
     * logged and yields an empty DTO, which the null check in updateConsumerCorrections then
     * rejects.
     */
    private AdvertStatisticsDayDto getAdvertStatisticsDay(Long advertId, Date beginTime, Date endTime) {
        List<Long> advertids = Lists.newArrayListWithCapacity(1);
        advertids.add(advertId);
        List<AdvertStatisticsDayDto> statisticsDayDtos = null;
        try {
            ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto = new ReqGetAdvertStatisDataDto();
            reqGetAdvertStatisDataDto.setAdvertIds(advertids);
            reqGetAdvertStatisDataDto.setStartTime(beginTime);
            reqGetAdvertStatisDataDto.setEndTime(endTime);
            statisticsDayDtos = dwAdvertItemAgentDayDAO.selectListByAdvertIds(reqGetAdvertStatisDataDto);
        } catch (Exception e) {
            log.error("获取时间段内的总消耗异常", e);
        }
        return statisticsDayDtos != null && !statisticsDayDtos.isEmpty() ? statisticsDayDtos.get(0) : new AdvertStatisticsDayDto();
    }

    /**
     * Starts from an empty list so that a failed query, which is only logged, gives no days.
     * doUpdate then writes no day rows and adjusts the balance by 0.
     */
    private List<AdvertStatisticsDayDto> getStatisticsDay(Long advertId, Date beginTime, Date endTime) {
        List<AdvertStatisticsDayDto> statisticsDayDtos = Lists.newArrayList();
        try {
            statisticsDayDtos = dwAdvertItemAgentDayDAO
                    .selectAdvertDataByAccountId(null, beginTime, endTime, advertId, null);
        } catch (Exception e) {
            log.error("获取时间段内的消耗异常", e);
        }
        return statisticsDayDtos;
    }

    /**
     * Returns the stored correction rows for the adverts and range, copied into DTOs with
     * BeanUtils.copyList.
     */
    @Override
    public List<AdvertConsumerCorrectionDto> getAdvertCurDateCorrection(List<Long> advertIds, Date beginTime, Date endTime) throws TuiaCoreException {
        List<AdvertConsumerCorrectionDO> consumerCorrectionDOS = advertConsumerCorrectionDAO.selectByAdvertIds(advertIds, beginTime, endTime);
        return BeanUtils.copyList(consumerCorrectionDOS, AdvertConsumerCorrectionDto.class);
    }
}
