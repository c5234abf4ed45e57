/*
 * Daily batch job: for each orientation package whose new-advert support period has ended, it
 * totals the advert's daily rows and the package's per-app rows over the support window, then
 * mails an HTML report to the advert's owner and a fixed set of copy recipients. execute checks
 * the skip flag and calls doJob. doJob loads the ended packages, resolves advert names and owner
 * emails, and fetches both kinds of daily rows once for the span from the earliest support start
 * to yesterday. For each package, calculateAdvertDate and calculateAdvertOrientDate (through
 * contributeAppDate, getAdvertOrientList and buildDate) narrow those rows to the package's own
 * window and compute ratios. sendSupportEndEmail then renders the tables and hands the mail to the
 * shared executor.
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

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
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
import org.springframework.stereotype.Component;

/**
 * Runs as a scheduled elastic-job task; the mails it sends are its only visible output.
 */
@Component
public class AdvertSupportEndJob implements SimpleJob {


    /**
     * dataType value that marks advert-level rows; buildDate labels these rows as advert data and
     * fills the suggested price and estimated cost for them.
     */
    private static final Integer ADVERT_TYPE = 0;

    /**
     * dataType value that marks trade-level rows; buildDate shows "-" for their suggested price
     * and estimated cost.
     */
    private static final Integer TRADE_TYPE = 1;

    private static final Logger logger = LoggerFactory.getLogger(AdvertSupportEndJob.class);

    /**
     * Defaults to false when the property is absent, so the job runs unless it is switched off
     * explicitly.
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
     * Shared pool used by sentMail so the remote mail call does not block the job thread.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private RemoteSendMailService remoteSendMailService;

    @Autowired
    private AdvertDAO advertDAO;


    /**
     * The sharding context is ignored, so every invocation handles all ended packages rather than
     * a shard of them.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        // When the skip property is true, nothing is queried or sent.
        if (isSkipJob) {
            logger.info("skip AdvertSupportEndJob!");
            return;
        }
        doJob();
    }


    /**
     * Each step can return early: when there are no ended packages, when no advert has a
     * resolvable owner email, or when no advert-level rows exist. Later steps depend on the maps
     * built earlier, so the order of lookups matters.
     */
    public void doJob() {
        // Loads the packages whose support period ended, as the log message below states for
        // yesterday. One advert can appear several times, once per package.
        List<AdvertOrientationPackageDto> supportEndOrientPackageDtos = advertOrientationPackageDAO.selectAllSupportEndOrientPackage();
        if (CollectionUtils.isEmpty(supportEndOrientPackageDtos)) {
            logger.info("AdvertSupportEndJob 昨日没有新素材扶持结束的配置");
            return;
        }

        //获取最早开始的时间
        List<AdvertOrientationPackageDto> supportFistDto = supportEndOrientPackageDtos.stream().sorted(Comparator.comparing(AdvertOrientationPackageDto::getSupportTime)).collect(Collectors.toList());

        // Advert ids are de-duplicated so the name, email and statistics queries each see an id
        // once.
        List<Long> advertIds = supportEndOrientPackageDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());
        // A default package is queried as orient id 0. calculateAdvertOrientDate applies the same
        // mapping, so the rows returned here can be matched back to their package.
        List<Long> advertOrientIds = supportEndOrientPackageDtos.stream().map(dto -> dto.getIsDefault() == 1 ? 0L : dto.getId().longValue()).collect(Collectors.toList());

        // Query filter shared by both statistics DAOs, so the advert rows and the orient rows
        // cover the same adverts and dates.
        AdvertSupportEntity advertSupportEntity = new AdvertSupportEntity();
        advertSupportEntity.setAdvertIds(advertIds);
        advertSupportEntity.setOrientPackageIds(advertOrientIds);
        // The list sorted by support time gives the earliest start. Together with the end at the
        // start of yesterday, this makes one query window that covers every package; each package
        // is narrowed to its own window later.
        advertSupportEntity.setStartDate(DateUtils.getStartTime(supportFistDto.get(0).getSupportTime()));
        advertSupportEntity.setEndDate(DateUtils.getStartTime(DateUtils.getYesterday()));

