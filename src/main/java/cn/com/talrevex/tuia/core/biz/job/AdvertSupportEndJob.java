/*
 * Builds and mails a daily report for the orientation packages that the DAO reports as having
 * ended support. doJob loads those packages and derives one shared date window and the advert and
 * package ID lists from them. It resolves advert names and each advert's AE email, then loads
 * advert-level and channel-level daily rows for that window. For each package it sums the advert
 * rows inside the package's own support days into one summary, and turns the channel rows into
 * per-app rows split into advert and trade data. It renders both as HTML tables and queues the
 * mail on an executor; the name, email and app-tag maps built first are read by every package in
 * the loop.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportOrientDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSupportAdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertSupportOrientDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertSupportEntity;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.LongSummaryStatistics;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Quartz-style cron that fires at 10:00:00 every day. The sharding context is never read, so each
 * run processes the full set of packages.
 */
@ElasticJob(name = "advertSupportEndJob", cron = "0 0 10 * * ?",description = "新广告扶持结束每天上午10点发送邮件",overwrite=true)
public class AdvertSupportEndJob implements SimpleJob {

    /**
     * Values of AdvertSupportOrientDO.dataType: rows with 0 are labelled advert data and rows with
     * 1 trade data. Rows with any other data type never reach the mail.
     */
    private final static Integer ADVERT_TYPE = 0;
    private final static Integer TRADE_TYPE = 1;

    private static final Logger logger = LoggerFactory.getLogger(AdvertSupportEndJob.class);

