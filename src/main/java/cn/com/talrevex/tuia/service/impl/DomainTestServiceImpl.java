/*
 * Decides whether an A/B test plan's landing pages may serve an ad request. A plan id maps,
 * through a cache, to the promote URLs of the test groups bound to it, loaded from the group DAO
 * and then the promote DAO. A plan is valid only when it has URLs and none of them is shielded for
 * the advert in the filter result. On iQiyi traffic, every URL must also be marked available in
 * the landing-page cache. Each rejection is recorded as JSON under abtestSkip in the request's log
 * ext map.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertABTestCacheService;
import cn.com.talrevex.tuia.dao.abtest.MaterialPromoteBindABTestGroupDAO;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.dataobject.MaterialPromoteBindABTestGroupDO;
import cn.com.talrevex.tuia.domain.enums.ABTestSkipEnum;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.service.DomainTestService;
import cn.com.talrevex.tuia.service.IQiyiService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DomainTestServiceImpl implements DomainTestService {
    private static final Logger logger = LoggerFactory.getLogger(DomainTestServiceImpl.class);

    @Autowired
    private MaterialPromoteBindABTestGroupDAO materialPromoteBindABTestGroupDAO;

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    @Autowired
    private AdvertABTestCacheService advertABTestCacheService;

    @Autowired
    private IQiyiService iQiyiService;

    @Resource
    private ExecutorService executorService;

    /**
     * Holds up to 100 plans, and empty lists are cached too. After 10 seconds, the next read
     * triggers a reload while the old list is still served. Entries older than 10 minutes are
     * dropped and reloaded synchronously.
     */
    private final LoadingCache<Long, List<String>> PROMOTE_URL_CACHE = CacheBuilder.newBuilder()
            .maximumSize(100)
            .refreshAfterWrite(10L, TimeUnit.SECONDS)
            .expireAfterWrite(10L, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, List<String>>() {
                @Override
                public List<String> load(Long key) {
                    return selectGroupPromoteUrl(key);
                }

                @Override
                public ListenableFuture<List<String>> reload(Long key, List<String> oldValue) {
                    // The reload runs on the injected executor, so a refresh does not block the
                    // request that triggered it.
                    ListenableFutureTask<List<String>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    @Override
    public List<String> selectGroupPromoteUrlCache(Long planId) {
        // A null plan id is never passed to the cache, since Guava caches reject null keys.
        if(null == planId){
            return Collections.emptyList();
        }
        try {
            return PROMOTE_URL_CACHE.get(planId);
        } catch (ExecutionException | UncheckedExecutionException e) {
            logger.warn("selectGroupPromoteUrlCache error, planId={}", planId);
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isPlanValid(Long planId, Long advertId, ObtainAdvertReq req, FilterResult filterResult) {
        List<String> promoteUrls = selectGroupPromoteUrlCache(planId);
        return isPromoteUrlsValid(promoteUrls, advertId, req, filterResult);
    }

    private boolean isPromoteUrlsValid(List<String> promoteUrls, Long advertId, ObtainAdvertReq req, FilterResult filterResult){
        // A plan with no URLs is rejected without recording a skip reason.
        if(CollectionUtils.isEmpty(promoteUrls)){
            return false;
        }
        // 运营人员在频控中配置拦截推广落地页详情，拦过滤对应计划
        if(filterABTestLoadingPage(promoteUrls, filterResult, advertId, req)) {
            abtestSkipReasonLog(req, ABTestSkipEnum.AB3004);
            return false;
        }
        if(iQiyiService.isIQiyiFlow(req)){
            // 爱奇艺流量下，落地页在缓存中未标记为可用的，过滤掉
            Map<String, Boolean> landPageRepoInfoCache = advertABTestCacheService.getLandPageRepoInfoCache(advertId);
            for(String url : promoteUrls){
                // A URL missing from the cache counts as unavailable, so a single unmarked URL
                // rejects the whole plan.
                if(landPageRepoInfoCache.getOrDefault(url, false) == false){
                    abtestSkipReasonLog(req, ABTestSkipEnum.AB3005);
                    return false;
                }
            }
        }
        return true;
    }

    private boolean filterABTestLoadingPage(List<String> urls, FilterResult filterResult, Long advertId, ObtainAdvertReq req){
        // The copy removes duplicate URLs before they are checked against the shield list.
        Set<String> copyNewUrls = Sets.newHashSet(urls);
        // adxMediaType 为 1 时不做匹配
        if(null != req.getAdxMediaType() && req.getAdxMediaType() == 1) {
            return false;
        }
        AdvertFilterKeywordDO advertFilterKeywordDO = filterResult.getAdvertFilterKeywordDO();
        if (null != advertFilterKeywordDO && null != advertFilterKeywordDO.getShieldABTestLandingPageList()) {
            Map<Long, Set<String>> advertShieldList = advertFilterKeywordDO.getShieldABTestLandingPageList();
            if (advertShieldList.containsKey(advertId)) {
                Set<String> urlShieldList = advertShieldList.get(advertId);
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(urlShieldList)) {
                    for (String url : copyNewUrls) {
                        if (urlShieldList.contains(url)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Two lookups are made: the groups bound to the plan, then the URLs for those groups' promote
     * ids. A plan with no groups skips the second query.
     */
    private List<String> selectGroupPromoteUrl(Long planId){
        List<MaterialPromoteBindABTestGroupDO> groups = materialPromoteBindABTestGroupDAO.selectByPlanId(planId);
        if(CollectionUtils.isEmpty(groups)){
            return Collections.emptyList();
        }
        List<Long> promoteIds = groups.stream().map(MaterialPromoteBindABTestGroupDO::getPromoteId).collect(Collectors.toList());
        return advertPromoteTestDAO.selectPromoteUrlPrimaryKey(promoteIds);
    }

    /**
     * Merges the reason into any JSON already stored under abtestSkip. A later reason with the
     * same category overwrites the earlier code.
     */
    private void abtestSkipReasonLog(ObtainAdvertReq req, ABTestSkipEnum skipReason) {
        if(null == skipReason){
            return;
        }
        String abtestSkip = req.getLogExtMap().get("abtestSkip");
        com.alibaba.fastjson.JSONObject jo = Optional.ofNullable(abtestSkip)
                .map(s -> JSON.parseObject(s, JSONObject.class))
                .orElse(new JSONObject());
        jo.put(skipReason.getCategory(), skipReason.getCode());
        req.getLogExtMap().put("abtestSkip", jo.toJSONString());
    }

}
