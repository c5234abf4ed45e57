/*
 * Serves the home-page dashboard: it counts adverts and advertisers by status, totals consumption,
 * and builds paged, sorted tables of per-advert, per-advertiser and per-AE figures with
 * comparisons against the day before. Each public method loads ids or permission rows through the
 * DAOs and pulls daily statistics for a window. That window runs from the first of the current
 * month to today, and covers at least nine days. Rows are grouped by date so the requested day can
 * be compared with the previous one. Month-to-date consumption per account decides the advertiser
 * type. The shared divide, calculateHb and calculateHbStatus helpers derive the ratios and change
 * flags, and some helpers write derived ids back onto the statistics rows they receive.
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
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.MaterialDiagnosticMergeOutHlDO;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeProcess;
import cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle.OrientPkgDingNoticeRequest;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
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
 * 首页数据查询相关接口
 */
@RestController
public class RemoteHomePageServiceImpl implements RemoteHomePageService {

    /** KA客户月消耗阈值 */
    private static final Long KA_MONTH_CONSUME_AMOUNT = 30000000L;
    /** 准KA客户日均消耗阈值 */
    private static final Long Z_KA_DAY_CONSUME_AMOUNT = 1000000L;
    /** 普通客户类型 */
    private static final int COMMON_TYPE = 1;
    /**
     * KA客户类型
     */
    private static final int KA_TYPE = 2;
    /** 准KA客户类型 */
    private static final int Z_KA_TYPE = 3;
    /**
     * 添加为关注账号
     */
    private static final int FOCUS_TYPE_ADD = 1;
    /**
     * 取消关注账号
     */
    private static final int FOCUS_TYPE_CANCEL = 2;

    /**
     * Appended to today's day string in getMediaTestDataFromReports to form the midnight timestamp
     * string sent to the reports service.
     */
    private static final String DATE_END_TIME = " 00:00:00";

    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AccountFinanceDAO accountFinanceDAO;
    /**
     * Source of per-advert daily statistics for the month window, and of per-advert daily sums
     * used for the advertiser average conversion rate.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private DataPermissonDAO dataPermissonDAO;
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    @Autowired
    private MaterialDiagnosticDAO materialDiagnosticDAO;
    /**
     * Used by orientPkgTips: check decides whether TIP_231 is added, and getReasons supplies the
     * text formatted into it.
     */
    @Autowired
    private OrientPkgDingNoticeProcess orientPkgDingNoticeProcess;
    @Autowired
    private AccountCheckRecordDao accountCheckRecordDao;
    @Autowired
    private AdvertCheckRecordDAO advertCheckRecordDAO;
    @Autowired
    private AeFocusAccountDao aeFocusAccountDao;
    /**
     * Source of per-advertiser daily rows and of the per-date totals across all advertisers used
     * by the AE leader view.
     */
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;
    @Autowired
    private AppAdvertWhiteApplyDAO appAdvertWhiteApplyDAO;
    /**
     * Supplies the average conversion rate of an advertiser from daily rows grouped by account id;
     * used for the advertiser table's cvr and cvrHb.
     */
    @Autowired
    private StatisticsDayService statisticsDayService;
    /**
     * Reports-side service queried with today's date for media test rows; it feeds both the
     * new-app-test count and the new-app-test table.
     */
    @Autowired
    private RemoteMediaTestService remoteMediaTestService;

    /**
     * Builds the three summary blocks from one advert fetch: the same advertList feeds the status
     * counts and the consumption totals, while the advertiser counts are read separately from
     * accountIds. The raw advertIds are passed on as well, so the new-app-test count covers every
     * requested id, not only the adverts found.
     */
    @Override
    public HomePageDataDto queryHomePageStatisticsData(List<Long> advertIds, List<Long> accountIds) {
        List<AdvertDO> advertList = advertDAO.selectByIds(advertIds);
        HomePageDataDto homePageData = new HomePageDataDto();
        AdvertCountDto advertCount = buildAdvertCountData(advertList, advertIds);
        homePageData.setAdvertCount(advertCount);

        // Advertiser counts depend only on accountIds and do not look at which adverts were found
        // above.
        AdvertiserCountDto advertiserCount = buildAdvertiserCountData(accountIds);
        homePageData.setAdvertiserCount(advertiserCount);

        ConsumeDataDto consumeData = buildConsumeData(advertList);
        homePageData.setConsumeData(consumeData);
        return homePageData;
    }

