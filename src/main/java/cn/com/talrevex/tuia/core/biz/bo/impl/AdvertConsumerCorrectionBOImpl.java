/*
 * Spreads a total correction amount for one advert over the past days of a date range, in
 * proportion to each day's recorded consumption, then records each day's difference and moves the
 * net difference into the account balance. updateConsumerCorrections validates the range and reads
 * the range total and per-day rows before opening a transaction. Inside it, doUpdate writes a
 * correction row, a recharge record and a daily finance statistics row for each day, linked by the
 * correction id, and updates the balance once at the end. A runtime exception rolls all of this
 * back. The other public methods read stored corrections back as date sets or per-advert sums.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.biz.bo.AdvertConsumerCorrectionBO;
import cn.com.talrevex.tuia.core.biz.dao.AdvertConsumerCorrectionDAO;
import cn.com.talrevex.tuia.core.biz.dao.ManagerAccountDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumerCorrectionDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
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

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Description: 消耗修正业务实现层
 */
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
    private ManagerAccountDAO managerAccountDAO;

    @Autowired
    private AccountService accountService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    /**
     * 广告消耗修正
     */
    @Override
    public void updateConsumerCorrections(final Long oprationAccountId, final Long advertId,
                    final Date beginTime, final Date endTime, final Long correctionPrice) {

        // Turning today's date into a day string and back drops the time of day, so now is today's
        // midnight and an endTime of today or later is rejected.
        Date now = DateUtils.getDayDate(DateUtils.getDayStr(new Date()));
        // 只能修正今天之前的数据
        if (endTime.equals(now) || endTime.after(now)) {
            // Throwables.propagate rethrows a runtime exception unchanged, so this line ends the
            // call.
            Throwables.propagate(new TuiaCoreRuntimeException("结束时间不能大于等于当前时间"));
        }
        // 参数校验
        final AdvertStatisticsDayDto advertStatisticsDayDto =
                        getAdvertStatisticsDay(advertId, beginTime, endTime);
        Long consumerTotal = advertStatisticsDayDto.getConsumeTotal();
        // The range total is null both when no statistics row exists and when the query failed,
        // because getAdvertStatisticsDay then returns an empty DTO. A total of 0 passes here and
        // is handled in doUpdate.
        if (consumerTotal == null) {
            Throwables.propagate(new TuiaCoreRuntimeException("所选时间范围内总消耗为0"));
        }

        // Both reads happen outside the transaction; only doUpdate's writes and the balance update
        // are inside it.
        final List<AdvertStatisticsDayDto> statisticsDayDtos =
                        getStatisticsDay(advertId, beginTime, endTime);

        // 开启事务
        transactionTemplate.execute(new TransactionCallback<Boolean>() {
            @Override
            public Boolean doInTransaction(TransactionStatus status) {
                // A runtime exception from doUpdate leaves the template, which rolls back every
                // row already written for earlier days.
                doUpdate(advertStatisticsDayDto, statisticsDayDtos, advertId, correctionPrice,
                                oprationAccountId);
                return true;
            }
        });
    }

    private void doUpdate(AdvertStatisticsDayDto advertStatisticsDayDto,
                    List<AdvertStatisticsDayDto> statisticsDayDtos, Long advertId,
                    Long correctionPrice, Long oprationAccountId) {

        AccountFinanceDto accountFinanceDto = getFinanceInfo(advertStatisticsDayDto
                        .getAccountId());
        ManagerAccountDO managerAccountDO =
                        managerAccountDAO.getAccountByAccountId(oprationAccountId);
        AccountDto accountDto = null;
        // A failed lookup of the advertiser account becomes a runtime exception before any day is
        // written.
        try {
            accountDto = accountService.selectByPrimaryKey(advertStatisticsDayDto.getAccountId());
        } catch (TuiaCoreException e) {
            Throwables.propagate(new TuiaCoreRuntimeException("数据库异常"));
        }
        // Accumulates over all days how far corrected consumption exceeds recorded consumption; a
        // positive value means more is charged.
        BigDecimal increaseFee = new BigDecimal(0);

        // 按天更新修正数据
        for (AdvertStatisticsDayDto statisticsDayDto : statisticsDayDtos) {
            // 总消耗为0无需修正
            if (advertStatisticsDayDto.getConsumeTotal().equals(0l)) {
                continue;
            }
            // 当天消耗
            Long consumerCurDateTotal = statisticsDayDto.getConsumeTotal();
            // A day's correction is its consumption divided by the range total, rounded half-up to
            // 4 decimals, times correctionPrice. Day 250, total 1000 and price 800 give 0.2500 ×
            // 800 = 200.0000. Three days of 1 with a total of 3 each get 0.3333, so the days add
            // up to 0.9999 of the price.
            BigDecimal consumerCurDateTotalDecimal =
                            BigDecimal.valueOf(consumerCurDateTotal);
            // (当前时间消耗／总消耗的比值) * 修正总额
              BigDecimal correction =
                              consumerCurDateTotalDecimal
                                              .divide(BigDecimal.valueOf(advertStatisticsDayDto
                                                              .getConsumeTotal()), 4,
                                                              BigDecimal.ROUND_HALF_UP)
                                              .multiply(
                                                              BigDecimal.valueOf(correctionPrice));

            // 修正项查询
            AdvertConsumerCorrectionDO consumerCorrectionExist =
                            advertConsumerCorrectionDAO.selectByAdvertIdCurDate(advertId,
                                            statisticsDayDto.getCurDate());

            // At most one of these becomes non-zero. For 200 against 250, balanceIn is 50 and
            // balanceOut stays 0. When the correction equals the day's consumption, both stay 0.
            BigDecimal balanceOut = new BigDecimal(0);
            BigDecimal balanceIn = new BigDecimal(0);
            // 修正值小于实际消耗值，增加余额
            if (correction.compareTo(consumerCurDateTotalDecimal) == -1) {
                balanceIn = consumerCurDateTotalDecimal.subtract(correction);

            }

            // 修正值大于实际消耗值，扣减余额
            if (correction.compareTo(consumerCurDateTotalDecimal) > 0) {
                balanceOut = correction.subtract(consumerCurDateTotalDecimal);
            }
            // Each day adds balanceOut and subtracts balanceIn, so the example day moves the sum
            // by -50.
            increaseFee = increaseFee.add(balanceOut).subtract(balanceIn);
            // 如果之前有修正项，并对之前修正项进行修改，修改影响
            if (consumerCorrectionExist != null) {
                increaseFee =
                                BigDecimal.valueOf(consumerCorrectionExist.getConsumeTotal())
                                                .subtract(
                                                                consumerCorrectionExist
                                                                                .getCorrectionTotal())
                                                .add(increaseFee);

            }

            // 初始化账户流水数据、统计数据、修正项
            AccountFinanceStatisticsDayDO statisticsDayDO =
                            getFinanceStatistics(accountDto.getId(), statisticsDayDto.getCurDate(),
                                            accountFinanceDto.getId(),
                                            balanceOut.longValue(), balanceIn.longValue());

            // The balance written here and into the correction row is the balance read at the
            // start minus the rounded running sum, that is, the balance after the days processed
            // so far.
            AccountRechargeRecordDO rechargeRecordDO =
                            getRechargeRecord(managerAccountDO, accountDto,
                                            (accountFinanceDto.getBalance()
                                                            - getRoundLongVal(increaseFee)),
                                            balanceOut.longValue(), balanceIn.longValue());
            AdvertConsumerCorrectionDO consumerCorrectionDO =
                            getCorrectionDO(
                                            (accountFinanceDto.getBalance()
                                                            - getRoundLongVal(increaseFee)),
                                            advertId, statisticsDayDto.getCurDate(), correction,
                                            consumerCurDateTotal);

            // For an existing correction, all three rows are updated by that correction's id.
            // Otherwise the correction is inserted first and consumerCorrectionDO's id then links
            // the other two inserts, so this order must stay.
            try {
                // 修正消耗
                if (consumerCorrectionExist != null) {
                    consumerCorrectionDO.setId(consumerCorrectionExist.getId());
                    advertConsumerCorrectionDAO.updateCorrectionTotalById(consumerCorrectionDO);

                    // 更新账户流水表，账户统计表数据
                    rechargeRecordDO.setConsumerCorrectionId(consumerCorrectionExist.getId());
                    rechargeRecordService.updateByConsumerCorrectionId(rechargeRecordDO);

                    statisticsDayDO.setConsumerCorrectionId(consumerCorrectionExist.getId());
                    financeStatisticsDayService.updateBalanceByConsumerCorrectionId(statisticsDayDO);

                } else {
                    // 入消耗修正库
                    advertConsumerCorrectionDAO.insert(consumerCorrectionDO);

                    // 更新账户流水表，账户统计表数据
                    rechargeRecordDO.setConsumerCorrectionId(consumerCorrectionDO.getId());
                    rechargeRecordService.insert(rechargeRecordDO);

                    statisticsDayDO.setConsumerCorrectionId(consumerCorrectionDO.getId());
                    financeStatisticsDayService.insert(statisticsDayDO);
                }
            } catch (Exception e) {
                // Any write failure becomes a runtime exception, which rolls back every day.
                Throwables.propagate(new TuiaCoreRuntimeException("数据库异常"));
            }
        }

        // 账户余额计算：修正后增加的消耗从余额中扣除，更新失败视为余额不足
        Long totalIncreaseFee = (~getRoundLongVal(increaseFee)) + 1;
        boolean isSucc = false;

        // Both a false result and a TuiaCoreException are reported as insufficient balance, and
        // that runtime exception rolls back every row written above.
        try {
            isSucc =
                            accountFinanceService.updateAccountFinanceByAccountId(accountFinanceDto.getAccountId(),
                                            totalIncreaseFee);
        } catch (TuiaCoreException e) {
            isSucc = false;
        }
        if (!isSucc) {

            Throwables.propagate(new TuiaCoreRuntimeException("账户余额不足"));
        }

    }

    /**
     * Rounds half away from zero to a whole number: 49.5 becomes 50 and -49.5 becomes -50.
     */
    private Long getRoundLongVal(BigDecimal decimal) {
        return decimal.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * Several correction rows on one day collapse into a single date in the set.
     */
    @Override
    public Set<Date> getConsumerCorrections(Long advertId, Date beginTime, Date endTime) {
        List<AdvertConsumerCorrectionDO> consumerCorrectionDOS =
                        advertConsumerCorrectionDAO.selectByAdvertId(advertId, beginTime, endTime);
        Set<Date> dateHashSet = Sets.newHashSet();
        for (AdvertConsumerCorrectionDO consumerCorrectionDO : consumerCorrectionDOS) {
            dateHashSet.add(consumerCorrectionDO.getCurDate());
        }
        return dateHashSet;
    }

    /**
     * Sums stored correction totals per advert over the range. Adverts without rows are absent
     * from the map rather than mapped to zero.
     */
    @Override
    public Map<Long, BigDecimal> getAdvertCorrection(List<Long> advertIds, Date beginTime,
                    Date endTime) {
        List<AdvertConsumerCorrectionDO> consumerCorrectionDOS =
                        advertConsumerCorrectionDAO.selectByAdvertIds(advertIds, beginTime, endTime);
        Map<Long, BigDecimal> advertsCorrections = Maps.newHashMap();
        for (AdvertConsumerCorrectionDO correctionDO : consumerCorrectionDOS) {
            if (advertsCorrections.containsKey(correctionDO.getAdvertId())) {
                advertsCorrections.put(
                                correctionDO.getAdvertId(),
                                advertsCorrections.get(correctionDO.getAdvertId()).add(
                                                correctionDO.getCorrectionTotal()));
            } else {
                advertsCorrections.put(correctionDO.getAdvertId(),
                                correctionDO.getCorrectionTotal());
            }
        }
        return advertsCorrections;
    }

    /**
     * The money is balanceIn when nothing went out, otherwise the negated balanceOut, and the
     * record type follows the same test. A day with both at 0 is therefore typed as an incoming
     * correction with money 0.
     */
    private AccountRechargeRecordDO getRechargeRecord(ManagerAccountDO managerAccountDO,
                    AccountDto accountDto, Long accountFinanceBalance, Long balanceOut,
                    Long balanceIn) {
        AccountRechargeRecordDO rechargeRecordDO = new AccountRechargeRecordDO();
        rechargeRecordDO.setRechargeId(managerAccountDO.getId());
        rechargeRecordDO.setRechargeEmail(managerAccountDO.getEmail());
        rechargeRecordDO.setRechargeName(managerAccountDO.getUserName());
        rechargeRecordDO.setRechargeType(1);
        rechargeRecordDO.setPayeeId(accountDto.getId());
        rechargeRecordDO.setPayeeName(accountDto.getCompanyName());
        rechargeRecordDO.setPayeeEmail(accountDto.getEmail());
        rechargeRecordDO.setPayeeType(accountDto.getUserType());
        rechargeRecordDO.setRechargeMoney(balanceOut == 0 ? balanceIn : (~balanceOut) + 1);
        rechargeRecordDO
                        .setRecordType(balanceOut == 0 ? AccountFinanceRecordDO.BALANCE_CONSUMER_CORRECTION_IN
                                        : AccountFinanceRecordDO.BALANCE_CONSUMER_CORRECTION_OUT);
        rechargeRecordDO.setRemark("消费修正");
        rechargeRecordDO.setBalance(accountFinanceBalance);
        return rechargeRecordDO;
    }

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
     * The type uses the same balanceOut == 0 test as the recharge record, so both rows of a day
     * agree.
     */
    private AccountFinanceStatisticsDayDO getFinanceStatistics(Long accountId, Date curDate,
                    Long accountFinanceId, Long balanceOut, Long balanceIn) {
        AccountFinanceStatisticsDayDO financeStatisticsDayDO =
                        new AccountFinanceStatisticsDayDO();
        financeStatisticsDayDO.setAccountId(accountId);
        financeStatisticsDayDO.setCurDate(curDate);
        financeStatisticsDayDO
                        .setType(balanceOut == 0 ? AccountFinanceRecordDO.BALANCE_CONSUMER_CORRECTION_IN
                                        : AccountFinanceRecordDO.BALANCE_CONSUMER_CORRECTION_OUT);
        financeStatisticsDayDO.setRemark("消费修正");
        financeStatisticsDayDO.setFinanceId(accountFinanceId);
        financeStatisticsDayDO.setBalanceOut(balanceOut);
        financeStatisticsDayDO.setBalanceIn(balanceIn);
        return financeStatisticsDayDO;
    }

    private AdvertConsumerCorrectionDO getCorrectionDO(Long financeBalance, Long advertId,
                    Date curDate, BigDecimal correction, Long consumerCurDateTotal) {
        AdvertConsumerCorrectionDO consumerCorrectionDO = new AdvertConsumerCorrectionDO();
        consumerCorrectionDO.setAdvertId(advertId);
        consumerCorrectionDO.setConsumeTotal(consumerCurDateTotal);
        consumerCorrectionDO.setCurDate(curDate);
        // Stored at scale 4, matching the division scale used for the day's share.
        consumerCorrectionDO.setCorrectionTotal(correction
                        .setScale(4, BigDecimal.ROUND_HALF_UP));
        consumerCorrectionDO.setFinanceBalance(financeBalance);
        return consumerCorrectionDO;
    }

    /**
     * Only the first row returned for the single advert is used as the range aggregate. An empty
     * result, or a failed query that is only logged, yields an empty DTO whose null total makes
     * the caller reject the request.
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
        return CollectionUtils.isEmpty(statisticsDayDtos) ? new AdvertStatisticsDayDto() : statisticsDayDtos
                .get(0);
    }

    /**
     * Per-day rows for the advert over the range, with the other two filters passed as null. On
     * failure the error is logged and the empty list is returned, so doUpdate writes no day and
     * passes 0 to the balance update.
     */
    private List<AdvertStatisticsDayDto> getStatisticsDay(Long advertId, Date beginTime,
                    Date endTime) {
        List<AdvertStatisticsDayDto> statisticsDayDtos = Lists.newArrayList();
        try {
            statisticsDayDtos =
                            dwAdvertItemAgentDayDAO.selectAdvertDataByAccountId(null, beginTime,
                                            endTime,
                                            advertId, null);
        } catch (Exception e) {
            log.error("获取时间段内的消耗异常", e);
        }
        return statisticsDayDtos;
    }
}
