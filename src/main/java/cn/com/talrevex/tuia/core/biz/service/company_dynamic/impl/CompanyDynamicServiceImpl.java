/*
 * Saves peer dynamics through the DAO and serves them from a Redis value cache under
 * RedisKeys.K15. queryList reads the cached JSON list, falls back to the DAO on a miss and writes
 * that result back, then filters it in memory by topic and publish date. addOrUpdateDynamic
 * deletes the key after each write, so the next query rebuilds the cache from the database.
 */
package cn.com.talrevex.tuia.core.biz.service.company_dynamic.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.company_dynamic.CompanyDynamicDao;
import cn.com.talrevex.tuia.core.biz.domain.company_dynamic.CompanyDynamicDo;
import cn.com.talrevex.tuia.core.biz.service.company_dynamic.CompanyDynamicService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Service;

@Service
public class CompanyDynamicServiceImpl implements CompanyDynamicService {
    @Autowired
    private CompanyDynamicDao companyDynamicDao;
    @Autowired
    private RedisTemplate redisTemplate;
    private static final SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
    private static final Logger looger = LoggerFactory.getLogger(CompanyDynamicServiceImpl.class);

    @Override
    public void addOrUpdateDynamic(CompanyDynamicDto dto) {
        // A non-null id marks an existing row to update; otherwise the copied object is inserted.
        if (dto != null && dto.getId() != null) {
            companyDynamicDao.updateDynamic(BeanUtils.copy(dto, CompanyDynamicDo.class));
        } else {
            companyDynamicDao.insertDynamic(BeanUtils.copy(dto, CompanyDynamicDo.class));
        }
        //清空缓存
        redisTemplate.delete(RedisKeys.K15);
    }

    @Override
    public List<CompanyDynamicDto> queryList(CompanyDynamicQueryDto req) {
        //先读缓存，缓存为空时查库并写入缓存
        ValueOperations<Serializable, Object> valueOperations = redisTemplate.opsForValue();
        // The cache holds the whole list as one JSON string, so it is cast and parsed back into
        // DTOs.
        String value = (String) valueOperations.get(RedisKeys.K15);
        List<CompanyDynamicDto> companyDynamicDtos = JSON.parseArray(value, CompanyDynamicDto.class);
        // An empty cached list also counts as a miss, so an empty database result is queried again
        // on every call.
        if (CollectionUtils.isEmpty(companyDynamicDtos)) {
            List<CompanyDynamicDo> companyDynamicDos = companyDynamicDao.queryList(req);
            companyDynamicDtos = BeanUtils.copyList(companyDynamicDos, CompanyDynamicDto.class);
            //缓存对象
            valueOperations.set(RedisKeys.K15, JSON.toJSONString(companyDynamicDtos));
        }
        if (CollectionUtils.isEmpty(companyDynamicDtos)) {
            return Collections.emptyList();
        }
        // 满足条件的动态
        List<CompanyDynamicDto> collect = companyDynamicDtos
                .stream()
                .filter((dto) -> {
                    String topic = dto.getTopic();
                    // Topic matching is a case-sensitive substring test, applied only when both
                    // the requested topic and the item's topic are non-blank; an item with a blank
                    // topic is kept even when a topic is requested.
                    if (StringUtils.isNotBlank(req.getTopic()) && StringUtils.isNotBlank(topic)) {
                        //主题
                        return topic.contains(req.getTopic());
                    }
                    return true;
                })
                .filter((dto) -> {
                    String startDate = req.getStartDate();
                    String endDate = req.getEndDate();
                    String pushDate = dto.getDate();
                    //发布时间在起止时间内
                    return isBetweenStarAndEnd(pushDate, startDate, endDate);
                })
                .collect(Collectors.toList());
        return collect;
    }


    /**
     * Dates are checked only when both bounds are non-blank; with one bound or none, every item
     * passes. Both ends are inclusive, since only a publish date strictly before start or strictly
     * after end is rejected.
     */
    private boolean isBetweenStarAndEnd(String pushDate, String startDate, String endDate) {
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            try {
                // A fresh formatter on each call keeps the shared static SimpleDateFormat, which
                // is not thread-safe, out of concurrent parsing.
                SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMATTER.toPattern());
                Date start = formatter.parse(startDate);
                Date end = formatter.parse(endDate);
                Date push = formatter.parse(pushDate);
                if (push.before(start) || push.after(end)) {
                    return false;
                }
            } catch (Exception e) {
                // Any parse failure, such as a malformed or missing publish date, is logged and
                // drops only that item instead of failing the query.
                looger.error("CompanyDynamicServiceImpl.isBetweenStarAndEnd error ", e);
                return false;
            }
        }
        return true;
    }
}
