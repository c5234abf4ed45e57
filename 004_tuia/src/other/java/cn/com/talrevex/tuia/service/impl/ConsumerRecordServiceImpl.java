/*
 * Turns a consumer's interaction records into per-advert counts, recent advert lists, tag sets and
 * a new-consumer flag, and stores new interaction records in the background. Most readers filter a
 * list of ConsumerInteractiveRecordDO that the caller has already fetched.
 * getHistoryAdvertTimsMysql instead asks ConsumerRecordDAO to do the grouping. The days-window
 * methods share one cutoff rule. isNewConsumer compares against the same day value that
 * addConsumerInteractiveRecord writes into curDate. Writes go through the injected
 * ExecutorService, so addRecordReq returns before the record is stored.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordJsonVO;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.talrevex.tuia.utils.RecordTimeUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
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
import java.util.List;
import java.util.Map;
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
    public Integer getTodayAcJoinTimes(List<ConsumerInteractiveRecordDO> consumerVOs, Long activityId){
        // A null or empty list gives 0. No date is checked here, so the count covers today only if
        // the caller passes only today's records.
        if (CollectionUtils.isEmpty(consumerVOs)){
            return 0;
        }
        return (int)consumerVOs.stream().filter(vo -> vo.getActivityId().equals(activityId)).count();
    }

    @Override
    public List<Long> getHistoryJoinAdverts(List<ConsumerInteractiveRecordDO> consumerVOs, Integer days) {

        // Any exception, including the one thrown for a null list, is logged and becomes an empty
        // list.
        try {
            if (consumerVOs.isEmpty()){
                return Collections.emptyList();
            }
            List<Long> list = Lists.newArrayList();

            // ~days + 1 is the two's-complement negation of days. For days = 7 it gives -8 + 1 =
            // -7, a shift of seven days back, and RecordTimeUtils.getTodayMMdd of that day is the
            // cutoff.
            Date orderTime = RecordTimeUtils.getTodayMMdd(DateUtils.changeByDay(new Date(), ~days + 1));

            for (ConsumerInteractiveRecordDO vo : consumerVOs) {
                // before is strict, so a record created exactly at the cutoff is left out. One id
                // is added per matching record, so an advert seen twice appears twice.
                if (orderTime.before(vo.getGmtCreate())) {
                    list.add(vo.getAdvertId());
                }
            }
            return list;
        } catch (Exception e) {
            log.error("",e);
            return Collections.emptyList();
        }
    }

    @Override
    public Map<Long, Integer> getHistoryAdvertTimsMysql(ObtainAdvertReq req,Integer days) {
        // With no request or no consumer id, it returns at once without touching the database.
        if(null == req || null == req.getConsumerId()){
            return Collections.emptyMap();
        }
        Long consumerId = req.getConsumerId();
        try {
            Date orderTime = RecordTimeUtils.getTodayMMdd(DateUtils.changeByDay(new Date(), ~days + 1));
            // The DAO groups this consumer's records from the cutoff onward into advert id to
            // count, using the same days-back cutoff as the in-memory methods.
            Map<Long, Integer> advertIdMap = consumerRecordDAO.selectAdvertIdNumGroup(consumerId,orderTime);
            log.info("ConsumerRecordServiceImpl.advertIdMap:{}", advertIdMap.size());
            // An empty DAO result, an Exception or any other Throwable all fall through to the
            // empty map at the end.
            if (CollectionUtil.isNotEmpty(advertIdMap)) {
                return advertIdMap;
            }
        } catch (Exception e) {
            log.error("ConsumerRecordServiceImpl.getHistoryAdvertTimsMysql e：{}", e);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return Collections.emptyMap();
    }


    @Override
    public Map<Long, Integer> getHistoryAdvertTims(List<ConsumerInteractiveRecordDO> consumerVOs, Integer days) {

        try {
            if (consumerVOs.isEmpty()){
                return Collections.emptyMap();
            }
            //  先进行时间区间的筛选
            Date orderTime = RecordTimeUtils.getTodayMMdd(DateUtils.changeByDay(new Date(), ~days + 1));

            // Counts matching records per advert. For advert ids 5, 5, 9, all after the cutoff,
            // the result is {5=2, 9=1}, and adverts with no record inside the window are absent
            // rather than 0.
            Map<Long,Integer> used = Maps.newHashMap();

            for (ConsumerInteractiveRecordDO vo : consumerVOs) {
                if (orderTime.before(vo.getGmtCreate())) {
                    if (used.containsKey(vo.getAdvertId())) {
                        used.put(vo.getAdvertId(), used.get(vo.getAdvertId()) + 1);
                    }else {
                        used.put(vo.getAdvertId(), 1);
                    }
                }
            }
            return used;
        } catch (Exception e) {
            log.error("",e);
            return Collections.emptyMap();
        }
    }

    @Override
    public Boolean isNewConsumer(List<ConsumerInteractiveRecordDO> consumerVOList){
        try {
            // An empty list means no history, so the consumer counts as new.
            if (consumerVOList.isEmpty()){
                return true;
            }

            boolean flag = true;
            Date todayMMdd = DateUtils.getDayDate(new Date());

            for (ConsumerInteractiveRecordDO vo : consumerVOList) {
                // The consumer is new only if every record's curDate equals today's day date. The
                // first record from another day ends the loop with false.
                if (!todayMMdd.equals(vo.getCurDate())) {
                    flag = false;
                    break;
                }
            }
            return flag;
        } catch (Exception e) {
            log.error("",e);
            // A failure, such as a null list, is reported as not new.
            return false;
        }
    }

    @Override
    public Set<String> getTags(List<ConsumerInteractiveRecordDO> consumerVOList, Integer times) {

        Set<String> tags = Sets.newHashSet();
        if (consumerVOList.isEmpty()){
            return tags;
        }
        // i counts only records with non-blank tags, so blank records do not use up the times
        // budget. For times = 2 and tags "a,b", "", "c", "d", the result is {a, b, c}. Pieces are
        // not trimmed, so "a, b" yields " b".
        int i = 0;
        for (ConsumerInteractiveRecordDO vo : consumerVOList) {
            if (StringUtils.isNotBlank(vo.getTags())) {
                String[] tagArray = vo.getTags().split(",");
                tags.addAll(Arrays.asList(tagArray));
                i ++ ;
            }
            // The check runs after each record, so times of 0 or less still lets the first
            // record's tags in before the loop stops.
            if (i >= times) {
                break;
            }
        }
        return tags;
    }

    @Override
    public void addRecordReq(AdvertOrderDO order,String tags,Long materialId,Long accountId,FilterResult filterResult) {

        // Only the submission happens on the caller's thread. Any exception from building or
        // saving the record is logged inside the task with the advert and consumer ids and never
        // reaches the caller.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    addConsumerInteractiveRecord(order, tags, materialId, accountId, filterResult);
                } catch (Exception e) {
                    log.error("ConsumerRecordServiceImpl.recordAdd advertId = [{}],ConsumerId = [{}]", order.getAdvertId(), order.getConsumerId(), e);
                }
            }
        });

    }

    private void addConsumerInteractiveRecord(AdvertOrderDO order, String tags, Long materialId, Long accountId, FilterResult filterResult) {
        ConsumerInteractiveRecordDO record = new ConsumerInteractiveRecordDO();
        record.setAdvertId(order.getAdvertId());
        record.setAppId(order.getAppId());
        record.setConsumerId(order.getConsumerId());
        // curDate holds the day date that isNewConsumer and the today filters compare against with
        // equals.
        record.setCurDate(DateUtils.getDayDate(new Date()));
        record.setActivityId(order.getTalrevexActivityId());
        record.setTags(tags);
        // The group id is always 0 for records written here, and the JSON payload carries only the
        // advert type code HD_ADVERT_TYPE.
        record.setGroupId(0L);
        record.setMaterialId(materialId);
        record.setAccountId(accountId);
        ConsumerRecordJsonVO jsonVO = new ConsumerRecordJsonVO();
        jsonVO.setAdt(AdvertTypeEnum.HD_ADVERT_TYPE.getCode());
        record.setJson(JSON.toJSONString(jsonVO));
        consumerRecordDAO.addConsumerInteractiveRecord(record);
    }
}
