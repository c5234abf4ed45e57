/*
 * Builds the figures behind an operations home page: counts of adverts and advertisers by status,
 * consume totals with day-over-day and week-over-week changes, paged per-advert and per-advertiser
 * tables, an AE leader summary, and today's new-app-test rows. Each public method pulls raw rows
 * from DAOs and remote services, groups them by day and by id into maps, then walks the target
 * list once to fill DTOs. The statistics queries behind the month and comparison figures read a
 * window from the first of the month to today, stretched to at least nine days, so month totals,
 * yesterday, the day before and eight days ago all come from one query. Advertisers are typed as
 * KA, ZKA or common from current-month consume. Change rates go through shared divide and change
 * helpers that return zero when an input is missing or zero.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.reports.biz.api.dto.MediaTestDto;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteMediaTestService;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertCountDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertTabDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertiserCountDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AdvertiserTabDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.AeStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.ConsumeDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.HomePageAeLeaderDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.HomePageDataDto;
import cn.com.talrevex.tuia.core.api.dto.homepage.HomePageTabDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.AeLeaderDataReqDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageAdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageAdvertiserDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageNewAppTestDataDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertDataSortEnum;
import cn.com.talrevex.tuia.core.api.enums.AdvertTipsEnum;
import cn.com.talrevex.tuia.core.api.enums.AdvertiserStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteHomePageService;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.account.AeFocusAccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AppAdvertWhiteApplyDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountCheckRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.MaterialDiagnosticDAO;
import cn.com.talrevex.tuia.core.biz.domain.account.AeFocusAccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.stream.StreamUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 首页数据类
 *
 */
@RestController
public class RemoteHomePageServiceImpl implements RemoteHomePageService {

    // KA客户当月总消耗阈值
    private static final Long KA_MONTH_CONSUME_AMOUNT = 30_000_000L;

    // ZKA客户日均消耗阈值
    private static final Long Z_KA_DAY_CONSUME_AMOUNT = 1_000_000L;

    // 普通客户
    private static final int COMMON_TYPE = 1;

    // KA客户类型
    private static final int KA_TYPE = 2;

    // ZKA客户类型
    private static final int Z_KA_TYPE = 3;

    // 关注
    private static final int FOCUS_TYPE_ADD = 1;

    // 取消关注
    private static final int FOCUS_TYPE_CANCEL = 2;

    /**
     * Appended to a day string to give a midnight timestamp; getMediaTestDataFromReports uses it
     * to form today's query date for the media-test service.
     */
    private static final String DATE_END_TIME = " 00:00:00";

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    /**
     * Per-advert daily statistics: the windowed rows read by queryAdvertStatisticsData and the
     * per-advert daily sums read by getAdvertDailyDataList.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * Links sources (advert or account ids, chosen by the source type argument) to AE admin ids;
     * used both to find an advert's AE and to list every account under the given AEs.
     */
    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    @Autowired
    private MaterialDiagnosticDAO materialDiagnosticDAO;

    @Autowired
    private OrientPkgDingNoticeProcess orientPkgDingNoticeProcess;

    @Autowired
    private AccountCheckRecordDao accountCheckRecordDao;

    @Autowired
    private AdvertCheckRecordDAO advertCheckRecordDAO;

    /**
     * Stores which accounts an SSO admin follows; written by focusAdvertiser and read to set
     * focusStatus, which drives the default sort of the advertiser tab.
     */
    @Autowired
    private AeFocusAccountDao aeFocusAccountDao;

    /**
     * Per-advertiser daily rows and platform-wide daily sums, both read over the month-or-nine-day
     * window.
     */
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;

    @Autowired
    private AppAdvertWhiteApplyDAO appAdvertWhiteApplyDAO;

    @Autowired
    private StatisticsDayService statisticsDayService;

    @Autowired
    private RemoteMediaTestService remoteMediaTestService;

    /**
     * Resolves balances under an account's current main type; queryAdvertiserData uses its batch
     * balance call, and the count builders go through getAccountCurentMainTypeFinanace.
     */
    @Autowired
    private AccountFinanceService accountFinanceService;

    /**
     * Loads the adverts once and shares that list between the status counts and the consume
     * summary; the advertiser counts come from accountIds alone, so the two id lists are used
     * independently.
     */
    @Override
    public HomePageDataDto queryHomePageStatisticsData(List<Long> advertIds, List<Long> accountIds) {
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        HomePageDataDto homePageData = new HomePageDataDto();

        // advertIds is passed alongside the loaded list because the new-app-test count queries the
        // reports service by the requested ids, not by the adverts that were found.
        AdvertCountDto advertCount = buildAdvertCountData(advertList, advertIds);
        homePageData.setAdvertCount(advertCount);

        AdvertiserCountDto advertiserCount = buildAdvertiserCountData(accountIds);
        homePageData.setAdvertiserCount(advertiserCount);

        ConsumeDataDto consumeData = buildConsumeData(advertList);
        homePageData.setConsumeData(consumeData);

        return homePageData;
    }

    /**
     * Builds one page of the advert tab for the request's start day. Adverts are narrowed by
     * company name, their daily rows for the statistics window are grouped by day string, and the
     * start day's rows become table rows, each compared with the previous day's row for the same
     * advert. Rows are then filtered by advert status and advertiser type, sorted, paged, and only
     * the rows on the returned page get tips, which keeps the tip lookups to one page.
     */
    @Override
    public PageDto<AdvertTabDataDto> queryHomePageAdvertData(ReqHomePageAdvertDataDto req) {
        // An empty advert list gives an empty page before any statistics or permission query is
        // made.
        List<AdvertDO> advertList = advertDAO.getListByIds(req.getAdvertIds());
        if (CollectionUtils.isEmpty(advertList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Keyed by advert id with the later duplicate kept; used to resolve each statistics row
        // back to its advert and account.
        Map<Long, AdvertDO> advertMap = advertList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, advert1 -> advert1, (oldVal, newVal) -> newVal));
        // An empty result here means a company name was given but matched no account or no loaded
        // advert, so no statistics query is made.
        List<Long> advertIds = getQueryAdvertIds(req, advertList);
        if (CollectionUtils.isEmpty(advertIds)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // An advert without a permission row still appears in the table; it just gets no
        // ssoAdminId.
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(advertIds,
                DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        Map<Long, DataPermissionDO> dataPermissionMap = dataPermissionList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity(), (oldVal, newVal) -> newVal));

        // Both days are turned into getDayStr strings, the same key the statistics rows are
        // grouped by below. For a startTime on the 10th, the rows of the 10th form the page and
        // those of the 9th feed the change columns.
        DateTime startDateTime = new DateTime(req.getStartTime());
        String startTime = DateUtils.getDayStr(req.getStartTime());
        String yesterdayStartTime = DateUtils.getDayStr(startDateTime.minusDays(1).toDate());

        // The statistics window is set relative to today, not to the request, so a startTime
        // outside it finds no rows under its day key and the page comes back empty.
        List<AdvertStatisticsRsp> advertDataList = queryAdvertStatisticsData(advertIds);
        if (CollectionUtils.isEmpty(advertDataList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }

        Map<String, List<AdvertStatisticsRsp>> dateDataMap = advertDataList.stream()
                .collect(Collectors.groupingBy(advertData -> DateUtils.getDayStr(advertData.getCurDate())));

        List<AdvertStatisticsRsp> result = dateDataMap.get(startTime);
        if (result == null) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Must run before the loop: besides summing current-month consume per account, it writes
        // each row's advertiserId, which the loop reads to look up the advertiser type.
        Map<Long, Long> accountConsumeMap = buildAccountConsumeDataMap(advertMap, advertDataList);
        List<AdvertStatisticsRsp> yesterdayResult = dateDataMap.get(yesterdayStartTime);

        // Left empty when the previous day has no rows, so setHbData then fills every change with
        // zero.
        Map<Long, AdvertStatisticsRsp> yesterdayResultMap = Maps.newHashMap();
        if (yesterdayResult != null) {
            yesterdayResultMap = yesterdayResult.stream()
                    .filter(Objects::nonNull)
                    .collect(Collectors.toMap(AdvertStatisticsRsp::getId, statisticsData -> statisticsData, (oldVal, newVal) -> newVal));
        }

        List<Long> accountIds = advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());
        Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);
        Integer advertStatus = req.getAdvertStatus();
        // Day of month turns month consume into a daily average for the ZKA test; on the 10th a
        // month consume of 12,000,000 gives 1,200,000 a day.
        int curMonthDay = DateTime.now().dayOfMonth().get();

