/*
 * Runs two independent checks on an incoming ad request. getRiskCheatStatus copies request fields
 * and device identifiers into a rule-engine request, calls the remote engine, and returns its
 * reject flag; a null response or any exception counts as not rejected. validateSoltDirection
 * looks up the request's slot in an in-memory map of every slot direction row and passes the
 * request at random, with a probability taken from that row's rate. The map is built from the DAO
 * under one fixed cache key and rebuilt on the injected executor after it is five minutes old.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.slot.SlotDirectionDAO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDirectionDO;
import cn.com.talrevex.tuia.risk.engine.api.remote.RemoteRuleEngineService;
import cn.com.talrevex.tuia.risk.engine.api.req.RuleEngineParam;
import cn.com.talrevex.tuia.risk.engine.api.rsp.RuleEngineResult;
import cn.com.talrevex.wolf.cache.AdvancedCacheClient;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RiskChectServiceImpl{

    private static final Logger logger = LoggerFactory.getLogger(RiskChectServiceImpl.class);

    @Autowired
    private RemoteRuleEngineService remoteRuleEngineService;
    @Autowired
    private SlotDirectionDAO    slotDirectionDAO;

    @Resource(name = "redisTemplate")
    private AdvancedCacheClient advancedCacheClient;

    @Resource
    private ExecutorService executorService;

    /**
     * Scene key sent on every rule-engine call, so the engine applies its launch-scene rules.
     */
    private static final String senceKey = "tuia_launch";

    private static final String source = "tuia-advert";

    /**
     * Keys looked up in the request's log extension map to fill rid and uuid6.
     */
    private static final String rid = "_coll_rid";

    private static final String uuid6 = "_coll_uuid6";

    /**
     * Every read passes the same key, so the cache holds one entry: all slot direction rows keyed
     * by slot id. Five minutes after a load, the next read starts a reload and keeps returning the
     * old map until it finishes.
     */
    private final LoadingCache<String, Map<Long, SlotDirectionDO>> SLOT_DIRCTION_CACHE =
            CacheBuilder.newBuilder().refreshAfterWrite(5, TimeUnit.MINUTES).build(new CacheLoader<String, Map<Long, SlotDirectionDO>>() {
                @Override
                public Map<Long, SlotDirectionDO> load(String s) throws Exception {
                    List<SlotDirectionDO> list = slotDirectionDAO.selectAllSlotDirection();
                    if (CollectionUtils.isEmpty(list)) {
                        // With no rows the map is empty, so every lookup misses and
                        // validateSoltDirection returns false.
                        return Maps.newHashMap();
                    } else {
                        // Null rows are dropped; when two rows share a slot id the first one is
                        // kept.
                        return list.stream()
                                .filter(Objects::nonNull)
                                .collect(Collectors.toMap(SlotDirectionDO::getSlotId, Function.identity(), (k1, k2) -> k1));
                    }
                }

                @Override
                public ListenableFuture<Map<Long, SlotDirectionDO>> reload(String s, Map<Long, SlotDirectionDO> oldValue) throws Exception {
                    // The reload runs load on the executor, so the reading thread is not blocked.
                    ListenableFutureTask<Map<Long, SlotDirectionDO>> task = ListenableFutureTask.create(() -> load(s));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Returns true only when the engine marks the request as rejected; every failure path returns
     * false.
     */
    public boolean getRiskCheatStatus(ObtainAdvertReq req) {
        try {
            RuleEngineParam ruleEngineParam = new RuleEngineParam();

            ruleEngineParam.setAdvertOrderId(req.getOrderId());
            // A null consumer, app or slot id makes toString throw, which the catch turns into
            // false.
            ruleEngineParam.setConsumerId(req.getConsumerId().toString());
            ruleEngineParam.setDeviceId(req.getDeviceId());
            ruleEngineParam.setSceneKey(senceKey);
            ruleEngineParam.setIp(req.getIp());
            ruleEngineParam.setUa(req.getUa());
            ruleEngineParam.setPlatform(req.getOs());
            ruleEngineParam.setDate(new Date());
            ruleEngineParam.setMediaId(req.getAppId().toString());
            ruleEngineParam.setSoltId(req.getSlotId().toString());
            ruleEngineParam.setSource(source);

            // Without a log extension map, rid, uuid6 and the device id fields stay unset.
            Optional.ofNullable(req.getLogExtMap()).ifPresent(logExt -> {
                ruleEngineParam.setRid(logExt.get(rid));
                ruleEngineParam.setUuid6(logExt.get(uuid6));
                ruleEngineParam.setImei(logExt.get("imei"));
                ruleEngineParam.setImeiMd5(logExt.get("imeiMd5"));
                ruleEngineParam.setIdfa(logExt.get("idfa"));
                ruleEngineParam.setIdfaMd5(logExt.get("idfaMd5"));
                ruleEngineParam.setOaid(logExt.get("oaid"));
                ruleEngineParam.setOaidMd5(logExt.get("oaidMd5"));
            });

            RuleEngineResult ruleEngineResult = remoteRuleEngineService.operator(ruleEngineParam);
            // A missing response is treated as not rejected.
            if (ruleEngineResult == null){
                return false;
            }
            // An unsuccessful call is only logged; the result still comes from isReject.
            if(!ruleEngineResult.isSuccess()){
                logger.info("风控失败原因:{}", ruleEngineResult.getDesc());
            }
            return ruleEngineResult.isReject();
        } catch (Exception e) {
            // Any failure, including a remote call exception, lets the request through.
            logger.error("调用风控反作弊接口异常！");
            return false;
        }
    }

    /**
     * The slot must have a direction row. The request then passes with probability rate / 10000.
     */
    public boolean validateSoltDirection(ObtainAdvertReq req, List<ConsumerInteractiveRecordDO> todayConsumerVOList) {
        try {
            // Profiling starts here and is released in the finally block, on every return and on
            // exceptions.
            DBTimeProfile.enter("validateSoltDirection");
            Map<Long, SlotDirectionDO> slotDirectionMap = SLOT_DIRCTION_CACHE.getUnchecked("");
            // A slot with no direction row is never selected.
            SlotDirectionDO slotDirectionDO = slotDirectionMap.get(req.getSlotId());
            if (slotDirectionDO == null){
                return false;
            }
            // The rate is stored in units of 1/10000. For example, 2500 becomes 0.25.
            double rate = new BigDecimal(String.valueOf(slotDirectionDO.getRate())).divide(new BigDecimal("10000")).doubleValue();
            // nextDouble is in [0, 1). With rate 0.25, about a quarter of calls return true. A
            // rate of 10000 or more always passes.
            double randomNum = new Random().nextDouble();
            if (rate >= randomNum){
                return  true;
            }
            return false;
        } catch (Exception e){
            // Any error here also means the slot is not selected.
            logger.error("校验定向导量广告条件异常, slotId = {}, consumerId = {} ", req.getSlotId(), req.getConsumerId(), e);
            return false;
        }finally {
            DBTimeProfile.release();
        }

    }

}
