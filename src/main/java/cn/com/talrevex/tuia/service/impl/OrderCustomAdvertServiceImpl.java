/*
 * Decides whether per-order custom advert configuration applies to a request, and looks up that
 * configuration by slot and order position. isSwitchOpen combines a slot whitelist read from
 * ServiceManager with an AB-test layer run through FlowRouterService.
 * getConfigBySlotIdAndOrderCount reads the slot's rows through queryOrderCustomMap, which also
 * backs orderCustomCache. refreshCache lets callers ask that cache to reload one slot.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.dao.slot.OrderCustomAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.OrderCustomAdvertDO;
import cn.com.talrevex.tuia.domain.enums.ABTestLayerCodeEnum;
import cn.com.talrevex.tuia.service.OrderCustomAdvertService;
import cn.com.talrevex.tuia.service.router.FlowRouterService;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSON;
import com.talrevex.tuia.abtest.api.dto.ABResponseDto;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderCustomAdvertServiceImpl implements OrderCustomAdvertService {

    private static final Logger log = LoggerFactory.getLogger(OrderCustomAdvertServiceImpl.class);

    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private OrderCustomAdvertDAO orderCustomAdvertDAO;
    @Resource
    private FlowRouterService flowRouterService;
    @Resource
    private ExecutorService executorService;

    /**
     * Loads and reloads go through queryOrderCustomMap; reloads after five minutes run on
     * executorService, and an entry not rewritten within thirty minutes is dropped.
     */
    private final LoadingCache<Long, Map<Integer, OrderCustomAdvertDO>> orderCustomCache = CacheBuilder.newBuilder()
        // 数据自动刷新时间
        .refreshAfterWrite(5, TimeUnit.MINUTES)
        // 数据自动失效时间
        .expireAfterWrite(30, TimeUnit.MINUTES)
        .build(new CacheLoader<Long, Map<Integer, OrderCustomAdvertDO>>() {

            @Override
            public Map<Integer, OrderCustomAdvertDO> load(Long key) throws Exception {
                return queryOrderCustomMap(key);
            }

            @Override
            public ListenableFuture<Map<Integer, OrderCustomAdvertDO>> reload(Long key, Map<Integer, OrderCustomAdvertDO> oldValue) throws Exception {
                ListenableFutureTask<Map<Integer, OrderCustomAdvertDO>> task = ListenableFutureTask.create(() -> load(key));
                executorService.submit(task);
                return task;
            }
        });

    @Override
    public boolean isSwitchOpen(ObtainAdvertReq req) {
        Long slotId = req.getSlotId();
        if (null == slotId){
            return false;
        }
        try {
            String value = serviceManager.getStrValue("order.custom.advert.open.slots");
            if (StringUtils.isBlank(value)){
                return false;
            }
            // The setting is a JSON array of slot ids such as "[101,202]"; malformed JSON throws,
            // and the catch below turns that into false.
            List<Long> slotIds = JSON.parseArray(value, Long.class);
            // The AB test runs last, so only whitelisted slots are sent to the experiment and
            // logged; with "[101,202]" and slotId 202, the result rests on isHitABTest.
            return CollectionUtils.isNotEmpty(slotIds) && slotIds.contains(slotId) && isHitABTest(req);
        } catch (Exception e) {
            log.error("OrderCustomAdvertServiceImpl.isSwitchOpen error, slotId={}", slotId, e);
            return false;
        }
    }

    @Override
    public OrderCustomAdvertDO getConfigBySlotIdAndOrderCount(Long slotId, Integer orderCount) {
        Map<Integer, OrderCustomAdvertDO> map = queryOrderCustomMap(slotId);
        // orderCount is matched against each row's custom order, and an unconfigured position
        // gives null.
        return null == map ? null : map.get(orderCount);
    }

    @Override
    public void refreshCache(Long slotId) {
        if (null != slotId){
            // For a cached slot, Guava runs the reload on executorService and keeps serving the
            // old map until the reload completes.
            orderCustomCache.refresh(slotId);
        }
    }

    private Map<Integer, OrderCustomAdvertDO> queryOrderCustomMap(Long slotId){
        if (null == slotId){
            return Collections.emptyMap();
        }
        List<OrderCustomAdvertDO> list = orderCustomAdvertDAO.selectBySlotId(slotId);
        if (CollectionUtils.isEmpty(list)){
            return Collections.emptyMap();
        }

        // The map is keyed by custom order; if two rows share an order, the later row in the DAO
        // list replaces the earlier one.
        Map<Integer, OrderCustomAdvertDO> map = new HashMap<>(list.size());
        for (OrderCustomAdvertDO config : list) {
            map.put(config.getCustomOrder(), config);
        }
        return map;
    }

    /**
     * 判断是否命中指定的实验层流量
     */
    private boolean isHitABTest(ObtainAdvertReq req) {
        // 实验判断
        ABResponseDto abResponse = flowRouterService.runABTest(req, ABTestLayerCodeEnum.ORDER_CUSTOM
                .getDefaultValue());
        // A failed, missing or empty AB response counts as a hit, so the switch then falls back to
        // the whitelist alone.
        if (null == abResponse || !abResponse.isSuccess() || CollectionUtils.isEmpty(abResponse.getResult())){
            return true;
        }
        // ab日志
        flowRouterService.abtestLog(req, abResponse.getResult());

        // Only the first result is read. The request is in the group only when its test value is
        // the number 1, and a digit string too large for an Integer throws, which isSwitchOpen
        // turns into false.
        String testValue = abResponse.getResult().get(0).getTestValue();
        return StringUtils.isNumeric(testValue) && Objects.equals(Integer.valueOf(testValue), 1);

    }

}
