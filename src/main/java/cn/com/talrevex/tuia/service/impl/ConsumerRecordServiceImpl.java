/*
 * Reads and writes a consumer's interaction records. Most methods take a record list the caller
 * already loaded and derive counts, advert ids, tags or a new-consumer flag from it. Two methods
 * query the DAO themselves for a window of days. Writing is asynchronous: addRecordReq hands a
 * task to the shared ExecutorService, which builds the record and its JSON payload and inserts it
 * through the DAO. Every day-window method computes its start the same way, by shifting now by (1
 * - days) days and passing the result through RecordTimeUtils.getTodayMMdd.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.utils.RecordTimeUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.tuia.advert.enums.AdvertTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConsumerRecordServiceImpl implements ConsumerRecordSerivce {

    private static Logger log = LoggerFactory.getLogger(ConsumerRecordServiceImpl.class);

    @Autowired
    private ConsumerRecordDAO consumerRecordDAO;

    @Resource
    private ExecutorService executorService;

    @Override
    public Integer getTodayAcJoinTimes(List<ConsumerInteractiveRecordDO> consumerVOs, Long activityId) {
        // CollectionUtils.isEmpty treats both null and an empty list as empty, so either returns
        // 0.
        if (CollectionUtils.isEmpty(consumerVOs)) {
            return 0;
        }
        // No date check is applied here, so the caller decides which records count as today's.
        return (int)consumerVOs.stream().filter(vo -> vo.getActivityId().equals(activityId)).count();
    }

    @Override
    public List<Long> getHistoryJoinAdverts(List<ConsumerInteractiveRecordDO> consumerVOs,Integer days) {
        try {
            // A null list throws here, and the catch below turns that into an empty list.
            if (consumerVOs.isEmpty()) {
                return Collections.emptyList();
            }
            List<Long> list = Lists.newArrayList();
            // 获取当天的yyyyMMdd的数组日期
            Date orderTime = RecordTimeUtils.getTodayMMdd(DateUtils.changeByDay(new Date(), -(days) + 1));
            for (ConsumerInteractiveRecordDO vo : consumerVOs) {
                // The comparison is strict, so a record created exactly at orderTime is left out.
                // An advert id appears once per matching record, so it can repeat.
                if(orderTime.before(vo.getGmtCreate())) {
                    list.add(vo.getAdvertId());
                }
            }
            return list;
        } catch (Exception e) {
            // Any failure while scanning, such as a null gmtCreate, gives an empty list instead of
            // propagating.
            log.error("", e);
            return Collections.emptyList();
        }
    }

    @Override
    public Map<Long,Integer> getHistoryAdvertTimsMysql(ObtainAdvertReq req, Integer days) {
        if (null == req || null == req.getConsumerId()){
            return Collections.emptyMap();
        }
        Long consumerId = req.getConsumerId();

        try {
            Date orderTime = RecordTimeUtils.getTodayMMdd(DateUtils.changeByDay(new Date(), -(days) + 1));
            // The DAO call runs inside a CAT transaction, with the two strings as its type and
            // name. The result is a map keyed by advert id for the same day window as the other
            // methods.
            Map<Long, Integer> advertIdMap = CatUtils
                    .executeInCatTransaction(() -> consumerRecordDAO.selectAdvertIdNumGroup(consumerId, orderTime),
                            "getConsumerRecord", "recordFromMysqlGroup");
            // A null or empty map falls through to the empty map at the end, so callers never
            // receive null.
            if (CollectionUtil.isNotEmpty(advertIdMap)){
                return advertIdMap;
            }
        } catch (Exception e) {
            log.error("ConsumerRecordServiceImpl.getHistoryAdvertTimsMysql e：", e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return Collections.emptyMap();
        }

        return Collections.emptyMap();
    }

    @Override
    public Map<Long, Integer> getHistoryAdvertTimes(ObtainAdvertReq req, Integer days, Map<String, Integer> allUserAdxMap){
        if (null == req || null == req.getConsumerId()){
            return Collections.emptyMap();
        }
        try {
            Map<Long,Integer> allUserTimesMap = new HashMap<>();
            Long consumerId = req.getConsumerId();
            Date orderTime = RecordTimeUtils.getTodayMMdd(DateUtils.changeByDay(new Date(), -(days) + 1));
            List<ConsumerInteractiveRecordDO> recordList = CatUtils
                    .executeInCatTransaction(() -> consumerRecordDAO.selectAdvertAndAccount(consumerId, orderTime),
                            "selectAdvertAndAccount", "recordFromMysqlGroup");
            if (CollectionUtils.isNotEmpty(recordList)){
                for (ConsumerInteractiveRecordDO record : recordList) {
                    ConsumerRecordJsonVO vo = JSON.parseObject(record.getJson(), ConsumerRecordJsonVO.class);
                    // dsp 查看次数
                    if (vo != null && vo.getDspId() != null) {
                        // The key joins dsp id and advert id with a semicolon, so dsp 7 and advert
                        // 42 give "7;42".
                        String key = String.valueOf(vo.getDspId()) + ";" + String.valueOf(record.getAdvertId());
                        // Counts are added onto any value already in the caller's map, so passing
                        // the same map twice doubles the counts.
                        allUserAdxMap.put(key, Optional.ofNullable(allUserAdxMap.get(key)).orElse(0) + 1);
                    } else {
                        // A record goes here when its JSON gives no object or no dsp id. Its count
                        // is kept per advert id.
                        allUserTimesMap.put(record.getAdvertId(), Optional.ofNullable(allUserTimesMap.get(record.getAdvertId())).orElse(0) + 1);
                    }

                }
            }
            return allUserTimesMap;
        } catch (Exception e) {
            log.error("ConsumerRecordServiceImpl.getHistoryAdvertTimsMysql e：", e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return Collections.emptyMap();
        }

        return Collections.emptyMap();
    }

    @Override
    public Map<Long, Integer> getHistoryAdvertTims(List<ConsumerInteractiveRecordDO> consumerVOs,Integer days) {
        try {
            if (consumerVOs.isEmpty()) {
                return Collections.emptyMap();
            }
            Date orderTime = RecordTimeUtils.getTodayMMdd(DateUtils.changeByDay(new Date(), -(days) + 1));
            Map<Long, Integer> used = Maps.newHashMap();
            for (ConsumerInteractiveRecordDO vo : consumerVOs) {

                // This uses the same strict day window as getHistoryJoinAdverts.
                if(orderTime.before(vo.getGmtCreate())) {
                    ConsumerRecordJsonVO json = JSON.parseObject(vo.getJson(), ConsumerRecordJsonVO.class);
                    // dsp 查看次数
                    if (json != null && json.getDspId() != null) {
                        // dsp 记录不计入普通广告次数
                    } else if (used.containsKey(vo.getAdvertId())) {
                        // Three non-dsp records for advert 5 inside the window give {5=3}.
                        used.put(vo.getAdvertId(), used.get(vo.getAdvertId()) + 1);
                    } else {
                        used.put(vo.getAdvertId(), 1);
                    }
                }
            }
            return used;
        } catch (Exception e) {
            log.error("", e);
            return Collections.emptyMap();
        }
    }

    @Override
    public Boolean isNewConsumer(List<ConsumerInteractiveRecordDO> consumerVOList) {
        try {
            if (consumerVOList.isEmpty()) {
                return true;
            }
            boolean flag = true;
            // 获取当天的日期
            Date todayMMdd = DateUtils.getDayDate(new Date());
            for (ConsumerInteractiveRecordDO vo : consumerVOList) {
                // 只要存在不是当天的记录
                if (!todayMMdd.equals(vo.getCurDate())) {
                    flag = false;
                    break;
                }
            }
            return flag;
        } catch (Exception e) {
            log.error("", e);
            return false;
        }
    }

    @Override
    public Set<String> getTags(List<ConsumerInteractiveRecordDO> consumerVOList, Integer times) {

        Set<String> tags = Sets.newHashSet();
        // Unlike the other readers, this method has no try block, so a null list throws to the
        // caller.
        if (consumerVOList.isEmpty()) {
            return tags;
        }

        int i = 0;
        // times limits how many records with non-blank tags are read, not how many tags. With
        // times 2 and tags "a,b", "" and "c", the result is {a,b,c}. With times of 0 or less, the
        // loop still reads the first record. Tags are split on commas without trimming.
        for (ConsumerInteractiveRecordDO vo : consumerVOList) {
            if (StringUtils.isNotBlank(vo.getTags())) {
                String[] tagArray = vo.getTags().split(",");
                tags.addAll(Arrays.asList(tagArray));
                i ++;
            }

            if (i >= times) {
                break;
            }
        }
        return tags;
    }

    @Override
    public void addRecordReq(AdvertOrderDO order, String tags, Long materialId, Long accountId, String limitAccountType, String slotDirection, FilterResult filterResult, Boolean testPlanMaterial, OrderJsonVO vo) {
        // 异步插入请求数据
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    addConsumerInteractiveRecord(order, tags, materialId, accountId, limitAccountType, slotDirection, filterResult, testPlanMaterial, vo);
                } catch (Exception e) {
                    log.error("ConsumerRecordServiceImpl.recordAdd advertId = [{}],ConsumerId = [{}]", order.getAdvertId(), order.getConsumerId(), e);
                }
            }
        });
    }

    private void addConsumerInteractiveRecord(AdvertOrderDO order, String tags, Long materialId, Long accountId, String limitAccountType, String slotDirection, FilterResult filterResult, Boolean testPlanMaterial, OrderJsonVO vo) {
        ConsumerInteractiveRecordDO record = new ConsumerInteractiveRecordDO();
        record.setAdvertId(order.getAdvertId());
        record.setAppId(order.getAppId());
        record.setConsumerId(order.getConsumerId());
        record.setCurDate(DateUtils.getDayDate(new Date()));
        record.setActivityId(order.getTalrevexActivityId());
        record.setTags(tags);
        // The group id is always written as 0.
        record.setGroupId(0L);
        record.setMaterialId(materialId);
        record.setAccountId(accountId);
        record.setLimitAccountType(limitAccountType);
        if (slotDirection != null) {
            // A non-numeric slot direction throws NumberFormatException. The run method catches
            // it, so nothing is inserted for that request.
            record.setDirectSolt(Integer.valueOf(slotDirection));
        }
        ConsumerRecordJsonVO jsonVO = new ConsumerRecordJsonVO();
        // filterResult must not be null; it is read without a check.
        jsonVO.setRepeatLunchType(filterResult.getRepeatLunchType());
        jsonVO.setResourceTag(filterResult.getRepeatResourceTag());
        jsonVO.setTat(filterResult.getTradeAppLunchType());
        if(testPlanMaterial!=null && testPlanMaterial){
            jsonVO.setTmaId(1L);
        }
        Long randomServiceTag=null;
        try{
            // If reading the random tag fails, the failure is logged at info and the tag is stored
            // as null, so the record is still written.
            randomServiceTag = filterResult.getRandomServiceTag();
        }catch (Exception e){
            randomServiceTag=null;
            log.info("重复曝光优化日志",e);
        }

        jsonVO.setRandomServiceTag(randomServiceTag);
        jsonVO.setAdt(AdvertTypeEnum.HD_ADVERT_TYPE.getCode());
        jsonVO.setSlotId(order.getSlotId());
        // 记录 dsp 相关信息
        Optional.ofNullable(vo).ifPresent(val -> jsonVO.setDspId(val.getDspId()));
        record.setJson(JSON.toJSONString(jsonVO));
        // The insert runs synchronously on the executor thread.
        consumerRecordDAO.addConsumerInteractiveRecord(record);
    }

}
