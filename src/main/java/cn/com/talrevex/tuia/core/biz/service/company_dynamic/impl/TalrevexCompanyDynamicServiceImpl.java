/*
 * Saves peer dynamics and lists them through a Redis value cache under RedisKeys.K16. Before a
 * save, the DTO's language versions are joined into one string with StringTool. The save is an
 * update or an insert depending on the id, and afterwards the key is deleted. queryList parses the
 * cached domain objects or loads and caches them from the DAO. It filters them by topic, type,
 * language version and publish date. Only then does it convert each remaining item to a DTO,
 * splitting the language string back into a list.
 */
package cn.com.talrevex.tuia.core.biz.service.company_dynamic.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.company_dynamic.TalrevexCompanyDynamicDao;
import cn.com.talrevex.tuia.core.biz.domain.company_dynamic.TalrevexCompanyDynamicDo;
import cn.com.talrevex.tuia.core.biz.service.company_dynamic.TalrevexCompanyDynamicService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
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
public class TalrevexCompanyDynamicServiceImpl implements TalrevexCompanyDynamicService {
    @Autowired
    private TalrevexCompanyDynamicDao talrevexCompanyDynamicDao;
    @Autowired
    private RedisTemplate redisTemplate;
    private static final SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
    private static final Logger looger = LoggerFactory.getLogger(TalrevexCompanyDynamicServiceImpl.class);

    @Override
    public void addOrUpdateDynamic(TalrevexCompanyDynamicDto dto) {
        TalrevexCompanyDynamicDo dynamicDo = BeanUtils.copy(dto, TalrevexCompanyDynamicDo.class);
        // The domain object stores language versions as a single string, so the DTO's list is
        // joined here and split again in queryList's final mapping step.
        dynamicDo.setLanguageVersion(StringTool.getStringByIntList(dto.getLanguageVersion()));
        // A non-null id means update, otherwise insert; the cache key is deleted in both cases so
        // the next query reloads from the database.
        if (dto != null && dto.getId() != null) {
            talrevexCompanyDynamicDao.updateDynamic(dynamicDo);
        } else {
            talrevexCompanyDynamicDao.insertDynamic(dynamicDo);
        }
        //清空缓存
        redisTemplate.delete(RedisKeys.K16);
    }

    @Override
    public List<TalrevexCompanyDynamicDto> queryList(TalrevexCompanyDynamicQueryDto req) {
        //先读缓存，缓存为空时查库并写入缓存
        ValueOperations<Serializable, Object> valueOperations = redisTemplate.opsForValue();
        String value =(String) valueOperations.get(RedisKeys.K16);
        // The cache holds domain objects rather than DTOs, so the language version stays in string
        // form for the substring filter below.
        List<TalrevexCompanyDynamicDo> talrevexCompanyDynamicDos = JSON.parseArray(value, TalrevexCompanyDynamicDo.class);
        // An empty cached list counts as a miss, so an empty database result is queried again on
        // every call.
        if (CollectionUtils.isEmpty(talrevexCompanyDynamicDos)) {
            talrevexCompanyDynamicDos = talrevexCompanyDynamicDao.queryList(req);
            //缓存对象
            valueOperations.set(RedisKeys.K16, JSON.toJSONString(talrevexCompanyDynamicDos));
        }
        if (CollectionUtils.isEmpty(talrevexCompanyDynamicDos)) {
            return Collections.emptyList();
        }
        // 满足条件的动态
        return talrevexCompanyDynamicDos
                .stream()
                .filter((dto) -> {
                    String topic = dto.getTopic();
                    // Topic filter: a case-sensitive substring test, used only when both sides are
                    // non-blank; items with a blank topic pass.
                    if (StringUtils.isNotBlank(req.getTopic()) && StringUtils.isNotBlank(topic)) {
                        //主题
                        return topic.contains(req.getTopic());
                    }
                    return true;
                })
                .filter((dto) -> {
                    // The type filter applies only when the request gives a type, and then needs
                    // an exact Integer match through equals.
                    Integer type = dto.getType();
                    //类型
                    if (null != req.getType()) {
                        return type.equals(req.getType());
                    }
                    return true;
                })
                .filter((dto) -> {
                    // The language filter is a substring test on the stored string form, used only
                    // when the requested value is non-blank.
                    String languageVersion = dto.getLanguageVersion();
                    //语言版本
                    if (StringUtils.isNotBlank(req.getLanguageVersion())) {
                        return languageVersion.contains(req.getLanguageVersion());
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
                .map(dto -> {
                   // Conversion to DTO comes after all filters, so only returned items are copied
                   // and have their language string split.
                   TalrevexCompanyDynamicDto talrevexCompanyDynamicDto = BeanUtils.copy(dto, TalrevexCompanyDynamicDto.class);
                    talrevexCompanyDynamicDto.setLanguageVersion(StringTool.getIntListByStr(dto.getLanguageVersion()));
                    return talrevexCompanyDynamicDto;
                })
                .collect(Collectors.toList());
    }


    /**
     * Dates are checked only when both bounds are non-blank; a single bound turns date filtering
     * off. Bounds are inclusive: a publish date equal to start or end passes, because only
     * strictly earlier or later dates are rejected.
     */
    private boolean isBetweenStarAndEnd(String pushDate, String startDate, String endDate) {
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            try {
                // A new formatter per call keeps the static SimpleDateFormat, which is not
                // thread-safe, out of concurrent parsing.
                SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMATTER.toPattern());
                Date start = formatter.parse(startDate);
                Date end = formatter.parse(endDate);
                Date push = formatter.parse(pushDate);
                if (push.before(start) || push.after(end)) {
                    return false;
                }
            } catch (Exception e) {
                // Any parse failure, such as a malformed publish date, is logged and excludes only
                // that item.
                looger.error("CompanyDynamicServiceImpl.isBetweenStarAndEnd error ", e);
                return false;
            }
        }
        return true;
    }
}
