/*
 * Runs every ten minutes and switches packages from the preset-OCPC page query to OCPC once their
 * advert shows enough recent traffic or conversions. doExecuteJob pages through the packages, and
 * filterValid keeps only those whose advert is valid and on the OCPC white list. processPresetOCPC
 * decides for each package using a CheckOCPC that canBeEnableCPA builds from seven days of effect,
 * start and register counts, compared against a system threshold or a per-advert override. The
 * CheckOCPC is cached per advert in map, the threshold in ocpcEnable, execute clears both first,
 * and a one-per-second rate limiter paces the switches.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertTransformDay;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertTransformDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteSystemConfigBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.ocpc.RemoteOCPCService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertTransformDayService;
import cn.com.talrevex.tuia.mapper.AdvertMapper;
import cn.com.talrevex.tuia.mapper.AdvertPackageMapper;
import cn.com.talrevex.tuia.model.CheckOCPC;
import cn.com.talrevex.tuia.model.entity.AdvertPackageEntity;
import cn.com.talrevex.tuia.model.param.AdvertPackageParam;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;

import com.alibaba.fastjson.JSON;
import com.google.common.util.concurrent.RateLimiter;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 系统自动切换预设ocpc
 */
@ElasticJob(name = "OCPCPresetJob", cron = "0 0/10 * * * ? ", description = "系统自动切换预设ocpc", overwrite = true)
public class OCPCPresetJob implements SimpleJob {
    private static final Logger log = LoggerFactory.getLogger(OCPCPresetJob.class);
    private Logger logger = LoggerFactory.getLogger(OCPCPresetJob.class);
    @Resource
    private AdvertPackageMapper advertPackageMapper;
    @Resource
    private AdvertMapper advertMapper;
    @Resource
    private RemoteAdvertStatisticsDayService remoteAdvertStatisticsDayService;
    @Resource
    private RemoteAdvertTransformDayService remoteAdvertTransformDayService;
    @Resource
    private RemoteSystemConfigBackendService remoteSystemConfigBackendService;
    @Resource
    private RemoteOCPCService remoteOCPCService;
    @Resource
    private ApolloPanGuService apolloPanGuService;

    private static final int OCPC_PAY_FINISH_ENBALE = 40;
    private static final String KEY_APOLLO_ALLOW = "advertid.ocpcallow";


    /**
     * Per-run cache of CheckOCPC by advert id, so packages that share an advert run the statistics
     * queries only once per run.
     */
    private Map<Long, CheckOCPC> map = new HashMap<>();
    /**
     * Null means the threshold has not been read yet in this run. canBeEnableCPA fills it on first
     * use.
     */
    private Long ocpcEnable = null;
    /**
     * Allows one permit per second and belongs to the job instance across runs. changeToOCPC
     * blocks on it, so the job issues at most one switch call per second.
     */
    private final RateLimiter rateLimiter = RateLimiter.create(1);


    @Override
    public void execute(ShardingContext shardingContext) {
        if (SpringEnvironmentUtils.isPreEnv()) {
            log.info("预发环境不执行>>>>>>>>>>>>>>>>");
            return;
        }
        // Clearing both caches makes each run re-read statistics and the threshold instead of
        // reusing the last run's values.
        map.clear();
        ocpcEnable = null;
        doExecuteJob();
    }


    public void doExecuteJob() {
        boolean queryFlag = true;
        AdvertPackageParam param = new AdvertPackageParam();
        while (queryFlag) {
            // pageIndex is advanced right after each query and before any check, so the continue
            // below still moves on to the next page.
            List<AdvertPackageEntity> list = advertPackageMapper.pageQueryPresetOCPC(param);
            param.setPageIndex(param.getPageIndex() + 1);
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            // A short page is the last one. With a page size of 100, pages of 100, 100 and 37 rows
            // take three queries. If the total is an exact multiple, the extra query returns empty
            // and the method returns.
            if (list.size() < param.getPageSize()) {
                queryFlag = false;
            }
            list = filterValid(list);
            // A page with no valid, white-listed package is skipped, and paging continues if the
            // page was full.
            if (CollectionUtils.isEmpty(list)) {
                continue;
            }
            list.stream().forEach(this::processPresetOCPC);
        }
    }