    /**
     * Defaults to false when the property is absent, so scheduled runs go ahead unless they are
     * disabled explicitly.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertSupportOrientDAO advertSupportOrientDAO;

    @Autowired
    private AdvertSupportAdvertDAO advertSupportAdvertDAO;

    @Autowired
    private AppTagService appTagService;

    @Autowired
    private DataPermissonService dataPermissionService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    /**
     * Runs the remote mail calls, so doJob returns without waiting for any mail to be delivered.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private RemoteSendMailService remoteSendMailService;

    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Setting talrevex.job.skip=true makes scheduled runs do nothing. Calling doJob directly
        // ignores the flag.
        if(isSkipJob){
            logger.info("skip AdvertSupportEndJob!");
            return;
        }

        doJob();
    }

    /**
     * Can be called directly to force a run. It returns early and sends nothing when there are no
     * ended packages, when no advert has an AE mapping, or when no advert-level rows exist in the
     * window.
     */
    public void doJob() {

        //获取最近一天扶持结束的配置
        List<AdvertOrientationPackageDto> supportEndOrientPackageDtos = advertOrientationPackageDAO.selectAllSupportEndOrientPackage();

        // An empty result ends the run before any other lookup or query is made.
        if (CollectionUtils.isEmpty(supportEndOrientPackageDtos)) {
            logger.info("AdvertSupportEndJob 昨日没有新素材扶持结束的配置");
            return;
        }
        // Sorted ascending by support time only so that element 0 gives the earliest start; this
        // sorted copy is not used anywhere else.
        List<AdvertOrientationPackageDto> supportFistDto = supportEndOrientPackageDtos
                .stream()
                .sorted(Comparator.comparing(AdvertOrientationPackageDto::getSupportTime))
                .collect(Collectors.toList());

        // Deduplicated because several packages can belong to one advert. These IDs drive the
        // name, email and data lookups.
        List<Long> advertIds = supportEndOrientPackageDtos
                .stream()
                .map(AdvertOrientationPackageDto::getAdvertId)
                .distinct()
                .collect(Collectors.toList());

        // Default packages are stored under orient package ID 0 in the channel data, so they are
        // mapped to 0 here and again in calculateAdvertOrientDate. The two mappings must stay
        // identical or default-package rows will not match. Duplicates are kept.
        List<Long> advertOrientIds = supportEndOrientPackageDtos
                .stream()
                .map(dto -> dto.getIsDefault()==1?0:dto.getId())
                .collect(Collectors.toList());

        // The entity carries one filter to both DAO queries, so advert-level and channel-level
        // rows cover the same adverts, packages and dates.
        AdvertSupportEntity advertSupportEntity = new AdvertSupportEntity();
        advertSupportEntity.setAdvertIds(advertIds);
        advertSupportEntity.setOrientPackageIds(advertOrientIds);
        // The window runs from the start of the earliest package's support day to the start of
        // yesterday; each package later narrows it to its own range. Example: supports starting on
        // the 3rd and 5th, run on the 10th, give a window from the 3rd 00:00 to the 9th 00:00.
        advertSupportEntity.setStartDate(DateUtils.getDayStartTime(supportFistDto.get(0).getSupportTime()));
        advertSupportEntity.setEndDate(DateUtils.getDayStartTime(DateUtils.getYesterday()));
        Map<Long, String> advertNameMap = getAdvertName(advertIds);
        Map<Long, String> advertEmailMap = getAdvertEmailMap(advertIds);
        // A null or empty map means no advert has an AE mapping, so no mail could be addressed and
        // the data queries are skipped.
        if(advertEmailMap==null||advertEmailMap.size()==0){
            return;
        }
        //广告维度所有回流数据
        List<AdvertSupportAdvertDO> advertSupportAdvertDOS = advertSupportAdvertDAO.getAdvertSupportAdvertDOs(advertSupportEntity);
        //渠道维度所有回流数据
        List<AdvertSupportOrientDO> advertSupportOrientDOS = advertSupportOrientDAO.getAdvertSupportOrientDOs(advertSupportEntity);
        // Advert-level rows are required because each mail's first table comes from them; channel
        // rows are optional.
        if(CollectionUtils.isEmpty(advertSupportAdvertDOS)){
            logger.info("AdvertSupportEndJob 没有广告维度的回流数据");
            return;
        }
        // Stays an empty map when there are no channel rows, so the tag lookups in buildDate find
        // nothing and the media-type cell stays unset.
        Map<Long,AppTagDto> appTagDtoMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(advertSupportOrientDOS)){
            // Tags are fetched once for all apps across all packages rather than once per package
            // inside the loop.
            List<Long> appIds = advertSupportOrientDOS.stream().map(AdvertSupportOrientDO::getAppId).distinct().collect(Collectors.toList());
            appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        }
        // Grouped by advert ID once so each package gets its advert's rows without rescanning;
        // packages of the same advert read the same list.
        Map<Long, List<AdvertSupportAdvertDO>> advertSupportAdvertDOMap = advertSupportAdvertDOS.stream().collect(Collectors.groupingBy(AdvertSupportAdvertDO::getAdvertId));
        // One mail per package, so an advert with two ended packages gets two mails, each covering
        // that package's own support period.
        for (AdvertOrientationPackageDto dto : supportEndOrientPackageDtos) {
            Long advertId = dto.getAdvertId();
            // 根据配置扶持时间计算广告维度的数据
            AdvertSupportAdvertDO advertSupportAdvertResultDO = calculateAdvertDate(advertSupportAdvertDOMap.get(advertId), dto);
            // 根据配置扶持时间计算渠道维度的数据
            List<AdvertSupportOrientDO> advertSupportOrientResultDOS = calculateAdvertOrientDate(advertSupportOrientDOS, dto,appTagDtoMap);
            // When no advert-level rows fall inside this package's support period, the package
            // gets no mail even if channel rows exist.
            if (advertSupportAdvertResultDO == null) {
                continue;
            }
            // The whole name and email maps are passed on; the per-advert lookup happens inside
            // the mail builder.
            sendSupportEndEmail(advertSupportAdvertResultDO, advertSupportOrientResultDOS, dto,advertEmailMap,advertNameMap);
        }
    }

    /**
     * 获取广告对应的名称
     * @param advertIds
     * @return
     */
    private Map<Long, String> getAdvertName( List<Long> advertIds){
        // Null entries and adverts without a name are dropped, so lookups for those adverts later
        // return null. On duplicate IDs the later value wins.
        List<AdvertDO> advertDtos = advertDAO.selectByIds(advertIds);
        return advertDtos.stream()
                .filter(temp -> temp != null && temp.getAdvertName() != null)
                .collect(Collectors.toMap(BaseDO::getId, AdvertDO::getAdvertName, (oldVal, newVal) -> newVal));
    }

    /**
     * 邮件数据构建
     *
     * @param advertIds
     * @return
     */
    @Nullable
    private Map<Long, String> getAdvertEmailMap(List<Long> advertIds) {
        //获取广告配置数据
        List<DataPermissionDO> dataDOs = dataPermissionService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Maps advert ID to AE ID. Permissions without an AE are skipped, and if an advert has
        // several, the last one wins.
        Map<Long, Long> dataPermissionDOMap = dataDOs.stream()
                .filter(temp -> temp != null && temp.getAeId() != null)
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));
        if(dataPermissionDOMap==null||dataPermissionDOMap.size()==0){
            return null;
        }

        //调用远程接口根据aeId 获取ae的相关信息
        List<AdminDto> adminDtos = remoteAdminService.batchFindAdminByIds(new ArrayList<>(dataPermissionDOMap.values()));
        if (CollectionUtils.isEmpty(adminDtos)) {
            return null;
        }
        // Admins without an email are dropped, so their adverts map to null below and
        // sendSupportEndEmail skips them as blank.
        Map<Long, String> aeEmailMap = adminDtos.stream().filter(temp -> temp != null && temp.getEmail() != null)
                .collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (oldVal, newVal) -> newVal));

        //获得广告和邮箱的对应关系
        Map<Long, String> advertEmailMap = new HashMap<>();
        // Every advert with an AE is kept even when its email is missing, which is why the
        // caller's non-empty check does not guarantee a usable address.
        dataPermissionDOMap.forEach((k,v)-> advertEmailMap.put(k,aeEmailMap.get(v)));

        return advertEmailMap;
    }

    /**
     * 计算广告维度单个配置的整体消耗,安装量,转化和转化成本
     *
     * @param advertSupportAdvertDOS
     * @param dto
     * @return
     */

    private AdvertSupportAdvertDO calculateAdvertDate(List<AdvertSupportAdvertDO> advertSupportAdvertDOS, AdvertOrientationPackageDto dto) {
        // Null here means the advert has no rows in the whole window; the caller then skips the
        // package.
        if (CollectionUtils.isEmpty(advertSupportAdvertDOS)) {
            return null;
        }
        // Both ends are truncated to day start, so the range includes the support end day whatever
        // its time of day. Example: support from the 3rd 15:00 to the 7th 09:00 keeps rows dated
        // the 3rd through the 7th.
        List<AdvertSupportAdvertDO> supportAdvertDOS = advertSupportAdvertDOS
                .stream()
                .filter(bo -> DateUtils.getDayStartTime(bo.getCurDate()).getTime() >= DateUtils.getDayStartTime(dto.getSupportTime()).getTime() &&
                        DateUtils.getDayStartTime(bo.getCurDate()).getTime() <= DateUtils.getDayStartTime(dto.getSupportEndTime()).getTime())
                .collect(Collectors.toList());
        // Rows exist for the advert but none fall inside this package's support days, so again
        // there is no summary.
        if (CollectionUtils.isEmpty(supportAdvertDOS)) {
            return null;
        }
        AdvertSupportAdvertDO advertSupportAdvertDO = new AdvertSupportAdvertDO();
        // Each total is a separate pass over the filtered rows; the list is non-empty at this
        // point, so every sum comes from real rows.
        Long totalEffectClick = Optional.ofNullable(supportAdvertDOS.stream().collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getEffectClick)).getSum()).orElse(0l);
        Long totalLuanch = Optional.ofNullable(supportAdvertDOS.stream().collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getLaunchCount)).getSum()).orElse(0l);
        Long totalConsume = Optional.ofNullable(supportAdvertDOS.stream().collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getConsume)).getSum()).orElse(0L);
        Long totalEffectPV = Optional.ofNullable(supportAdvertDOS.stream().collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getEffectPv)).getSum()).orElse(0L);
        //免费消耗
        Long totalConsumeLoss = Optional.ofNullable(supportAdvertDOS.stream().collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getConsumeLoss)).getSum()).orElse(0L);
        Long totalNezhe = Optional.ofNullable(supportAdvertDOS.stream().collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getNezhaLaunchCount)).getSum()).orElse(0L);
        Long totalRequestCount = Optional.ofNullable(supportAdvertDOS.stream().collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getRequestCount)).getSum()).orElse(0L);

        advertSupportAdvertDO.setAdvertId(dto.getAdvertId());
        advertSupportAdvertDO.setLaunchCount(totalLuanch);
        // Consume is divided by 100 for display, and every value is rounded half-up to two
        // decimals. Example: consume 12345 shows as 123.45.
        advertSupportAdvertDO.setConsumeShow(FinanceUtils.divide(totalConsume, 100l).setScale(2, RoundingMode.HALF_UP).doubleValue());
        // CTR is effect clicks per launch: 37 clicks over 200 launches is 0.185, which rounds to
        // 0.19.
        advertSupportAdvertDO.setCtr(FinanceUtils.divide(totalEffectClick, totalLuanch).setScale(2, RoundingMode.HALF_UP).doubleValue());
        advertSupportAdvertDO.setCvr(FinanceUtils.divide(totalEffectPV, totalEffectClick).setScale(2, RoundingMode.HALF_UP).doubleValue());
        advertSupportAdvertDO.setEffectPv(totalEffectPV);
        // Cost metrics divide consume by the count times 100, which converts units and averages in
        // one step. Example: consume 12345 over 10 effect PV is 12345/1000, about 12.35.
        advertSupportAdvertDO.setConvertCost(FinanceUtils.divide(totalConsume, totalEffectPV * 100l).setScale(2, RoundingMode.HALF_UP).doubleValue());
        advertSupportAdvertDO.setAveragePrice(FinanceUtils.divide(totalConsume, totalEffectClick * 100l).setScale(2, RoundingMode.HALF_UP).doubleValue());
        // Estimated cost adds the free consume (consume loss) to paid consume before dividing by
        // effect PV.
        advertSupportAdvertDO.setEstimateConvertCost(FinanceUtils.divide(totalConsume + totalConsumeLoss, totalEffectPV * 100l).setScale(2, RoundingMode.HALF_UP).doubleValue());
        // Ratio of nezha launch count to request count, shown in the average bid success rate
        // column.
        advertSupportAdvertDO.setAvertCompleteSucPt(FinanceUtils.divide(totalNezhe, totalRequestCount).setScale(2, RoundingMode.HALF_UP).doubleValue());
        return advertSupportAdvertDO;
    }


    /**
     * 计算渠道维度单个配置的整体消耗,安装量,转化和转化成本,并按照行业标签和app标签进行分类
     *
     * @param advertSupportOrientDOS
     * @param dto
     * @return
     */
    private List<AdvertSupportOrientDO> calculateAdvertOrientDate(List<AdvertSupportOrientDO> advertSupportOrientDOS, AdvertOrientationPackageDto dto, Map<Long,AppTagDto>  appTagDtoMap) {
        // There are no channel rows anywhere in the window, so the mail's second table will be
        // empty.
        if (CollectionUtils.isEmpty(advertSupportOrientDOS)) {
            return Collections.emptyList();
        }
        // Must match the mapping used to build the orient package IDs in doJob.
        Long orientId = dto.getIsDefault()==1?0:dto.getId();

        //获取对应配置下所有时间范围内的回流数据
        List<AdvertSupportOrientDO> advertSupportOrientResultDOS = advertSupportOrientDOS
                .stream()
                .filter(bo -> (DateUtils.getDayStartTime(bo.getCurDate()).getTime() >= DateUtils.getDayStartTime(dto.getSupportTime()).getTime() &&
                        DateUtils.getDayStartTime(bo.getCurDate()).getTime() <= DateUtils.getDayStartTime(dto.getSupportEndTime()).getTime()) &&
                        (bo.getAdvertId().equals(dto.getAdvertId())) &&
                        bo.getOrientPackageId().equals(orientId))
                .collect(Collectors.toList());
        // Channel rows exist, but none belong to this package and period.
        if (CollectionUtils.isEmpty(advertSupportOrientResultDOS)) {
            return Collections.emptyList();
        }

        // Splits rows by data type so advert and trade rows are summed separately, even for the
        // same app.
        Map<Integer, List<AdvertSupportOrientDO>> advertSupportOrientDOMap = advertSupportOrientResultDOS.stream().collect(Collectors.groupingBy(AdvertSupportOrientDO::getDataType));
        List<AdvertSupportOrientDO> advertTypeSupportOrientResultDOS = contributeAppDate(advertSupportOrientDOMap, dto,appTagDtoMap);
        return advertTypeSupportOrientResultDOS;
    }

    /**
     * Advert rows are added before trade rows, and the stable sort by app ID keeps that order, so
     * for an app with both, the advert row comes first. Example: apps 7 and 3 yield 3/advert,
     * 3/trade, 7/advert, 7/trade.
     */
    private List<AdvertSupportOrientDO> contributeAppDate(Map<Integer, List<AdvertSupportOrientDO>> advertSupportOrientDOMap, AdvertOrientationPackageDto dto, Map<Long,AppTagDto>  appTagDtoMap) {
        List<AdvertSupportOrientDO> advertTypeOrientResultDOs = new ArrayList<>();
        advertTypeOrientResultDOs.addAll(getAdvertOrientList(advertSupportOrientDOMap, ADVERT_TYPE, dto,appTagDtoMap));
        advertTypeOrientResultDOs.addAll(getAdvertOrientList(advertSupportOrientDOMap, TRADE_TYPE, dto,appTagDtoMap));
        if (CollectionUtils.isNotEmpty(advertTypeOrientResultDOs)) {
            advertTypeOrientResultDOs = advertTypeOrientResultDOs.stream().sorted(Comparator.comparing(AdvertSupportOrientDO::getAppId)).collect(Collectors.toList());
        }
        return advertTypeOrientResultDOs;
    }

    private List<AdvertSupportOrientDO> getAdvertOrientList(Map<Integer, List<AdvertSupportOrientDO>> advertSupportOrientDOMap, Integer type, AdvertOrientationPackageDto dto, Map<Long,AppTagDto>  appTagDtoMap) {
        // Null when no rows of this type exist; the map then stays empty and buildDate returns an
        // empty list.
        List<AdvertSupportOrientDO> advertTypeOrientDOs = advertSupportOrientDOMap.get(type);
        Map<Long, List<AdvertSupportOrientDO>> advertTypeAppOrientDOMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(advertTypeOrientDOs)) {
            advertTypeAppOrientDOMap = advertTypeOrientDOs.stream().collect(Collectors.groupingBy(AdvertSupportOrientDO::getAppId));
        }
        if (advertTypeAppOrientDOMap == null && advertTypeAppOrientDOMap.size() <= 0) {
            return new ArrayList<>();
        }
        return buildDate(advertTypeAppOrientDOMap, dto, type,appTagDtoMap);


    }

    /**
     * Produces one summed row per app ID, in the map's iteration order; the caller sorts them
     * afterwards.
     */
    private List<AdvertSupportOrientDO> buildDate(Map<Long, List<AdvertSupportOrientDO>> advertTypeAppOrientDOMap, AdvertOrientationPackageDto dto, Integer type, Map<Long,AppTagDto>  appTagDtoMap) {

        List<AdvertSupportOrientDO> advertSupportOrientDOS = new ArrayList<>();
        advertTypeAppOrientDOMap.forEach((key, value) -> {
            AdvertSupportOrientDO advertSupportOrientDO = new AdvertSupportOrientDO();

            Long totalLaunchCount = Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getLaunchCount)).getSum()).orElse(0L);
            Long totalConsume = Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getConsume)).getSum()).orElse(0L);
            Long totalAllConsume = Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getTotalConsume)).getSum()).orElse(0L);
            Long totalEffectClick = Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getEffectClick)).getSum()).orElse(0L);
            Long totalEffectPv = Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getEffectPv)).getSum()).orElse(0L);
            Long totalAppLoss = Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getAppLoss)).getSum()).orElse(0L);
            advertSupportOrientDO.setAdvertId(dto.getAdvertId());
            // Records the package's real ID, not the 0 that was used to match default packages.
            advertSupportOrientDO.setOrientPackageId(dto.getId());
            advertSupportOrientDO.setAppId(key);
            // Label for the data type column; any type other than 0 reads as trade data here, and
            // only 0 and 1 are passed in.
            advertSupportOrientDO.setShowDataType(ADVERT_TYPE.equals(type) ? "广告数据" : "行业数据");
            // Apps without a tag leave the media type unset; getOrientContent escapes whatever
            // value it holds.
            AppTagDto appTagDto = appTagDtoMap.get(key);
            if(appTagDto!=null){
                advertSupportOrientDO.setAppType(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            advertSupportOrientDO.setTotalLaunch(totalLaunchCount);
            advertSupportOrientDO.setAllConsume(FinanceUtils.divide(totalConsume, 100l).setScale(2, RoundingMode.HALF_UP).doubleValue());
            // This app's consume as a share of the total consume carried on its rows. Example: 300
            // of 1200 gives 0.25.
            advertSupportOrientDO.setConsumePercent(FinanceUtils.divide(totalConsume, totalAllConsume).setScale(2, RoundingMode.HALF_UP).doubleValue());
            advertSupportOrientDO.setAveragePrice(FinanceUtils.divide(totalConsume, totalEffectClick * 100l).setScale(2, RoundingMode.HALF_UP).doubleValue());
            advertSupportOrientDO.setCvr(FinanceUtils.divide(totalEffectPv, totalEffectClick).setScale(2, RoundingMode.HALF_UP).doubleValue());
            advertSupportOrientDO.setCtr(FinanceUtils.divide(totalEffectClick, totalLaunchCount).setScale(2, RoundingMode.HALF_UP).doubleValue());
            advertSupportOrientDO.setLandPageConvertCost(FinanceUtils.divide(totalConsume, totalEffectPv * 100l).setScale(2, RoundingMode.HALF_UP).doubleValue());
            // For advert rows, suggested price and estimated cost add app loss to consume and are
            // stored as strings; trade rows show a dash instead.
            if (ADVERT_TYPE.equals(type)) {
                advertSupportOrientDO.setSuggestPrice(FinanceUtils.divide(totalConsume + totalAppLoss, totalEffectClick * 100l).setScale(2, RoundingMode.HALF_UP).toString());
                advertSupportOrientDO.setEstimateConvertCost(FinanceUtils.divide(totalConsume + totalAppLoss, totalEffectPv * 100l).setScale(2, RoundingMode.HALF_UP).toString());
            } else {
                advertSupportOrientDO.setSuggestPrice("-");
                advertSupportOrientDO.setEstimateConvertCost("-");
            }
            advertSupportOrientDOS.add(advertSupportOrientDO);
        });
        return advertSupportOrientDOS;
    }


    /**
     * 邮件发送
     *
     * @param advertSupportAdvertResultDO
     * @param advertSupportOrientResultDOS
     * @param dto
     */
    public void sendSupportEndEmail(AdvertSupportAdvertDO advertSupportAdvertResultDO, List<AdvertSupportOrientDO> advertSupportOrientResultDOS, AdvertOrientationPackageDto dto,Map<Long, String> advertEmailMap,Map<Long, String> advertNameMap) {

        // Any exception while building or queuing the mail is logged and swallowed, so the
        // remaining packages in doJob's loop still run.
        try {
            Map<String, Object> model = new HashMap<>();
            model.put("advertId",dto.getAdvertId());
            // Names are HTML-escaped because they are spliced straight into the mail markup.
            model.put("advertName",StringEscapeUtils.escapeHtml(advertNameMap.get(dto.getAdvertId())));
            model.put("orientId", dto.getId());
            model.put("orientName", StringEscapeUtils.escapeHtml(dto.getPackageName()));
            model.put("startTime",DateUtils.getSecondStr(dto.getSupportTime()));
            model.put("endTime",DateUtils.getSecondStr(dto.getSupportEndTime()));
            model.put("advertVals", advertSupportAdvertResultDO);
            // Pre-rendered rows for the second table, or an empty string when there are no channel
            // rows.
            model.put("orientVals", getOrientContent(advertSupportOrientResultDOS));

            // Looked up by advert ID, so every package of an advert goes to the same AE.
            String emailAddress = advertEmailMap.get(dto.getAdvertId());
            // Adverts without an AE email get no mail at all, and the fixed recipients below get
            // none for them either.
            if(StringUtils.isNotBlank(emailAddress)){
                MailDto email = new MailDto();
                // Ae的邮箱
                String[] copyTo = {emailAddress,
                        "reviewer-a@mail.example",
                        "reviewer-b@mail.example",
                        "reviewer-c@mail.example",
                        "reviewer-d@mail.example"};
                email.setTo(copyTo);
                // The advert-level table is rendered from the summary object directly, while the
                // channel table comes from the model.
                String text = getContentText(getMainContent(advertSupportAdvertResultDO), model);
                email.setContentText(text);
                email.setHtml(true);
                // Appending the current time in milliseconds makes each subject distinct.
                email.setSubject("新广告扶持结束邮件提醒"+System.currentTimeMillis());
                // Returns right after queuing, so the send itself runs on the executor thread,
                // outside this catch.
                sentMail(email);
            }
        } catch (Exception e) {
            logger.info("AdvertSupportEndJob.sendSupportEndEmail filed",e);
        }
    }

    private void sentMail(MailDto email) {
        // The returned Future is not kept, so the job neither waits for nor inspects the send
        // result.
        executorService.submit(() -> remoteSendMailService.sendMail(email));
    }

    /**
     * 广告维度主体内容
     * @param dto
     * @return
     */
    private String getMainContent(AdvertSupportAdvertDO dto){

        // Nine cells in the same order as the nine headers of the first table in getContentText.
        // The values are numbers and are not escaped.
        String resuilt = " <tr>\n" +
                "            <td align=\"center\">"+dto.getLaunchCount()+"</td>\n" +
                "            <td align=\"center\">"+dto.getConsumeShow()+"</td>\n" +
                "            <td align=\"center\">"+dto.getCtr()+"</td>\n" +
                "            <td align=\"center\">"+dto.getCvr()+"</td>\n" +
                "            <td align=\"center\">"+dto.getEffectPv()+"</td>\n" +
                "            <td align=\"center\">"+dto.getConvertCost()+"</td>\n" +
                "            <td align=\"center\">"+dto.getAveragePrice()+"</td>\n" +
                "            <td align=\"center\">"+dto.getEstimateConvertCost()+"</td>\n" +
                "            <td align=\"center\">"+dto.getAvertCompleteSucPt()+"</td>\n" +
                "        </tr>";
        return resuilt;
    }

    /**
     * 拼装邮件内容
     * @param mainContent
     * @param model
     * @return
     */
    private String getContentText(String mainContent,Map<String, Object> model) {
        // advertName and orientName arrive already escaped, and orientVals arrives already
        // rendered as rows. Model entries are joined by string concatenation, so a missing key
        // renders as the text null.
        return "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\"\n" +
                "        \"http://www.w3.org/TR/html4/loose.dtd\">\n" +
                "<html>\n" +
                "\n" +
                "<head>\n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\"/>\n" +
                "    <meta http-equiv=\"Content-Language\" content=\"zh-cn\"/>\n" +
                "    <title>新广告扶持测试结束通知</title>\n" +
                "    <link href=\"http://static.example/assets/styles/email.css\" rel=\"stylesheet\" type=\"text/css\"/>\n" +
                "</head>\n" +
                "\n" +
                "\n" +
                "<body bgcolor=\"AntiqueWhite\">\n" +
                "<h1 align=\"center\">新广告扶持测试结束通知</h1>\n" +
                "<h3 align=\"left\">您好,您的新广告计划:(广告名称:"+model.get("advertName")+",id:"+model.get("advertId")+")("+model.get("startTime")+" - "+model.get("endTime")+") 测试已结束,测试报告如下:</h3>\n" +
                "<p>\n" +
                "<table width=\"800\" border=\"1\">\n" +
                "    <tr>\n" +
                "        <th align=\"center\">总发券量</th>\n" +
                "        <th align=\"center\">消耗</th>\n" +
                "        <th align=\"center\">CTR</th>\n" +
                "        <th align=\"center\">CVR</th>\n" +
                "        <th align=\"center\">转化PV</th>\n" +
                "        <th align=\"center\">转化成本</th>\n" +
                "        <th align=\"center\">平均出价</th>\n" +
                "        <th align=\"center\">预估转化成本</th>\n" +
                "        <th align=\"center\">平均竞价成功率</th>\n" +
                "    </tr>\n" +
                mainContent+
                "</table>\n" +
                "</p>\n" +
                "\n" +
                "<h3 align=\"left\">配置ID:"+model.get("orientId")+" 配置名称:"+model.get("orientName")+" 测试数据如下:</h3>\n" +
                "<p>\n" +
                "<table width=\"800\" border=\"1\">\n" +
                "    <tr>\n" +
                "        <th align=\"center\">媒体ID</th>\n" +
                "        <th align=\"center\">媒体类型</th>\n" +
                "        <th align=\"center\">数据类型</th>\n" +
                "        <th align=\"center\">发券</th>\n" +
                "        <th align=\"center\">消耗</th>\n" +
                "        <th align=\"center\">消耗占比</th>\n" +
                "        <th align=\"center\">平均出价</th>\n" +
                "        <th align=\"center\">CVR</th>\n" +
                "        <th align=\"center\">CTR</th>\n" +
                "        <th align=\"center\">落地页转化成本</th>\n" +
                "        <th align=\"center\">建议投放出价</th>\n" +
                "        <th align=\"center\">预估转化成本</th>\n" +
                "    </tr>\n" +
                        model.get("orientVals") +
                "</table>\n" +
                "</p>\n" +
                "\n" +
                "</body>\n" +
                "</html>";
    }


    /**
     * 渠道维度主体内容
     * @param advertSupportOrientResultDOS
     * @return
     */
    private String getOrientContent(List<AdvertSupportOrientDO> advertSupportOrientResultDOS){
        // Empty input leaves the second table with only its header row.
        if (CollectionUtils.isEmpty(advertSupportOrientResultDOS)) {
            return "";
        }
        // Rows are appended in list order, which is the app ID order produced by
        // contributeAppDate.
        StringBuffer sb = new StringBuffer("");
        advertSupportOrientResultDOS.stream().forEach(dto->{
            // Twelve cells matching the twelve headers of the second table. Only the media type is
            // escaped; the other values are numbers or fixed labels.
            String resuilt =" <tr>\n" +
                    "            <td align=\"center\">"+dto.getAppId()+"</td>\n" +
                    "            <td align=\"center\">"+StringEscapeUtils.escapeHtml(dto.getAppType())+"</td>\n" +
                    "            <td align=\"center\">"+dto.getShowDataType()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getTotalLaunch()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getAllConsume()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getConsumePercent()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getAveragePrice()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getCvr()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getCtr()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getLandPageConvertCost()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getSuggestPrice()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getEstimateConvertCost()+"</td>\n" +
                    "        </tr>";

            sb.append(resuilt);

        });
        return sb.toString();
    }
}
