/*
 * Serves advertiser and advert statistics to remote callers, wrapping each lookup from the day,
 * hour and account services in a DubboResult and turning a caught exception into a failure result
 * through the inherited exceptionFailure. The paged account list in selectListByPage is the
 * involved path: it splits an agent's advertisers into ordinary and transferred ("fix") accounts
 * and queries each group over its own date window through queryAdvertiserStatisticsData. It then
 * joins the two pages and adds their totals. queryAdvertiserStatisticsData counts rows first,
 * loads them only when the count reaches the requested start row, adds encourage-table counts for
 * dates up to ENC_LIMIT_DATE and fills in names. Several steps overwrite fields of the incoming
 * request object, so the order of setter calls matters.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.move.MoveFixData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertDiffentWayData;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspGetAccountStasByPage;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertDataByHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqQueryDataByHourDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteStatisticsBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.biz.bo.AccountStatisticsBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.EncourageAccountDataDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsHourService;
import cn.com.talrevex.tuia.core.common.CenterConstant;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.constants.PinxxConstant;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告主和广告素材数据看板
 */
@RestController
public class RemoteStatisticsBackendServiceImpl extends RemoteBaseService implements RemoteStatisticsBackendService {

    /**
     * Supplies both the day-level account rows and the row count used for paging.
     */
    @Autowired
    private StatisticsDayService statisticsDayService;

    /**
     * Holds per-account encourage counts, which are added to the day rows for dates on or before
     * ENC_LIMIT_DATE.
     */
    @Autowired
    private EncourageAccountDataDayDAO encourageAccountDataDayDAO;

    @Autowired
    private StatisticsHourService statisticsHourService;

    @Autowired
    private AccountStatisticsBackendBO accountStatisticsBackendBO;

    /**
     * Provides the MoveFixData that decides which agents and accounts count as transferred.
     */
    @Autowired
    private RemoteAccountDataService remoteAccountDataService;

    /**
     * Resolves advertiser ids from agent, name and email, and account names from ids.
     */
    @Autowired
    private AccountService accountService;


