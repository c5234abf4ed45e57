/*
 * Limits a slot's candidate adverts to the one advert named in that slot's plan for the day, using
 * a Guava loading cache keyed "slotId#day". At startup init seeds the cache with every plan the
 * DAO reports as in effect. addCache and rmCache apply JSON-array messages that put or invalidate
 * entries. A cache miss loads from the DAO, and entries refresh five minutes after write on the
 * injected executor. doFilter looks up today's key for the request's slot and acts when the
 * request is marked external or a plan exists.
 */
package cn.com.talrevex.tuia.service.filter.impl;

import cn.com.talrevex.tuia.dao.flowback.DataFlowbackPlanDao;
import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;
import cn.com.talrevex.tuia.domain.dataobject.SpecialSlotWhiteListDTO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.service.filter.AutoFlowbackFilter;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AutoFlowbackFilterImpl implements AutoFlowbackFilter {

    private static final Logger logger = LoggerFactory.getLogger(AutoFlowbackFilterImpl.class);

    /**
     * Separates slot id from day string in cache keys; load splits on it, so both buildKey
     * overloads must use it.
     */
    public static final String SPLIT = "#";

    @Autowired
    private DataFlowbackPlanDao dataFlowbackPlanDao;
    @Autowired
    private ExecutorService executorService;
    /**
     * 用来缓存回查数据, key 为 广告位ID#日期
     */
    private LoadingCache<String, Optional<Long>> cache = CacheBuilder.newBuilder()
            .initialCapacity(5000)
            .recordStats()
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<Long>>() {
                @Override
                public Optional<Long> load(String key) {
                    // A key such as "123#<day>" gives slot id 123 and the day string; a key
                    // without "#" or with a non-numeric slot throws here, and getUnchecked
                    // rethrows that as an unchecked exception.
                    String[] split = key.split(SPLIT);
                    Long slotId = Long.valueOf(split[0]);
                    String dateStr = split[1];
                    DataFlowbackPlanDTO dataFlowbackPlanDTO = dataFlowbackPlanDao.queryBySlotIdAndDate(slotId, dateStr);
                    // Optional.empty stands for "no plan", so absence is cached too; a Guava
                    // loader may not return null.
                    return null == dataFlowbackPlanDTO ? Optional.empty(): Optional.ofNullable(dataFlowbackPlanDTO.getAdvertId());
                }

                @Override
                public ListenableFuture<Optional<Long>> reload(String key, Optional<Long> oldValue) throws Exception {
                    // Refresh runs load on the shared executor, so lookups keep getting the old
                    // value until the task finishes instead of blocking on the DAO.
                    ListenableFutureTask<Optional<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return  task;
                }
            });

    /**
     * True only for a non-null map whose isOutside entry is exactly "1", the same test doFilter
     * applies.
     */
    public static Boolean isAutoFlowback(Map<String,String>logExtExpMap) {
        return null != logExtExpMap && "1".equals(logExtExpMap.get("isOutside"));
    }

    @PostConstruct
    public void init(){
        // Pre-warms the cache so early requests avoid one DAO load per slot; a plan with a null
        // advert id is stored as empty.
        List<DataFlowbackPlanDTO> effectPlans = dataFlowbackPlanDao.queryAllEffectPlan();
        effectPlans.forEach(effectPlan->{
            Long slotId = effectPlan.getSlotId();
            Date date = effectPlan.getDate();
            String key = buildKey(slotId, date);
            cache.put(key,Optional.ofNullable(effectPlan.getAdvertId()));
        });
    }

    /**
     * Both overloads must give identical text for the same day, or entries written from messages
     * will not match the keys doFilter builds from the current date.
     */
    private String buildKey(Long slotId, Date date) {
        return slotId+ SPLIT +DateUtils.getDayStr(date);
    }
    private String buildKey(Long slotId, String dateStr) {
        return slotId+SPLIT+dateStr;
    }

    /**
     * 缓存增加
     * @param message
     */
    @Override
    public void addCache(String message) {
        // A message that fails to parse yields null here, so nothing changes.
        List<SpecialSlotWhiteListDTO> dtos = buildSpecialSlotWhiteListDTO(message);
        if(CollectionUtils.isEmpty(dtos)) {
            return;
        }
        // Each element's slot and day form a key whose value is replaced by the element's advert
        // id; a failure on one element is logged and the rest are still applied.
        for (SpecialSlotWhiteListDTO dto : dtos) {
            try {
                cache.put(buildKey(dto.getSlotId(),dto.getDateStr()),Optional.ofNullable(dto.getAdvertId()));
            }catch (Exception e){
                logger.info("缓存添加异常,dto="+ JSON.toJSONString(dto),e);
            }
        }
    }

    /**
     * 缓存删除
     * @param message
     */
    @Override
    public void rmCache(String message) {
        List<SpecialSlotWhiteListDTO> dtos = buildSpecialSlotWhiteListDTO(message);
        if(CollectionUtils.isEmpty(dtos)) {
            return;
        }
        for (SpecialSlotWhiteListDTO dto : dtos) {
            try {
                // Dropping the entry makes the next lookup for that slot and day reload from the
                // DAO instead of reusing the cached value.
                cache.invalidate(buildKey(dto.getSlotId(),dto.getDateStr()));
            }catch (Exception e){
                logger.info("缓存失效异常,dto="+JSON.toJSONString(dto),e);
            }
        }
    }

    /**
     * Returns null on malformed JSON, which both callers treat like an empty message.
     */
    private List<SpecialSlotWhiteListDTO> buildSpecialSlotWhiteListDTO(String message) {
        try {
           return JSONArray.parseArray(message, SpecialSlotWhiteListDTO.class);
        }catch (Exception e){
            logger.info("消息解析异常，msg="+message,e);
            return null;
        }
    }

    @Override
    public void doFilter(Map<Long, AdvertFilterVO> validAdverts,ObtainAdvertReq req) {
        String flag = null;
        Map<String,String>logExtMap = req.getLogExtExpMap();
        if(null != logExtMap) {
            flag = logExtMap.get("isOutside");
        }
        Long slotId = req.getSlotId();
        // Built from today's date, so a plan applies only on its own day; a miss loads from the
        // DAO synchronously through the cache.
        Long advertId = cache.getUnchecked(buildKey(slotId, new Date())).orElse(null);
        // 外部回流请求或当天有回流计划时，只保留计划中的广告，没有计划广告则全部过滤
        if("1".equals(flag) || null != advertId ){
            // With candidates {7, 8, 9} and plan advert 8 only 8 remains; an external request with
            // no plan empties the map, and a plan advert not among the candidates also leaves it
            // empty.
            if(null == advertId) {
                validAdverts.clear();
            }else {
                // retainAll on the key view removes the other entries from validAdverts itself.
                validAdverts.keySet().retainAll(Arrays.asList(advertId));
            }
        }
    }
}