        List<AdvertTabDataDto> advertTabDataList = Lists.newArrayList();
        for (AdvertStatisticsRsp data : result) {
            AdvertDO advert = advertMap.get(data.getId());
            AccountDto account = accountMap.get(advert.getAccountId());
            // checkAndFilterAdvert drops rows whose advert status differs from the requested one;
            // rows whose account is missing from the account map are dropped too.
            if (checkAndFilterAdvert(advertStatus, advert) || account == null) {
                continue;
            }
            // A null requested type keeps every row; otherwise only rows whose computed type
            // equals it survive, so the total count taken later reflects this filter.
            Integer advertiserType = getAdvertiserType(accountConsumeMap.get(data.getAdvertiserId()), curMonthDay);
            if (req.getAdvertiserType() != null && !advertiserType.equals(req.getAdvertiserType())) {
                continue;
            }
            DataPermissionDO dataPermission = dataPermissionMap.get(advert.getId());
            AdvertTabDataDto advertTabData = new AdvertTabDataDto();
            advertTabData.setAccountId(advert.getAccountId());
            advertTabData.setAdvertName(advert.getAdvertName());
            advertTabData.setCompanyName(account.getCompanyName());
            advertTabData.setAdvertId(data.getId());
            advertTabData.setAdvertStatus(advert.getValidStatus());
            advertTabData.setAdvertiserType(advertiserType);
            advertTabData.setAdvertType(advert.getAdvertType());
            if (dataPermission != null) {
                advertTabData.setSsoAdminId(dataPermission.getAeId());
            }
            advertTabData.setConsume(data.getConsumeTotal());
            // 均价 = 消耗 / 有效点击数
            advertTabData.setClickPrice(divide(data.getConsumeTotal(), data.getEfClickCount()).longValue());
            // ARPU divides consume by launch count and keeps four decimals; divide returns zero
            // when either side is missing or zero.
            advertTabData.setArpu(divide(data.getConsumeTotal(), data.getLaunchCount()));
            advertTabData.setCvr(DataTool.calculateRate(data.getEffectPv(), data.getEfClickCount()));
            advertTabData.setCtr(DataTool.calculateCtr(data.getEfClickCount(), data.getExposureCount()));
            // Must follow the click price, CTR and CVR setters, because setHbData compares those
            // already-set values with the previous day's recomputed ones.
            setHbData(yesterdayResultMap, data, advertTabData);
            // A status of 1 marks a change of zero or more and 0 a fall; rows with no previous-day
            // data get zero changes and therefore status 1.
            advertTabData.setConsumeHbStatus(calculateHbStatus(advertTabData.getConsumeHb()));
            advertTabData.setClickPriceHbStatus(calculateHbStatus(advertTabData.getClickPriceHb()));
            advertTabData.setArpuHbStatus(calculateHbStatus(advertTabData.getArpuHb()));
            advertTabData.setCtrHbStatus(calculateHbStatus(advertTabData.getCtrHb()));
            advertTabData.setCvrHbStatus(calculateHbStatus(advertTabData.getCvrHb()));
            advertTabDataList.add(advertTabData);
        }
        if (CollectionUtils.isEmpty(advertTabDataList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Sorting runs on the whole filtered list before paging, so the page order is global; with
        // no orderBy or sortType the rows keep the order the statistics query returned.
        sortAdvertData(advertTabDataList, req);
        int count = advertTabDataList.size();
        List<AdvertTabDataDto> pageResult = subPageResult(req, advertTabDataList, count);
        // Tips are looked up only for the rows on this page, after paging.
        setAdvertDataTips(pageResult, advertMap);

        return new PageDto<>(count, pageResult, req.getPageSize());
    }

    /**
     * Builds one page of the advertiser tab for the accounts under the given AEs. Accounts are
     * narrowed by company name and by computed status, then each gets start-day figures from the
     * per-advertiser rows, a CVR averaged from its adverts' daily rows, and changes against the
     * previous day. Unlike the advert tab, accounts without start-day data still appear, with zero
     * figures.
     */
    @Override
    public PageDto<AdvertiserTabDataDto> queryAdvertiserData(ReqHomePageAdvertiserDataDto req) {
        List<DataPermissionDO> allAeAdvertiserList = dataPermissonDAO.selectByAeIdsAndSourceType(req.getSsoAdminIds(),
                DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        if (CollectionUtils.isEmpty(allAeAdvertiserList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Keeps the last permission row per account, so an account linked to several AEs is shown
        // with the AE of that last row.
        Map<Long, DataPermissionDO> advertiserAeMap = allAeAdvertiserList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity(), (oldVal, newVal) -> newVal));
        List<Long> advertiserIds = allAeAdvertiserList.stream()
                .map(DataPermissionDO::getSourceId)
                .collect(Collectors.toList());
        if (advertiserIds.size() == 0) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        List<AccountDO> advertiserList = accountDao.selectByIds(advertiserIds);
        // Substring match on the company name; advertiserIds is rebuilt so later queries cover
        // only the kept accounts.
        if (StringUtils.isNotBlank(req.getCompanyName())) {
            advertiserList = advertiserList.stream()
                    .filter(account1 -> account1.getCompanyName().contains(req.getCompanyName()))
                    .collect(Collectors.toList());
            advertiserIds = advertiserList.stream().map(BaseDO::getId).collect(Collectors.toList());

        }
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }

        // Balances come from each account's current main type; accounts missing from the result
        // are given balance 0 below and so count as balance-not-enough.
        List<AccountNewMainTypeFinanceDTO> accountNewMainTypeFinanceDTOS = accountFinanceService.listBatchBalancesByMainStatus(BeanUtils.
                copyList(advertiserList, AccountDto.class));
        Map<Long, Long> accountIdBalanceMap = StreamUtils.toMap(accountNewMainTypeFinanceDTOS,
                AccountNewMainTypeFinanceDTO::getAccountId, AccountNewMainTypeFinanceDTO::getBalance);

        // Status is written onto each AccountDO so the status filter that follows can read it
        // through getAccountStatus.
        advertiserList.forEach(advertiser ->
                advertiser.setAccountStatus(
                        getAdvertiserStatus(advertiser, accountIdBalanceMap.getOrDefault(advertiser.getId(), 0L))
                )
        );

        if (req.getAdvertiserStatus() != null) {
            advertiserList = advertiserList.stream()
                    .filter(advertiser -> advertiser.getAccountStatus().equals(req.getAdvertiserStatus()))
                    .collect(Collectors.toList());
            advertiserIds = advertiserList.stream().map(BaseDO::getId).collect(Collectors.toList());

        }
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }

        // Adverts of the kept accounts feed the per-advert daily rows used for the CVR average;
        // the keys of advertMap become the advert ids of that query.
        List<AdvertDto> advertList = advertDAO.selectListByAdvertiserIds(advertiserIds, null);
        Map<Long, AdvertDto> advertMap = advertList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
        // The daily-data range starts the day before startTime so the previous day's CVR can be
        // averaged from the same query.
        String startTimeYesterday =
                DateUtils.getDayStr(new DateTime(req.getStartTime()).minusDays(1).withTimeAtStartOfDay().toDate());

        List<GetDailyDataRsp> advertDailyDataList = getAdvertDailyDataList(req, advertMap, startTimeYesterday);

        Map<Long, List<GetDailyDataRsp>> startAdvertDailyDataMap = Maps.newHashMap();
        Map<Long, List<GetDailyDataRsp>> yesterdayAdvertDailyDataMap = Maps.newHashMap();
        // Daily rows are grouped first by their curDate string and then, for the start day and the
        // day before, by the accountId that getAdvertDailyDataList wrote onto them.
        if (CollectionUtils.isNotEmpty(advertDailyDataList)) {
            Map<String, List<GetDailyDataRsp>> dateDailyDataMap = advertDailyDataList.stream()
                    .collect(Collectors.groupingBy(GetDailyDataRsp::getCurDate));
            List<GetDailyDataRsp> startAdvertDailyDataList = dateDailyDataMap.get(DateUtils.getDayStr(req.getStartTime()));
            List<GetDailyDataRsp> yesterdayAdvertDailyDataList = dateDailyDataMap.get(startTimeYesterday);

            if (startAdvertDailyDataList != null) {
                startAdvertDailyDataMap = startAdvertDailyDataList.stream().collect(Collectors.groupingBy(AdvertStatisticsData::getAccountId));
            }
            if (yesterdayAdvertDailyDataList != null) {
                yesterdayAdvertDailyDataMap = yesterdayAdvertDailyDataList.stream().collect(Collectors.groupingBy(AdvertStatisticsData::getAccountId));
            }
        }

        // Per-advertiser rows over the month-or-nine-day window; below they are looked up by exact
        // Date equality, so startTime has to be the same instant as a stored curDate for the
        // start-day figures to be found.
        List<GetAdvertiserDataRsp> advertiserDataList = queryAdvertiserStatisticsData(advertiserIds);
        Map<Date, List<GetAdvertiserDataRsp>> advertiserDataDateMap = advertiserDataList.stream()
                .collect(Collectors.groupingBy(GetAdvertiserDataRsp::getCurDate));

        // Month consume per account, used here only to derive the advertiser type.
        Map<Long, Long> accountConsumeMap = buildAccountConsumeDataMap(advertiserDataDateMap);

        List<GetAdvertiserDataRsp> startAdvertiserDataList = advertiserDataDateMap.get(req.getStartTime());
        Map<Long, GetAdvertiserDataRsp> startAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(startAdvertiserDataList)) {
            startAdvertiserDataMap = startAdvertiserDataList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity(), (oldVal, newVal) -> newVal));
        }

        List<GetAdvertiserDataRsp> startYesterdayAdvertiserDataList =
                advertiserDataDateMap.get(new DateTime(req.getStartTime()).minusDays(1).withTimeAtStartOfDay().toDate());
        Map<Long, GetAdvertiserDataRsp> startYesterdayAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(startYesterdayAdvertiserDataList)) {
            startYesterdayAdvertiserDataMap = startYesterdayAdvertiserDataList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity(), (oldVal, newVal) -> newVal));
        }
        // Focus rows are read for the single requesting admin, not for every AE in ssoAdminIds.
        List<Long> aeFocusAccountIds = aeFocusAccountDao.selectFocusAccountByAdminId(req.getSsoAdminId());

        // When the end day is today, the consume change becomes consume over the daily budget
        // instead of a change against yesterday; with budget 50,000 and consume 20,000 that gives
        // 0.4000, and a missing budget gives zero.
        boolean isToday = DateUtils.getDayStr(req.getEndTime()).equals(DateUtils.getDayStr(new Date()));
        int curMonthDay = DateTime.now().dayOfMonth().get();
        // Daily budget per account from the account finance table; budgetPerDay stays null for an
        // account with no finance row.
        Map<Long, AccountFinanceDto> accountFinanceMap = accountFinanceDAO.selectFinanceMap(advertiserIds);
        List<AdvertiserTabDataDto> dataList = Lists.newArrayList();
        for (AccountDO account : advertiserList) {
            AccountFinanceDto accountFinance = accountFinanceMap.get(account.getId());
            Long budgetPerDay = accountFinance == null ? null : accountFinance.getBudgetPerDay();
            AdvertiserTabDataDto advertiserTabData = new AdvertiserTabDataDto();
            advertiserTabData.setAccountId(account.getId());
            advertiserTabData.setAdvertiserStatus(getAdvertiserStatus(account, accountIdBalanceMap.getOrDefault(account.getId(), 0L)));
            advertiserTabData.setAdvertiserBudget(budgetPerDay);
            advertiserTabData.setCompanyName(account.getCompanyName());
            advertiserTabData.setFocusStatus(aeFocusAccountIds.contains(account.getId()) ? 1 : 0);
            DataPermissionDO advertiserAe = advertiserAeMap.get(account.getId());
            advertiserTabData.setSsoAdminId(advertiserAe.getAeId());
            GetAdvertiserDataRsp startAdvertiserData = startAdvertiserDataMap.get(account.getId());
            if (startAdvertiserData != null) {
                advertiserTabData.setConsume(startAdvertiserData.getConsumeTotal());
                advertiserTabData.setCtr(DataTool.calculateCtr(startAdvertiserData.getEfClickCount(), startAdvertiserData.getExposureCount()));
                // CVR is not taken from the advertiser row but averaged from the account's advert
                // daily rows for the start day.
                advertiserTabData.setCvr(calAdvertiserAverageCvr(startAdvertDailyDataMap, account));
                advertiserTabData.setArpu(divide(startAdvertiserData.getConsumeTotal(), startAdvertiserData.getLaunchCount()));
                advertiserTabData.setClickPrice(divide(startAdvertiserData.getConsumeTotal(), startAdvertiserData.getEfClickCount()).longValue());
            } else {
                advertiserTabData.setConsume(0L);
                advertiserTabData.setCtr(0F);
                advertiserTabData.setCvr(0F);
                advertiserTabData.setArpu(BigDecimal.ZERO);
                advertiserTabData.setClickPrice(0L);
            }

            GetAdvertiserDataRsp yesterdayAdvertiserData = startYesterdayAdvertiserDataMap.get(account.getId());
            // Changes are set only when a previous-day row exists; otherwise the change and status
            // fields are left unset.
            if (yesterdayAdvertiserData != null) {
                advertiserTabData.setConsumeHb(isToday ? divide(advertiserTabData.getConsume(), budgetPerDay) :
                        calculateHb(advertiserTabData.getConsume(), yesterdayAdvertiserData.getConsumeTotal()));
                advertiserTabData.setConsumeHbStatus(calculateHbStatus(advertiserTabData.getConsumeHb()));
                advertiserTabData.setCtrHb(
                        calculateCtrCvrHb(advertiserTabData.getCtr(), DataTool.calculateCtr(yesterdayAdvertiserData.getEfClickCount(),
                                yesterdayAdvertiserData.getExposureCount())));
                advertiserTabData.setCtrHbStatus(calculateHbStatus(advertiserTabData.getCtrHb()));

                float yesterdayAverageCvr = calAdvertiserAverageCvr(yesterdayAdvertDailyDataMap, account);
                advertiserTabData.setCvrHb(calculateCtrCvrHb(advertiserTabData.getCvr(), yesterdayAverageCvr));
                advertiserTabData.setCvrHbStatus(calculateHbStatus(advertiserTabData.getCvrHb()));
                // startAdvertiserData may be null here when only the previous day has data;
                // calculateArpuHb then returns zero.
                advertiserTabData.setArpuHb(calculateArpuHb(startAdvertiserData, yesterdayAdvertiserData));
                advertiserTabData.setArpuHbStatus(calculateHbStatus(advertiserTabData.getArpuHb()));
                // Click price change uses the overload taking a long and a BigDecimal, since the
                // previous day's price is recomputed from its totals rather than stored.
                advertiserTabData.setClickPriceHb(calculateHb(advertiserTabData.getClickPrice(),
                        divide(yesterdayAdvertiserData.getConsumeTotal(), yesterdayAdvertiserData.getEfClickCount())));
                advertiserTabData.setClickPriceHbStatus(calculateHbStatus(advertiserTabData.getClickPriceHb()));
            }
            advertiserTabData.setAdvertiserType(getAdvertiserType(accountConsumeMap.get(account.getId()), curMonthDay));
            advertiserTabData.setFocusStatus(aeFocusAccountIds.contains(account.getId()) ? 1 : 0);
            dataList.add(advertiserTabData);
        }
        // filterAdvertiserData applies only the first set criterion among type, company name and
        // status; company name and status were already applied to advertiserList above.
        List<AdvertiserTabDataDto> resultList = filterAdvertiserData(dataList, req);
        sortAdvertiserData(resultList, req);
        int count = resultList.size();
        // Example: 25 rows, page size 10, page 3 gives start 20 and end 30, clipped by the subList
        // below to rows 20 to 25; page 4 gives start 30, clipped to 25, so an empty page.
        int start = (req.getCurrentPage() - 1) * req.getPageSize();
        int end = req.getCurrentPage() * req.getPageSize();
        // exportType 1 returns every filtered row in one page, while count and pageSize are
        // reported as usual.
        if (req.getExportType() != null && req.getExportType() == 1) {
            start = 0;
            end = count;
        }
        List<AdvertiserTabDataDto> result = resultList.subList(Math.min(start, count), count < end ? count : end);
        return new PageDto<>(count, result, req.getPageSize());
    }

    /**
     * Adds or removes a follow of one account by one admin, returning true only when exactly one
     * row was inserted or deleted. Any null argument or a focusType other than the two constants
     * returns false without touching the table.
     */
    @Override
    public Boolean focusAdvertiser(Long advertiserId, Integer focusType, Long ssoAdminId) {
        if (advertiserId == null || focusType == null || ssoAdminId == null) {
            return false;
        }
        // focusType is unboxed for these comparisons, so they compare values, not references.
        if (focusType == FOCUS_TYPE_ADD) {
            AeFocusAccountDO aeFocusAccount = new AeFocusAccountDO();
            aeFocusAccount.setAccountId(advertiserId);
            aeFocusAccount.setSsoAdminId(ssoAdminId);
            return aeFocusAccountDao.insertSelective(aeFocusAccount) == 1;
        }
        if (focusType == FOCUS_TYPE_CANCEL) {
            return aeFocusAccountDao.deleteByAdminAndAccountId(ssoAdminId, advertiserId) == 1;
        }
        return false;
    }

    /**
     * Summarises accounts per AE for a leader view: for each AE, its account count, current-month
     * consume, KA and ZKA counts, yesterday's consume with changes against the day before and
     * eight days ago, yesterday's ARPU and the summed daily budget. Status counts are accumulated
     * across all AEs, and the platform-wide consume block comes from a separate all-advertiser
     * query. Returns null, not an empty result, when no admin ids are given or none of them owns
     * an account.
     */
    @Override
    public HomePageAeLeaderDataDto statisticAeDataByAdminIds(AeLeaderDataReqDto req) {
        if (CollectionUtils.isEmpty(req.getSsoAdminIds())) {
            return null;
        }
        List<DataPermissionDO> allAeAdvertiserList = dataPermissonDAO.selectByAeIdsAndSourceType(req.getSsoAdminIds(),
                DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        if (CollectionUtils.isEmpty(allAeAdvertiserList)) {
            return null;
        }
        // One entry per AE; the size of an AE's list is its account count even if some of those
        // accounts are not found below.
        Map<Long, List<DataPermissionDO>> aeAdvertiserMap = allAeAdvertiserList.stream()
                .collect(Collectors.groupingBy(DataPermissionDO::getAeId));
        List<Long> advertiserIds = allAeAdvertiserList.stream()
                .map(DataPermissionDO::getSourceId)
                .collect(Collectors.toList());
        List<AccountDO> advertiserList = accountDao.selectByIds(advertiserIds);
        Map<Long, AccountDO> advertiserMap = advertiserList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

        // Two finance sources: this map supplies the daily budget, while the main-type finance map
        // supplies the balance for the status counts.
        Map<Long, AccountFinanceDto> accountPreDatFinanceMap = accountFinanceDAO.selectFinanceMap(advertiserIds);
        Map<Long, AccountNewMainTypeFinanceDTO> accountFinanceMap = getAccountCurentMainTypeFinanace(advertiserList);

        List<GetAdvertiserDataRsp> advertiserDataList = queryAdvertiserStatisticsData(advertiserIds);
        Map<Date, List<GetAdvertiserDataRsp>> advertiserDataDateMap = advertiserDataList.stream()
                .collect(Collectors.groupingBy(GetAdvertiserDataRsp::getCurDate));

        // All three days are start-of-day instants so they can equal the curDate keys of the
        // grouped rows; eight days back is one week before yesterday.
        Date yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        Date beforeYesterday = DateTime.now().minusDays(2).withTimeAtStartOfDay().toDate();
        Date beforeWeek = DateTime.now().minusDays(8).withTimeAtStartOfDay().toDate();

        // testAccountIds only reaches the platform-wide query; the per-AE figures below use every
        // account the AEs own.
        ConsumeDataDto consumeData = calculateAllAdvertiserData(yesterday, beforeYesterday, beforeWeek, req.getTestAccountIds());

        List<GetAdvertiserDataRsp> yesterdayAdvertiserDataList = advertiserDataDateMap.get(yesterday);
        Map<Long, GetAdvertiserDataRsp> yesterdayAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(yesterdayAdvertiserDataList)) {
            yesterdayAdvertiserDataMap = yesterdayAdvertiserDataList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity(), (oldVal, newVal) -> newVal));
        }

        List<GetAdvertiserDataRsp> beforeYesterdayAdvertiserDataList =
                advertiserDataDateMap.get(beforeYesterday);
        Map<Long, GetAdvertiserDataRsp> beforeYesterdayAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(beforeYesterdayAdvertiserDataList)) {
            beforeYesterdayAdvertiserDataMap = beforeYesterdayAdvertiserDataList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity(), (oldVal, newVal) -> newVal));
        }

        List<GetAdvertiserDataRsp> beforeWeekAdvertiserDataList = advertiserDataDateMap.get(beforeWeek);
        Map<Long, GetAdvertiserDataRsp> beforeWeekAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(beforeWeekAdvertiserDataList)) {
            beforeWeekAdvertiserDataMap = beforeWeekAdvertiserDataList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity(), (oldVal, newVal) -> newVal));
        }

        Map<Long, Long> accountConsumeMap = buildAccountConsumeDataMap(advertiserDataDateMap);
        int curMonthDay = DateTime.now().dayOfMonth().get();
        List<AeStatisticsDataDto> aeStatisticsDataList = Lists.newArrayList();
        // These status counters span all AEs, while kaNum and zkaNum are kept per AE and added to
        // the totals after each AE.
        Integer balanceNotEnoughNum = 0;
        Integer freezeNum = 0;
        Integer inAuditNum = 0;
        Integer refuseNum = 0;
        Integer totalKaNum = 0;
        Integer totalZkaNum = 0;
        for (Map.Entry<Long, List<DataPermissionDO>> e : aeAdvertiserMap.entrySet()) {
            AeStatisticsDataDto aeStatisticsData = new AeStatisticsDataDto();
            aeStatisticsData.setAeAdminId(e.getKey());
            aeStatisticsData.setAccountNum(e.getValue().size());
            Long totalCurMonthConsume = 0L;
            Long yesterdayConsume = 0L;
            Long yesterdayLaunchCount = 0L;
            Long beforeYesterdayConsume = 0L;
            Long beforeWeekConsume = 0L;
            Integer kaNum = 0;
            Integer zkaNum = 0;
            Long totalBudget = 0L;

            for (DataPermissionDO advertiser : e.getValue()) {
                Long curMonthConsume = accountConsumeMap.get(advertiser.getSourceId());
                totalCurMonthConsume += curMonthConsume == null ? 0L : curMonthConsume;
                // The type is decided before the missing-account check, so an account absent from
                // the account table still counts toward KA and ZKA through its consume.
                Integer advertiserType = getAdvertiserType(curMonthConsume, curMonthDay);
                if (advertiserType == KA_TYPE) {
                    kaNum++;
                } else if (advertiserType == Z_KA_TYPE) {
                    zkaNum++;
                }
                AccountDO account = advertiserMap.get(advertiser.getSourceId());
                if (account == null) {
                    continue;
                }
                AccountFinanceDto accountFinance = accountPreDatFinanceMap.get(advertiser.getSourceId());

                AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountFinanceMap.get(account.getId());
                Long accountBalance = 0L;
                // Budget is added only for accounts with a main-type finance entry; an account
                // without one keeps balance 0 and counts as balance-not-enough unless an earlier
                // status applies.
                if (accountNewMainTypeFinanceDTO != null) {
                    accountBalance = accountNewMainTypeFinanceDTO.getBalance();
                    totalBudget += (accountFinance == null || accountFinance.getBudgetPerDay() == null ? 0L : accountFinance.getBudgetPerDay());
                }
                // Precedence here: frozen, then checkStatus 0, then checkStatus 2, then a
                // non-positive balance; each found account lands in at most one counter.
                if (account.getFreezeStatus() == 1) {
                    freezeNum++;
                } else if (account.getCheckStatus() == 0) {
                    inAuditNum++;
                } else if (account.getCheckStatus() == 2) {
                    refuseNum++;
                } else if (accountBalance <= 0) {
                    balanceNotEnoughNum++;
                }
                GetAdvertiserDataRsp yesterdayAdvertiserData = yesterdayAdvertiserDataMap.get(advertiser.getSourceId());
                yesterdayConsume += yesterdayAdvertiserData == null ? 0L : yesterdayAdvertiserData.getConsumeTotal();
                yesterdayLaunchCount += yesterdayAdvertiserData == null ? 0L : yesterdayAdvertiserData.getLaunchCount();

                GetAdvertiserDataRsp beforeYesterdayAdvertiserData = beforeYesterdayAdvertiserDataMap.get(advertiser.getSourceId());
                beforeYesterdayConsume += beforeYesterdayAdvertiserData == null ? 0L : beforeYesterdayAdvertiserData.getConsumeTotal();
                GetAdvertiserDataRsp beforeWeekAdvertiserData = beforeWeekAdvertiserDataMap.get(advertiser.getSourceId());
                beforeWeekConsume += beforeWeekAdvertiserData == null ? 0L : beforeWeekAdvertiserData.getConsumeTotal();
            }
            totalKaNum += kaNum;
            totalZkaNum += zkaNum;

            aeStatisticsData.setCurMonthConsume(totalCurMonthConsume);
            aeStatisticsData.setKaNum(kaNum);
            aeStatisticsData.setZkaNum(zkaNum);
            aeStatisticsData.setYesterdayConsume(yesterdayConsume);
            // HB compares yesterday with the day before, TB with eight days ago, which is the same
            // weekday one week earlier.
            aeStatisticsData.setYesterdayConsumeHb(FinanceUtils.floatChangeCalculate(yesterdayConsume, beforeYesterdayConsume));
            aeStatisticsData.setYesterdayConsumeHbStatus(calculateHbStatus(aeStatisticsData.getYesterdayConsumeHb()));
            aeStatisticsData.setYesterdayConsumeTb(FinanceUtils.floatChangeCalculate(yesterdayConsume, beforeWeekConsume));
            aeStatisticsData.setYesterdayConsumeTbStatus(calculateHbStatus(aeStatisticsData.getYesterdayConsumeTb()));
            // ARPU is yesterday's summed consume over summed launch count, zero when either sum is
            // zero.
            aeStatisticsData.setYesterdayArpu(divide(yesterdayConsume, yesterdayLaunchCount));
            aeStatisticsData.setYesterdayBudget(totalBudget);
            aeStatisticsDataList.add(aeStatisticsData);
        }
        // When sortType is blank this also writes the default desc back onto the request.
        sortAeStatisticsData(aeStatisticsDataList, req);

        AdvertiserCountDto advertiserCount = new AdvertiserCountDto();
        advertiserCount.setAuditRefuseNum(refuseNum);
        advertiserCount.setBalanceNotEnoughNum(balanceNotEnoughNum);
        advertiserCount.setFreezeNum(freezeNum);
        advertiserCount.setInAuditNum(inAuditNum);
        // totalNum counts the accounts loaded from the account table, not the permission rows.
        advertiserCount.setTotalNum(advertiserList.size());
        advertiserCount.setKaNum(totalKaNum);
        advertiserCount.setZkaNum(totalZkaNum);

        HomePageAeLeaderDataDto result = new HomePageAeLeaderDataDto();
        result.setAdvertiserCount(advertiserCount);
        result.setConsumeData(consumeData);

        // Both indexes are clipped to count, so a page beyond the last one is empty.
        int count = aeStatisticsDataList.size();
        int start = (req.getCurrentPage() - 1) * req.getPageSize();
        int end = req.getCurrentPage() * req.getPageSize();
        if (end > count) {
            end = count;
        }
        result.setAeStatisticsDataList(new PageDto<>(count, aeStatisticsDataList.subList(Math.min(start, end), end), req.getPageSize()));
        return result;
    }

    /**
     * Builds the platform-wide consume block from daily sums over the month-or-nine-day window;
     * days missing from the map count as zero consume.
     */
    @NotNull
    private ConsumeDataDto calculateAllAdvertiserData(Date yesterday,
                                                      Date beforeYesterday,
                                                      Date beforeWeek,
                                                      List<Long> testAccountIds) {
        Map<Date, AdvertStatisticsDayDto> allAdvertiserDataMap = queryAllAdvertiserStatisticsData(testAccountIds);
        AdvertStatisticsDayDto allYesterdayAdvertiserData = allAdvertiserDataMap.get(yesterday);
        AdvertStatisticsDayDto allBeforeYesterdayAdvertiserData =
                allAdvertiserDataMap.get(beforeYesterday);
        AdvertStatisticsDayDto allBeforeWeekAdvertiserData =
                allAdvertiserDataMap.get(beforeWeek);
        ConsumeDataDto consumeData = new ConsumeDataDto();
        consumeData.setYesterdayConsume(allYesterdayAdvertiserData == null ? 0L :
                allYesterdayAdvertiserData.getConsumeTotal());
        // Zero is substituted for a missing comparison day before calculateHb, so the result then
        // depends on how FinanceUtils treats a zero base.
        consumeData
                .setConsumeHb(calculateHb(consumeData.getYesterdayConsume(),
                        allBeforeYesterdayAdvertiserData == null ? 0L :
                                allBeforeYesterdayAdvertiserData.getConsumeTotal()));
        consumeData.setConsumeTb(calculateHb(consumeData.getYesterdayConsume(),
                allBeforeWeekAdvertiserData == null ? 0L :
                        allBeforeWeekAdvertiserData.getConsumeTotal()));
        consumeData.setConsumeHbStatus(calculateHbStatus(consumeData.getConsumeHb()));
        consumeData.setConsumeTbStatus(calculateHbStatus(consumeData.getConsumeTb()));
        // Month consume sums every current-month day held in the same map.
        consumeData.setCurMonthConsume(getAllAdvertiserCurMonthConsume(allAdvertiserDataMap));
        return consumeData;
    }

    /**
     * Only the month of each key is compared. The window reaches back at most to the first of the
     * month, or nine days when earlier in the month, so no key from the same month of another year
     * can appear. On the 5th the window starts in the previous month and those days are skipped.
     */
    private Long getAllAdvertiserCurMonthConsume(Map<Date, AdvertStatisticsDayDto> allAdvertiserDataMap) {
        if (org.springframework.util.CollectionUtils.isEmpty(allAdvertiserDataMap)) {
            return 0L;
        }
        Long curMonthConsume = 0L;
        int curMonth = DateTime.now().monthOfYear().get();
        for (Map.Entry<Date, AdvertStatisticsDayDto> entry : allAdvertiserDataMap.entrySet()) {
            DateTime dt = new DateTime(entry.getKey());
            if (dt.monthOfYear().get() == curMonth) {
                curMonthConsume += entry.getValue().getConsumeTotal();
            }
        }
        return curMonthConsume;
    }

    /**
     * A blank sortType defaults to desc and a missing or unknown orderBy sorts by yesterday's
     * consume.
     */
    private void sortAeStatisticsData(List<AeStatisticsDataDto> dataList, AeLeaderDataReqDto req) {
        if (StringUtils.isBlank(req.getSortType())) {
            req.setSortType("desc");
        }
        if (StringUtils.isBlank(req.getOrderBy())) {
            sortByConsume(dataList, req.getSortType());
            return;
        }
        AdvertDataSortEnum sortEnum = AdvertDataSortEnum.getSort(req.getOrderBy());
        if (sortEnum == null) {
            sortByConsume(dataList, req.getSortType());
            return;
        }
        // Order keys not listed here leave the list in the order the AEs were grouped.
        switch (sortEnum) {
            case consume: {
                sortByConsume(dataList, req.getSortType());
                break;
            }
            case arpu: {
                sortByArpu(dataList, req.getSortType());
                break;
            }
            case budget: {
                sortByBudget(dataList, req.getSortType());
                break;
            }
            case monthConsume: {
                sortByMonthConsume(dataList, req.getSortType());
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Any sortType other than asc sorts descending; each comparator below follows the same rule.
     */
    private void sortByMonthConsume(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getCurMonthConsume().compareTo(data2.getCurMonthConsume());
            }
            return data2.getCurMonthConsume().compareTo(data1.getCurMonthConsume());
        });
    }

    private void sortByBudget(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getYesterdayBudget().compareTo(data2.getYesterdayBudget());
            }
            return data2.getYesterdayBudget().compareTo(data1.getYesterdayBudget());
        });
    }

    private void sortByArpu(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getYesterdayArpu().compareTo(data2.getYesterdayArpu());
            }
            return data2.getYesterdayArpu().compareTo(data1.getYesterdayArpu());
        });
    }

    private void sortByConsume(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getYesterdayConsume().compareTo(data2.getYesterdayConsume());
            }
            return data2.getYesterdayConsume().compareTo(data1.getYesterdayConsume());
        });
    }

    /**
     * Only the first criterion that is set is applied: an advertiser type above zero, else a
     * company name, else a status.
     */
    private List<AdvertiserTabDataDto> filterAdvertiserData(List<AdvertiserTabDataDto> dataList, ReqHomePageAdvertiserDataDto req) {
        if (req.getAdvertiserType() != null && req.getAdvertiserType() > 0) {
            return dataList.stream().filter(data -> data.getAdvertiserType().equals(req.getAdvertiserType())).collect(Collectors.toList());
        }
        if (StringUtils.isNotBlank(req.getCompanyName())) {
            return dataList.stream().filter(data -> data.getCompanyName().contains(req.getCompanyName())).collect(Collectors.toList());
        }
        if (req.getAdvertiserStatus() != null) {
            return dataList.stream().filter(data -> data.getAdvertiserStatus().equals(req.getAdvertiserStatus())).collect(Collectors.toList());
        }
        return dataList;
    }

    /**
     * Without both orderBy and sortType, or with an unknown orderBy, followed accounts come first.
     */
    private void sortAdvertiserData(List<AdvertiserTabDataDto> dataList, ReqHomePageAdvertiserDataDto req) {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        if (StringUtils.isBlank(req.getOrderBy()) || StringUtils.isBlank(req.getSortType())) {
            sortByFocus(dataList);
            return;
        }
        AdvertDataSortEnum sortEnum = AdvertDataSortEnum.getSort(req.getOrderBy());
        if (sortEnum == null) {
            sortByFocus(dataList);
            return;
        }
        commonDataSort(dataList, req.getSortType(), sortEnum);
    }

    /**
     * Followed accounts (focusStatus 1) sort before others and ties sort by consume descending; a
     * followed account with consume 10 precedes an unfollowed one with consume 500.
     */
    private void sortByFocus(List<AdvertiserTabDataDto> dataList) {
        dataList.sort((data1, data2) -> {
            if (data2.getFocusStatus() > data1.getFocusStatus()) {
                return 1;
            }
            if (data2.getFocusStatus() < data1.getFocusStatus()) {
                return -1;
            }
            if (data2.getFocusStatus().equals(data1.getFocusStatus())) {
                return data2.getConsume().compareTo(data1.getConsume());
            }
            return 0;
        });
    }

    /**
     * Fetches per-advert daily sums from the day before startTime to endTime and stamps each row
     * with its advert's account id so the caller can group the rows by account. An empty advert
     * map skips the query.
     */
    private List<GetDailyDataRsp> getAdvertDailyDataList(ReqHomePageAdvertiserDataDto req,
                                                         Map<Long, AdvertDto> advertMap, String startTimeYesterday) {
        if (org.springframework.util.CollectionUtils.isEmpty(advertMap)) {
            return Collections.emptyList();
        }
        GetDailyDataReq dailyDataReq = new GetDailyDataReq();
        dailyDataReq.setAdvertIds(Lists.newArrayList(advertMap.keySet()));
        dailyDataReq.setStartDate(startTimeYesterday);
        dailyDataReq.setEndDate(DateUtils.getDayStr(req.getEndTime()));

        List<GetDailyDataRsp> advertDailyDataList = dwAdverTimesDAO.sumAdvertDailyData(dailyDataReq);
        advertDailyDataList.forEach(advertDailyData -> {
            AdvertDto advert = advertMap.get(advertDailyData.getAdvertId());
            if (advert != null) {
                advertDailyData.setAccountId(advert.getAccountId());
            }
        });
        return advertDailyDataList;
    }

    /**
     * Delegates the averaging to StatisticsDayService and narrows the BigDecimal result to float
     * for the DTO's CVR fields.
     */
    private float calAdvertiserAverageCvr(Map<Long, List<GetDailyDataRsp>> advertDailyDataMap, AccountDO account) {
        BigDecimal avgCvr = statisticsDayService.calAdvertiserAverageCvr(advertDailyDataMap, account);
        return avgCvr.floatValue();
    }

    /**
     * 查询广告主最近n天数据
     *
     * @param accountIds
     * @return
     */
    private List<GetAdvertiserDataRsp> queryAdvertiserStatisticsData(List<Long> accountIds) {
        // Window example: on the 20th the start is 19 days back, the 1st; on the 5th the minimum
        // of nine applies, so the start is eight days back in the previous month, which keeps the
        // eight-days-ago comparison inside the window.
        int curMonthDay = DateTime.now().dayOfMonth().get();
        // 最少展示9天数据
        if (curMonthDay <= 9) {
            curMonthDay = 9;
        }
        Date startDate = DateTime.now().minusDays(curMonthDay - 1).withTimeAtStartOfDay().toDate();
        Date endDate = DateTime.now().toDate();
        GetAdvertiserDataReq advertiserDataReq = new GetAdvertiserDataReq();
        advertiserDataReq.setAccountIds(accountIds);
        advertiserDataReq.setStartDate(DateUtils.getDayStr(startDate));
        advertiserDataReq.setEndDate(DateUtils.getDayStr(endDate));
        advertiserDataReq.setExportType(1);
        advertiserDataReq.setRowStart(null);
        advertiserDataReq.setSort(null);
        return dwAdvertItemAgentDayDAO.getAdvertiserData(advertiserDataReq);
    }

    /**
     * Same window as queryAdvertiserStatisticsData; returns one platform-wide row per day keyed by
     * curDate, passing testAccountIds on to the DAO. No rows give an empty map.
     */
    private Map<Date, AdvertStatisticsDayDto> queryAllAdvertiserStatisticsData(List<Long> testAccountIds) {

        int curMonthDay = DateTime.now().dayOfMonth().get();
        // 最少展示9天数据
        if (curMonthDay <= 9) {
            curMonthDay = 9;
        }
        Date startDate = DateTime.now().minusDays(curMonthDay - 1).withTimeAtStartOfDay().toDate();
        Date endDate = DateTime.now().toDate();
        List<AdvertStatisticsDayDto> allAdvertiserDataList = dwAdvertItemAgentDayDAO.sumAllAdvertiserDataByDate(DateUtils.getDayStr(startDate),
                DateUtils.getDayStr(endDate), testAccountIds);

        if (CollectionUtils.isEmpty(allAdvertiserDataList)) {
            return Collections.emptyMap();
        }
        return allAdvertiserDataList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(AdvertStatisticsDayDto::getCurDate, Function.identity(), (oldVal, newval) -> newval));
    }

    /**
     * Precedence: in audit, refused, frozen, non-positive balance, otherwise passed. The second
     * argument carries the balance itself; callers pass 0 for accounts without one, which yields
     * balance_not_enough.
     */
    private Integer getAdvertiserStatus(AccountDO account, Long accountFinance) {
        if (account.getCheckStatus().equals(AdvertiserStatusEnum.audit_in.getStatus())) {
            return AdvertiserStatusEnum.audit_in.getStatus();
        }
        if (account.getCheckStatus().equals(AdvertiserStatusEnum.audit_refuse.getStatus())) {
            return AdvertiserStatusEnum.audit_refuse.getStatus();
        }
        if (account.getFreezeStatus() == 1) {
            return AdvertiserStatusEnum.freeze.getStatus();
        }
        if (accountFinance <= 0) {
            return AdvertiserStatusEnum.balance_not_enough.getStatus();
        }
        return AdvertiserStatusEnum.audit_pass.getStatus();
    }

    /**
     * Returns true when the row should be dropped: no advert, or a status filter is given and the
     * advert's validStatus differs from it.
     */
    private boolean checkAndFilterAdvert(Integer advertStatus, AdvertDO advert) {
        if (advert == null) {
            return true;
        }
        if (advertStatus != null && !advert.getValidStatus().equals(advertStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Fills five day-over-day changes; yesterday's click price and ARPU are recomputed from its
     * totals and its CTR and CVR from its counts, so only consume is compared directly. No row for
     * yesterday gives all zeros.
     */
    private void setHbData(Map<Long, AdvertStatisticsRsp> yesterdayResultMap, AdvertStatisticsRsp data,
                           AdvertTabDataDto advertTabData) {
        AdvertStatisticsRsp yesterdayData = yesterdayResultMap.get(data.getId());
        if (yesterdayData != null) {
            advertTabData.setConsumeHb(calculateHb(data.getConsumeTotal(), yesterdayData.getConsumeTotal()));
            advertTabData.setClickPriceHb(calculateHb(advertTabData.getClickPrice(),
                    divide(yesterdayData.getConsumeTotal(), yesterdayData.getEfClickCount())));
            advertTabData.setArpuHb(calculateArpuHb(data, yesterdayData));
            advertTabData.setCtrHb(calculateCtrCvrHb(advertTabData.getCtr(), DataTool.calculateCtr(yesterdayData.getEfClickCount(),
                    yesterdayData.getExposureCount())));
            advertTabData.setCvrHb(calculateCtrCvrHb(advertTabData.getCvr(), DataTool.calculateRate(yesterdayData.getEffectPv(), yesterdayData.getEfClickCount())));
        } else {
            advertTabData.setConsumeHb(BigDecimal.ZERO);
            advertTabData.setClickPriceHb(BigDecimal.ZERO);
            advertTabData.setArpuHb(BigDecimal.ZERO);
            advertTabData.setCtrHb(BigDecimal.ZERO);
            advertTabData.setCvrHb(BigDecimal.ZERO);
        }
    }

    /**
     * currentPage 0 returns the whole list. Otherwise currentPage must be at least 1. A page that
     * starts past count gives an empty list.
     */
    private List<AdvertTabDataDto> subPageResult(ReqHomePageAdvertDataDto req, List<AdvertTabDataDto> advertTabDataList, int count) {
        // Example: page 2 of size 10 over 15 rows gives fromIndex 10 and toIndex 20, clipped to
        // 15.
        int fromIndex = (req.getCurrentPage() - 1) * req.getPageSize();
        int toIndex = fromIndex + req.getPageSize();
        if (toIndex > count) {
            toIndex = count;
        }
        // Pulls fromIndex back to toIndex when the page starts past the end, so subList gets a
        // valid empty range.
        if (fromIndex > toIndex) {
            fromIndex = toIndex;
        }
        if (req.getCurrentPage() == 0) {
            fromIndex = 0;
            toIndex = count;
        }
        return advertTabDataList.subList(fromIndex, toIndex);
    }

    /**
     * For each row on the page, collects every applicable tip into a map keyed by priority and
     * keeps the text with the smallest key. If two sources use the same priority, the one called
     * later in the sequence below overwrites the earlier text.
     */
    private void setAdvertDataTips(List<AdvertTabDataDto> pageResult, Map<Long, AdvertDO> advertMap) {
        if (CollectionUtils.isEmpty(pageResult)) {
            return;
        }
        List<Long> accountIds = pageResult.stream().map(HomePageTabDataDto::getAccountId).collect(Collectors.toList());
        Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);
        Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiagnosticMap = getAdvertMaterialDiagnosticMap(pageResult);
        // The trailing arguments 2 and 1 select the records stored in the freeze and refuse reason
        // maps; records without a reason are left out, so the matching tip is then formatted with
        // a null reason.
        List<AccountCheckRecordDO> accountFreezeRecordList = accountCheckRecordDao.selectAccountLatestRecord(accountIds, 2);
        Map<Long, String> accountFreezeRecordMap = accountFreezeRecordList.stream()
                .filter(temp -> temp != null && temp.getReason() != null)
                .collect(Collectors.toMap(AccountCheckRecordDO::getAccountId, AccountCheckRecordDO::getReason, (oldVal, newVal) -> newVal));
        List<AccountCheckRecordDO> accountRefuseRecordList = accountCheckRecordDao.selectAccountLatestRecord(accountIds, 1);
        Map<Long, String> accountRefuseRecordMap = accountRefuseRecordList.stream()
                .filter(temp -> temp != null && temp.getReason() != null)
                .collect(Collectors.toMap(AccountCheckRecordDO::getAccountId, AccountCheckRecordDO::getReason, (oldVal, newVal) -> newVal));
        List<Long> advertIds = pageResult.stream().map(AdvertTabDataDto::getAdvertId).collect(Collectors.toList());
        List<AdvertCheckRecordDto> advertPassRecordList = advertCheckRecordDAO.selectLatestByAdvertIdsAndType(advertIds, 1);
        Map<Long, AdvertCheckRecordDto> advertPassRecordMap = advertPassRecordList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(AdvertCheckRecordDto::getAdvertId, checkRecord -> checkRecord, (oldVal, newVal) -> newVal));
        for (AdvertTabDataDto advertData : pageResult) {
            AccountDto account = accountMap.get(advertData.getAccountId());
            AdvertDO advert = advertMap.get(advertData.getAdvertId());
            if (account == null || advert == null) {
                continue;
            }
            Map<Integer, String> tipsMap = Maps.newHashMap();
            clickPriceTips(advertData, tipsMap);
            materialDiagnosticTips(advertMaterialDiagnosticMap, advert, tipsMap);
            accountTips(accountFreezeRecordMap, accountRefuseRecordMap, account, tipsMap);
            advertTips(advertPassRecordMap, advert, tipsMap);
            orientPkgTips(advert, tipsMap);
            // Example: with priorities 3 and 7 present, the text stored under 3 becomes the row's
            // tip.
            if (tipsMap.size() > 0) {
                List<Integer> tips = Lists.newArrayList(tipsMap.keySet());
                tips.sort(Comparator.comparing(Integer::intValue));
                advertData.setTips(tipsMap.get(tips.get(0)));
            }
        }
    }

    /**
     * A click-price change of 0.1 or more in either direction adds TIP_110; -0.15 qualifies, 0.05
     * does not, and a missing change counts as zero.
     */
    private void clickPriceTips(AdvertTabDataDto advertData, Map<Integer, String> tipsMap) {
        BigDecimal clickPriceHb = Optional.ofNullable(advertData.getClickPriceHb()).orElse(BigDecimal.ZERO);
        if (clickPriceHb.abs().compareTo(BigDecimal.valueOf(0.1)) >= 0) {
            tipsMap.put(AdvertTipsEnum.TIP_110.getPriority(), AdvertTipsEnum.TIP_110.getTip());
        }
    }

    /**
     * check runs before getReasons because the request reaches getReasons only through
     * param.getTypes(), which buildOrientPkgRequest leaves unset.
     */
    private void orientPkgTips(AdvertDO advert, Map<Integer, String> tipsMap) {
        OrientPkgDingNoticeRequest param = buildOrientPkgRequest(advert);
        Boolean orientPkgValidStatus = orientPkgDingNoticeProcess.check(param);
        if (orientPkgValidStatus) {
            tipsMap.put(AdvertTipsEnum.TIP_231.getPriority(), String.format(AdvertTipsEnum.TIP_231.getTip(),
                    orientPkgDingNoticeProcess.getReasons(param.getTypes())));
        }
    }

    /**
     * Each validStatus from 5 to 8 adds its own tip; the date tips compare the advert's end and
     * start dates with now, and an advert with enableStatus 0 gets TIP_320 when a latest pass
     * record exists, otherwise TIP_310.
     */
    private void advertTips(Map<Long, AdvertCheckRecordDto> advertPassRecordMap, AdvertDO advert, Map<Integer, String> tipsMap) {

        Date now = DateTime.now().toDate();
        if (advert.getValidStatus().equals(5)) {
            tipsMap.put(AdvertTipsEnum.TIP_212.getPriority(), AdvertTipsEnum.TIP_212.getTip());
        }
        if (advert.getValidStatus().equals(6)) {
            tipsMap.put(AdvertTipsEnum.TIP_213.getPriority(), AdvertTipsEnum.TIP_213.getTip());
        }
        if (advert.getValidStatus().equals(7)) {
            tipsMap.put(AdvertTipsEnum.TIP_221.getPriority(), AdvertTipsEnum.TIP_221.getTip());
        }
        if (advert.getValidStatus().equals(8)) {
            tipsMap.put(AdvertTipsEnum.TIP_222.getPriority(), AdvertTipsEnum.TIP_222.getTip());
        }
        if (advert.getEndDate().before(now)) {
            tipsMap.put(AdvertTipsEnum.TIP_710.getPriority(), AdvertTipsEnum.TIP_710.getTip());
        }
        if (advert.getStartDate().before(now)) {
            tipsMap.put(AdvertTipsEnum.TIP_610.getPriority(), AdvertTipsEnum.TIP_610.getTip());
        }
        if (advert.getEnableStatus().equals(0)) {
            if (advertPassRecordMap.get(advert.getId()) != null) {
                tipsMap.put(AdvertTipsEnum.TIP_320.getPriority(), AdvertTipsEnum.TIP_320.getTip());
            } else {
                tipsMap.put(AdvertTipsEnum.TIP_310.getPriority(), AdvertTipsEnum.TIP_310.getTip());
            }
        }
    }

    /**
     * The account tips are checked independently, so a frozen account can also add a check-status
     * tip; TIP_510 is also formatted with the reason from the refuse record map.
     */
    private void accountTips(Map<Long, String> accountFreezeRecordMap, Map<Long, String> accountRefuseRecordMap, AccountDto account, Map<Integer, String> tipsMap) {
        if (account.getFreezeStatus().equals(1)) {
            tipsMap.put(AdvertTipsEnum.TIP_211.getPriority(), String.format(AdvertTipsEnum.TIP_211.getTip(), accountFreezeRecordMap.get(account.getId())));
        }
        if (account.getCheckStatus().equals(2)) {
            tipsMap.put(AdvertTipsEnum.TIP_410.getPriority(), String.format(AdvertTipsEnum.TIP_410.getTip(), accountRefuseRecordMap.get(account.getId())));
        }
        if (account.getCheckStatus().equals(0)) {
            tipsMap.put(AdvertTipsEnum.TIP_510.getPriority(), String.format(AdvertTipsEnum.TIP_510.getTip(), accountRefuseRecordMap.get(account.getId())));
        }
    }

    /**
     * Any active material whose CTR or CVR diagnosis text contains 差 adds the matching tip;
     * further materials with the same result just rewrite the same key.
     */
    private void materialDiagnosticTips(Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiagnosticMap, AdvertDO advert,
                                        Map<Integer, String> tipsMap) {
        List<MaterialDiagnosticMergeOutHlDO> advertMaterialDiaList = advertMaterialDiagnosticMap.get(advert.getId());
        if (advertMaterialDiaList != null) {
            advertMaterialDiaList.forEach(materialDiagnostic -> {
                String ctrDiagnosticResult = materialDiagnostic.getDiagnosticResultCtr();
                if (StringUtils.isNotBlank(ctrDiagnosticResult) && ctrDiagnosticResult.contains("差")) {
                    tipsMap.put(AdvertTipsEnum.TIP_120.getPriority(), AdvertTipsEnum.TIP_120.getTip());
                }
                String cvrDiagnosticResult = materialDiagnostic.getDiagnosticResultCvr();
                if (StringUtils.isNotBlank(cvrDiagnosticResult) && cvrDiagnosticResult.contains("差")) {
                    tipsMap.put(AdvertTipsEnum.TIP_130.getPriority(), AdvertTipsEnum.TIP_130.getTip());
                }
            });
        }
    }

    /**
     * Wraps one advert in each form the notice request accepts: a single id, a one-element id list
     * and a one-element advert list.
     */
    private OrientPkgDingNoticeRequest buildOrientPkgRequest(AdvertDO advert) {
        OrientPkgDingNoticeRequest param = new OrientPkgDingNoticeRequest();
        param.setAdvertId(advert.getId());
        param.setAdvertIds(Lists.newArrayList(advert.getId()));
        param.setAdvertList(Lists.newArrayList(advert));
        return param;
    }

    /**
     * Maps each paged advert to the diagnostics of its active materials, regrouping per-material
     * diagnostics by the advert that owns each material.
     */
    private Map<Long, List<MaterialDiagnosticMergeOutHlDO>> getAdvertMaterialDiagnosticMap(List<AdvertTabDataDto> pageResult) {
        // 广告下的素材列表
        List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectActivesByAdvertIds(pageResult.stream()
                .map(AdvertTabDataDto::getAdvertId).collect(Collectors.toList()));
        Map<Long, AdvertMaterialDto> materialMap = advertMaterialList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDto::getId, material -> material, (oldVal, newVal) -> newVal));
        Map<Long, MaterialDiagnosticMergeOutHlDO> materialDiagnosticMap = selectMaterialDiagnosticData(Lists.newArrayList(materialMap.keySet()));
        Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiaMap = Maps.newHashMap();
        materialDiagnosticMap.forEach((materialId, materialDiagnostic) -> {
            AdvertMaterialDto advertMaterial = materialMap.get(materialId);
            if (advertMaterial == null) {
                return;
            }
            List<MaterialDiagnosticMergeOutHlDO> materialDiagnosticList = advertMaterialDiaMap.get(advertMaterial.getAdvertId());
            if (materialDiagnosticList == null) {
                materialDiagnosticList = Lists.newArrayList();
                materialDiagnosticList.add(materialDiagnostic);
                advertMaterialDiaMap.put(advertMaterial.getAdvertId(), materialDiagnosticList);
            } else {
                materialDiagnosticList.add(materialDiagnostic);
            }
        });
        return advertMaterialDiaMap;
    }

    /**
     * Falls back to the day before yesterday only when yesterday has no rows for any of these
     * materials; a partial result for yesterday is used as it is.
     */
    private Map<Long, MaterialDiagnosticMergeOutHlDO> selectMaterialDiagnosticData(List<Long> materialIds) {
        String yesterday = DateUtils.getYesterday();
        List<MaterialDiagnosticMergeOutHlDO> materialDiagnosticDataList = materialDiagnosticDAO.selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, yesterday);
        if (CollectionUtils.isEmpty(materialDiagnosticDataList)) {
            // 昨天无诊断数据时取前天数据
            String beforeYesterday = DateUtils.getDayStr(DateUtils.changeByDay(new Date(), -2));
            materialDiagnosticDataList = materialDiagnosticDAO.selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, beforeYesterday);
        }
        if (CollectionUtils.isEmpty(materialDiagnosticDataList)) {
            return Collections.emptyMap();
        }
        // At most one diagnostic per material survives, the last one in query order.
        return materialDiagnosticDataList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(MaterialDiagnosticMergeOutHlDO::getMaterialId, Function.identity(), (oldVal, newVal) -> newVal));
    }

    /**
     * Without both orderBy and sortType, or with an unknown orderBy, the list keeps the statistics
     * query order.
     */
    private void sortAdvertData(List<AdvertTabDataDto> dataList,
                                ReqHomePageAdvertDataDto req) {
        if (StringUtils.isBlank(req.getOrderBy()) || StringUtils.isBlank(req.getSortType())) {
            return;
        }
        AdvertDataSortEnum sortEnum = AdvertDataSortEnum.getSort(req.getOrderBy());
        if (sortEnum == null) {
            return;
        }
        commonDataSort(dataList, req.getSortType(), sortEnum);
    }

    /**
     * Only consume, arpu, ctr, cvr and clickPrice sort the tab rows; other enum values, such as
     * budget or monthConsume, leave the order unchanged.
     */
    private void commonDataSort(List<? extends HomePageTabDataDto> dataList, String sortType, AdvertDataSortEnum sortEnum) {
        switch (sortEnum) {
            case consume: {
                consumeSort(dataList, sortType);
                break;
            }
            case arpu: {
                arpuSort(dataList, sortType);
                break;
            }
            case ctr: {
                ctrSort(dataList, sortType);
                break;
            }
            case cvr: {
                cvrSort(dataList, sortType);
                break;
            }
            case clickPrice: {
                clickPriceSort(dataList, sortType);
                break;
            }
            default:
                break;
        }
    }

    private void clickPriceSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getClickPrice().compareTo(data2.getClickPrice());
            }
            return data2.getClickPrice().compareTo(data1.getClickPrice());
        });
    }

    private void arpuSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getArpu().compareTo(data2.getArpu());
            }
            return data2.getArpu().compareTo(data1.getArpu());
        });
    }

    private void cvrSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getCvr().compareTo(data2.getCvr());
            }
            return data2.getCvr().compareTo(data1.getCvr());
        });
    }

    private void ctrSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getCtr().compareTo(data2.getCtr());
            }
            return data2.getCtr().compareTo(data1.getCtr());
        });
    }

    private void consumeSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if ("asc".equals(sortType)) {
                return data1.getConsume().compareTo(data2.getConsume());
            }
            return data2.getConsume().compareTo(data1.getConsume());
        });
    }

    /**
     * Relative change (today - yesterday) / yesterday at four decimals, half-up; 0.05 against 0.04
     * gives about 0.2500. Zero is returned when either value is missing or yesterday is exactly 0,
     * so no division by zero happens.
     */
    private BigDecimal calculateCtrCvrHb(Float floatValue, Float yesterdayFloatValue) {
        if (floatValue == null || yesterdayFloatValue == null || yesterdayFloatValue.equals(0.0F)) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(floatValue - yesterdayFloatValue)
                .divide(BigDecimal.valueOf(yesterdayFloatValue), 4, RoundingMode.HALF_UP);
    }

    /**
     * The three overloads return zero when either side is missing and otherwise defer to
     * FinanceUtils.floatChangeCalculate; the BigDecimal-only one also returns zero when yesterday
     * equals BigDecimal.ZERO.
     */
    private BigDecimal calculateHb(Long value, Long yesterdayValue) {
        if (value == null || yesterdayValue == null) {
            return BigDecimal.ZERO;
        }
        return FinanceUtils.floatChangeCalculate(value, yesterdayValue);
    }

    private BigDecimal calculateHb(Long value, BigDecimal yesterdayValue) {
        if (value == null || yesterdayValue == null) {
            return BigDecimal.ZERO;
        }
        return FinanceUtils.floatChangeCalculate(BigDecimal.valueOf(value), yesterdayValue);
    }

    private BigDecimal calculateHb(BigDecimal value, BigDecimal yesterdayValue) {
        if (value == null || yesterdayValue == null || yesterdayValue.equals(BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        return FinanceUtils.floatChangeCalculate(value, yesterdayValue);
    }

    /**
     * Both sides divide consume by launch count, as the ARPU itself does.
     */
    private BigDecimal calculateArpuHb(AdvertStatisticsData data, AdvertStatisticsData yesterdayData) {
        if (yesterdayData == null || yesterdayData.getConsumeTotal() == null || data == null) {
            return BigDecimal.ZERO;
        }
        // Example: 1,000 consume over 10 launches gives 100.0000 against yesterday's 800 over 10,
        // 80.0000, so the change is 20 / 80 = 0.2500.
        BigDecimal arpu = divide(data.getConsumeTotal(), data.getLaunchCount());
        BigDecimal yesterdayArpu = divide(yesterdayData.getConsumeTotal(), yesterdayData.getLaunchCount());
        // divide returns BigDecimal.ZERO when yesterday had no consume or no launches, and that
        // case returns zero instead of dividing.
        if (yesterdayArpu == null || yesterdayArpu.equals(BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        return arpu.subtract(yesterdayArpu).divide(yesterdayArpu, 4, RoundingMode.HALF_UP);
    }

    /**
     * Null and negative changes give 0; zero and positive changes give 1.
     */
    private int calculateHbStatus(BigDecimal value) {
        if (value == null) {
            return 0;
        }
        return value.compareTo(BigDecimal.ZERO) < 0 ? 0 : 1;
    }

    /**
     * Returns zero when either side is missing or zero; otherwise four decimals, half-up, so 1,000
     * / 3 gives 333.3333.
     */
    private BigDecimal divide(Long dividend, Long divisor) {
        if (dividend == null || dividend == 0 || divisor == null || divisor == 0) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 4, RoundingMode.HALF_UP);
    }

    /**
     * 按当月消耗划分客户类型：
     * 当月消耗达到KA阈值为KA，当月日均消耗(当月消耗/当月天数)达到ZKA阈值为ZKA，其余(含无消耗)为普通账户
     */
    private Integer getAdvertiserType(Long accountConsume, int curMonthDay) {
        // Examples on the 10th: 35,000,000 is KA; 12,000,000 averages 1,200,000 a day and is ZKA;
        // 5,000,000 averages 500,000 and stays common; null or 0 is common.
        if (Optional.ofNullable(accountConsume).orElse(0L).equals(0L)) {
            return COMMON_TYPE;
        }
        if (accountConsume.compareTo(KA_MONTH_CONSUME_AMOUNT) >= 0) {
            return KA_TYPE;
        }
        // Long division truncates the daily average before the comparison.
        if (Long.valueOf(accountConsume / curMonthDay).compareTo(Z_KA_DAY_CONSUME_AMOUNT) >= 0) {
            return Z_KA_TYPE;
        }
        return COMMON_TYPE;
    }

    /**
     * Sums consume per account over rows whose day falls in the current month; days of the
     * previous month inside the window are dropped. Empty input gives an empty map, so every
     * account then types as common.
     */
    private Map<Long, Long> buildAccountConsumeDataMap(Map<Date, List<GetAdvertiserDataRsp>> advertiserDataDateMap) {
        if (org.springframework.util.CollectionUtils.isEmpty(advertiserDataDateMap)) {
            return Collections.emptyMap();
        }
        List<GetAdvertiserDataRsp> curMonthAdvertiserDataList = Lists.newArrayList();
        int curMonth = DateTime.now().monthOfYear().get();
        for (Map.Entry<Date, List<GetAdvertiserDataRsp>> entry : advertiserDataDateMap.entrySet()) {
            DateTime dt = new DateTime(entry.getKey());
            if (dt.monthOfYear().get() == curMonth) {
                curMonthAdvertiserDataList.addAll(entry.getValue());
            }
        }
        return curMonthAdvertiserDataList.stream()
                .collect(Collectors.groupingBy(GetAdvertiserDataRsp::getId,
                        Collectors.summingLong(AdvertStatisticsData::getConsumeTotal)));
    }


    /**
     * Two passes over the same rows: the first writes each row's advertiserId from its advert,
     * leaving rows of unknown adverts as they were; the second sums current-month consume per
     * advertiser, skipping rows with no advertiserId.
     */
    private Map<Long, Long> buildAccountConsumeDataMap(Map<Long, AdvertDO> advertMap, List<AdvertStatisticsRsp> advertDataList) {
        Map<Long, Long> accountConsumeMap = Maps.newHashMap();
        for (AdvertStatisticsRsp advertData : advertDataList) {
            AdvertDO advert = advertMap.get(advertData.getId());
            if (advert == null) {
                continue;
            }
            advertData.setAdvertiserId(advert.getAccountId());
        }
        int curMonth = DateTime.now().monthOfYear().get();
        for (AdvertStatisticsRsp advertData : advertDataList) {
            if (advertData.getAdvertiserId() == null) {
                continue;
            }
            DateTime dt = new DateTime(advertData.getCurDate());
            if (curMonth != dt.monthOfYear().get()) {
                continue;
            }
            Long accountConsume = accountConsumeMap.get(advertData.getAdvertiserId());
            accountConsume = accountConsume == null ? 0L : accountConsume;
            accountConsume += advertData.getConsumeTotal();
            accountConsumeMap.put(advertData.getAdvertiserId(), accountConsume);
        }
        return accountConsumeMap;
    }

    /**
     * With a company name, only adverts of accounts matching it are kept, and no matching account
     * gives an empty list; without one, every loaded advert id is returned.
     */
    private List<Long> getQueryAdvertIds(ReqHomePageAdvertDataDto req, List<AdvertDO> advertList) {
        List<Long> searchAccountIds = Lists.newArrayList();
        if (StringUtils.isNotBlank(req.getCompanyName())) {
            List<AccountDto> accountList = accountDao.listByCompanyName(req.getCompanyName());
            if (CollectionUtils.isEmpty(accountList)) {
                return Collections.emptyList();
            }
            searchAccountIds = accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
        }
        List<Long> advertIds = Lists.newArrayList();
        for (AdvertDO advertDO : advertList) {
            if (CollectionUtils.isNotEmpty(searchAccountIds)) {
                if (searchAccountIds.contains(advertDO.getAccountId())) {
                    advertIds.add(advertDO.getId());
                }
                continue;
            }
            advertIds.add(advertDO.getId());
        }
        return advertIds;
    }

    /**
     * Sums the statistics rows of all given adverts for yesterday, the day before and eight days
     * ago, plus current-month consume per account for the KA and ZKA counts. The three day totals
     * include adverts with no account id, while the month total and per-account sums skip them.
     */
    private ConsumeDataDto buildConsumeData(List<AdvertDO> advertList) {
        List<AdvertStatisticsRsp> advertStatisticsDataList = queryAdvertStatisticsData(advertList.stream()
                .map(BaseDO::getId).collect(Collectors.toList()));
        Map<Long, Long> advertAccountMap = advertList.stream()
                .filter(temp -> temp != null && temp.getAccountId() != null)
                .collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAccountId, (oldVal, newVal) -> newVal));

        Map<Long, Long> accountConsumeMap = Maps.newHashMap();
        Date yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        Date beforeYesterday = DateTime.now().minusDays(2).withTimeAtStartOfDay().toDate();
        // One week before yesterday, as in the leader view.
        Date beforeWeek = DateTime.now().minusDays(8).withTimeAtStartOfDay().toDate();
        int curMonth = DateTime.now().monthOfYear().get();
        Long curMonthTotalConsume = 0L;
        Long yesterdayTotalConsume = 0L;
        Long beforeYesterdayTotalConsume = 0L;
        Long beforeWeekTotalConsume = 0L;
        for (AdvertStatisticsRsp advertStatisticsData : advertStatisticsDataList) {
            // curDate is compared with start-of-day Dates by equals, so a row counts toward a day
            // total only when it carries exactly that instant.
            if (advertStatisticsData.getCurDate().equals(yesterday)) {
                yesterdayTotalConsume += advertStatisticsData.getConsumeTotal();
            }
            if (advertStatisticsData.getCurDate().equals(beforeYesterday)) {
                beforeYesterdayTotalConsume += advertStatisticsData.getConsumeTotal();
            }
            if (advertStatisticsData.getCurDate().equals(beforeWeek)) {
                beforeWeekTotalConsume += advertStatisticsData.getConsumeTotal();
            }
            Long accountId = advertAccountMap.get(advertStatisticsData.getId());
            if (accountId == null) {
                continue;
            }
            DateTime dt = new DateTime(advertStatisticsData.getCurDate());
            if (curMonth != dt.monthOfYear().get()) {
                continue;
            }
            curMonthTotalConsume += advertStatisticsData.getConsumeTotal();
            Long accountConsume = accountConsumeMap.get(accountId);
            accountConsume = accountConsume == null ? 0L : accountConsume;
            accountConsume += advertStatisticsData.getConsumeTotal();
            accountConsumeMap.put(accountId, accountConsume);
        }

        // HB compares yesterday with the day before and TB with eight days ago, the same weekday a
        // week earlier.
        BigDecimal yesterdayConsumeHb = FinanceUtils.floatChangeCalculate(yesterdayTotalConsume, beforeYesterdayTotalConsume);
        BigDecimal yesterdayConsumeTb = FinanceUtils.floatChangeCalculate(yesterdayTotalConsume, beforeWeekTotalConsume);
        ConsumeDataDto consumeData = new ConsumeDataDto();
        consumeData.setCurMonthConsume(curMonthTotalConsume);
        consumeData.setYesterdayConsume(yesterdayTotalConsume);
        consumeData.setConsumeHb(yesterdayConsumeHb);
        consumeData.setConsumeTb(yesterdayConsumeTb);
        consumeData.setConsumeHbStatus(calculateHbStatus(yesterdayConsumeHb));
        consumeData.setConsumeTbStatus(calculateHbStatus(yesterdayConsumeTb));
        setKaZkaCountData(accountConsumeMap, consumeData);
        return consumeData;
    }

    /**
     * Counts accounts with the same thresholds as getAdvertiserType; only accounts with
     * current-month rows are in the map, so accounts without consume add to neither count.
     */
    private void setKaZkaCountData(Map<Long, Long> accountConsumeMap, ConsumeDataDto consumeData) {
        int curMonthDay = DateTime.now().dayOfMonth().get();
        Integer zkaNum = 0;
        Integer kaNum = 0;
        for (Map.Entry<Long, Long> entry : accountConsumeMap.entrySet()) {
            Long accountConsume = entry.getValue();
            if (accountConsume.compareTo(KA_MONTH_CONSUME_AMOUNT) >= 0) {
                kaNum++;
                continue;
            }
            // Example on the 10th: 9,000,000 is below the KA threshold and averages 900,000 a day,
            // so it is not ZKA either.
            Long averageDailyConsume = accountConsume / curMonthDay;
            // zKA判断条件：未达到KA且日均消耗达到ZKA阈值
            if (averageDailyConsume.compareTo(Z_KA_DAY_CONSUME_AMOUNT) >= 0) {
                zkaNum++;
            }
        }
        consumeData.setKaNum(kaNum);
        consumeData.setZkaNum(zkaNum);
    }

    /**
     * 查询广告数据
     *
     * @param advertIds
     * @return
     */
    private List<AdvertStatisticsRsp> queryAdvertStatisticsData(List<Long> advertIds) {
        // This uses the same nine-day minimum window as queryAdvertiserStatisticsData.
        // buildConsumeData reads yesterday, the day before and eight days ago from it, so the
        // window must not shrink below nine days.
        int curMonthDay = DateTime.now().dayOfMonth().get();
        // 最少展示9天数据
        if (curMonthDay <= 9) {
            curMonthDay = 9;
        }
        Date startDate = DateTime.now().minusDays(curMonthDay - 1).withTimeAtStartOfDay().toDate();
        Date endDate = DateTime.now().toDate();
        GetAdvertStatisticsReq req = new GetAdvertStatisticsReq();
        req.setAdvertIds(advertIds);
        req.setStartDate(DateUtils.getDayStr(startDate));
        req.setEndDate(DateUtils.getDayStr(endDate));
        req.setExportType(1);
        return dwAdverTimesDAO.getAdvertStatisticsByAdvertName(req);
    }

    /**
     * Precedence: frozen, checkStatus 0, checkStatus 2, then balance; an account without a
     * main-type finance entry counts as balance-not-enough, like one with a balance of zero or
     * less. An empty account list gives all-zero counts.
     */
    private AdvertiserCountDto buildAdvertiserCountData(List<Long> accountIds) {
        List<AccountDO> advertiserList = accountDao.selectAdvertiserListByIds(accountIds);
        if (CollectionUtils.isEmpty(advertiserList)) {
            return buildAdvertiserCountEmptyData();
        }
        Integer freezeNum = 0;
        Integer balanceNotEnoughNum = 0;
        Integer inAuditNum = 0;
        Integer auditRefuseNum = 0;
        Map<Long, AccountNewMainTypeFinanceDTO> accountFinanceMap = getAccountCurentMainTypeFinanace(advertiserList);
        for (AccountDO account : advertiserList) {
            if (account.getFreezeStatus() == 1) {
                freezeNum++;
            } else if (account.getCheckStatus() == 0) {
                inAuditNum++;
            } else if (account.getCheckStatus() == 2) {
                auditRefuseNum++;
            } else {
                AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = accountFinanceMap.get(account.getId());
                if (accountNewMainTypeFinanceDTO == null) {
                    balanceNotEnoughNum++;
                    continue;
                }
                Long balance = accountNewMainTypeFinanceDTO.getBalance();
                if (balance <= 0) {
                    balanceNotEnoughNum++;
                }
            }
        }
        AdvertiserCountDto advertiserCount = new AdvertiserCountDto();
        advertiserCount.setTotalNum(advertiserList.size());
        advertiserCount.setInAuditNum(inAuditNum);
        advertiserCount.setFreezeNum(freezeNum);
        advertiserCount.setAuditRefuseNum(auditRefuseNum);
        advertiserCount.setBalanceNotEnoughNum(balanceNotEnoughNum);
        return advertiserCount;
    }

    /**
     * Groups the accounts by their current main type and runs one finance query per group for that
     * type, merging every group's rows into one map keyed by account id. The map is filled inside
     * the collector as a side effect and the grouped result itself is discarded. The main type is
     * recomputed from the group's first account, which gives the group's own key.
     */
    private Map<Long, AccountNewMainTypeFinanceDTO> getAccountCurentMainTypeFinanace(List<AccountDO> advertiserList) {
        Map<Long, AccountNewMainTypeFinanceDTO> accountFinanceMap = Maps.newHashMap();
        advertiserList.stream()
                .collect(Collectors.groupingBy(accountDO -> accountFinanceService.getCurentMainType(BeanTranslateUtil.translateObject(accountDO, AccountDto.class)),
                        Collectors.collectingAndThen(Collectors.toList(), (list1) -> {
                            List<Long> selectAccountIds = list1.stream().map(BaseDO::getId).collect(Collectors.toList());
                            Integer mainType = accountFinanceService.getCurentMainType(BeanTranslateUtil.translateObject(list1.get(0), AccountDto.class));
                            List<AccountNewMainTypeFinanceDTO> accountFinanceDOS = accountFinanceService.listAllByAccountIdsAndMainType(selectAccountIds, mainType);
                            Map<Long, AccountNewMainTypeFinanceDTO> map = accountFinanceDOS
                                    .stream()
                                    .filter(Objects::nonNull)
                                    .collect(Collectors.toMap(AccountNewMainTypeFinanceDTO::getAccountId, (dto) -> dto, (oldVal, newVal) -> newVal));
                            accountFinanceMap.putAll(map);
                            return map;
                        })));
        return accountFinanceMap;
    }

    private AdvertiserCountDto buildAdvertiserCountEmptyData() {
        AdvertiserCountDto advertiserCount = new AdvertiserCountDto();
        advertiserCount.setAuditRefuseNum(0);
        advertiserCount.setBalanceNotEnoughNum(0);
        advertiserCount.setFreezeNum(0);
        advertiserCount.setInAuditNum(0);
        advertiserCount.setTotalNum(0);
        return advertiserCount;
    }

    /**
     * Counts only undeleted adverts, grouped by validStatus, with each status group feeding one
     * counter; the white-apply count takes every loaded advert id, deleted ones included, and the
     * new-app-test count uses the requested ids.
     */
    private AdvertCountDto buildAdvertCountData(List<AdvertDO> advertList, List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertList)) {
            return buildAdvertCountEmptyData();
        }
        Map<Integer, List<AdvertDO>> statusAdvertMap = advertList.stream()
                .filter(advert -> advert.getIsDeleted() == 0)
                .collect(Collectors.groupingBy(AdvertDO::getValidStatus));

        AdvertCountDto advertCount = new AdvertCountDto();
        List<AdvertDO> expiredList = statusAdvertMap.get(9);
        advertCount.setExpiredNum(expiredList == null ? 0 : expiredList.size());
        List<AdvertDO> pauseList = statusAdvertMap.get(2);
        advertCount.setPauseNum(pauseList == null ? 0 : pauseList.size());
        List<AdvertDO> budgetNotEnoughList = statusAdvertMap.get(7);
        advertCount.setBudgetNotEnoughNum(budgetNotEnoughList == null ? 0 : budgetNotEnoughList.size());
        List<AdvertDO> stockNotEnoughList = statusAdvertMap.get(8);
        advertCount.setCouponStockNotEnoughNum(stockNotEnoughList == null ? 0 : stockNotEnoughList.size());
        List<AdvertDO> inAuditList = statusAdvertMap.get(3);
        advertCount.setInAuditNum(inAuditList == null ? 0 : inAuditList.size());
        List<AdvertDO> auditRefuseList = statusAdvertMap.get(4);
        advertCount.setAuditRefuseNum(auditRefuseList == null ? 0 : auditRefuseList.size());
        List<AdvertDO> validList = statusAdvertMap.get(1);
        advertCount.setInEffectiveNum(validList == null ? 0 : validList.size());
        advertCount.setPreHandleWhiteApplyNum(appAdvertWhiteApplyDAO.countAdvertApplyApp(null,
                advertList.stream().map(BaseDO::getId).collect(Collectors.toList()), 1));
        advertCount.setNewAppTestNum(getMediaTestData(advertIds));
        return advertCount;
    }

    /**
     * Counts distinct advert ids among today's media-test rows, so an advert with several rows
     * counts once.
     */
    private Long getMediaTestData(List<Long> listAdvert) {
        List<MediaTestDto> listMediaTestDto = getMediaTestDataFromReports(listAdvert);
        if (CollectionUtils.isEmpty(listMediaTestDto)) {
            return 0L;
        }
        return listMediaTestDto.stream()
                .map(MediaTestDto::getAdvertId)
                .distinct()
                .count();
    }

    /**
     * The date sent is today's day string with a midnight time appended.
     */
    private List<MediaTestDto> getMediaTestDataFromReports(List<Long> listAdvert) {
        // 日期用今天 0点 00:00:00
        String todayDate = DateUtils.getDayStr(new Date()) + DATE_END_TIME;
        return remoteMediaTestService.queryMediaTestData(todayDate, listAdvert);
    }

    private AdvertCountDto buildAdvertCountEmptyData() {
        AdvertCountDto advertCount = new AdvertCountDto();
        advertCount.setInEffectiveNum(0);
        advertCount.setAuditRefuseNum(0);
        advertCount.setInAuditNum(0);
        advertCount.setCouponStockNotEnoughNum(0);
        advertCount.setPauseNum(0);
        advertCount.setBudgetNotEnoughNum(0);
        advertCount.setExpiredNum(0);
        return advertCount;
    }

    /**
     * Builds one tab row per media-test record of today, not per advert; an advert or account that
     * cannot be found is replaced by an empty object, so its fields come out null instead of the
     * row being dropped.
     */
    @Override
    public List<AdvertTabDataDto> queryHomePageNewAppTestData(ReqHomePageNewAppTestDataDto req) {
        List<MediaTestDto> listMediaTestDto = getMediaTestDataFromReports(req.getAdvertIds());
        if (CollectionUtils.isEmpty(listMediaTestDto)) {
            return Collections.emptyList();
        }
        List<AdvertDO> advertList = advertDAO.getListByIds(req.getAdvertIds());
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        Map<Long, AdvertDO> advertMap = advertList.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, advert -> advert, (oldVal, newVal) -> newVal));
        List<Long> accountIds = advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());
        Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);
        return listMediaTestDto.stream().map(media -> {
            AdvertTabDataDto advertTabData = new AdvertTabDataDto();
            AdvertDO advert = Optional.ofNullable(advertMap.get(media.getAdvertId())).orElse(new AdvertDO());
            AccountDto account = Optional.ofNullable(accountMap.get(advert.getAccountId())).orElse(new AccountDto());
            advertTabData.setAccountId(advert.getAccountId());
            advertTabData.setAdvertName(advert.getAdvertName());
            advertTabData.setCompanyName(account.getCompanyName());
            advertTabData.setAdvertId(media.getAdvertId());
            advertTabData.setAdvertStatus(advert.getValidStatus());
            // A status with no matching enum gives an empty status name.
            advertTabData.setAdvertStatusName(Optional.ofNullable(AdvertValidStatusEnum.getByName(advert.getValidStatus()))
                    .map(statusEnum -> statusEnum.getDesc()).orElse(""));
            advertTabData.setAdvertType(advert.getAdvertType());
            advertTabData.setConsume(media.getConsumeTestMedia());
            advertTabData.setBudget(advert.getBudgetPerDay());
            // These figures use the test-media consume from the reports service, not the advert's
            // overall consume.
            advertTabData.setClickPrice(divide(media.getConsumeTestMedia(), media.getEfClickCount()).longValue());
            advertTabData.setArpu(divide(media.getConsumeTestMedia(), media.getLaunchCount()));
            advertTabData.setCvr(DataTool.calculateRate(media.getEffectPv(), media.getEfClickCount()));
            advertTabData.setCtr(DataTool.calculateCtr(media.getEfClickCount(), media.getLaunchCount()));
            return advertTabData;
        }).filter(data -> data != null).collect(Collectors.toList());
    }
}
