/*
 * Serves an app's flow strategy from a per-app in-memory cache that falls back to the DAO on a
 * miss. Each value is cached as an Optional, so an app with no row is remembered as empty instead
 * of being queried on every call. Entries older than a minute are reloaded on the injected
 * executor while the old value is still served. A hit is copied into the response DTO, which also
 * gets three switch flags derived from the record's switches value. A missing strategy or any
 * error yields null.
 */
package cn.com.talrevex.tuia.dao.strategy.impl;

import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.dao.strategy.AppFlowStrategyDao;
import cn.com.talrevex.tuia.dao.strategy.AppFlowStrategyService;
import cn.com.talrevex.tuia.domain.dataobject.AppFlowStrategyDO;
import cn.com.talrevex.tuia.domain.model.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.tuia.tool.SwitchesUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppFlowStrategyServiceImpl implements AppFlowStrategyService {

    private static Logger logger = LoggerFactory.getLogger(AppFlowStrategyServiceImpl.class);

    @Autowired
    private AppFlowStrategyDao appFlowStrategyDao;

    @Resource
    private ExecutorService executorService;

    /**
     * Guava caches cannot store null, hence the Optional wrapper. refreshAfterWrite does not
     * evict: once an entry is a minute old, the next read starts a reload and still returns the
     * stale value until the reload completes. There is no size limit or expiry, so every app id
     * ever requested stays cached.
     */
    private final LoadingCache<Long, Optional<AppFlowStrategyDO>> APP_FLOW_STRATEGY_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(300)
            .recordStats()
            .refreshAfterWrite(1, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<AppFlowStrategyDO>>() {
                @Override
                public Optional<AppFlowStrategyDO> load(Long appId) throws Exception {
                    // On a first read this runs on the caller's thread. A TuiaException thrown
                    // here reaches getUnchecked wrapped in an unchecked exception.
                    AppFlowStrategyDO flow = appFlowStrategyDao.findAppFlowStrategyByAppId(appId);
                    return Optional.ofNullable(flow);
                }

                @Override
                public ListenableFuture<Optional<AppFlowStrategyDO>> reload(final Long key, Optional<AppFlowStrategyDO> oldValue) throws Exception {
                    // Wrapping load in a task moves the refresh off the reading thread. The cache
                    // swaps in the new value when the returned future completes, and keeps the old
                    // value if the task fails.
                    ListenableFutureTask<Optional<AppFlowStrategyDO>> task = ListenableFutureTask.create(new Callable<Optional<AppFlowStrategyDO>>() {
                        @Override
                        public Optional<AppFlowStrategyDO> call() throws Exception {
                            return load(key);
                        }
                    });
                    // The Future returned by submit is ignored, because the cache listens on the
                    // ListenableFutureTask itself.
                    executorService.submit(task);
                    return task;
                }
            });


    @Override
    public RspEngineAppFlowStrategyDto findAppFlowStrategyByAppId(Long appId){
        try {


            // A null appId makes getUnchecked throw NullPointerException, which the catch below
            // turns into a null result.
            Optional<AppFlowStrategyDO> appFlowStrategyDOOptional = APP_FLOW_STRATEGY_CACHE.getUnchecked(appId);
            if(!appFlowStrategyDOOptional.isPresent()){
                return null;
            }
            RspEngineAppFlowStrategyDto rspEngineAppFlowStrategyDto = new RspEngineAppFlowStrategyDto();
            AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyDOOptional.get();
            rspEngineAppFlowStrategyDto = BeanUtils.copy(appFlowStrategyDO,RspEngineAppFlowStrategyDto.class);

            // BeanUtils.copy fills the matching properties. Each switch flag is then computed by
            // SwitchesUtil.switchChange from the same switches value, using one
            // AppFlowStrategySwitchEnum code per flag.
            rspEngineAppFlowStrategyDto.setSwitchLuckybag(SwitchesUtil.switchChange(appFlowStrategyDO.getSwitches(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()));
            rspEngineAppFlowStrategyDto.setSwitchStrategy(SwitchesUtil.switchChange(appFlowStrategyDO.getSwitches(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
            rspEngineAppFlowStrategyDto.setSwitchProxy(SwitchesUtil.switchChange(appFlowStrategyDO.getSwitches(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()));
            return rspEngineAppFlowStrategyDto;
        }catch (Exception e){
            logger.error("findAppFlowStrategyByAppId error,",e);
            return null;
        }

    }
}
