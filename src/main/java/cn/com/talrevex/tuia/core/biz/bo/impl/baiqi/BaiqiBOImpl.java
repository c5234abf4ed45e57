/*
 * Handles one agent account, whose id comes from the property baiqi.agent.id: it moves funds
 * between that agent and one of its advertisers, reports whether a trade number was recorded as
 * successful, and builds per-plan ad reports. allocateAmount first checks that the advertiser
 * belongs to the agent and has a finance record. Only then does it call the account operation and
 * write a recharge record under the caller's trade number, all inside one transaction. checkTrade
 * reads that record back. findBaiQiDetail joins the agent's plans, company names and daily
 * statistics, and adds real-time values when the date range reaches today.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.baiqi;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.rsp.baiqi.BaiQiAdvertDetailDto;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.baiqi.BaiqiBO;
import cn.com.talrevex.tuia.core.biz.dao.finance.BaiqiRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.BaiqiRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.impl.statistics.AdvertRealDataServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertRealDataService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class BaiqiBOImpl implements BaiqiBO {
    private final Logger logger = LoggerFactory.getLogger(BaiqiBOImpl.class);

    @Resource
    private AccountService accountService;
    @Resource
    private AccountFinanceService accountFinanceService;
    @Resource
    private TransactionTemplate transactionTemplate;
    @Resource
    private AccountFinanceBackendBO accountFinanceBackendBO;
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertRealDataService advertRealDataService;

    @Autowired
    private BaiqiRechargeRecordDAO baiqiRechargeRecordDAO;

    /**
     * Kept as a String and parsed with Long.parseLong at each use. A non-numeric value makes
     * allocateAmount throw NumberFormatException, while findBaiQiDetail wraps it in
     * TuiaCoreException.
     */
    @Value("${baiqi.agent.id:4721}")
    private String baiqiAgentId;


    @Override
    public Boolean allocateAmount(String baiqiTradeNo, int tradeType, Long accountId, Long amount) {

        // Runs outside the transaction. A rejected account returns FALSE before any recharge
        // record is written, so checkTrade stays false for that trade number.
        Boolean aBoolean = checkAccount(Long.parseLong(baiqiAgentId),accountId);

        if(!aBoolean){
            return Boolean.FALSE;
        }

        // Returns TRUE whenever the record insert completes, even when the account operation
        // reported success false; that outcome is stored as rechargeResult 0. Any exception, such
        // as a null result map, marks rollback and returns FALSE.
        return transactionTemplate.execute(transactionStatus -> {
            try {
                Map<String, Object> charge = null;
                // tradeType 1 calls charge; every other value, including ones outside the expected
                // set, calls callBackToAgent.
                if (tradeType == 1) {
                    charge = accountFinanceBackendBO.charge(Long.parseLong(baiqiAgentId), accountId, amount);
                } else {
                    charge = accountFinanceBackendBO.callBackToAgent(Long.parseLong(baiqiAgentId), accountId, amount);
                }
                // A missing or null "success" value throws NullPointerException when unboxed in
                // the if below, which goes to the rollback branch.
                Boolean success = (Boolean) charge.get("success");
                BaiqiRechargeRecordDO baiqiRechargeRecordDO = new BaiqiRechargeRecordDO();
                baiqiRechargeRecordDO.setBaiqiTradeNo(baiqiTradeNo);
                baiqiRechargeRecordDO.setRechargeIds("");
                // These defaults mean a failed operation is still stored, with result 0 and empty
                // rechargeIds.
                baiqiRechargeRecordDO.setRechargeResult(0);
                //账户操作成功
                if (success) {
                    baiqiRechargeRecordDO.setRechargeResult(1);
                    // String.valueOf stores the text "null" if the map has no rechargeIds entry.
                    baiqiRechargeRecordDO.setRechargeIds(String.valueOf(charge.get("rechargeIds")));
                }
                baiqiRechargeRecordDAO.insert(baiqiRechargeRecordDO);

            }catch (Exception e){
                logger.error("allocateAmount接口异常", e);
                transactionStatus.setRollbackOnly();
                return Boolean.FALSE;
            }

            return Boolean.TRUE;
        });
    }

    @Override
    public Boolean checkTrade(String baiqiTradeNo) {

        BaiqiRechargeRecordDO byTradeNo = baiqiRechargeRecordDAO.getByTradeNo(baiqiTradeNo);
        // True only when a record exists and its result is 1. Unknown trade numbers and failed
        // attempts both give false, and a record with a null result throws NullPointerException.
        return byTradeNo != null && byTradeNo.getRechargeResult().equals(1);
    }

    @Override
    public List<BaiQiAdvertDetailDto> findBaiQiDetail(String startTime, String endTime) throws TuiaCoreException {

        try {
            List<Long> aderIds = accountService.selectAderIds(null, null, Long.parseLong(baiqiAgentId));
            ReqPageQueryAdverts reqPageQueryAdverts = new ReqPageQueryAdverts();
            reqPageQueryAdverts.setRowStart(0);
            // Only the first 300 plans are fetched, so plans beyond that are left out of the
            // report.
            reqPageQueryAdverts.setPageSize(300);
            List<AdvertDto> advertList = advertService.selectAdvertPageData(reqPageQueryAdverts, aderIds);
            List<Long> advertIdList = advertList.stream().map(AdvertDto::getId).collect(Collectors.toList());
            Map<Long, String> companyNameMap = getCompanyNameByAccountIds(aderIds);
            Date startDate = DateUtils.getDayDate(startTime);
            Date endDate = DateUtils.getDayDate(endTime);

            // An end date later than now is clamped to today's start. For example, an endTime of
            // tomorrow becomes today at 00:00.
            if(endDate.after(DateTime.now().toDate())){
                endDate = DateTime.now().withTimeAtStartOfDay().toDate();
            }

            // True when now minus endDate is at most 86400000 ms (24 hours). At 15:00, an endDate
            // of today 00:00 gives 15 hours, so true; yesterday 00:00 gives 39 hours, so false.
            Boolean isIncludeToday = DateTime.now().toDate().getTime() - endDate.getTime() <= 86400000L;

            // When today is included, getAdvertStatsMap ends the daily query a day earlier, and
            // today's figures are added from the real-time data below instead.
            Map<Long, AdvertStatisticsDayDto> statisticsDayDtoMap = getAdvertStatsMap(startDate, endDate, isIncludeToday, advertIdList);
            Map<Long, AdvertRealDataServiceImpl.DataVO> dataVOMap = new HashMap<>();
            // Fetched for the whole agent whether or not today is included, and keyed by advert
            // id; a repeated id keeps the last value.
            advertRealDataService.queryAdvertValue(Long.parseLong(baiqiAgentId)).forEach(dataVO -> dataVOMap.put(dataVO.getAdvertId(), dataVO));


            return advertList.stream().map(advertDto -> {
                BaiQiAdvertDetailDto baiQiAdvertDetailDto = new BaiQiAdvertDetailDto();
                baiQiAdvertDetailDto.setPlanId(advertDto.getId());
                baiQiAdvertDetailDto.setPlanName(advertDto.getName());
                // advertId receives the plan's account id, while planId holds the advert id
                // itself.
                baiQiAdvertDetailDto.setAdvertId(advertDto.getAccountId());
                baiQiAdvertDetailDto.setBudgetPerDay(advertDto.getBudgetPerDay());
                baiQiAdvertDetailDto.setStatus(advertDto.getValidStatus());
                baiQiAdvertDetailDto.setAdvertName(companyNameMap.get(advertDto.getAccountId()));

                // Plans with no daily row, or null fields in it, start from 0 so the additions
                // below never unbox null.
                AdvertStatisticsDayDto advertStats = statisticsDayDtoMap.get(advertDto.getId());
                if (advertStats != null) {
                    baiQiAdvertDetailDto.setExposureCount(advertStats.getExposureCount() == null ? 0 : advertStats.getExposureCount());
                    baiQiAdvertDetailDto.setClickCount(advertStats.getEfClickCount() == null ? 0 : advertStats.getEfClickCount());
                    baiQiAdvertDetailDto.setConsumeTotal(advertStats.getConsumeTotal() == null ? 0 : advertStats.getConsumeTotal());
                } else {
                    baiQiAdvertDetailDto.setClickCount(0L);
                    baiQiAdvertDetailDto.setConsumeTotal(0L);
                    baiQiAdvertDetailDto.setExposureCount(0L);
                }
                //如果包含今天，则加上今天的实时数据
                if(isIncludeToday){
                    if (dataVOMap.get(advertDto.getId()) != null) {
                        AdvertRealDataServiceImpl.DataVO dataVO = dataVOMap.get(advertDto.getId());
                        baiQiAdvertDetailDto.setClickCount(baiQiAdvertDetailDto.getClickCount()+(dataVO.getEfClickCount()==null?0:dataVO.getEfClickCount()));
                        baiQiAdvertDetailDto.setConsumeTotal(baiQiAdvertDetailDto.getConsumeTotal()+(dataVO.getConsumeFee()==null?0:dataVO.getConsumeFee()));
                        baiQiAdvertDetailDto.setExposureCount(baiQiAdvertDetailDto.getExposureCount()+(dataVO.getExposeCount()==null?0:dataVO.getExposeCount()));
                    }
                }
                return baiQiAdvertDetailDto;
            }).collect(Collectors.toList());


        }catch (Exception e){
            // Any exception in the block is logged with the requested range and rethrown as
            // E0000001.
            logger.error("百奇获取广告列表异常,时间:{} ---- {}", startTime, endTime, e);
            throw new TuiaCoreException(ErrorCode.E0000001, e);
        }

    }

    /**
     * Returns false when the account is not among the agent's advertisers or has no finance
     * record. Membership is checked with a linear List.contains over all of the agent's
     * advertisers.
     */
    private Boolean checkAccount(Long agentId, Long accountId) {
        List<AccountDO> accountDOS = accountService.selectAdvertisersByAgentId(agentId);
        List<Long> accountIds = accountDOS.stream().map(AccountDO::getId).collect(Collectors.toList());
        //如果传入的账户ID不是该代理商下面的广告主，直接不予处理
        if (!accountIds.contains(accountId)){
            return false;
        }

        AccountFinanceDO accountFinanceDO = accountFinanceService.getByAccountId(accountId);

        if(accountFinanceDO == null){
            return false;
        }
        return true;
    }

    /**
     * @Description: 获取广告统计数据
     * @param: startDate
     * @param: endDate
     * @param: isIncludeToday
     * @param: advertIds
     * @return: java.util.Map<java.lang.Long, cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto>
     */
    private Map<Long, AdvertStatisticsDayDto> getAdvertStatsMap(Date startDate, Date endDate, boolean isIncludeToday,
                                                                List<Long> advertIds) throws TuiaCoreException {
        // The end date moves back one day, so the daily query stops at yesterday. For example, an
        // end of today 00:00 becomes yesterday 00:00.
        if (isIncludeToday) {
            endDate = new DateTime(endDate).minusDays(1).toDate();
        }

        ReqGetAdvertStatisDataDto advertStatisDataDto = new ReqGetAdvertStatisDataDto();
        advertStatisDataDto.setAdvertIds(advertIds);
        advertStatisDataDto.setStartTime(startDate);
        advertStatisDataDto.setEndTime(endDate);

        List<AdvertStatisticsDayDto> advertStatsList = dwAdvertItemAgentDayDAO.selectListByAdvertIds(advertStatisDataDto);

        // Keyed by advert id, so if the DAO returns several rows for one advert, only the last is
        // kept.
        Map<Long, AdvertStatisticsDayDto> advertStatsMap = new HashMap<>(advertStatsList.size());
        for (AdvertStatisticsDayDto advertStats : advertStatsList) {
            advertStatsMap.put(advertStats.getAdvertId(), advertStats);
        }

        return advertStatsMap;
    }

    private Map<Long, String> getCompanyNameByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        // Accounts that this call does not return get no entry, so their plans report a null
        // advertName.
        List<BaseAccountDto> companyNameList = accountService.selectAccountBaseInfoByIds(accountIds);
        Map<Long, String> companyNameMap = new HashMap<>();

        for (BaseAccountDto dto : companyNameList) {
            companyNameMap.put(dto.getId(), dto.getName());
        }

        return companyNameMap;
    }



}