        //获取广告 计划名字 MAP
        Map<Long,String> advertNameMap = getAdvertName(advertIds);
        //获取广告 邮件 MAP
        Map<Long,String> advertEmailMap = getAdvertEmailMap(advertIds);
        //未绑定负责人 到不到数据了
        if(advertEmailMap == null || advertEmailMap.size() == 0){
            // No owner email means no recipient for any report, so the statistics queries are
            // skipped entirely.
            return ;
        }
        // Both row sets are fetched once for all adverts and are filtered in memory per package
        // inside the loop.
        List<AdvertSupportAdvertDO> advertSupportAdvertDOS = advertSupportAdvertDAO.getAdvertSupportAdvertDOs(advertSupportEntity);
        List<AdvertSupportOrientDO> advertSupportOrientDOS  = advertSupportOrientDAO.getAdvertSupportOrientDOs(advertSupportEntity);
        // Orient rows may be empty and the job still continues. Without advert-level rows, though,
        // no mail could be built, so it stops here.
        if(CollectionUtils.isEmpty(advertSupportAdvertDOS)){
            logger.info("AdvertSupportEndJob 没有广告维度的回流数据");
            return ;
        }
        // Stays empty when there are no orient rows. buildDate then leaves appType unset for every
        // row.
        Map<Long,AppTagDto> appTagDtoMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(advertSupportOrientDOS)){
            List<Long> appIds =  advertSupportOrientDOS.stream().map(AdvertSupportOrientDO::getAppId).distinct().collect(Collectors.toList());
            appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        }

        // Rows are grouped by advert so each package only scans its own advert's rows. An advert
        // missing from the map yields null, which calculateAdvertDate treats as no data.
        Map<Long,List<AdvertSupportAdvertDO>> advertSupportAdvertDOMap = advertSupportAdvertDOS.stream().collect(Collectors.groupingBy(AdvertSupportAdvertDO::getAdvertId));
        // Packages of the same advert each produce their own mail, because both the window and the
        // package rows differ per package.
        for(AdvertOrientationPackageDto dto:supportEndOrientPackageDtos){
            Long advertId = dto.getAdvertId();
            //处理封装广告维度回流数据
            AdvertSupportAdvertDO advertSupportAdvertResultDO = calculateAdvertDate(advertSupportAdvertDOMap.get(advertId),dto);
            //处理封装配置维度回流数据
            List<AdvertSupportOrientDO> advertSupportOrientResultDOS = calculateAdvertOrientDate(advertSupportOrientDOS,dto,appTagDtoMap);
            // A package whose window contains no advert rows gets no mail, even if it has orient
            // rows.
            if(advertSupportAdvertResultDO == null){
                continue;
            }
            // Exceptions while building or sending are caught inside sendSupportEndEmail, so one
            // bad package does not stop the remaining ones.
            sendSupportEndEmail(advertSupportAdvertResultDO,advertSupportOrientResultDOS,dto,advertEmailMap,advertNameMap);
        }
    }

    /**
     * Maps advert id to advert name for the mail heading. Collectors.toMap throws
     * IllegalStateException if the DAO returns the same id twice.
     */
    private Map<Long,String> getAdvertName(List<Long> advertIds){
        List<AdvertDO> advertDtos = advertDAO.selectByIds(advertIds);
        Map<Long,String> advertNameMap = advertDtos.stream().collect(Collectors.toMap(BaseDO::getId,AdvertDO::getAdvertName));
        return advertNameMap;
    }

    /**
     * Returns null or an empty map when no owner can be resolved. doJob checks both cases before
     * using the result.
     */
    @Nullable
    private Map<Long, String> getAdvertEmailMap(List<Long> advertIds) {
        // Looks up the permission record that links each advert to its responsible admin id.
        List<DataPermissionDO> dataDOs = dataPermissionService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        // Collectors.toMap throws IllegalStateException when one advert has two permission
        // records, and that exception escapes doJob.
        Map<Long,Long> dataPermissionDOMap = dataDOs.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
        if(dataPermissionDOMap == null || dataPermissionDOMap.size() == 0){
            return null;
        }
        // The admin ids are passed in value order and may repeat when one admin owns several
        // adverts.
        List<AdminDto> adminDtos = remoteAdminService.batchFindAdminByIds(new ArrayList<>(dataPermissionDOMap.values()));
        if(CollectionUtils.isEmpty(adminDtos)){
            return null;
        }
        // Admins without an email are dropped first, because Collectors.toMap rejects null values.
        Map<Long,String> aeEmailMap = adminDtos.stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));
        Map<Long,String> advertEmailMap = new HashMap<>();
        // Adverts whose admin has no email still get an entry with a null value.
        // sendSupportEndEmail skips those through its blank check.
        dataPermissionDOMap.forEach((k,v) ->{advertEmailMap.put(k,aeEmailMap.get(v));});
        return advertEmailMap;
    }

    /**
     * Combines the advert's daily rows inside the package window into one summary row. The money
     * fields are divided by 100 and every result is rounded HALF_UP to two decimals.
     */
    private AdvertSupportAdvertDO calculateAdvertDate(List<AdvertSupportAdvertDO> advertSupportAdvertDOS, AdvertOrientationPackageDto dto) {
        // Null or empty input means the advert had no rows in the query range.
        if (CollectionUtils.isEmpty(advertSupportAdvertDOS)) {
            return null;
        }
        //筛选测试期的数据
        List<AdvertSupportAdvertDO> supportAdvertDOS = advertSupportAdvertDOS.stream().
                filter(bo -> DateUtils.getStartTime(bo.getCurDate()).getTime() >= DateUtils.getStartTime(dto.getSupportTime()).getTime()
                        && DateUtils.getStartTime(bo.getCurDate()).getTime() <= DateUtils.getStartTime(dto.getSupportEndTime()).getTime())
                .collect(Collectors.toList());

        // Rows may exist for the advert but fall outside this package's window. Both bounds
        // compare day starts, so the start and end days are inclusive.
        if (CollectionUtils.isEmpty(supportAdvertDOS)) {
            return null;
        }
        AdvertSupportAdvertDO advertSupportAdvertDO = new AdvertSupportAdvertDO();

        // summarizingLong sums to 0 over an empty stream, and the list is known to be non-empty
        // here.
        Long totalEffectClick = (Long)Optional.ofNullable(supportAdvertDOS.stream().
                collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getEffectClick)).getSum()).orElse(0L);

        Long totalLuanch = (Long)Optional.ofNullable(supportAdvertDOS.stream().
                collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getLaunchCount)).getSum()).orElse(0L);

        Long totalConsume = (Long)Optional.ofNullable(supportAdvertDOS.stream().
                collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getConsume)).getSum()).orElse(0L);

        Long totalEffectPV = (Long)Optional.ofNullable(supportAdvertDOS.stream().
                collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getEffectPv)).getSum()).orElse(0L);

        Long totalConsumeLoss = (Long)Optional.ofNullable(supportAdvertDOS.stream().
                collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getConsumeLoss)).getSum()).orElse(0L);
        Long totalNezhe = (Long)Optional.ofNullable(supportAdvertDOS.stream().
                collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getNezhaLaunchCount)).getSum()).orElse(0L);
        Long totalRequestCount = (Long)Optional.ofNullable(supportAdvertDOS.stream().
                collect(Collectors.summarizingLong(AdvertSupportAdvertDO::getRequestCount)).getSum()).orElse(0L);

        // Only the fields that getMainContent prints are filled in; the other fields of this row
        // are left unset.
        advertSupportAdvertDO.setAdvertId(dto.getAdvertId());
        advertSupportAdvertDO.setLaunchCount(totalLuanch);
        // The summed consume is divided by 100 for display, e.g. 12345 becomes 123.45.
        advertSupportAdvertDO.setConsumeShow(FinanceUtils.divide(totalConsume, 100L).setScale(2, RoundingMode.HALF_UP).doubleValue());
        // CTR is effective clicks over launches, e.g. 30 over 200 gives 0.15.
        advertSupportAdvertDO.setCtr(FinanceUtils.divide(totalEffectClick, totalLuanch).setScale(2, RoundingMode.HALF_UP).doubleValue());
        // CVR is effective PV over effective clicks, e.g. 12 over 30 gives 0.40.
        advertSupportAdvertDO.setCvr(FinanceUtils.divide(totalEffectPV, totalEffectClick).setScale(2, RoundingMode.HALF_UP).doubleValue());
        advertSupportAdvertDO.setEffectPv(totalEffectPV);
        // The divisor is scaled by 100 so the result is in the same unit as consumeShow. For
        // example, consume 12345 over 50 PV gives 12345 / 5000 = 2.469, shown as 2.47.
        advertSupportAdvertDO.setConvertCost(FinanceUtils.divide(totalConsume, totalEffectPV * 100).setScale(2, RoundingMode.HALF_UP).doubleValue());
        advertSupportAdvertDO.setAveragePrice(FinanceUtils.divide(totalConsume, totalEffectClick * 100).setScale(2, RoundingMode.HALF_UP).doubleValue());
        // Adds the consume loss to the consume before dividing, so this value is never below
        // convertCost when the loss is non-negative.
        advertSupportAdvertDO.setEstimateConvertCost(FinanceUtils.divide(totalConsume + totalConsumeLoss, totalEffectPV * 100).setScale(2, RoundingMode.HALF_UP).doubleValue());
        // Ratio of the summed nezha launch count to the request count, rounded to two decimals
        // like the other ratios.
        advertSupportAdvertDO.setAvertCompleteSucPt(FinanceUtils.divide(totalNezhe,totalRequestCount).setScale(2,RoundingMode.HALF_UP).doubleValue());
        return advertSupportAdvertDO;
    }


    /**
     * Returns the per-app rows for one package, or an empty list. The rows passed in cover all
     * adverts and packages, so this method filters them by window, advert and orient id.
     */
    private List<AdvertSupportOrientDO> calculateAdvertOrientDate(List<AdvertSupportOrientDO> advertSupportOrientDOS, AdvertOrientationPackageDto dto,Map<Long,AppTagDto> appTagDtoMap) {
        if (CollectionUtils.isEmpty(advertSupportOrientDOS)) {
            return Collections.emptyList();
        }
        //默认配置的扶持id为0
        Long orientId = dto.getIsDefault() == 1 ? 0L : dto.getId().longValue();

        //扶持数据
        List<AdvertSupportOrientDO> advertSupportOrientResultDOS = advertSupportOrientDOS.stream().filter(bo ->
                DateUtils.getStartTime(bo.getCurDate()).getTime() >= DateUtils.getStartTime(dto.getSupportTime()).getTime()
                        && DateUtils.getStartTime(bo.getCurDate()).getTime() <= DateUtils.getStartTime(dto.getSupportEndTime()).getTime()
                        && bo.getAdvertId().equals(dto.getAdvertId()) && bo.getOrientPackageId().equals(orientId)).collect(Collectors.toList());

        // No matching rows means the mail's second table has a header and no data rows.
        if (CollectionUtils.isEmpty(advertSupportOrientResultDOS)) {
            return Collections.emptyList();
        }
        // Splits the rows by dataType so advert-level and trade-level figures are aggregated
        // separately per app.
        Map<Integer, List<AdvertSupportOrientDO>> advertSupportOrientDOMap = advertSupportOrientResultDOS.stream().collect(Collectors.groupingBy(AdvertSupportOrientDO::getDataType));

        List<AdvertSupportOrientDO> advertTypeSupportOrientResultDOS = contributeAppDate(advertSupportOrientDOMap,dto,appTagDtoMap);
        return advertTypeSupportOrientResultDOS;
    }


    /**
     * Collects advert-type rows first and trade-type rows second, then sorts them by appId.
     * Stream.sorted is stable on an ordered stream, so for the same app the advert-data row stays
     * ahead of the trade-data row.
     */
    private List<AdvertSupportOrientDO> contributeAppDate(Map<Integer, List<AdvertSupportOrientDO>> advertSupportOrientDOMap,AdvertOrientationPackageDto dto,Map<Long,AppTagDto> appTagDtoMap){
        List<AdvertSupportOrientDO> advertTypeOrientResultDOs = new ArrayList<>();
        advertTypeOrientResultDOs.addAll(getAdvertOrientList(advertSupportOrientDOMap,ADVERT_TYPE,dto,appTagDtoMap));
        advertTypeOrientResultDOs.addAll(getAdvertOrientList(advertSupportOrientDOMap,TRADE_TYPE,dto,appTagDtoMap));
        // Sorting is skipped for an empty result, which is returned as is.
        if(CollectionUtils.isNotEmpty(advertTypeOrientResultDOs)){
            //重新排序对应appId.正序
            advertTypeOrientResultDOs = advertTypeOrientResultDOs.stream().sorted(Comparator.comparing(AdvertSupportOrientDO::getAppId)).collect(Collectors.toList());
        }
        return advertTypeOrientResultDOs;
    }


    /**
     * Groups one dataType's rows by appId and hands them to buildDate. A type with no rows leaves
     * the map empty, and buildDate then returns an empty list.
     */
    private List<AdvertSupportOrientDO> getAdvertOrientList(Map<Integer, List<AdvertSupportOrientDO>> advertSupportOrientDOMap,Integer type,AdvertOrientationPackageDto dto,Map<Long,AppTagDto> appTagDtoMap){
        // Any dataType other than the two constants is never requested, so rows of such types are
        // ignored.
        List<AdvertSupportOrientDO> advertTypeOrientDOs = advertSupportOrientDOMap.get(type);
        Map<Long,List<AdvertSupportOrientDO>> advertTypeAppOrientDOMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(advertTypeOrientDOs)){
            advertTypeAppOrientDOMap = advertTypeOrientDOs.stream().collect(Collectors.groupingBy(AdvertSupportOrientDO::getAppId));
        }
        if(advertTypeAppOrientDOMap == null && advertTypeAppOrientDOMap.size() <=0){
            return new ArrayList<>();
        }
        return buildDate(advertTypeAppOrientDOMap,dto,type,appTagDtoMap);
    }


    /**
     * Produces one summary row per app. All sums are taken over that app's daily rows inside the
     * package window.
     */
    private List<AdvertSupportOrientDO> buildDate(Map<Long, List<AdvertSupportOrientDO>> advertTypeAppOrientDOMap, AdvertOrientationPackageDto dto, Integer type,Map<Long,AppTagDto> appTagDtoMap) {
        List<AdvertSupportOrientDO> advertSupportOrientDOS = new ArrayList<>();
        // The output order follows HashMap iteration. contributeAppDate re-sorts it by appId.
        advertTypeAppOrientDOMap.forEach((key , value) ->{
            AdvertSupportOrientDO advertSupportOrientDO = new AdvertSupportOrientDO();
            // Each sum is 0 for an empty list; groupingBy never produces an empty group.
            Long totalLaunchCount = (Long)Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getLaunchCount)).getSum()).orElse(0L);
            Long totalConsume = (Long)Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getConsume)).getSum()).orElse(0L);
            Long totalAllConsume =(Long)Optional.ofNullable( value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getTotalConsume)).getSum()).orElse(0L);
            Long totalEffectClick = (Long)Optional.ofNullable(value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getEffectClick)).getSum()).orElse(0L);
            Long totalEffectPv =(Long)Optional.ofNullable( value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getEffectPv)).getSum()).orElse(0L);
            Long totalAppLoss =(Long)Optional.ofNullable( value.stream().collect(Collectors.summarizingLong(AdvertSupportOrientDO::getAppLoss)).getSum()).orElse(0L);

            advertSupportOrientDO.setAdvertId(dto.getAdvertId());
            // Sets the real package id even for a default package, although such rows were matched
            // using id 0.
            advertSupportOrientDO.setOrientPackageId(dto.getId());
            advertSupportOrientDO.setAppId(key);
            // These labels are what the mail's data-type column shows.
            advertSupportOrientDO.setShowDataType(ADVERT_TYPE.equals(type) ? "广告数据" : "行业数据");
            // The app tag supplies the media type column. Apps without a tag keep appType unset.
            AppTagDto appTagDto  = appTagDtoMap.get(key);
            if (null!=appTagDto) {
                advertSupportOrientDO.setAppType(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            advertSupportOrientDO.setTotalLaunch(totalLaunchCount);
            // Consume is shown divided by 100, e.g. 5000 becomes 50.00.
            advertSupportOrientDO.setAllConsume(FinanceUtils.divide(totalConsume,100L).setScale(2,RoundingMode.HALF_UP).doubleValue());
            // This app's consume as a share of the total consume recorded on its rows, e.g. 2500
            // over 10000 gives 0.25.
            advertSupportOrientDO.setConsumePercent(FinanceUtils.divide(totalConsume,totalAllConsume).setScale(2,RoundingMode.HALF_UP).doubleValue());
            // Average price per effective click in display units, e.g. 5000 over 40 * 100 gives
            // 1.25.
            advertSupportOrientDO.setAveragePrice(FinanceUtils.divide(totalConsume,totalEffectClick * 100).setScale(2,RoundingMode.HALF_UP).doubleValue());
            advertSupportOrientDO.setCvr(FinanceUtils.divide(totalEffectPv,totalEffectClick).setScale(2,RoundingMode.HALF_UP).doubleValue());
            advertSupportOrientDO.setCtr(FinanceUtils.divide(totalEffectClick,totalLaunchCount).setScale(2,RoundingMode.HALF_UP).doubleValue());
            advertSupportOrientDO.setLandPageConvertCost(FinanceUtils.divide(totalConsume,totalEffectPv * 100).setScale(2,RoundingMode.HALF_UP).doubleValue());
            // Only advert-type rows add the app loss to consume. Trade-type rows show "-" for both
            // fields, which is why these two fields are strings.
            if(ADVERT_TYPE.equals(type)){
                advertSupportOrientDO.setSuggestPrice(FinanceUtils.divide(totalConsume + totalAppLoss,totalEffectClick  * 100).setScale(2,RoundingMode.HALF_UP).toString());
                advertSupportOrientDO.setEstimateConvertCost(FinanceUtils.divide(totalConsume + totalAppLoss,totalEffectPv * 100).setScale(2,RoundingMode.HALF_UP).toString());
            }else{
                advertSupportOrientDO.setSuggestPrice("-");
                advertSupportOrientDO.setEstimateConvertCost("-");
            }
            advertSupportOrientDOS.add(advertSupportOrientDO);
        });
        return advertSupportOrientDOS;
    }


    /**
     * Builds a model of escaped names, formatted window times and both tables, then sends a mail
     * only when the advert has a non-blank owner email. Any exception in this thread is logged and
     * swallowed.
     */
    public void sendSupportEndEmail(AdvertSupportAdvertDO advertSupportAdvertResultDO, List<AdvertSupportOrientDO> advertSupportOrientResultDOS, AdvertOrientationPackageDto dto,Map<Long,String> advertEmailMap,Map<Long,String> advertNameMap) {
        try {
            Map<String, Object> model = new HashMap<>();
            model.put("advertId", dto.getAdvertId());
            // Names are HTML-escaped because they are concatenated straight into the mail markup.
            model.put("advertName",StringEscapeUtils.escapeHtml(advertNameMap.get(dto.getAdvertId())));
            model.put("orientId", dto.getId());
            model.put("orientName",StringEscapeUtils.escapeHtml(dto.getPackageName()));
            model.put("startTime", DateUtils.getSecondStr(dto.getSupportTime()));
            model.put("endTime", DateUtils.getSecondStr(dto.getSupportEndTime()));
            model.put("advertVals",advertSupportAdvertResultDO);
            // The orient table is pre-rendered as HTML rows. An empty list gives an empty string.
            model.put("orientVals",getOrientContent(advertSupportOrientResultDOS));
            // A null value, for an owner without email, is filtered out by the blank check below.
            String emailAddress = advertEmailMap.get(dto.getAdvertId());
            if(StringUtils.isNotBlank(emailAddress)){
                MailDto email = new MailDto();
                //负责人及抄送邮箱
                String[] copyTo = new String[]{emailAddress,"reviewer.a@mail.example","reviewer.b@mail.example","reviewer.c@mail.example","reviewer.d@mail.example"};
                email.setTo(copyTo);
                // The advert table row is rendered separately and merged into the page together
                // with the model values.
                String text = getContentText(getMainContent(advertSupportAdvertResultDO),model);
                email.setContentText(text);
                email.setHtml(true);
                // The current time in milliseconds is appended, so every mail gets a distinct
                // subject.
                email.setSubject("新广告扶持结束邮件提醒"+System.currentTimeMillis());
                // Only submits the mail, so a failure inside the remote call is not caught by the
                // surrounding try block.
                sentMail(email);
            }
        } catch (Exception e) {
            // Logged at info level; the calling loop simply goes on to the next package.
            logger.info("AdvertSupportEndJob.sendSupportEndEmail filed", e);
        }
    }


    /**
     * The returned Future is dropped, so an exception thrown by sendMail stays inside that Future
     * and is never logged here.
     */
    private  void sentMail(MailDto email){
        //异步发送邮件
        executorService.submit(() -> {
            remoteSendMailService.sendMail(email);
        });
    }

    /**
     * Renders the single row of the advert table. The cell order must match the nine headers in
     * getContentText.
     */
    private String getMainContent(AdvertSupportAdvertDO dto){
        String resuilt = " <tr>\n" +
                "            <td align=\"center\">"+dto.getLaunchCount()+ "</td>\n" +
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
     * Builds the whole HTML page around the advert row and the orient rows. Model values are
     * joined through string concatenation, so a null prints as the text null.
     */
    private String getContentText(String mainContent,Map<String,Object> model ){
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
                "<h3 align=\"left\">您好,您的新广告计划:(广告名称:"+ model.get("advertName") +",id:" + model.get("advertId") + ")("+ model.get("startTime")+ " - "+ model.get("endTime")+") 测试已结束,测试报告如下:</h3\n" +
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
                "    </tr>\n" + mainContent +
                "</table>\n" +
                "</p>\n\n" +
                "<h3 align=\"left\">配置ID:"+model.get("orientId")+" 配置名称:"+ model.get("orientName") + " 测试数据如下:</h3\n" +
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
                "    </tr>\n" + model.get("orientVals")+
                "</table>\n" +
                "</p>\n" +
                "\n" +
                "</body>\n" +
                "</html>";
    }


    /**
     * Renders one table row per app. The twelve cells follow the same order as the orient table
     * headers in getContentText.
     */
    private String getOrientContent(List<AdvertSupportOrientDO> advertSupportOrientResultDOS){
        // An empty string keeps the table markup valid when there are no per-app rows.
        if(CollectionUtils.isEmpty(advertSupportOrientResultDOS)){
            return "";
        }
        StringBuffer sb = new StringBuffer("");
        advertSupportOrientResultDOS.stream().forEach(dto ->{
            String resuilt = " <tr>\n" +
                    "            <td align=\"center\">"+dto.getAppId()+ "</td>\n" +
                    "            <td align=\"center\">"+dto.getAppType()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getShowDataType()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getTotalLaunch()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getAllConsume()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getConsumePercent()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getAveragePrice()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getCvr()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getCtr()+"</td>\n"+
                    "            <td align=\"center\">"+dto.getLandPageConvertCost()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getSuggestPrice()+"</td>\n" +
                    "            <td align=\"center\">"+dto.getEstimateConvertCost()+"</td>\n" +
                    "        </tr>";
            // Rows are appended in list order, which is the appId order set by contributeAppDate.
            sb.append(resuilt);
        });
        return  sb.toString();
    }

}