    /**
     * 过滤非法数据
     */
    private List<AdvertPackageEntity> filterValid(List<AdvertPackageEntity> packageEntityList) {
        // Returns null rather than an empty list whenever a filter leaves nothing. The caller's
        // isEmpty check treats both the same way.
        if (CollectionUtils.isEmpty(packageEntityList)) {
            return null;
        }

        Set<Long> advertIdSet = packageEntityList.stream().map(AdvertPackageEntity::getAdvertId).collect(Collectors.toSet());
        List<Long> advertIdList = new ArrayList<>(advertIdSet);
        if (CollectionUtils.isEmpty(advertIdList)) {
            return null;
        }

        //过滤出有效的广告
        List<Long> validAdvertIds = advertMapper.filterValidAdvertId(advertIdList);
        if (CollectionUtils.isEmpty(validAdvertIds)) {
            return null;
        }
        // Keeps only packages whose advert id is in the valid list. Several packages can share one
        // advert.
        packageEntityList = packageEntityList.stream().filter(item -> validAdvertIds.contains(item.getAdvertId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(validAdvertIds)) {
            return null;
        }

        //过滤掉白名单以外的
        List<Long> whiteAdvertIdList = remoteOCPCService.filterWhitePresetOCPC(packageEntityList.stream().map(AdvertPackageEntity::getAdvertId).collect(Collectors.toList()));
        if (CollectionUtils.isEmpty(whiteAdvertIdList)) {
            return null;
        }
        return packageEntityList.stream().filter(item -> whiteAdvertIdList.contains(item.getAdvertId())).collect(Collectors.toList());
    }


    /**
     * 处理预设ocpc
     */
    private void processPresetOCPC(AdvertPackageEntity advertPackageEntity) {
        try {
            // Only the first package of an advert in a run computes its CheckOCPC. If that
            // computation throws, nothing is cached, and the next package of the same advert tries
            // again.
            if (Objects.isNull(map.get(advertPackageEntity.getAdvertId()))) {
                CheckOCPC canBeEnableCPA = canBeEnableCPA(advertPackageEntity.getAdvertId());
                if (Objects.isNull(canBeEnableCPA)) {
                    logger.warn("获取不到广告的checkOCPC, packageId = {}, advertId = {}", advertPackageEntity.getId(), advertPackageEntity.getAdvertId());
                    return;
                }
                map.put(advertPackageEntity.getAdvertId(), canBeEnableCPA);
            }

            // The decision uses the package's own subtype, so packages of the same advert can
            // differ in whether they switch.
            if (canBeChangedToOCPC(advertPackageEntity.getSubtype(), map.get(advertPackageEntity.getAdvertId()))) {
                changeToOCPC(advertPackageEntity);
            } else {
                log.info("没有达到切O条件, pkgId = {}, subType = {}, checkOCPC = {}", advertPackageEntity.getId(), advertPackageEntity.getSubtype(), map.get(advertPackageEntity.getAdvertId()));
            }
        } catch (Exception e) {
            // Any exception, including BizException from the switch call, is logged for this
            // package only, and the page loop goes on.
            logger.error("processPresetOCPC error, packageId = {}, advertId = {}", advertPackageEntity.getId(), advertPackageEntity.getAdvertId(), e);
        }
    }


    public CheckOCPC canBeEnableCPA(Long advertId) {
        DateTime nowTime = new DateTime();
        DateTime nowday = nowTime.withTimeAtStartOfDay();
        // The window runs from six days before today's start to today's start. Whether the end day
        // counts is decided by the remote sum.
        DateTime day7before = nowday.minusDays(6).withTimeAtStartOfDay();
        CheckOCPC checkOCPC = new CheckOCPC();
        Long apolloAllow = getApolloAllow(advertId);

        Long totalEffectPv = remoteAdvertStatisticsDayService.sumAdvertEffectPv(advertId, day7before.toDate(), nowday.toDate());
        logger.info("广告效果pv, advertId = {}, totalEffectPv = {}", advertId, totalEffectPv);
        // Read on the first advert of the run, before any comparison, because the checks below
        // unbox it.
        if (Objects.isNull(ocpcEnable)) {
            ocpcEnable = selectSystemConfig();
            logger.info("ocpcEnable = {}", ocpcEnable);
        }
        // The override is joined by an or, so the effective bar is the lower of the two. With a
        // threshold of 500 and an override of 200, an effect PV of 300 sets the CVR flag.
        if (totalEffectPv != null && (totalEffectPv >= ocpcEnable || (null != apolloAllow && totalEffectPv >= apolloAllow))) {
            checkOCPC.setOCPC(true);
            checkOCPC.setCvr(true);
        }


        Date endDate = DateUtils.getDayStartTime(new Date());
        Date startSevenDate = DateUtils.changeByDay(endDate, -6);
        List<RspAdvertTransformDayDto> transformDayList = remoteAdvertTransformDayService.selectAdvertTransformForOCPA(new ReqAdvertTransformDay(advertId, startSevenDate, endDate));
        if (CollectionUtils.isEmpty(transformDayList)) {
            logger.info("广告转化为空, advertId = {}", advertId);
            return checkOCPC;
        }
        logger.info("广告转化, advertId = {}， transformDayList = ", advertId, JSON.toJSONString(transformDayList));
        // Only the first returned row supplies the start and register counts.
        RspAdvertTransformDayDto transformDay = transformDayList.get(0);
        if (transformDay == null) {
            return checkOCPC;
        }

        // Start and register counts use the same bar as effect PV, and each sets its own flag as
        // well as the OCPC flag.
        if (Objects.nonNull(transformDay.getStartPv()) && (transformDay.getStartPv() >= ocpcEnable || (null != apolloAllow && transformDay.getStartPv() >= apolloAllow))) {
            checkOCPC.setOCPC(true);
            checkOCPC.setStart(true);
        }
        if (Objects.nonNull(transformDay.getRegistePv()) && (transformDay.getRegistePv() >= ocpcEnable || (null != apolloAllow && transformDay.getRegistePv() >= apolloAllow))) {
            checkOCPC.setOCPC(true);
            checkOCPC.setRegiste(true);
        }
        return checkOCPC;
    }


    private Long selectSystemConfig() {
        DubboResult<SystemConfigDto> rpcResult = remoteSystemConfigBackendService.getSystemConfig("ocpc.enable.count");
        // A missing config value yields Long.MAX_VALUE, so in effect only the per-advert override
        // can enable a switch. A non-numeric value makes parseLong throw, which leaves ocpcEnable
        // null, so the next package retries the read.
        if (rpcResult.getResult() == null || rpcResult.getResult().getTuiaValue() == null) {
            return Long.MAX_VALUE;
        }
        return Long.parseLong(rpcResult.getResult().getTuiaValue());

    }


    private boolean canBeChangedToOCPC(Integer subType, CheckOCPC checkOCPC) {
        if (Objects.isNull(subType) || Objects.isNull(checkOCPC)) {
            logger.warn("subtype or checkOCPC is null");
            return false;
        }

        // Each subtype needs its own flag: CVR needs the effect-PV flag, START the start flag and
        // REGISTER the register flag. Any other subtype never switches, and the overall OCPC flag
        // is not read here.
        if (AdvertSubtypeEnum.CVR.getSubtype().equals(subType) && checkOCPC.isCvr()) {
            return true;
        }

        if (AdvertSubtypeEnum.START.getSubtype().equals(subType) && checkOCPC.isStart()) {
            return true;
        }

        if (AdvertSubtypeEnum.REGISTER.getSubtype().equals(subType) && checkOCPC.isRegiste()) {
            return true;
        }

        return false;
    }


    private void changeToOCPC(AdvertPackageEntity advertPackageEntity) throws BizException {
        // Blocks until a permit is free, which slows the whole job when many packages qualify.
        rateLimiter.acquire();
        logger.info("start changeToOCPC, packageId = {}, advertId = {}", advertPackageEntity.getId(), advertPackageEntity.getAdvertId());
        remoteOCPCService.changeToOCPC(advertPackageEntity.getId());
    }


    private Long getApolloAllow(Long advertId) {
        Map<String, String> apolloMap = apolloPanGuService.getIdMapByKeyStr(KEY_APOLLO_ALLOW);
        String value = apolloMap.get(String.valueOf(advertId));
        // isNumeric is false for null, empty, signed or decimal text, so such entries mean no
        // override. A digit string too long for a long makes valueOf throw, and processPresetOCPC
        // catches the exception.
        return StringUtils.isNumeric(value) ? Long.valueOf(value) : null;
    }

}
