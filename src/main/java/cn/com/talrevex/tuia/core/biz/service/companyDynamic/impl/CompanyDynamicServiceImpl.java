/*
 * Stores company dynamics through the DAO and serves queries from a Redis cache entry under key
 * K15, which holds a JSON array. Writes go straight to the DAO and then delete that key, so the
 * next query reloads from the database and refills it. Queries read the cached list, or load and
 * cache it when it is missing or empty, and then filter it in memory by topic substring and by an
 * inclusive date range.
 */
package cn.com.talrevex.tuia.core.biz.service.companyDynamic.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.companydynamic.CompanyDynamicDao;
import cn.com.talrevex.tuia.core.biz.domain.companydynamic.CompanyDynamicDo;
import cn.com.talrevex.tuia.core.biz.service.companyDynamic.CompanyDynamicService;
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
    /**
     * Used only for its pattern; each parse builds its own formatter from it, because
     * SimpleDateFormat is not thread-safe and this instance is shared by all calls.
     */
    private static final SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
    private static final Logger looger = LoggerFactory.getLogger(CompanyDynamicServiceImpl.class);

    @Override
    public void addOrUpdateDynamic(CompanyDynamicDto dto){
        // A null dto, or one without an id, takes the insert path; any dto with an id is treated
        // as an update.
        if (dto == null || dto.getId() == null){
            companyDynamicDao.insertDynamic(BeanUtils.copy(dto, CompanyDynamicDo.class));
        }else {
            companyDynamicDao.updateDynamic(BeanUtils.copy(dto, CompanyDynamicDo.class));
        }
        // Runs after either write, so queryList cannot keep serving the list that was cached
        // before the change.
        redisTemplate.delete(RedisKeys.K15);
    }

    @Override
    public List<CompanyDynamicDto> queryList(CompanyDynamicQueryDto req){
        ValueOperations<Serializable, Object> valueOperations = redisTemplate.opsForValue();
        // A missing key gives null, and JSON.parseArray of null gives null, which the emptiness
        // check below treats as a cache miss.
        String value = (String) valueOperations.get(RedisKeys.K15);
        List<CompanyDynamicDto> companyDynamicDtos = JSON.parseArray(value, CompanyDynamicDto.class);
        if (CollectionUtils.isEmpty(companyDynamicDtos)){
            // The cache is filled from the DAO result for this request, and later calls reuse that
            // list and apply their own filters in memory.
            List<CompanyDynamicDo> companyDynamicDos = companyDynamicDao.queryList(req);
            companyDynamicDtos = BeanUtils.copyList(companyDynamicDos, CompanyDynamicDto.class);
            // An empty result is cached too, as an empty JSON array, but it still counts as a miss
            // on the next read.
            valueOperations.set(RedisKeys.K15,JSON.toJSONString(companyDynamicDtos));
        }
        if (CollectionUtils.isEmpty(companyDynamicDtos)){
            return Collections.emptyList();
        }
        List<CompanyDynamicDto> collect = companyDynamicDtos.stream()
                .filter(dto -> {
                    String topic = dto.getTopic();
                    // The topic filter applies only when both the request topic and the dynamic's
                    // topic are non-blank, and otherwise the item is kept; it matches when the
                    // request topic is a substring of the dynamic's topic.
                    if (StringUtils.isNotBlank(req.getTopic()) && StringUtils.isNotBlank(topic)) {
                        return topic.contains(req.getTopic());
                    }
                    return true;
                })
                .filter(dto -> {
                    String startDate = req.getStartDate();
                    String endDate = req.getEndDate();
                    String pushDate = dto.getDate();
                    return isBetweenStarAndEnd(pushDate, startDate, endDate);
                })
                .collect(Collectors.toList());
        return collect;
    }
    private boolean isBetweenStarAndEnd(String pushDate, String startDate, String endDate) {
        // The range applies only when both bounds are non-blank; if either is blank, every item
        // passes.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)){
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMATTER.toPattern());
                Date start = formatter.parse(startDate);
                Date end = formatter.parse(endDate);
                Date push = formatter.parse(pushDate);
                // The bounds are inclusive: a push date equal to the start or the end is neither
                // before nor after it, so the item is kept.
                if (push.before(start) || push.after(end)){
                    return false;
                }else {
                    return true;
                }
            } catch(Exception e) {
                // A malformed start, end or push date, or a null push date, lands here and drops
                // that item rather than failing the whole query.
                looger.error("CompanyDynamicServiceImpl.isBetweenStarAndEnd error ", e);
                return false;
            }
        }
        return true;
    }
}
