/*
 * Periodically builds, for each valid advert, a map from app to shield status and caches it in
 * Redis as JSON. execute pulls the valid advert ids and fetches each advert's orientation
 * packages. getAppIds merges the app ids found in those packages, AdvertsService maps the apps to
 * a status, and the result overwrites the advert's Redis key. Each advert runs inside its own try
 * block, so one failure is logged and the loop moves on.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.tuia.config.WebMvcConfig;
import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.service.advert.AdvertsService;
import cn.com.talrevex.tuia.utils.RedisUtils;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Sets;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Quartz-style cron with a seconds field: minute 0/40 fires at minutes 0 and 40 of every hour, so
 * runs are 40 and then 20 minutes apart.
 */
@ElasticJob(name = "advert2AppShieldStatusJob",
        cron = "0 0/40 * * * ?",
        description = "邮件报警定时任务", overwrite = true)
public class Advert2AppShieldStatusJob implements SimpleJob {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendServiceImpl;
    @Autowired
    private RemoteAdvertOrientPackageBackendService remoteAdvertOrientPackageBackendService;
    @Autowired
    private AdvertsService advertsService;
    @Autowired
    private StringRedisTemplate redisTemplate;

    @Autowired
    private WebMvcConfig webMvcConfig;

    @Override
    public void execute(ShardingContext shardingContext) {
        // When this environment flag from WebMvcConfig is set, nothing is computed and Redis is
        // left as it was.
        if (webMvcConfig.isEnvSkip()) {
            return;
        }
        long start = System.currentTimeMillis();

        // All work hangs off this one list, walked in full on every run; the shardingContext
        // argument is never consulted.
        List<Long> valiAdvertIds = remoteAdvertBackendServiceImpl.selectValiAdvertIds().getResult();
        for (Long advertId : valiAdvertIds) {
            try {
                //获取限流定向包
                DubboResult<List<AdvertOrientationPackageDto>> dubboResult = remoteAdvertOrientPackageBackendService.getAdvertOrientationPackage(advertId);
                // A failed remote result is treated the same as an advert with no packages, so
                // that advert is skipped.
                List<AdvertOrientationPackageDto> packageDtos = Collections.emptyList();
                if (dubboResult.isSuccess()) {
                    packageDtos = dubboResult.getResult();
                }
                // Adverts skipped here or at the empty app-id check get no write, so any value
                // stored for them on an earlier run stays in Redis.
                if (CollectionUtils.isEmpty(packageDtos)) {
                    continue;
                }
                Set<Long> appIds = getAppIds(packageDtos);
                if (CollectionUtils.isEmpty(appIds)) {
                    continue;
                }
                Map<Long, Integer> appShieldStatus = advertsService.getAppShieldStatus(appIds, advertId);
                // The key joins the K63 prefix constant with the advert id, giving one entry per
                // advert.
                String key = RedisUtils.advertAppStatus(RedisKeys.K63, advertId);
                String jsonString = JSONObject.toJSONString(appShieldStatus);
                // A plain set replaces the previous run's JSON and gives the entry no expiry of
                // its own.
                redisTemplate.opsForValue().set(key, jsonString);
            } catch (Exception e) {
                // Catching per advert keeps a remote or Redis failure on one advert from aborting
                // the rest of the batch.
                logger.warn("Advert2AppShieldStatusJob.execute error", e);
            }
        }

        long end = System.currentTimeMillis();
        // Integer division truncates to whole seconds, so a 59,999 ms run logs 59.
        logger.info("计算广告对app的屏蔽状态定时任务本次执行耗时:{} 秒 ", (end - start) / 1000);
    }

    /**
     * Builds the union of app ids across every package's limit-flow, shield and target-app lists.
     * Null or empty lists are skipped. Because the result is a HashSet, an app listed in several
     * places appears once: app 7 in both the limit-flow and target lists yields a single 7. The
     * returned set is never null but may be empty.
     */
    @NotNull
    private Set<Long> getAppIds(List<AdvertOrientationPackageDto> packageDtos) {
        Set<Long> appIds = Sets.newHashSet();
        for (AdvertOrientationPackageDto advertOrientPackage : packageDtos) {
            //限流
            if (CollectionUtils.isNotEmpty(advertOrientPackage.getLimitFlowAppList())) {
                appIds.addAll(advertOrientPackage.getLimitFlowAppList().stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList()));
            }
            //屏蔽
            if (CollectionUtils.isNotEmpty(advertOrientPackage.getAdvertLimit())) {
                appIds.addAll(advertOrientPackage.getAdvertLimit().stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList()));
            }
            //定向
            if (CollectionUtils.isNotEmpty(advertOrientPackage.getTargetApp())) {
                appIds.addAll(advertOrientPackage.getTargetApp().stream().map(s -> s.getAppId()).collect(Collectors.toList()));
            }
        }
        return appIds;
    }

}