    /**
     * Builds one page of per-advert rows for the request's start day. Adverts are narrowed by
     * company name, and statistics for the month window are grouped by day string. Only rows dated
     * on the start day are listed, each compared with the same advert's row from the day before.
     * Rows are then filtered by advert status and advertiser type, sorted and paged, and only
     * after that given tips, so tip lookups run for one page at most.
     */
    @Override
    public PageDto<AdvertTabDataDto> queryHomePageAdvertData(ReqHomePageAdvertDataDto req) {
        // An empty advert list ends the call early with an empty page, since every later lookup is
        // keyed by these adverts.
        List<AdvertDO> advertList = advertDAO.getListByIds(req.getAdvertIds());
        if (CollectionUtils.isEmpty(advertList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Keyed by advert id; Collectors.toMap throws on a duplicate key, so each advert must come
        // back from the DAO once.
        Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, advert -> advert));

        // With a company name, only adverts whose account matches that name survive; a name that
        // matches no account yields no ids and an empty page.
        List<Long> advertIds = getQueryAdvertIds(req, advertList);
        if (CollectionUtils.isEmpty(advertIds)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Permission rows tie each advert to an AE; the map below holds at most one row per advert
        // id, as toMap throws on duplicates.
        List<DataPermissionDO> dataPermissionList = dataPermissonDAO.selectBySourceIdsAndSourceType(advertIds,
                DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        Map<Long, DataPermissionDO> dataPermissionMap = dataPermissionList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity()));

        // Day strings for the requested start day and for the day before it; both must fall inside
        // the statistics window fetched next, or the matching groups below are missing.
        DateTime startDateTime = new DateTime(req.getStartTime());
        String startTime = DateUtils.getDayStr(req.getStartTime());
        String yesterdayStartTime = DateUtils.getDayStr(startDateTime.minusDays(1).toDate());
        // Statistics are fetched relative to today, not to the request dates: from the first of
        // the current month, or from eight days back on days 1 to 9, up to today.
        List<AdvertStatisticsRsp> advertDataList = queryAdvertStatisticsData(advertIds);
        if (CollectionUtils.isEmpty(advertDataList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Grouping by day string makes the start-day and previous-day lookups independent of the
        // time part of curDate.
        Map<String, List<AdvertStatisticsRsp>> dateDataMap = advertDataList.stream()
                .collect(Collectors.groupingBy(advertData -> DateUtils.getDayStr(advertData.getCurDate())));

        // When no row falls on the start day the page is empty, even if other days in the window
        // have data.
        List<AdvertStatisticsRsp> result = dateDataMap.get(startTime);
        if (result == null) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Besides returning month-to-date consumption per account, this call writes the advertiser
        // id onto every statistics row whose advert is known. The loop below reads
        // data.getAdvertiserId() from those same row objects, so this call has to stay before it.
        Map<Long, Long> accountConsumeMap = buildAccountConsumeDataMap(advertMap, advertDataList);

        // A missing previous day is not an error: the map stays empty and setHbData then sets
        // every change value to zero.
        List<AdvertStatisticsRsp> yesterdayResult = dateDataMap.get(yesterdayStartTime);
        Map<Long, AdvertStatisticsRsp> yesterdayResultMap = Maps.newHashMap();
        if (yesterdayResult != null) {
            yesterdayResultMap = yesterdayResult.stream()
                    .collect(Collectors.toMap(AdvertStatisticsRsp::getId,
                            statisticsData -> statisticsData));
        }

        // One account can own several adverts, so this list may repeat ids; selectAccountMap
        // receives it as is.
        List<Long> accountIds = advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());
        Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);

        Integer advertStatus = req.getAdvertStatus();
        // Day of month used as the divisor for average daily consumption; on the 10th, a month
        // total of 12,000,000 averages 1,200,000 per day.
        int curMonthDay = DateTime.now().dayOfMonth().get();
        List<AdvertTabDataDto> advertTabDataList = Lists.newArrayList();
        for (AdvertStatisticsRsp data : result) {
            AdvertDO advert = advertMap.get(data.getId());
            AccountDto account = accountMap.get(advert.getAccountId());
            // A row is skipped when its advert is unknown, when the advert's validStatus differs
            // from a requested advertStatus, or when its account is missing.
            if (checkAndFilterAdvert(advertStatus, advert) || account == null) {
                continue;
            }
            // An advertiser with no month-to-date consumption gets the common type; a requested
            // advertiserType then drops every row of another type.
            Integer advertiserType = getAdvertiserType(accountConsumeMap.get(data.getAdvertiserId()), curMonthDay);
            if (req.getAdvertiserType() != null && !advertiserType.equals(req.getAdvertiserType())) {
                continue;
            }
            // The permission row is optional; without it ssoAdminId stays unset.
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
            // Click price is consumption over effective clicks, cut to a whole number by
            // longValue: 1000 over 3 clicks gives 333.3333 and then 333. A zero or null input
            // gives zero.
            advertTabData.setClickPrice(divide(data.getConsumeTotal(), data.getEfClickCount()).longValue());
            // arpu keeps four decimals: consumption 1000 over 8 launches gives 125.0000.
            advertTabData.setArpu(divide(data.getConsumeTotal(), data.getLaunchCount()));
            // cvr passes effectPv and efClickCount to DataTool, and ctr passes efClickCount and
            // exposureCount; setHbData reads both results back.
            advertTabData.setCvr(DataTool.calculateRate(data.getEffectPv(), data.getEfClickCount()));
            advertTabData.setCtr(DataTool.calculateCtr(data.getEfClickCount(), data.getExposureCount()));



            // Must follow the setters above, because setHbData reads clickPrice, ctr and cvr back
            // from advertTabData to compare them with the previous day.
            setHbData(yesterdayResultMap, data, advertTabData);

            // 各个数据环比状态
            advertTabData.setConsumeHbStatus(calculateHbStatus(advertTabData.getConsumeHb()));
            // Each status is 1 when the change is zero or positive, and 0 when it is negative or
            // null.
            advertTabData.setClickPriceHbStatus(calculateHbStatus(advertTabData.getClickPriceHb()));
            advertTabData.setArpuHbStatus(calculateHbStatus(advertTabData.getArpuHb()));
            advertTabData.setCtrHbStatus(calculateHbStatus(advertTabData.getCtrHb()));
            advertTabData.setCvrHbStatus(calculateHbStatus(advertTabData.getCvrHb()));
            advertTabDataList.add(advertTabData);
        }
        // Filtering can remove every start-day row, which also gives an empty page.
        if (CollectionUtils.isEmpty(advertTabDataList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Sorting runs on the full filtered list so that paging cuts one consistent order; without
        // orderBy and sortType, the order of the statistics rows is kept.
        sortAdvertData(advertTabDataList, req);
        int count = advertTabDataList.size();
        // count is the size before paging, so the returned total covers all matching rows;
        // currentPage 0 returns every row.
        List<AdvertTabDataDto> pageResult = subPageResult(req, advertTabDataList, count);
        // Tips are computed only for the rows of this page, and each tip lookup batches over the
        // page's account and advert ids.
        setAdvertDataTips(pageResult, advertMap);
        return new PageDto<>(count, pageResult, req.getPageSize());
    }

    /**
     * Builds one page of per-advertiser rows for the advertisers assigned to the requested AEs.
     * Advertisers are narrowed by company name and by a status derived from audit, freeze and
     * balance. Each row then gets start-day figures, comparisons with the day before, an
     * advertiser type from month-to-date consumption and a focus flag for the calling AE. The list
     * is filtered again, sorted with focused advertisers first by default, and paged, or returned
     * whole for export type 1.
     */
    @Override
    public PageDto<AdvertiserTabDataDto> queryAdvertiserData(ReqHomePageAdvertiserDataDto req) {
        List<DataPermissionDO> allAeAdvertiserList = dataPermissonDAO.selectByAeIdsAndSourceType(req.getSsoAdminIds(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        if (CollectionUtils.isEmpty(allAeAdvertiserList)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // One permission row per advertiser is expected here, since toMap throws when an
        // advertiser is assigned twice.
        Map<Long, DataPermissionDO> advertiserAeMap = allAeAdvertiserList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, Function.identity()));
        List<Long> advertiserIds = allAeAdvertiserList.stream().map(DataPermissionDO::getSourceId).collect(Collectors.toList());

        if(advertiserIds.size()==0){
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());

        }
        List<AccountDO> advertiserList = accountDao.selectByIds(advertiserIds);
        // The company name match is a substring test; the id list is rebuilt so later queries
        // cover only matching advertisers.
        if (StringUtils.isNotBlank(req.getCompanyName())) {
            advertiserList = advertiserList.stream().filter(account -> account.getCompanyName().contains(req.getCompanyName())).collect(Collectors.toList());
            advertiserIds = advertiserList.stream().map(BaseDO::getId).collect(Collectors.toList());
        }
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }

        // Finance rows supply balance and daily budget; an advertiser with no finance row is
        // treated as having zero balance.
        Map<Long, AccountFinanceDto> accountFinanceMap = accountFinanceDAO.selectFinanceMap(advertiserIds);
        // 设置广告主的审核状态信息
        advertiserList.forEach(advertiser -> {
            AccountFinanceDto accountFinance = accountFinanceMap.get(advertiser.getId());
            // The derived status is stored on the account, so the status filter below can compare
            // against it.
            advertiser.setAccountStatus(getAdvertiserStatus(advertiser, accountFinance));
        });
        // The status filter keeps only advertisers whose derived status equals the requested one.
        if (req.getAdvertiserStatus() != null) {
            advertiserList = advertiserList.stream()
                    .filter(advertiser -> advertiser.getAccountStatus().equals(req.getAdvertiserStatus()))
                    .collect(Collectors.toList());
            advertiserIds = advertiserList.stream().map(BaseDO::getId).collect(Collectors.toList());
        }

        if (CollectionUtils.isEmpty(advertiserIds)) {
            return new PageDto<>(0, Collections.emptyList(), req.getPageSize());
        }
        // Adverts of all remaining advertisers feed the daily rows used for the average conversion
        // rate; toMap requires unique advert ids.
        List<AdvertDto> advertList = advertDAO.selectListByAdvertiserIds(advertiserIds, null);
        Map<Long, AdvertDto> advertMap = advertList.stream().collect(Collectors.toMap(BaseDto::getId, Function.identity()));

        // 获取广告每日数据，用于计算广告主平均转化率
        String startTimeYesterday = DateUtils.getDayStr(new DateTime(req.getStartTime()).minusDays(1).withTimeAtStartOfDay().toDate());
        // Daily rows run from the day before the start day to the end day, and each row is stamped
        // with its advert's account id so it can be grouped by advertiser.
        List<GetDailyDataRsp> advertDailyDataList = getAdvertDailyDataList(req, advertMap, startTimeYesterday);
        Map<Long, List<GetDailyDataRsp>> startAdvertDailyDataMap = Maps.newHashMap();
        Map<Long, List<GetDailyDataRsp>> yesterdayAdvertDailyDataMap = Maps.newHashMap();
        // Daily rows are grouped by their curDate string, then split into start-day and
        // previous-day maps keyed by account id; either map stays empty when its day has no rows.
        if (CollectionUtils.isNotEmpty(advertDailyDataList)) {
            Map<String, List<GetDailyDataRsp>> dateDailyDataMap = advertDailyDataList.stream()
                    .collect(Collectors.groupingBy(GetDailyDataRsp::getCurDate));
            // Start day and previous day are looked up here by day string, unlike the Date keys
            // used for the advertiser rows below.
            List<GetDailyDataRsp> startAdvertDailyDataList = dateDailyDataMap.get(DateUtils.getDayStr(req.getStartTime()));
            List<GetDailyDataRsp> yesterdayAdvertDailyDataList = dateDailyDataMap.get(startTimeYesterday);
            if (startAdvertDailyDataList != null) {
                // key为广告主id
                startAdvertDailyDataMap = startAdvertDailyDataList.stream()
                        .collect(Collectors.groupingBy(AdvertStatisticsData::getAccountId));
            }
            if (yesterdayAdvertDailyDataList != null) {
                yesterdayAdvertDailyDataMap = yesterdayAdvertDailyDataList.stream()
                        .collect(Collectors.groupingBy(AdvertStatisticsData::getAccountId));
            }
        }
        //获取当月消耗信息
        List<GetAdvertiserDataRsp> advertiserDataList = queryAdvertiserStatisticsData(advertiserIds);
        // Advertiser rows come from the same month window as the advert statistics and are grouped
        // by Date, so the lookups below need the exact Date value of each row.
        Map<Date, List<GetAdvertiserDataRsp>> advertiserDataDateMap = advertiserDataList.stream()
                .collect(Collectors.groupingBy(GetAdvertiserDataRsp::getCurDate));
        // Month-to-date consumption per advertiser, used only to decide the advertiser type.
        Map<Long, Long> accountConsumeMap = buildAccountConsumeDataMap(advertiserDataDateMap);
        // Looked up with req.getStartTime() itself, so the request's start time must equal the
        // row's Date, time part included, to find anything.
        List<GetAdvertiserDataRsp> startAdvertiserDataList = advertiserDataDateMap.get(req.getStartTime());
        Map<Long, GetAdvertiserDataRsp> startAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(startAdvertiserDataList)) {
            startAdvertiserDataMap = startAdvertiserDataList.stream()
                    .collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity()));
        }
        // The previous day is the start time minus one day, taken at the start of that day.
        List<GetAdvertiserDataRsp> startYesterdayAdvertiserDataList = advertiserDataDateMap.get(new DateTime(req.getStartTime()).minusDays(1).withTimeAtStartOfDay().toDate());
        Map<Long, GetAdvertiserDataRsp> startYesterdayAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(startYesterdayAdvertiserDataList)) {
            startYesterdayAdvertiserDataMap = startYesterdayAdvertiserDataList.stream()
                    .collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity()));
        }
        // Ids the calling AE follows; a row gets focusStatus 1 when its account is in this list.
        List<Long> aeFocusAccountIds = aeFocusAccountDao.selectFocusAccountByAdminId(req.getSsoAdminId());

        // isToday compares only the day part of the end time with today; it changes how consumeHb
        // is computed below.
        boolean isToday = DateUtils.getDayStr(req.getEndTime()).equals(DateUtils.getDayStr(new Date()));
        int curMonthDay = DateTime.now().dayOfMonth().get();
        List<AdvertiserTabDataDto> dataList = Lists.newArrayList();
        for (AccountDO account : advertiserList) {
            AccountFinanceDto accountFinance = accountFinanceMap.get(account.getId());
            // A missing finance row leaves the budget null, which divide turns into a zero
            // consumeHb on today's view.
            Long budgetPerDay = accountFinance == null ? null : accountFinance.getBudgetPerDay();
            AdvertiserTabDataDto advertiserTabData = new AdvertiserTabDataDto();
            advertiserTabData.setAccountId(account.getId());
            advertiserTabData.setAdvertiserStatus(getAdvertiserStatus(account, accountFinance));

            advertiserTabData.setAdvertiserBudget(budgetPerDay);
            advertiserTabData.setCompanyName(account.getCompanyName());
            advertiserTabData.setFocusStatus(aeFocusAccountIds.contains(account.getId()) ? 1 : 0);

            // 设置对应的ae信息
            DataPermissionDO advertiserAe = advertiserAeMap.get(account.getId());
            // The AE comes from the permission map built at the start, which every listed
            // advertiser was drawn from.
            advertiserTabData.setSsoAdminId(advertiserAe.getAeId());

            // Without a start-day row all figures are zero rather than null, so sorting on them
            // never meets a null.
            GetAdvertiserDataRsp startAdvertiserData = startAdvertiserDataMap.get(account.getId());
            if (startAdvertiserData != null) {
                advertiserTabData.setConsume(startAdvertiserData.getConsumeTotal());
                advertiserTabData.setCtr(DataTool.calculateCtr(startAdvertiserData.getEfClickCount(), startAdvertiserData.getExposureCount()));
                // cvr is the average over the advertiser's adverts on the start day, computed by
                // StatisticsDayService, not a ratio of this advertiser row's own counters.
                advertiserTabData.setCvr(calAdvertiserAverageCvr(startAdvertDailyDataMap, account));
                advertiserTabData.setArpu(divide(startAdvertiserData.getConsumeTotal(), startAdvertiserData.getLaunchCount()));
                advertiserTabData.setClickPrice(divide(startAdvertiserData.getConsumeTotal(), startAdvertiserData.getEfClickCount()).longValue());
            } else {
                advertiserTabData.setConsume(0L);
                advertiserTabData.setCtr(0.0f);
                advertiserTabData.setCvr(0.0f);
                advertiserTabData.setArpu(BigDecimal.ZERO);
                advertiserTabData.setClickPrice(0L);
            }

            // Change values are set only when the previous day has a row for this advertiser;
            // otherwise they stay as the DTO leaves them.
            GetAdvertiserDataRsp yesterdayAdvertiserData = startYesterdayAdvertiserDataMap.get(account.getId());
            if (yesterdayAdvertiserData != null) {
                // On today's view consumeHb is consumption over daily budget, so 500 spent of a
                // 2000 budget gives 0.2500. On other days it is the change against the previous
                // day's consumption.
                advertiserTabData.setConsumeHb(isToday ? divide(advertiserTabData.getConsume(), budgetPerDay) : calculateHb(advertiserTabData.getConsume(), yesterdayAdvertiserData.getConsumeTotal()));
                advertiserTabData.setConsumeHbStatus(calculateHbStatus(advertiserTabData.getConsumeHb()));
                advertiserTabData.setCtrHb(calculateCtrCvrHb(advertiserTabData.getCtr(), DataTool.calculateCtr(yesterdayAdvertiserData.getEfClickCount(), yesterdayAdvertiserData.getExposureCount())));
                advertiserTabData.setCtrHbStatus(calculateHbStatus(advertiserTabData.getCtrHb()));
                float yesterdayAverageCvr = calAdvertiserAverageCvr(yesterdayAdvertDailyDataMap, account);
                advertiserTabData.setCvrHb(calculateCtrCvrHb(advertiserTabData.getCvr(), yesterdayAverageCvr));
                advertiserTabData.setCvrHbStatus(calculateHbStatus(advertiserTabData.getCvrHb()));
                // startAdvertiserData may be null here; calculateArpuHb then returns zero.
                advertiserTabData.setArpuHb(calculateArpuHb(startAdvertiserData, yesterdayAdvertiserData));
                advertiserTabData.setArpuHbStatus(calculateHbStatus(advertiserTabData.getArpuHb()));
                // Today's click price is the whole-number value set above, compared with
                // yesterday's four-decimal quotient.
                advertiserTabData.setClickPriceHb(calculateHb(advertiserTabData.getClickPrice(), divide(yesterdayAdvertiserData.getConsumeTotal(), yesterdayAdvertiserData.getEfClickCount())));
                advertiserTabData.setClickPriceHbStatus(calculateHbStatus(advertiserTabData.getClickPriceHb()));
            }

            advertiserTabData.setAdvertiserType(getAdvertiserType(accountConsumeMap.get(account.getId()), curMonthDay));
            advertiserTabData.setFocusStatus(aeFocusAccountIds.contains(account.getId()) ? 1 : 0);
            dataList.add(advertiserTabData);
        }

        // filterAdvertiserData applies only the first of advertiser type, company name or status
        // that the request carries.
        List<AdvertiserTabDataDto> resultList = filterAdvertiserData(dataList, req);

        // Sorting runs before paging so every page is cut from the same order.
        sortAdvertiserData(resultList, req);
        int count = resultList.size();
        // Page bounds: page 2 of size 10 gives 10 and 20, and a count of 15 trims the end to 15.
        // Export type 1 widens the range to every row.
        int start = (req.getCurrentPage() - 1) * req.getPageSize();
        int end = req.getCurrentPage() * req.getPageSize();
        if (req.getExportType() != null && req.getExportType() == 1) {
            start = 0;
            end = count;
        }
        List<AdvertiserTabDataDto> result = resultList.subList(start, count < end ? count : end);
        return new PageDto<>(count, result, req.getPageSize());
    }

    /**
     * Adds or removes the focus pair of AE and advertiser. Returns false when any argument is null
     * or when focusType is neither add nor cancel. It returns true only when exactly one row was
     * inserted or deleted, so cancelling a pair that does not exist returns false.
     */
    @Override
    public Boolean focusAdvertiser(Long advertiserId, Integer focusType, Long ssoAdminId) {
        if (advertiserId == null || focusType == null || ssoAdminId == null) {
            return false;
        }
        // focusType is unboxed for comparison with the int constants; the null check above keeps
        // that from failing.
        if (focusType == FOCUS_TYPE_ADD) {
            AeFocusAccountDO aeFocusAccount = new AeFocusAccountDO();
            aeFocusAccount.setAccountId(advertiserId);
            aeFocusAccount.setSsoAdminId(ssoAdminId);
            return aeFocusAccountDao.insertSelective(aeFocusAccount) == 1;
        } else if (focusType == FOCUS_TYPE_CANCEL) {
            return aeFocusAccountDao.deleteByAdminAndAccountId(ssoAdminId, advertiserId) == 1;
        }
        return false;

    }

    /**
     * Builds the leader view over several AEs. For each AE it reports month-to-date consumption,
     * yesterday's consumption with its change against the day before and against eight days back,
     * arpu, budget, and KA and Z_KA counts. It also gives status counts across all listed
     * advertisers and the platform-wide consumption summary. Returns null when no AE ids are given
     * or when none of them has advertisers.
     */
    public HomePageAeLeaderDataDto statisticAeDataByAdminIds(AeLeaderDataReqDto req) {
        if (CollectionUtils.isEmpty(req.getSsoAdminIds())) {
            return null;
        }
        List<DataPermissionDO> allAeAdvertiserList = dataPermissonDAO.selectByAeIdsAndSourceType(req.getSsoAdminIds(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
        if (CollectionUtils.isEmpty(allAeAdvertiserList)) {
            return null;
        }
        // Grouping by AE gives each AE its own list of permission rows; an advertiser listed under
        // two AEs is counted under both.
        Map<Long, List<DataPermissionDO>> aeAdvertiserMap = allAeAdvertiserList.stream().collect(Collectors.groupingBy(DataPermissionDO::getAeId));
        List<Long> advertiserIds = allAeAdvertiserList.stream().map(DataPermissionDO::getSourceId).collect(Collectors.toList());
        // Account and finance lookups cover all advertisers of all AEs at once; toMap requires
        // unique account ids.
        List<AccountDO> advertiserList = accountDao.selectByIds(advertiserIds);
        Map<Long, AccountDO> advertiserMap = advertiserList.stream().collect(Collectors.toMap(BaseDO::getId, Function.identity()));
        Map<Long, AccountFinanceDto> accountFinanceMap = accountFinanceDAO.selectFinanceMap(advertiserIds);

        //获取消耗信息
        List<GetAdvertiserDataRsp> advertiserDataList = queryAdvertiserStatisticsData(advertiserIds);
        Map<Date, List<GetAdvertiserDataRsp>> advertiserDataDateMap = advertiserDataList.stream()
                .collect(Collectors.groupingBy(GetAdvertiserDataRsp::getCurDate));

        // Yesterday, the day before, and eight days back, each taken at the start of the day so
        // they equal the Date keys of the statistics rows.
        Date yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        Date beforeYesterday = DateTime.now().minusDays(2).withTimeAtStartOfDay().toDate();
        Date beforeWeek = DateTime.now().minusDays(8).withTimeAtStartOfDay().toDate();
        // Platform-wide figures come from a separate all-advertiser query and do not depend on the
        // AE ids.
        ConsumeDataDto consumeData = calculateAllAdvertiserData(yesterday, beforeYesterday, beforeWeek);

        List<GetAdvertiserDataRsp> yesterdayAdvertiserDataList = advertiserDataDateMap.get(yesterday);
        Map<Long, GetAdvertiserDataRsp> yesterdayAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(yesterdayAdvertiserDataList)) {
            yesterdayAdvertiserDataMap = yesterdayAdvertiserDataList.stream()
                    .collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity()));
        }

        List<GetAdvertiserDataRsp> beforeYesterdayAdvertiserDataList = advertiserDataDateMap.get(beforeYesterday);
        Map<Long, GetAdvertiserDataRsp> beforeYesterdayAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(beforeYesterdayAdvertiserDataList)) {
            beforeYesterdayAdvertiserDataMap = beforeYesterdayAdvertiserDataList.stream()
                    .collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity()));
        }

        List<GetAdvertiserDataRsp> beforeWeekAdvertiserDataList = advertiserDataDateMap.get(beforeWeek);
        Map<Long, GetAdvertiserDataRsp> beforeWeekAdvertiserDataMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(beforeWeekAdvertiserDataList)) {
            beforeWeekAdvertiserDataMap = beforeWeekAdvertiserDataList.stream()
                    .collect(Collectors.toMap(GetAdvertiserDataRsp::getId, Function.identity()));
        }

        // Month-to-date consumption per advertiser, used for KA and Z_KA counting per AE.
        Map<Long, Long> accountConsumeMap = buildAccountConsumeDataMap(advertiserDataDateMap);
        int curMonthDay = DateTime.now().dayOfMonth().get();
        List<AeStatisticsDataDto> aeStatisticsDataList = Lists.newArrayList();
        // These status counters accumulate across every AE and are reported once in
        // advertiserCount; each permission row can add to at most one of them.
        Integer balanceNotEnoughNum = 0;
        Integer freezeNum = 0;
        Integer inAuditNum = 0;
        Integer refuseNum = 0;
        Integer totalKaNum = 0;
        Integer totalZkaNum = 0;
        // One pass per AE sums its advertisers' figures; the day maps above turn each advertiser's
        // lookup into a single get.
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
                // Month consumption and KA type are counted before the account check below, so an
                // advertiser with no account row still adds to these totals.
                Long curMonthConsume = accountConsumeMap.get(advertiser.getSourceId());
                totalCurMonthConsume = totalCurMonthConsume + (curMonthConsume == null ? 0L : curMonthConsume);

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
                AccountFinanceDto accountFinance = accountFinanceMap.get(advertiser.getSourceId());
                Long accountBalance = 0L;
                if (accountFinance != null) {
                    // When currentMainStatus is 3 the hoergos balance is used, otherwise the
                    // regular balance; an unset daily budget adds zero.
                    accountBalance = account.getCurrentMainStatus().equals(3) ? accountFinance.getHoergosBalance() : accountFinance.getBalance();
                    totalBudget = totalBudget + (accountFinance.getBudgetPerDay() == null ? 0L : accountFinance.getBudgetPerDay());
                }
                // Only the first matching state is counted: frozen, then in audit (checkStatus 0),
                // then refused (checkStatus 2), then a balance of zero or less.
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
                yesterdayConsume = yesterdayConsume + (yesterdayAdvertiserData == null ? 0L : yesterdayAdvertiserData.getConsumeTotal());
                yesterdayLaunchCount = yesterdayLaunchCount + (yesterdayAdvertiserData == null ? 0L : yesterdayAdvertiserData.getLaunchCount());

                GetAdvertiserDataRsp beforeYesterdayAdvertiserData = beforeYesterdayAdvertiserDataMap.get(advertiser.getSourceId());
                beforeYesterdayConsume = beforeYesterdayConsume + (beforeYesterdayAdvertiserData == null ? 0L : beforeYesterdayAdvertiserData.getConsumeTotal());

                GetAdvertiserDataRsp beforeWeekAdvertiserData = beforeWeekAdvertiserDataMap.get(advertiser.getSourceId());
                beforeWeekConsume = beforeWeekConsume + (beforeWeekAdvertiserData == null ? 0L : beforeWeekAdvertiserData.getConsumeTotal());
            }
            // Per-AE KA and Z_KA counts roll into the overall totals, so an advertiser under two
            // AEs adds to both.
            totalKaNum = totalKaNum +kaNum;
            totalZkaNum = totalZkaNum +zkaNum;
            aeStatisticsData.setCurMonthConsume(totalCurMonthConsume);
            aeStatisticsData.setKaNum(kaNum);
            aeStatisticsData.setZkaNum(zkaNum);
            aeStatisticsData.setYesterdayConsume(yesterdayConsume);
            // FinanceUtils.floatChangeCalculate compares yesterday's total with the day before for
            // the Hb value and with eight days back for the Tb value; calculateHbStatus turns each
            // into 1 or 0.
            aeStatisticsData.setYesterdayConsumeHb(FinanceUtils.floatChangeCalculate(yesterdayConsume, beforeYesterdayConsume));
            aeStatisticsData.setYesterdayConsumeHbStatus(calculateHbStatus(aeStatisticsData.getYesterdayConsumeHb()));
            aeStatisticsData.setYesterdayConsumeTb(FinanceUtils.floatChangeCalculate(yesterdayConsume, beforeWeekConsume));
            aeStatisticsData.setYesterdayConsumeTbStatus(calculateHbStatus(aeStatisticsData.getYesterdayConsumeTb()));
            // arpu is yesterday's summed consumption over summed launches: 9000 over 30 gives
            // 300.0000, and zero launches give zero.
            aeStatisticsData.setYesterdayArpu(divide(yesterdayConsume, yesterdayLaunchCount));
            aeStatisticsData.setYesterdayBudget(totalBudget);
            aeStatisticsDataList.add(aeStatisticsData);
        }
        // ae维度数据排序
        sortAeStatisticsData(aeStatisticsDataList, req);

        // totalNum is the number of accounts returned by selectByIds, while the status counters
        // above count permission rows.
        AdvertiserCountDto advertiserCount = new AdvertiserCountDto();
        advertiserCount.setAuditRefuseNum(refuseNum);
        advertiserCount.setBalanceNotEnoughNum(balanceNotEnoughNum);
        advertiserCount.setFreezeNum(freezeNum);
        advertiserCount.setInAuditNum(inAuditNum);
        advertiserCount.setTotalNum(advertiserList.size());
        advertiserCount.setKaNum(totalKaNum);
        advertiserCount.setZkaNum(totalZkaNum);

        HomePageAeLeaderDataDto result = new HomePageAeLeaderDataDto();
        result.setAdvertiserCount(advertiserCount);
        result.setConsumeData(consumeData);
        int count = aeStatisticsDataList.size();
        // Paging: page 1 of size 20 covers indexes 0 to 20, and the end is trimmed to count.
        int start = (req.getCurrentPage() - 1) * req.getPageSize();
        int end = req.getCurrentPage() * req.getPageSize();
        if (end > count) {
            end = count;
        }
        result.setAeStatisticsDataList(new PageDto<>(count, aeStatisticsDataList.subList(start, end), req.getPageSize()));
        return result;
    }

    /**
     * Summarises platform-wide consumption: yesterday's total, its change against the day before
     * and against eight days back through calculateHb, and the current month's total.
     */
    @NotNull
    private ConsumeDataDto calculateAllAdvertiserData(Date yesterday, Date beforeYesterday, Date beforeWeek) {
        // 获取整体大盘消耗
        Map<Date, AdvertStatisticsDayDto> allAdvertiserDataMap = queryAllAdvertiserStatisticsData();
        AdvertStatisticsDayDto allYesterdayAdvertiserData = allAdvertiserDataMap.get(yesterday);
        AdvertStatisticsDayDto allBeforeYesterdayAdvertiserData = allAdvertiserDataMap.get(beforeYesterday);
        AdvertStatisticsDayDto allBeforeWeekAdvertiserData = allAdvertiserDataMap.get(beforeWeek);
        ConsumeDataDto consumeData = new ConsumeDataDto();
        // A date missing from the map counts as zero consumption.
        consumeData.setYesterdayConsume(allYesterdayAdvertiserData == null ? 0L : allYesterdayAdvertiserData.getConsumeTotal());
        consumeData.setConsumeHb(calculateHb(consumeData.getYesterdayConsume(), allBeforeYesterdayAdvertiserData == null ? 0L : allBeforeYesterdayAdvertiserData.getConsumeTotal()));
        consumeData.setConsumeTb(calculateHb(consumeData.getYesterdayConsume(), allBeforeWeekAdvertiserData == null ? 0L : allBeforeWeekAdvertiserData.getConsumeTotal()));
        consumeData.setConsumeHbStatus(calculateHbStatus(consumeData.getConsumeHb()));
        consumeData.setConsumeTbStatus(calculateHbStatus(consumeData.getConsumeTb()));
        // 获取整体大盘当月消耗
        consumeData.setCurMonthConsume(getAllAdvertiserCurMonthConsume(allAdvertiserDataMap));
        return consumeData;
    }

    /**
     * Sums every date in the map whose month number equals the current month. On the first eight
     * days of a month the window reaches into the previous month, and those dates are left out.
     * Only the month is compared, not the year.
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
                curMonthConsume = curMonthConsume + entry.getValue().getConsumeTotal();
            }
        }
        return curMonthConsume;
    }

    /**
     * Defaults a blank sortType to desc by writing it back into the request, and falls back to
     * yesterday's consumption when orderBy is blank or unknown. Any sortType other than asc sorts
     * descending. Keys outside consume, arpu, budget and monthConsume leave the list unchanged.
     */
    private void sortAeStatisticsData(List<AeStatisticsDataDto> dataList, AeLeaderDataReqDto req) {
        if(StringUtils.isBlank(req.getSortType())){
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
        switch (sortEnum) {
            case consume:
                sortByConsume(dataList, req.getSortType());
                break;
            case arpu:
                sortByArpu(dataList, req.getSortType());
                break;
            case budget:
                sortByBudget(dataList, req.getSortType());
                break;
            case monthConsume:
                sortByMonthConsume(dataList, req.getSortType());
                break;
            default:
                break;
        }
    }

    /**
     * Orders AE rows by month-to-date consumption. As in the three sorts below, asc means
     * ascending and any other value descending, and the field is set for every AE row, so no null
     * is compared.
     */
    private void sortByMonthConsume(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getCurMonthConsume().compareTo(data2.getCurMonthConsume());
            }
            return data2.getCurMonthConsume().compareTo(data1.getCurMonthConsume());
        });
    }

    /**
     * Orders AE rows by the summed daily budget of their advertisers.
     */
    private void sortByBudget(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getYesterdayBudget().compareTo(data2.getYesterdayBudget());
            }
            return data2.getYesterdayBudget().compareTo(data1.getYesterdayBudget());
        });
    }

    /**
     * Orders AE rows by yesterday's arpu, a BigDecimal that divide never leaves null.
     */
    private void sortByArpu(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getYesterdayArpu().compareTo(data2.getYesterdayArpu());
            }
            return data2.getYesterdayArpu().compareTo(data1.getYesterdayArpu());
        });
    }

    /**
     * Orders AE rows by yesterday's summed consumption; this is also the fallback order.
     */
    private void sortByConsume(List<AeStatisticsDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getYesterdayConsume().compareTo(data2.getYesterdayConsume());
            }
            return data2.getYesterdayConsume().compareTo(data1.getYesterdayConsume());
        });
    }

    /**
     * 过滤广告主数据
     */
    private List<AdvertiserTabDataDto> filterAdvertiserData(List<AdvertiserTabDataDto> dataList, ReqHomePageAdvertiserDataDto req) {
        // Applies only one filter, chosen in this order: advertiser type when it is positive, else
        // a company-name substring, else status. Company name and status were already applied in
        // queryAdvertiserData, so the later branches repeat those filters on the built rows.
        if (req.getAdvertiserType() != null && req.getAdvertiserType() > 0) {
            return dataList.stream().filter(data -> data.getAdvertiserType().equals(req.getAdvertiserType())).collect(Collectors.toList());
        } else if (StringUtils.isNotBlank(req.getCompanyName())) {
            return dataList.stream().filter(data -> data.getCompanyName().contains(req.getCompanyName())).collect(Collectors.toList());
        } else if (req.getAdvertiserStatus() != null) {
            return dataList.stream().filter(data -> data.getAdvertiserStatus().equals(req.getAdvertiserStatus())).collect(Collectors.toList());
        }
        return dataList;
    }

    /**
     * 按指定字段排序，默认按关注状态和消耗降序排序
     */
    private void sortAdvertiserData(List<AdvertiserTabDataDto> dataList, ReqHomePageAdvertiserDataDto req) {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        // A field sort needs both orderBy and sortType; otherwise, or for an unknown key, rows
        // fall back to the focused-first order.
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
     * Focused rows (status 1) come before unfocused ones, and within the same status higher
     * consumption comes first. Rows focused with 100, unfocused with 900 and focused with 300 sort
     * as focused 300, focused 100, unfocused 900.
     */
    private void sortByFocus(List<AdvertiserTabDataDto> dataList) {
        dataList.sort((data1, data2) -> {
            if (data2.getFocusStatus() > data1.getFocusStatus()) {
                return 1;
            } else if (data2.getFocusStatus() < data1.getFocusStatus()) {
                return -1;
            } else if(data2.getFocusStatus() == data1.getFocusStatus()){
                return data2.getConsume().compareTo(data1.getConsume());
            }
            return 0;
        });
    }

    /**
     * Returns an empty list when there are no adverts. Otherwise it asks for daily sums of all
     * adverts from startTimeYesterday to the end day and copies each advert's account id onto its
     * row, which the caller then groups on. Rows whose advert is not in the map keep whatever
     * account id they had.
     */
    private List<GetDailyDataRsp> getAdvertDailyDataList(ReqHomePageAdvertiserDataDto req, Map<Long, AdvertDto> advertMap, String startTimeYesterday) {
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
     * 计算广告主平均转化率
     */
    private float calAdvertiserAverageCvr(Map<Long, List<GetDailyDataRsp>> advertDailyDataMap, AccountDO account) {
        // Delegates to StatisticsDayService with rows grouped by account id; the BigDecimal result
        // is narrowed to float for the DTO.
        BigDecimal avgCvr = statisticsDayService.calAdvertiserAverageCvr(advertDailyDataMap, account);
        return avgCvr.floatValue();
    }

    /**
     * 查询广告主统计数据
     */
    private List<GetAdvertiserDataRsp> queryAdvertiserStatisticsData(List<Long> accountIds) {
        // Window start: on day 20 it is 19 days back, the 1st. On day 4, the floor of 9 makes it 8
        // days back, inside the previous month, which keeps the date eight days back inside the
        // window.
        int curMonthDay = DateTime.now().dayOfMonth().get();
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
     * Uses the same window as the per-advertiser query but sums over all advertisers per date,
     * keyed by curDate; toMap requires one row per date. An empty result gives an empty map, which
     * callers read as zero consumption.
     */
    private Map<Date, AdvertStatisticsDayDto> queryAllAdvertiserStatisticsData() {
        int curMonthDay = DateTime.now().dayOfMonth().get();
        if (curMonthDay <= 9) {
            curMonthDay = 9;
        }
        Date startDate = DateTime.now().minusDays(curMonthDay - 1).withTimeAtStartOfDay().toDate();
        Date endDate = DateTime.now().toDate();
        List<AdvertStatisticsDayDto> allAdvertiserDataList = dwAdvertItemAgentDayDAO.sumAllAdvertiserDataByDate(DateUtils.getDayStr(startDate), DateUtils.getDayStr(endDate));
        if (CollectionUtils.isEmpty(allAdvertiserDataList)) {
            return Collections.emptyMap();
        }
        return allAdvertiserDataList.stream().collect(Collectors.toMap(AdvertStatisticsDayDto::getCurDate, Function.identity()));
    }

    /**
     * 获取广告主审核状态的显示标签
     */
    private Integer getAdvertiserStatus(AccountDO account, AccountFinanceDto accountFinance) {
        // Picks one status label in a fixed order: in audit, refused, frozen, balance not enough,
        // otherwise passed. Frozen is tested after the two audit states here, while the counters
        // in statisticAeDataByAdminIds and buildAdvertiserCountData test it first.
        if (account.getCheckStatus().equals(AdvertiserStatusEnum.audit_in.getStatus())) {
            return AdvertiserStatusEnum.audit_in.getStatus();
        }
        if (account.getCheckStatus().equals(AdvertiserStatusEnum.audit_refuse.getStatus())) {
            return AdvertiserStatusEnum.audit_refuse.getStatus();
        }
        if (account.getFreezeStatus() == 1) {
            return AdvertiserStatusEnum.freeze.getStatus();
        }
        // With no finance row the balance stays zero, so the account is labelled balance not
        // enough; a balance of 0 or -50 also lands here.
        Long accountBalance = 0L;
        if (accountFinance != null) {
            accountBalance = account.getCurrentMainStatus() == 3 ? accountFinance.getHoergosBalance() : accountFinance.getBalance();
        }
        if (accountBalance <= 0) {
            return AdvertiserStatusEnum.balance_not_enough.getStatus();
        }
        return AdvertiserStatusEnum.audit_pass.getStatus();
    }

    /**
     * Returns true for rows to skip: an unknown advert, or one whose validStatus differs from a
     * requested status. A null advertStatus keeps every known advert.
     */
    private boolean checkAndFilterAdvert(Integer advertStatus, AdvertDO advert) {
        if (advert == null) {
            return true;
        }
        return advertStatus != null && !advert.getValidStatus().equals(advertStatus);
    }

    /**
     * Fills the five change values of one advert row by comparing it with the same advert's
     * previous-day row, and sets all five to zero when that row is absent. It reads clickPrice,
     * ctr and cvr from advertTabData, so those must be set first.
     */
    private void setHbData(Map<Long, AdvertStatisticsRsp> yesterdayResultMap, AdvertStatisticsRsp data, AdvertTabDataDto advertTabData) {
        AdvertStatisticsRsp yesterdayData = yesterdayResultMap.get(data.getId());
        if (yesterdayData != null) {
            advertTabData.setConsumeHb(calculateHb(data.getConsumeTotal(), yesterdayData.getConsumeTotal()));
            // Today's click price is the whole-number value stored earlier, compared with
            // yesterday's four-decimal quotient.
            advertTabData.setClickPriceHb(calculateHb(advertTabData.getClickPrice(), divide(yesterdayData.getConsumeTotal(), yesterdayData.getEfClickCount())));
            advertTabData.setArpuHb(calculateArpuHb(data, yesterdayData));
            advertTabData.setCtrHb(calculateCtrCvrHb(advertTabData.getCtr(), DataTool.calculateCtr(yesterdayData.getEfClickCount(), yesterdayData.getExposureCount())));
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
     * Cuts one page from the sorted list: page 3 of size 10 gives indexes 20 to 30, trimmed to
     * count. currentPage 0 returns the whole list.
     */
    private List<AdvertTabDataDto> subPageResult(ReqHomePageAdvertDataDto req,
                                                 List<AdvertTabDataDto> advertTabDataList, int count) {
        int fromIndex = (req.getCurrentPage() - 1) * req.getPageSize();
        int toIndex = fromIndex + req.getPageSize();
        if (toIndex > count) {
            toIndex = count;
        }
        if (req.getCurrentPage() == 0) {
            fromIndex = 0;
            toIndex = count;
        }
        return advertTabDataList.subList(fromIndex, toIndex);
    }

    /**
     * Chooses at most one tip per advert row on the page. Each check puts its tip into a map keyed
     * by the tip's priority, and the entry with the smallest key wins. Two tips with the same
     * priority overwrite each other, with the later check winning. Rows whose account or advert is
     * missing get no tip.
     */
    private void setAdvertDataTips(List<AdvertTabDataDto> pageResult, Map<Long, AdvertDO> advertMap) {
        if (CollectionUtils.isEmpty(pageResult)) {
            return;
        }
        List<Long> accountIds = pageResult.stream().map(HomePageTabDataDto::getAccountId).collect(Collectors.toList());
        Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);
        Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiagnosticMap = getAdvertMaterialDiagnosticMap(pageResult);

        // The latest account check records of type 2 give the freeze reasons and those of type 1
        // give the refuse reasons; toMap requires one latest record per account.
        List<AccountCheckRecordDO> accountFreezeRecordList = accountCheckRecordDao.selectAccountLatestRecord(accountIds, 2);
        Map<Long, String> accountFreezeRecordMap = accountFreezeRecordList.stream()
                .collect(Collectors.toMap(AccountCheckRecordDO::getAccountId, AccountCheckRecordDO::getReason));
        List<AccountCheckRecordDO> accountRefuseRecordList = accountCheckRecordDao.selectAccountLatestRecord(accountIds, 1);
        Map<Long, String> accountRefuseRecordMap = accountRefuseRecordList.stream()
                .collect(Collectors.toMap(AccountCheckRecordDO::getAccountId, AccountCheckRecordDO::getReason));
        List<Long> advertIds = pageResult.stream().map(AdvertTabDataDto::getAdvertId).collect(Collectors.toList());

        // Latest advert check records of type 1; a disabled advert that has such a record gets
        // TIP_320 instead of TIP_310.
        List<AdvertCheckRecordDto> advertPassRecordList = advertCheckRecordDAO.selectLatestByAdvertIdsAndType(advertIds, 1);
        Map<Long, AdvertCheckRecordDto> advertPassRecordMap = advertPassRecordList.stream().collect(Collectors.toMap(AdvertCheckRecordDto::getAdvertId, checkRecord -> checkRecord));

        for (AdvertTabDataDto advertData : pageResult) {
            AccountDto account = accountMap.get(advertData.getAccountId());
            AdvertDO advert = advertMap.get(advertData.getAdvertId());
            if (account == null || advert == null) {
                continue;
            }
            // A fresh map per row, so one advert's tips never carry over to the next.
            Map<Integer, String> tipsMap = Maps.newHashMap();

            // The order of these calls matters only when two checks share a priority value, since
            // a later put replaces the earlier one.
            clickPriceTips(advertData, tipsMap);

            materialDiagnosticTips(advertMaterialDiagnosticMap, advert, tipsMap);

            accountTips(accountFreezeRecordMap, accountRefuseRecordMap, account, tipsMap);

            advertTips(advertPassRecordMap, advert, tipsMap);

            orientPkgTips(advert, tipsMap);

            // Sorting the priority keys ascending picks the smallest, so keys 5 and 2 would give
            // the tip stored under 2.
            if (tipsMap.size() > 0) {
                List<Integer> tips = Lists.newArrayList(tipsMap.keySet());
                tips.sort(Comparator.comparing(Integer::intValue));
                advertData.setTips(tipsMap.get(tips.get(0)));
            }
        }

    }

    /**
     * Adds TIP_110 when the click price moved by at least 0.1 in either direction: a change of
     * -0.15 or 0.10 qualifies and 0.09 does not. A null change counts as zero.
     */
    private void clickPriceTips(AdvertTabDataDto advertData, Map<Integer, String> tipsMap) {
        BigDecimal clickPriceHb = Optional.ofNullable(advertData.getClickPriceHb()).orElse(BigDecimal.ZERO);
        if (clickPriceHb.abs().compareTo(BigDecimal.valueOf(0.1)) >= 0) {
            tipsMap.put(AdvertTipsEnum.TIP_110.getPriority(), AdvertTipsEnum.TIP_110.getTip());
        }
    }

    /**
     * Wraps the single advert in a request and asks the check. When the check returns true, it
     * adds TIP_231 with the reasons for the request's types formatted in.
     */
    private void orientPkgTips(AdvertDO advert, Map<Integer, String> tipsMap) {
        OrientPkgDingNoticeRequest param = buildOrientPkgRequest(advert);
        Boolean orientPkgValidStatus = orientPkgDingNoticeProcess.check(param);
        if (orientPkgValidStatus) {
            tipsMap.put(AdvertTipsEnum.TIP_231.getPriority(),
                    String.format(AdvertTipsEnum.TIP_231.getTip(), orientPkgDingNoticeProcess.getReasons(param.getTypes())));
        }
    }

    /**
     * Adds a tip for validStatus 5, 6, 7 or 8, for an end date already past, and for a start date
     * already past. For a disabled advert (enableStatus 0) it adds TIP_320 when a type-1 check
     * record exists and TIP_310 otherwise. Each condition is tested separately, so several tips
     * can be added, and the caller keeps the one with the smallest priority.
     */
    private void advertTips(Map<Long, AdvertCheckRecordDto> advertPassRecordMap, AdvertDO advert,
                            Map<Integer, String> tipsMap) {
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
        // Both date checks compare with the current time: an advert whose start date has passed
        // gets TIP_610 whatever its end date, and one whose end date has passed also gets TIP_710.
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
     * Formats the latest freeze reason into TIP_211 for a frozen account. The latest refuse-record
     * reason goes into TIP_410 for checkStatus 2 and into TIP_510 for checkStatus 0.
     */
    private void accountTips(Map<Long, String> accountFreezeRecordMap, Map<Long, String> accountRefuseRecordMap, AccountDto account, Map<Integer, String> tipsMap) {
        if (account.getFreezeStatus().equals(1)) {
            tipsMap.put(AdvertTipsEnum.TIP_211.getPriority(),
                    String.format(AdvertTipsEnum.TIP_211.getTip(), accountFreezeRecordMap.get(account.getId())));
        }
        if (account.getCheckStatus().equals(2)) {
            tipsMap.put(AdvertTipsEnum.TIP_410.getPriority(),
                    String.format(AdvertTipsEnum.TIP_410.getTip(), accountRefuseRecordMap.get(account.getId())));
        }
        if (account.getCheckStatus().equals(0)) {
            tipsMap.put(AdvertTipsEnum.TIP_510.getPriority(),
                    String.format(AdvertTipsEnum.TIP_510.getTip(), accountRefuseRecordMap.get(account.getId())));
        }
    }

    /**
     * Scans each diagnostic row of the advert's active materials. A CTR result containing the
     * character 差 adds TIP_120, and a CVR result containing it adds TIP_130; several matching rows
     * just put the same tip again.
     */
    private void materialDiagnosticTips(Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiagnosticMap,
                                        AdvertDO advert, Map<Integer, String> tipsMap) {
        List<MaterialDiagnosticMergeOutHlDO> advertMaterialDiaList = advertMaterialDiagnosticMap.get(advert.getId());
        if (advertMaterialDiaList != null) {
            advertMaterialDiaList.forEach(materialDiagnostic -> {
                String ctrDiagnosticResult = materialDiagnostic.getDiagnosticResultCtr();
                if (StringUtils.isNotBlank(ctrDiagnosticResult)) {
                    if (ctrDiagnosticResult.contains("差")) {
                        tipsMap.put(AdvertTipsEnum.TIP_120.getPriority(), AdvertTipsEnum.TIP_120.getTip());
                    }
                }
                String cvrDiagnosticResult = materialDiagnostic.getDiagnosticResultCvr();
                if (StringUtils.isNotBlank(cvrDiagnosticResult)) {
                    if (cvrDiagnosticResult.contains("差")) {
                        tipsMap.put(AdvertTipsEnum.TIP_130.getPriority(), AdvertTipsEnum.TIP_130.getTip());
                    }
                }
            });
        }
    }

    /**
     * Sets the same advert as the id, as a one-element id list and as a one-element advert list,
     * so the check works on this advert alone.
     */
    private OrientPkgDingNoticeRequest buildOrientPkgRequest(AdvertDO advert) {
        OrientPkgDingNoticeRequest param = new OrientPkgDingNoticeRequest();
        param.setAdvertId(advert.getId());
        param.setAdvertIds(Lists.newArrayList(advert.getId()));
        param.setAdvertList(Lists.newArrayList(advert));
        return param;
    }

    /**
     * Loads the active materials of the page's adverts, fetches one diagnostic row per material
     * id, and regroups those rows by the material's advert id. Diagnostics for materials outside
     * the active list are dropped.
     */
    private Map<Long, List<MaterialDiagnosticMergeOutHlDO>> getAdvertMaterialDiagnosticMap(List<AdvertTabDataDto> pageResult) {
        List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectActivesByAdvertIds(
                pageResult.stream().map(AdvertTabDataDto::getAdvertId).collect(Collectors.toList()));
        Map<Long, AdvertMaterialDto> materialMap = advertMaterialList.stream()
                .collect(Collectors.toMap(BaseDto::getId, material -> material));
        Map<Long, MaterialDiagnosticMergeOutHlDO> materialDiagnosticMap = selectMaterialDiagnosticData(
                Lists.newArrayList(materialMap.keySet()));
        Map<Long, List<MaterialDiagnosticMergeOutHlDO>> advertMaterialDiaMap = Maps.newHashMap();
        // A material id with no active material entry is skipped; otherwise its diagnostic row is
        // appended to its advert's list, which is created on first use.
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
     * Tries yesterday's diagnostics first, and falls back to the day before only when no material
     * has any row for yesterday. The result is keyed by material id, and toMap requires one row
     * per material for that day.
     */
    private Map<Long, MaterialDiagnosticMergeOutHlDO> selectMaterialDiagnosticData(List<Long> materialIds) {
        String yesterday = DateUtils.getYesterday();
        List<MaterialDiagnosticMergeOutHlDO> materialDiagnosticDataList = materialDiagnosticDAO
                .selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, yesterday);
        if (CollectionUtils.isEmpty(materialDiagnosticDataList)) {
            // Fallback day: two days before now, formatted by getDayStr.
            String beforeYesterday = DateUtils.getDayStr(DateUtils.changeByDay(new Date(), -2));
            materialDiagnosticDataList = materialDiagnosticDAO
                    .selectMaterialDiagnosticByMaterialIdsAndCurDate(materialIds, beforeYesterday);
        }
        if (CollectionUtils.isEmpty(materialDiagnosticDataList)) {
            return Collections.emptyMap();
        }
        return materialDiagnosticDataList.stream()
                .collect(Collectors.toMap(MaterialDiagnosticMergeOutHlDO::getMaterialId, Function.identity()));
    }

    /**
     * Unlike the advertiser table, the advert table has no default order: without orderBy and
     * sortType, or with an unknown key, the list keeps the order of the statistics rows.
     */
    private void sortAdvertData(List<AdvertTabDataDto> dataList, ReqHomePageAdvertDataDto req) {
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
     * Shared by the advert and advertiser tables through their common HomePageTabDataDto type;
     * keys other than consume, arpu, ctr, cvr and clickPrice leave the list as it is.
     */
    private void commonDataSort(List<? extends HomePageTabDataDto> dataList, String sortType, AdvertDataSortEnum sortEnum) {
        switch (sortEnum) {
            case consume:
                consumeSort(dataList, sortType);
                break;
            case arpu:
                arpuSort(dataList, sortType);
                break;
            case ctr:
                ctrSort(dataList, sortType);
                break;
            case cvr:
                cvrSort(dataList, sortType);
                break;
            case clickPrice:
                clickPriceSort(dataList, sortType);
                break;
            default:
                break;
        }
    }

    /**
     * As in every sort below, asc gives ascending order and any other sortType descending; click
     * price is the whole-number value set on each row.
     */
    private void clickPriceSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getClickPrice().compareTo(data2.getClickPrice());
            }
            return data2.getClickPrice().compareTo(data1.getClickPrice());
        });
    }

    /**
     * Orders rows by arpu; divide never returns null, so rows built with it always hold a value.
     */
    private void arpuSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getArpu().compareTo(data2.getArpu());
            }
            return data2.getArpu().compareTo(data1.getArpu());
        });
    }

    /**
     * Orders by cvr as a Float; advertiser rows hold 0.0f when the start day had no data.
     */
    private void cvrSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getCvr().compareTo(data2.getCvr());
            }
            return data2.getCvr().compareTo(data1.getCvr());
        });
    }

    /**
     * Orders by ctr as a Float; advertiser rows hold 0.0f when the start day had no data.
     */
    private void ctrSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getCtr().compareTo(data2.getCtr());
            }
            return data2.getCtr().compareTo(data1.getCtr());
        });
    }

    /**
     * Orders by consumption; advertiser rows hold 0 when the start day had no data.
     */
    private void consumeSort(List<? extends HomePageTabDataDto> dataList, String sortType) {
        dataList.sort((data1, data2) -> {
            if (sortType.equals("asc")) {
                return data1.getConsume().compareTo(data2.getConsume());
            }
            return data2.getConsume().compareTo(data1.getConsume());
        });
    }

    /**
     * Relative change of a rate against the previous day, rounded half-up to four places: 0.06
     * against 0.04 gives about 0.5000, because the float difference passes through double. A null
     * input, or a previous value of exactly 0.0f, gives zero.
     */
    private BigDecimal calculateCtrCvrHb(Float floatValue, Float yesterdayFloatValue) {
        if (floatValue == null || yesterdayFloatValue == null || yesterdayFloatValue.equals(0.0f)) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(floatValue - yesterdayFloatValue).divide(BigDecimal.valueOf(yesterdayFloatValue),
                4, RoundingMode.HALF_UP);
    }

    /**
     * The overloads are chosen by argument types; each returns zero for a null input and otherwise
     * delegates to FinanceUtils.floatChangeCalculate.
     */
    private BigDecimal calculateHb(Long value, Long yesterdayValue) {
        if (value == null || yesterdayValue == null) {
            return BigDecimal.ZERO;
        }
        return FinanceUtils.floatChangeCalculate(value, yesterdayValue);
    }

    /**
     * Used for click price, where today's value is a whole number and yesterday's a four-decimal
     * quotient; today's Long is lifted to BigDecimal first.
     */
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
     * Change in consume per launch between the two days, rounded to 4 places. Zero when
     * either day is missing or the previous day's figure is zero.
     */
    private BigDecimal calculateArpuHb(AdvertStatisticsData data, AdvertStatisticsData yesterdayData) {
        // Example: 1000 over 10 launches against 800 over 10 gives (100 - 80) / 80 = 0.2500.
        // divide returns the BigDecimal.ZERO constant for zero or null inputs, and the equals
        // check below catches that case.
        if (yesterdayData == null || yesterdayData.getConsumeTotal() == null || data == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal arpu = divide(data.getConsumeTotal(), data.getLaunchCount());
        BigDecimal yesterdayArpu = divide(yesterdayData.getConsumeTotal(), yesterdayData.getLaunchCount());
        if (yesterdayArpu == null || yesterdayArpu.equals(BigDecimal.ZERO)) {
            return BigDecimal.ZERO;
        }
        return arpu.subtract(yesterdayArpu).divide(yesterdayArpu, 4, RoundingMode.HALF_UP);
    }

    /**
     * Flags direction only: 1 for zero or positive and 0 for negative or null, so a change of
     * exactly zero counts as 1.
     */
    private int calculateHbStatus(BigDecimal value) {
        if (value == null) {
            return 0;
        }
        return value.compareTo(BigDecimal.ZERO) < 0 ? 0 : 1;
    }

    /**
     * 计算各项比例
     *
     * @param dividend 分子
     * @param divisor  分母
     */
    private BigDecimal divide(Long dividend, Long divisor) {
        // Returns the ZERO constant when either side is null or zero. Otherwise it returns the
        // quotient rounded half-up to four places: 10 over 3 gives 3.3333 and 2 over 3 gives
        // 0.6667.
        if (dividend == null || dividend == 0 || divisor == null || divisor == 0) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 4, RoundingMode.HALF_UP);
    }


    /**
     * 根据消耗计算广告主类型
     */
    private Integer getAdvertiserType(Long accountConsume, int curMonthDay) {
        // Null or zero consumption is common, and a month total at or above
        // KA_MONTH_CONSUME_AMOUNT alone makes KA. Otherwise the total is divided by the day of
        // month using integer division. 12,000,000 on day 10 averages 1,200,000, reaching
        // Z_KA_DAY_CONSUME_AMOUNT, so it is Z_KA_TYPE. 5,000,000 on day 10 averages 500,000 and
        // stays common.
        if (Optional.ofNullable(accountConsume).orElse(0L).equals(0L)) {
            return COMMON_TYPE;
        } else if (accountConsume.compareTo(KA_MONTH_CONSUME_AMOUNT) >= 0) {
            return KA_TYPE;
        }
        // 日均消耗达到阈值，则属于准KA客户
        Long averageDailyConsume = accountConsume / curMonthDay;
        if (averageDailyConsume.compareTo(Z_KA_DAY_CONSUME_AMOUNT) >= 0) {
            return Z_KA_TYPE;
        }
        return COMMON_TYPE;
    }

    /**
     * Sums consumption per advertiser over rows whose date has the current month number, leaving
     * out previous-month rows that the window reaches on the first eight days. An empty input
     * gives an empty map, whose null lookups getAdvertiserType treats as common.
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
        // summingLong unboxes getConsumeTotal, so every current-month row needs a consumption
        // value.
        return curMonthAdvertiserDataList.stream().collect(Collectors.groupingBy(GetAdvertiserDataRsp::getId, Collectors.summingLong(AdvertStatisticsData::getConsumeTotal)));
    }

    /**
     * Works in two passes. The first writes the owning account id onto each statistics row whose
     * advert is known. The second sums consumption per account over current-month rows, leaving
     * out rows without a known advert.
     */
    private Map<Long, Long> buildAccountConsumeDataMap(Map<Long, AdvertDO> advertMap, List<AdvertStatisticsRsp> advertDataList) {
        Map<Long, Long> accountConsumeMap = Maps.newHashMap();
        for (AdvertStatisticsRsp advertData : advertDataList) {
            AdvertDO advert = advertMap.get(advertData.getId());
            if (advert == null) {
                continue;
            }
            // Written onto the statistics row itself; queryHomePageAdvertData reads it back in its
            // loop.
            advertData.setAdvertiserId(advert.getAccountId());
        }
        int curMonth = DateTime.now().monthOfYear().get();
        for (AdvertStatisticsRsp advertData : advertDataList) {
            if (advertData.getAdvertiserId() == null) {
                continue;
            }
            DateTime dt = new DateTime(advertData.getCurDate());
            // Compares the month number only; rows from the previous month are skipped.
            if (curMonth != dt.monthOfYear().get()) {
                continue;
            }
            Long accountConsume = accountConsumeMap.get(advertData.getAdvertiserId());
            if (accountConsume == null) {
                accountConsume = 0L;
            }
            accountConsume = accountConsume + advertData.getConsumeTotal();
            accountConsumeMap.put(advertData.getAdvertiserId(), accountConsume);
        }
        return accountConsumeMap;
    }

    /**
     * Without a company name every advert id is kept. With one, accounts are looked up by name and
     * only adverts of those accounts remain, and a name that matches no account returns an empty
     * list.
     */
    private List<Long> getQueryAdvertIds(ReqHomePageAdvertDataDto req,
                                         List<AdvertDO> advertList) {
        List<Long> searchAccountIds = Lists.newArrayList();
        if (StringUtils.isNotBlank(req.getCompanyName())) {
            List<AccountDto> accountList = accountDao.listByCompanyName(req.getCompanyName());
            if (CollectionUtils.isEmpty(accountList)) {
                return Collections.emptyList();
            }
            searchAccountIds = accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
        }
        // 获取要查询的广告id
        List<Long> advertIds = Lists.newArrayList();
        for (AdvertDO advertDO : advertList) {
            // An empty searchAccountIds here means no company filter was asked for, because an
            // empty name lookup has already returned.
            if (CollectionUtils.isNotEmpty(searchAccountIds)) {
                if(searchAccountIds.contains(advertDO.getAccountId())){
                    advertIds.add(advertDO.getId());
                }
            }else{
                advertIds.add(advertDO.getId());
            }
        }
        return advertIds;
    }

    /**
     * Totals the given adverts' consumption over the month window. It takes yesterday, the day
     * before and eight days back by exact Date match, plus the month-to-date total. It also builds
     * per-account month sums that drive the KA and Z_KA counts.
     */
    private ConsumeDataDto buildConsumeData(List<AdvertDO> advertList) {
        List<AdvertStatisticsRsp> advertStatisticsDataList = queryAdvertStatisticsData(advertList.stream().map(BaseDO::getId).collect(Collectors.toList()));
        // toMap with AdvertDO::getAccountId requires unique advert ids and a non-null account id
        // for each advert.
        Map<Long, Long> advertAccountMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAccountId));
        Map<Long, Long> accountConsumeMap = Maps.newHashMap();

        // Start-of-day Dates matched with equals against curDate, so rows need midnight timestamps
        // in the same time zone to count.
        Date yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay().toDate();
        Date beforeYesterday = DateTime.now().minusDays(2).withTimeAtStartOfDay().toDate();
        Date beforeWeek = DateTime.now().minusDays(8).withTimeAtStartOfDay().toDate();
        int curMonth = DateTime.now().monthOfYear().get();
        Long curMonthTotalConsume = 0L;
        Long yesterdayTotalConsume = 0L;
        Long beforeYesterdayTotalConsume = 0L;
        Long beforeWeekTotalConsume = 0L;
        for (AdvertStatisticsRsp advertStatisticsData : advertStatisticsDataList) {
            if (advertStatisticsData.getCurDate().equals(yesterday)) {
                yesterdayTotalConsume = yesterdayTotalConsume + advertStatisticsData.getConsumeTotal();
            }
            if (advertStatisticsData.getCurDate().equals(beforeYesterday)) {
                beforeYesterdayTotalConsume = beforeYesterdayTotalConsume + advertStatisticsData.getConsumeTotal();
            }
            if (advertStatisticsData.getCurDate().equals(beforeWeek)) {
                beforeWeekTotalConsume = beforeWeekTotalConsume + advertStatisticsData.getConsumeTotal();
            }
            // The three daily totals above are taken before this check, so rows of unmapped
            // adverts still count toward them but not toward the month sums.
            Long accountId = advertAccountMap.get(advertStatisticsData.getId());
            if (accountId == null) {
                continue;
            }
            DateTime dt = new DateTime(advertStatisticsData.getCurDate());
            if (curMonth != dt.monthOfYear().get()) {
                continue;
            }
            // The month total and the per-account sums grow together from the same current-month
            // rows.
            curMonthTotalConsume = curMonthTotalConsume + advertStatisticsData.getConsumeTotal();
            Long accountConsume = accountConsumeMap.get(accountId);
            if (accountConsume == null) {
                accountConsume = 0L;
            }
            accountConsume = accountConsume + advertStatisticsData.getConsumeTotal();
            accountConsumeMap.put(accountId, accountConsume);
        }
        // Hb compares yesterday with the day before, and Tb compares it with eight days back; both
        // go through FinanceUtils.floatChangeCalculate.
        BigDecimal yesterdayConsumeHb = FinanceUtils.floatChangeCalculate(yesterdayTotalConsume, beforeYesterdayTotalConsume);
        BigDecimal yesterdayConsumeTb = FinanceUtils.floatChangeCalculate(yesterdayTotalConsume, beforeWeekTotalConsume);
        ConsumeDataDto consumeData = new ConsumeDataDto();
        consumeData.setCurMonthConsume(curMonthTotalConsume);
        consumeData.setYesterdayConsume(yesterdayTotalConsume);
        consumeData.setConsumeHb(yesterdayConsumeHb);
        consumeData.setConsumeTb(yesterdayConsumeTb);
        consumeData.setConsumeHbStatus(calculateHbStatus(yesterdayConsumeHb));
        consumeData.setConsumeTbStatus(calculateHbStatus(yesterdayConsumeTb));

        // KA and Z_KA counts are derived from the per-account month sums built above.
        setKaZkaCountData(accountConsumeMap, consumeData);
        return consumeData;
    }

    /**
     * Counts accounts at or above KA_MONTH_CONSUME_AMOUNT as KA. The rest whose integer daily
     * average over the day of month reaches Z_KA_DAY_CONSUME_AMOUNT count as Z_KA, and other
     * accounts are not counted. Zero consumption simply falls below both thresholds.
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
            Long averageDailyConsume = accountConsume / curMonthDay;
            if (averageDailyConsume.compareTo(Z_KA_DAY_CONSUME_AMOUNT) >= 0) {
                zkaNum++;
            }
        }
        consumeData.setKaNum(kaNum);
        consumeData.setZkaNum(zkaNum);
    }

    /**
     * 获取消耗等统计数据
     */
    private List<AdvertStatisticsRsp> queryAdvertStatisticsData(List<Long> advertIds) {
        // Same window rule as the advertiser query: from the 1st of the month, or eight days back
        // on days 1 to 9. On the 25th it covers the 1st to today; on the 3rd it reaches eight days
        // back into the previous month.
        int curMonthDay = DateTime.now().dayOfMonth().get();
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
     * Counts each found advertiser in at most one state, in this order: frozen, in audit
     * (checkStatus 0), refused (checkStatus 2), then balance not enough, which includes accounts
     * with no finance row. KA and Z_KA counts are not set here; they come from buildConsumeData.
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
        // Finance rows are fetched for the requested ids; toMap requires one row per account.
        List<AccountFinanceDO> financeList = accountFinanceDAO.listByAccountIds(accountIds);
        Map<Long, AccountFinanceDO> financeMap = financeList.stream().collect(Collectors.toMap(AccountFinanceDO::getAccountId, finance -> finance));
        for (AccountDO account : advertiserList) {
            if (account.getFreezeStatus() == 1) {
                freezeNum++;
                continue;
            }
            if (account.getCheckStatus() == 0) {
                inAuditNum++;
                continue;
            }
            if (account.getCheckStatus() == 2) {
                auditRefuseNum++;
                continue;
            }
            AccountFinanceDO finance = financeMap.get(account.getId());
            if (finance == null) {
                balanceNotEnoughNum++;
                continue;
            }
            // currentMainStatus 3 selects the hoergos balance, otherwise the regular balance; a
            // balance of zero or less counts as not enough.
            Long balance = account.getCurrentMainStatus().equals(3) ? finance.getHoergosBalance() : finance.getBalance();
            if (balance <= 0) {
                balanceNotEnoughNum++;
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
     * Groups non-deleted adverts by validStatus and turns the group sizes into counts. Statuses 9,
     * 2, 7, 8, 3, 4 and 1 become the expired, pause, budget, coupon stock, in-audit, refused and
     * effective counts. A status with no adverts counts zero, and other statuses are not counted.
     */
    private AdvertCountDto buildAdvertCountData(List<AdvertDO> advertList, List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertList)) {
            return buildAdvertCountEmptyData();
        }
        // Only adverts with isDeleted 0 enter the status groups.
        Map<Integer, List<AdvertDO>> statusAdvertMap = advertList.stream().filter(advert -> advert.getIsDeleted() == 0).collect(Collectors.groupingBy(AdvertDO::getValidStatus));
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
        // The white-apply count runs over every fetched advert, deleted ones included, and the
        // new-app-test count runs over the requested ids.
        advertCount.setPreHandleWhiteApplyNum(appAdvertWhiteApplyDAO.countAdvertApplyApp(null,
                advertList.stream().map(BaseDO::getId).collect(Collectors.toList()),
                1));
        advertCount.setNewAppTestNum(getMediaTestData(advertIds));
        return advertCount;
    }

    /**
     * Counts distinct advert ids among the media test rows, so several rows for one advert count
     * once; no rows gives 0.
     */
    private Long getMediaTestData(List<Long> listAdvert) {
        List<MediaTestDto> listMediaTestDto = getMediaTestDataFromReports(listAdvert);
        if (CollectionUtils.isEmpty(listMediaTestDto)) {
            return 0L;
        }
        return listMediaTestDto.stream().map(MediaTestDto::getAdvertId).distinct().count();
    }

    /**
     * Queries the reports service for today at midnight, built from today's day string plus
     * DATE_END_TIME, for the given adverts.
     */
    private List<MediaTestDto> getMediaTestDataFromReports(List<Long> listAdvert) {
        String todayDate = DateUtils.getDayStr(new Date()) + DATE_END_TIME;
        return remoteMediaTestService.queryMediaTestData(todayDate, listAdvert);
    }

    /**
     * The empty block sets the seven status counts to zero and leaves preHandleWhiteApplyNum and
     * newAppTestNum unset.
     */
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
     * Lists one row per media test row for today, joined with its advert and account. An advert or
     * account that cannot be found is replaced by an empty object, so the row keeps its advert id
     * while its names, status and type stay null and its status name is an empty string. ctr
     * passes efClickCount and launchCount to DataTool, where the advert table passes
     * exposureCount.
     */
    @Override
    public List<AdvertTabDataDto> queryHomePageNewAppTestData(ReqHomePageNewAppTestDataDto req) {
        // Media test rows are fetched first; without them the adverts are not loaded at all.
        List<MediaTestDto> listMediaTestDto = getMediaTestDataFromReports(req.getAdvertIds());
        if (CollectionUtils.isEmpty(listMediaTestDto)) {
            return Collections.emptyList();
        }
        List<AdvertDO> advertList = advertDAO.getListByIds(req.getAdvertIds());
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, advert -> advert));
        List<Long> accountIds = advertList.stream().map(AdvertDO::getAccountId).collect(Collectors.toList());
        Map<Long, AccountDto> accountMap = accountDao.selectAccountMap(accountIds);
        // One output row per media test row, so an advert with several test rows appears several
        // times.
        return listMediaTestDto.stream().map(media -> {
            AdvertTabDataDto advertTabData = new AdvertTabDataDto();
            AdvertDO advert = Optional.ofNullable(advertMap.get(media.getAdvertId())).orElse(new AdvertDO());
            AccountDto account = Optional.ofNullable(accountMap.get(advert.getAccountId())).orElse(new AccountDto());
            advertTabData.setAccountId(advert.getAccountId());
            advertTabData.setAdvertName(advert.getAdvertName());
            advertTabData.setCompanyName(account.getCompanyName());
            advertTabData.setAdvertId(media.getAdvertId());
            advertTabData.setAdvertStatus(advert.getValidStatus());
            // getByName receives the numeric validStatus; an unknown value gives an empty status
            // name.
            advertTabData.setAdvertStatusName(Optional.ofNullable(AdvertValidStatusEnum.getByName(advert.getValidStatus())).map(statusEnum -> statusEnum.getDesc()).orElse(""));
            advertTabData.setAdvertType(advert.getAdvertType());
            advertTabData.setConsume(media.getConsumeTestMedia());
            advertTabData.setBudget(advert.getBudgetPerDay());
            // Click price is truncated to a whole number after the four-decimal division, as in
            // the advert table.
            advertTabData.setClickPrice(divide(media.getConsumeTestMedia(), media.getEfClickCount()).longValue());
            advertTabData.setArpu(divide(media.getConsumeTestMedia(), media.getLaunchCount()));
            advertTabData.setCvr(DataTool.calculateRate(media.getEffectPv(), media.getEfClickCount()));
            advertTabData.setCtr(DataTool.calculateCtr(media.getEfClickCount(), media.getLaunchCount()));
            return advertTabData;
        }).filter(data -> data != null).collect(Collectors.toList());
    }
}