    /**
     * Returns one page of advertiser day statistics. When a company name or email is given, the
     * request's advertiser id filter is first replaced by the ids that match it under the agent;
     * the second argument 0 is passed as it stands.
     */
    @Override
    public DubboResult<List<AccountStatisticsDayDto>> pageQuery(ReqGetAccountStatisticsDataDto req){
        try {
            String companyName = req.getCompanyName();
            String email = req.getEmail();
            if(StringUtils.isNotEmpty(companyName) || StringUtils.isNotEmpty(email)){
                req.setAdvertiserIds(accountService.selectIdsByAgentIdAndName(req.getAgentId(),
                        0,
                        companyName, email));
            }
            List<AccountStatisticsDayDto> accountStatDtos = new ArrayList<>();
            // An empty id list after a name or email search means no advertiser matched. The empty
            // result is returned at once rather than running the statistics query.
            if(CollectionUtils.isEmpty(req.getAdvertiserIds()) &&
                    (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))){
                //查询不到用户信息，直接返回空信息
                return DubboResult.successResult(accountStatDtos);
            }

            accountStatDtos = statisticsDayService.getAccountData(req);
            if(CollectionUtils.isNotEmpty(accountStatDtos)){
                // Ids are gathered in row order so that all names come from one batch lookup.
                List<Long> advertiserIds = Lists.newArrayListWithCapacity(accountStatDtos.size());
                for(AccountStatisticsDayDto dto : accountStatDtos){
                    advertiserIds.add(dto.getId());
                }
                buildAdvertiserName(accountStatDtos,advertiserIds);
            }
            return DubboResult.successResult(accountStatDtos);
        } catch (Exception e) {
            logger.info("RemoteStatisticsBackendService.pageQuery error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Builds an id-to-name map from a single lookup and writes a name onto every row. A row whose
     * id has no matching account gets a null name, and if the lookup returns nothing the names are
     * left untouched. If an id appears twice in the lookup result, the later name wins.
     */
    private void buildAdvertiserName(List<AccountStatisticsDayDto> accountStatDtos, List<Long> advertiserIds)throws TuiaCoreException {
        List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
        if(CollectionUtils.isNotEmpty(accountDtos)){
            Map<Long,String> nameMap = new HashMap<>(accountStatDtos.size());
            for (BaseAccountDto dto : accountDtos){
                nameMap.put(dto.getId(),dto.getName());
            }
            for(AccountStatisticsDayDto dto : accountStatDtos){
                dto.setName(nameMap.get(dto.getId()));
            }
        }
    }

    /**
     * Gives the total row count for the same request, so a caller can page through pageQuery
     * results.
     */
    @Override
    public DubboResult<Integer> pageQueryAmount(ReqGetAccountStatisticsDataDto req){
        try {
            return DubboResult.successResult(statisticsDayService.getAccountDataAmount(req));
        } catch (Exception e) {
            logger.info("RemoteStatisticsBackendService.pageQueryAmount error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns an agent's advertiser statistics page while moving transferred accounts into a
     * separate date window. The first query covers ordinary accounts over the full request window.
     * A second query covers the fix accounts over a narrowed window, and its rows are put ahead of
     * the ordinary rows.
     */
    @Override
    public DubboResult<RspGetAccountStasByPage> selectListByPage(ReqGetAccountStatisticsDataDto req) {
        try {
            String companyName = req.getCompanyName();
            String email = req.getEmail();
            // Candidate accounts are limited to check status 1 and the advertiser account type;
            // these values are passed as they stand.
            AccountDetailQueryDto queryDto = new AccountDetailQueryDto();
            queryDto.setEmail(email);
            queryDto.setCompanyName(companyName);
            queryDto.setCheckStatus(1);
            queryDto.setUserType(AccountType.ADVERTISER.getAccountType());
            List<Long> accountIds = Lists.newArrayList();
            List<Long> fixAccountIds = Lists.newArrayList();
            //---处理移交-s
            MoveFixData moveFixData = remoteAccountDataService.getMoveNeedFixData();
            // Worked out from the original agent id, which is cleared on the request further down.
            // The local agentId copy keeps the original value for every later transfer lookup.
            boolean isMoveAgent = moveFixData.isMoveAgent(req.getAgentId());
            Long agentId = req.getAgentId();
            Long topAgentId = req.getTopAgentId();
            logger.info("mmp-------req:{}", JSON.toJSONString(req));
            logger.info("mmp-------moveFixData:{}", JSON.toJSONString(moveFixData));
            // The first branch that matches decides the split. If the request has a null agent id,
            // equals throws here and the catch turns it into a failure result.
            if (req.getAgentId().equals(PinxxConstant.OLD_AGENT) && PinxxConstant.DATE_LIMIT.compareTo(req.getStartTime()) >= 0) {
                // 移交给旧代理，固定账户的数据单独统计
                List<AccountDto> fixAccountList = accountService.getFixAgentNextAdvertiser(agentId, queryDto);
                // Ordinary ids are accounts whose own agent is this agent and that are not in
                // ACCOUNT_IDS. Fix ids are any returned accounts in ACCOUNT_IDS, whatever their
                // current agent.
                accountIds = fixAccountList.stream().filter(x -> x.getAgentId().equals(agentId) && !PinxxConstant.ACCOUNT_IDS.contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
                fixAccountIds = fixAccountList.stream().filter(x -> PinxxConstant.ACCOUNT_IDS.contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
            } else if (isMoveAgent && moveFixData.getFixDate(agentId).compareTo(req.getStartTime()) >= 0) {
                // 此时是排除历史移交数据并将数据归属到移交时间的原来的代理上
                List<AccountDto> fixAccountList = accountService.getFixAgentNextAdvertiser(agentId, queryDto);
                // Same split as the branch above, but it uses this agent's fix-account set from
                // MoveFixData and applies only when the request starts on or before that agent's
                // fix date.
                accountIds = fixAccountList.stream().filter(x -> x.getAgentId().equals(agentId) && !moveFixData.getFixAccountIds(agentId).contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
                fixAccountIds = fixAccountList.stream().filter(x -> moveFixData.getFixAccountIds(agentId).contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
            } else if (moveFixData.isMoveNewAgent(topAgentId)) {
                // 移交给新代理，减掉移交时间的客户
                List<AccountDto> fixAccountList = accountService.getFixAgentNextAdvertiser(agentId, queryDto);
                // For an agent under a new top agent, the fixed set is keyed by topAgentId rather
                // than by agentId.
                accountIds = fixAccountList.stream().filter(x -> x.getAgentId().equals(agentId) && !moveFixData.getNewAgentFixAccountIds(topAgentId).contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
                fixAccountIds = fixAccountList.stream().filter(x -> moveFixData.getNewAgentFixAccountIds(topAgentId).contains(x.getId())).map(BaseDto::getId).collect(Collectors.toList());
            } else {
                // When no transfer rule applies, every advertiser under the agent is ordinary and
                // fixAccountIds stays empty.
                accountIds = accountService.getAgentNextAdvertiserIds(agentId, queryDto);
            }
            // The request now filters by the chosen ids, and its agent id is cleared before both
            // statistics queries run.
            req.setAdvertiserIds(accountIds);
            req.setAgentId(null);
            //---处理移交-e
            DubboResult<RspGetAccountStasByPage> dataList = queryAdvertiserStatisticsData(req, companyName, email);
            // Without fix accounts, the ordinary page is the whole answer.
            if (!CollectionUtils.isNotEmpty(fixAccountIds)) {
                return dataList;
            }
            // The same request object is reused for the fix query, so its ids, start and end are
            // overwritten from here on.
            req.setAdvertiserIds(fixAccountIds);
            // fixDate is the single day that is excluded below when the fix window is one day
            // long. It defaults to DATE_LIMIT, which is the old-agent case.
            Date fixDate = PinxxConstant.DATE_LIMIT;
            // The fixed-account window defaults to ending at DATE_LIMIT, or at the request end if
            // that is earlier. For example, with DATE_LIMIT on the 10th and a request ending on
            // the 15th, the window ends on the 10th.
            Date fixEndDate = req.getEndTime().compareTo(PinxxConstant.DATE_LIMIT) > 0 ? PinxxConstant.DATE_LIMIT : req.getEndTime();
            logger.info("mmp-------fixAccountIds:{}", JSON.toJSONString(fixAccountIds));
            logger.info("mmp-------before fixEndDate:{}", DateUtils.getSecondStr(fixEndDate));
            // For a transferring agent, the window ends at that agent's fix date or at the earlier
            // request end. For example, with a fix date on the 10th and a request ending on the
            // 15th, the window ends on the 10th.
            if (isMoveAgent) {
                fixEndDate = req.getEndTime().compareTo(moveFixData.getFixDate(agentId)) > 0 ? moveFixData.getFixDate(agentId) : req.getEndTime();
                fixDate = moveFixData.getFixDate(agentId);
                logger.info("mmp-------after fixEndDate:{}", DateUtils.getSecondStr(fixEndDate));
            }
            Date fixStartTime = req.getStartTime();
            // This check runs after the transferring-agent one, so when both apply the new-agent
            // dates win. The window keeps the request end and starts the day after the fix date if
            // the request started on or before it. For example, with a fix date on the 10th and a
            // request starting on the 5th, the window starts on the 11th.
            if (moveFixData.isMoveNewAgent(topAgentId)) {
                fixDate = moveFixData.getNewAgentFixDate(topAgentId);
                fixEndDate = req.getEndTime();
                fixStartTime = req.getStartTime().compareTo(moveFixData.getNewAgentFixDate(topAgentId)) <= 0 ? new DateTime
                        (moveFixData.getNewAgentFixDate(topAgentId)).plusDays(1).toDate() : req.getStartTime(); // 移交当天的数据也算在原来代理账户上
            }
            logger.info("mmp-------before fixStartTime:{}", DateUtils.getSecondStr(fixStartTime));
            req.setEndTime(fixEndDate);
            req.setStartTime(fixStartTime);
            // The fix query runs only if the window spans more than one day, or is a single day
            // other than fixDate. For example, start and end both on the 10th with fixDate on the
            // 10th returns the ordinary page; both on the 9th queries.
            if (!(fixEndDate.compareTo(fixStartTime) > 0 || (fixEndDate.compareTo(fixStartTime) == 0 && fixEndDate.compareTo(fixDate) != 0))) {
                return dataList;
            }
            DubboResult<RspGetAccountStasByPage> fixDataList = queryAdvertiserStatisticsData(req, companyName, email);
            // An empty fix result leaves the ordinary page unchanged.
            if (fixDataList.getResult() == null || fixDataList.getResult().getTotalamount() <= 0) {
                return dataList;
            }
            // Both queries use the request's same paging fields. The merged list is the fix rows
            // followed by the ordinary rows, and the two totals are added together.
            List<AccountStatisticsDayDto> dataResult = Lists.newArrayList(fixDataList.getResult().getAccounts());
            if (CollectionUtils.isNotEmpty(dataList.getResult().getAccounts())) {
                dataResult.addAll(dataList.getResult().getAccounts());
            }
            int totalamount = dataList.getResult().getTotalamount() + fixDataList.getResult().getTotalamount();
            return DubboResult.successResult(new RspGetAccountStasByPage(dataResult, totalamount));
        } catch (Exception e) {
            logger.error("RemoteStatisticsBackendService.selectListByPage error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Runs the count and then the row query for the request's current ids and dates. It returns a
     * page holding the rows and the total.
     */
    @NotNull
    private DubboResult<RspGetAccountStasByPage> queryAdvertiserStatisticsData(ReqGetAccountStatisticsDataDto req, String companyName, String email) throws TuiaCoreException {
        // Same guard as in pageQuery: a name or email search that matched no advertiser gives an
        // empty page with total 0.
        if(CollectionUtils.isEmpty(req.getAdvertiserIds()) &&
                (StringUtils.isNotBlank(companyName) || StringUtils.isNotBlank(email))){
            //查询不到用户信息，直接返回空信息
            return DubboResult.successResult(new RspGetAccountStasByPage(Collections.emptyList(),0));
        }
        // 查询总记录数
        int totalamount = getTotalAmount(req);
        // The list stays empty when the total is zero or rowStart is beyond it, but the result
        // still carries the total. For example, with total 30 and rowStart 40, the page is empty
        // and reports 30.
        List<AccountStatisticsDayDto> accountDataList = new ArrayList<>();
        //只有总记录大于0 并且 开始行数小于total数量时才去查询
        if (totalamount > 0 && totalamount >= req.getRowStart()) {
            //获取账户统计数据
            accountDataList = statisticsDayService.getAccountData(req);
            // When the whole window ends on or before ENC_LIMIT_DATE, the encourage query uses the
            // request as it is.
            if (req.getEndTime().compareTo(CenterConstant.ENC_LIMIT_DATE) <= 0) {
                List<AccountStatisticsDayDto> encourageDataList = encourageAccountDataDayDAO.selectAccountDataByPage(req);
                mergeResultDataList(accountDataList, encourageDataList);
            } else if (req.getStartTime().compareTo(CenterConstant.ENC_LIMIT_DATE) <= 0) {
                // 部分时间跨度在ENC_LIMIT_DATE之前，此时只需要回源一部分数据
                Date endTime = req.getEndTime();
                // For a window that crosses ENC_LIMIT_DATE, the end is clamped so encourage counts
                // cover only the earlier part. For example, a start on the 1st, ENC_LIMIT_DATE on
                // the 5th and an end on the 10th adds encourage counts for the 1st to the 5th.
                req.setEndTime(CenterConstant.ENC_LIMIT_DATE);
                List<AccountStatisticsDayDto> encourageDataList = encourageAccountDataDayDAO.selectAccountDataByPage(req);
                // The end must be restored because selectListByPage reads getEndTime after this
                // call to size the fix window.
                req.setEndTime(endTime);
                mergeResultDataList(accountDataList, encourageDataList);
            }
            //设置公司名称信息
            List<Long> advertiserIds = Lists.newArrayList();
            // Names are looked up only for the rows actually loaded for this page.
            for (AccountStatisticsDayDto dto : accountDataList) {
                advertiserIds.add(dto.getId());
            }
            buildAccountName(accountDataList, advertiserIds);
        }
        return DubboResult.successResult(new RspGetAccountStasByPage(accountDataList, totalamount));
    }

    /**
     * Adds click, exposure and launch counts from encourage rows into the account rows with the
     * same id. Account rows with no match stay as they are, and encourage rows with no matching
     * account row are dropped. If either list is empty, nothing changes. A repeated id in the
     * encourage list makes toMap throw IllegalStateException, which reaches the caller's catch.
     */
    private void mergeResultDataList(List<AccountStatisticsDayDto> accountDataList, List<AccountStatisticsDayDto> encourageDataList) {
        if (CollectionUtils.isEmpty(accountDataList) || CollectionUtils.isEmpty(encourageDataList)) {
            return;
        }
        Map<Long, AccountStatisticsDayDto> encourageDataMap = encourageDataList.stream().collect(Collectors.toMap(AccountStatisticsDayDto::getId, Function.identity()));
        for (AccountStatisticsDayDto accountStatisticsData : accountDataList) {
            AccountStatisticsDayDto encourageStaticsData = encourageDataMap.get(accountStatisticsData.getId());
            if (encourageStaticsData != null) {
                accountStatisticsData.setClickCount(accountStatisticsData.getClickCount() + encourageStaticsData.getClickCount());
                accountStatisticsData.setExposureCount(accountStatisticsData.getExposureCount() + encourageStaticsData.getExposureCount());
                accountStatisticsData.setLaunchCount(accountStatisticsData.getLaunchCount() + encourageStaticsData.getLaunchCount());
            }
        }
    }


    /**
     * Counts rows with the request's current filters, so it must be called after the ids and dates
     * are set.
     */
    private int getTotalAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        return statisticsDayService.getAccountDataAmount(req);
    }

    /**
     * Sets the name on each row from one batch lookup by id; rows with no matching account get
     * null.
     */
    private void buildAccountName(List<AccountStatisticsDayDto> accounts, List<Long> advertiserIds)throws TuiaCoreException {
        List<BaseAccountDto> accountDtos = accountService.selectAccountBaseInfoByIds(advertiserIds);
        if(CollectionUtils.isNotEmpty(accountDtos)){
            Map<Long,String> nameMap = new HashMap<>(accountDtos.size());
            for(BaseAccountDto dto : accountDtos){
                nameMap.put(dto.getId(),dto.getName());
            }
            for(AccountStatisticsDayDto dto : accounts){
                dto.setName(nameMap.get(dto.getId()));
            }
        }
    }

    /**
     * Delegates the finance summary for an account to the business object and wraps the outcome.
     */
    @Override
    public DubboResult<AdvertStatisticsFinanceDto> getAccountStatistics(ReqAccountStatisticsDto req) {
        try {
            return DubboResult.successResult(accountStatisticsBackendBO.getAccountStatistics(req));
        } catch (Exception e) {
            logger.error("RemoteAdvertStatsBackendService.getAccountStatistics error,the param=[{}]",req);
            return exceptionFailure(e);
        }
    }

    /**
     * Pages day statistics for the given advert ids through the business object.
     */
    @Override
    public DubboResult<PageDto<AdvertStatisticsDayDto>> getPageAdvertDataList(ReqPageQueryAdverts req, List<Long> advertIds) {
        try {
            return DubboResult.successResult(accountStatisticsBackendBO.getPageAdvertDataList(req,advertIds));
        } catch (Exception e) {
            logger.info("RemoteStatisticsBackendService.getPageAdvertDataList error,the req=[{}] and the advertIds=[{}], because of=[{}]",req,advertIds,e.getMessage());
            return exceptionFailure(e);
        }
    }


    /**
     * These two overloads are told apart by their request mappings. This one passes null for both
     * exportType and effectiveMainType.
     */
    @Override
    @RequestMapping("/getDuiabaItemStatisticsDataByIds1")
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds) {
        try {
            return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds,null,null));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]and the startDate=[{}] and the endDate=[{}]",advertIds,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Passes exportType and effectiveMainType straight to the day service.
     */
    @Override
    @RequestMapping("/getDuiabaItemStatisticsDataByIds2")
    public DubboResult<List<AdvertStatisticsDayDto>> getDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds,Integer exportType,Integer effectiveMainType) {
        try {
            return DubboResult.successResult(statisticsDayService.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds,exportType,effectiveMainType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getDuiabaItemStatisticsDataByIds error,the advertIds=[{}]and the startDate=[{}] and the endDate=[{}] and the exportType=[{}]",advertIds,startDate,endDate,exportType);
            return exceptionFailure(e);
        }
    }

    /**
     * Hour data for one day and one advert, with a null exportType.
     */
    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate, Long advertId) {
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId,null));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Same single-day hour query, but it passes the caller's exportType.
     */
    @Override
    @RequestMapping("/getItemHourDataByAdvertId2")
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String curDate, Long advertId,Integer exportType) {
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(curDate, advertId,exportType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the curDate=[{}]",advertId,curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Hour data across a date range rather than a single day.
     */
    @Override
    @RequestMapping("/getItemHourDataByAdvertId1")
    public DubboResult<List<AdvertStatisticsDayDto>> getItemHourDataByAdvertId(String startDate, String endDate, Long advertId,Integer exportType) {
        try {
            return DubboResult.successResult(statisticsHourService.selectItemHourDataByAdvertId(startDate, endDate, advertId,exportType));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getItemHourDataByAdvertId error,the advertId=[{}],the startDate=[{}],the endDate=[{}]",advertId,startDate,endDate);
            return exceptionFailure(e);
        }
    }



    /**
     * The request is copied field by field into the service's entity type. Only TuiaCoreException
     * is caught here, so runtime exceptions pass to the caller instead of becoming failure
     * results.
     */
    @Override
    public DubboResult<Integer> selectDataAmount(ReqQueryDataByHourDto req){
        try {
            return DubboResult.successResult(statisticsHourService.selectDataAmount(BeanUtils.copy(req,QueryDataByHourEntity.class)));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertStatsBackendService.selectDataAmount error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    /**
     * Rows come back as domain objects and are copied into DTOs before being returned.
     */
    @Override
    public DubboResult<List<AdvertDataByHourDto>> selectData(ReqQueryDataByHourDto req){
        try {
            List<AdvertDataByHourDO> dataByHourList = statisticsHourService.selectData(BeanUtils.copy(req,QueryDataByHourEntity.class));
            return DubboResult.successResult(BeanUtils.copyList(dataByHourList,AdvertDataByHourDto.class));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertStatsBackendService.selectData error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    /**
     * Launch-count rows for one advert between the two date strings.
     */
    @Override
    public DubboResult<List<AdvertStatisticsDayTimesDto>> getLaunchedTimes(String startDate, String endDate, Long advertId) {
        try {
            return DubboResult.successResult(statisticsDayService.selectLaunchedTimes(startDate,endDate,advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getLaunchedTimes error,the advertId=[{}],the startDate=[{}],the endDate=[{}]",advertId,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * The activity type is passed as null; getDifferentWay below is the variant that supplies one.
     */
    @Override
    public DubboResult<List<AdvertDifferentWayStatisticsDto>> getDifferentWayByAdvertId(String startDate, String endDate, Long advertId) {
        try {
            return DubboResult.successResult(statisticsDayService.getDifferentWayByAdvertId(startDate, endDate, advertId,null));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getDifferentWayByAdvertId error,the advertId=[{}],the startDate=[{}],the endDate=[{}]",advertId,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns a plain list rather than a DubboResult. On any exception it returns an empty list,
     * so a caller cannot tell a failure apart from having no data.
     */
    @Override
    public List<AdvertDifferentWayStatisticsDto> getDifferentWay(ReqAdvertDiffentWayData req) {
        try {
            return statisticsDayService.getDifferentWayByAdvertId(req.getStartDate(),req.getEndDate(),req.getAdvertId(),req.getActivityType());
        } catch (Exception e) {
            logger.info("RemoteAdvertStatsBackendService.getDifferentWayByAdvertId error,the req=[{}]",req);
            return Lists.newArrayList();
        }
    }

}
