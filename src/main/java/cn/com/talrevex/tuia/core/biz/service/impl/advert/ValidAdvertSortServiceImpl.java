/*
 * Builds and caches ordered lists of valid advert ids in Redis, split into paid adverts ranked by
 * today's ARPU and free adverts grouped by their free agent. An advert counts as free when its
 * account id appears in the talrevex.free.advertiser system config value. Each list has a get
 * method that reads its Redis key and falls back to the matching update method. That update method
 * recomputes the list from the DAOs and writes the key only when the result is non-empty.
 * updateValidAdvertIds rebuilds one or both lists depending on the type it is given, and
 * queryValidAdvertIds serves a combined list with paid ids before free ones.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ValidFreeAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidFreeAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.advert.ValidFreeAdvertQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.ValidAdvertSortService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ValidAdvertSortServiceImpl extends BaseCacheService implements ValidAdvertSortService {
    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private ValidFreeAdvertDAO validFreeAdvertDAO;

    @Autowired
    private ValidPayAdvertDAO validPayAdvertDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * The argument is either a sort-type code or, when getByCode finds no type, an advert id whose
     * owner decides the type; an advert id that matches no advert falls back to ALL. The chosen
     * type's list is rebuilt and the other is read from its cache, paid ids first.
     */
    @Override
    public List<Long> updateValidAdvertIds(Long advertType) {
        AdvertSortTypeEnum typeEnum = AdvertSortTypeEnum.getByCode(advertType);
        //如果不是有效的广告类型  则说明为具体广告id  则获取广告所属的开发者id
        if (typeEnum == null) {
            typeEnum = getAdvertSortTypeByAdvert(advertType);
        }
        List<Long> advertIds = Lists.newArrayList();
        if (typeEnum == null) {
            typeEnum = AdvertSortTypeEnum.ALL;
        }
        //根据排序类型  执行缓存更新  再查询
        switch (typeEnum) {
            case ALL:
                advertIds.addAll(updateValidPayAdvertIds());
                advertIds.addAll(updateValidFreeAdvertIds());
                break;
            case PAY:
                advertIds.addAll(updateValidPayAdvertIds());
                advertIds.addAll(getValidFreeAdvertList());
                break;
            case FREE:
                advertIds.addAll(getValidPayAdvertList());
                advertIds.addAll(updateValidFreeAdvertIds());
                break;
            default:
                // Reached only for enum constants other than ALL, PAY and FREE; it returns the
                // combined cache without rebuilding anything or calling
                // updateEngineValidAdvertIdsCache.
                return queryValidAdvertIds();
        }
        // The engine cache is handed the original advertType, which may be an advert id, and is
        // skipped when both lists came back empty.
        if (CollectionUtils.isNotEmpty(advertIds)) {
            updateEngineValidAdvertIdsCache(advertType, advertIds);
        }
        return advertIds;
    }

    /**
     * 根据广告获取广告的开发者类型
     *
     * @param advertId 广告id
     */
    private AdvertSortTypeEnum getAdvertSortTypeByAdvert(Long advertId) {
        AdvertDto advertDto = advertDAO.selectById(advertId);
        if (advertDto == null) {
            return null;
        }
        // A missing config entry gives an empty list, so every existing advert is then classed as
        // PAY.
        List<String> advertiserList = Optional.ofNullable(systemConfigDAO.getSystemConfig("talrevex.free.advertiser"))
                .map(dto -> StringTool.getStringListByStr(dto.getTuiaValue()))
                .orElse(Lists.newArrayList());
        // The comparison is on strings, so the account id is turned into its decimal text to match
        // the config entries.
        if (advertiserList.contains(String.valueOf(advertDto.getAccountId()))) {
            return AdvertSortTypeEnum.FREE;
        }
        return AdvertSortTypeEnum.PAY;
    }

    /**
     * A blank cached value (missing key or empty string) triggers a rebuild; any rebuild failure,
     * such as the exception rethrown by validPayAdvertSort, is logged and yields an empty list.
     */
    public List<Long> getValidPayAdvertList() {
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }
        try {
            return updateValidPayAdvertIds();
        } catch (Exception e) {
            logger.error("get valid pay a dvert list error", e);
            return Lists.newArrayList();
        }
    }

    /**
     * Empty results are not written, so a previous non-empty list stays under KC124 and the next
     * get call keeps serving it.
     */
    public List<Long> updateValidPayAdvertIds() {
        List<Long> validPayAdvertIds = getValidPayAdvertSortAgain();
        if (CollectionUtils.isNotEmpty(validPayAdvertIds)) {
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124), JSON.toJSONString(validPayAdvertIds));
        }
        return validPayAdvertIds;
    }

    public List<Long> getValidFreeAdvertList() {
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC125));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }
        // Unlike the paid path, an exception from this rebuild is not caught here and reaches the
        // caller.
        return updateValidFreeAdvertIds();
    }

    public List<Long> updateValidFreeAdvertIds() {
        List<Long> validFreeAdvertIds = getValidFreeAdvertAgain();
        if (CollectionUtils.isNotEmpty(validFreeAdvertIds)) {
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC125), JSON.toJSONString(validFreeAdvertIds));
        }
        return validFreeAdvertIds;
    }

    /**
     * KC101 holds the paid and free lists joined in that order; it is written only here and only
     * when the join is non-empty.
     */
    public List<Long> queryValidAdvertIds() {
        String value = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }

        List<Long> advertIds = Lists.newArrayList();
        advertIds.addAll(getValidPayAdvertList());
        advertIds.addAll(getValidFreeAdvertList());
        if (CollectionUtils.isNotEmpty(advertIds)) {
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101), JSON.toJSONString(advertIds));
        }
        return advertIds;
    }

    /**
     * step1:获取有效的免费代理商列表
     * step2:根据有效的免费代理商获取有效的广告
     */
    private List<Long> getValidFreeAdvertAgain() {
        //获取有效的免费代理商id列表
        List<ValidFreeAdvertOrderDO> validFreeAgentList = validFreeAdvertDAO.selectValidFreeAgent(new ValidFreeAdvertQuery());

        // Without any valid free agent the adverts are not queried at all.
        if (CollectionUtils.isEmpty(validFreeAgentList)) {
            return Lists.newArrayList();
        }
        //查询有效的免费代理下的广告
        List<ValidFreeAdvertOrderDO> validFreeAdvertDOList = validFreeAdvertDAO.selectValidFreeAdvert(new ValidFreeAdvertQuery());
        if (CollectionUtils.isEmpty(validFreeAdvertDOList)) {
            return Lists.newArrayList();
        }
        //==> ( 免费代理id , 广告列表 )
        Map<Long, List<Long>> validFreeAdvertIdMap = validFreeAdvertDOList.stream().collect(Collectors.groupingBy(ValidFreeAdvertOrderDO::getAgentId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(ValidFreeAdvertOrderDO::getSourceId).collect(Collectors.toList()))));

        //==>  广告id
        List<Long> freeAdvertIds = Lists.newArrayList();
        //按免费代理商列表的顺序汇总广告id
        validFreeAgentList.forEach(freeAgent -> Optional.ofNullable(validFreeAdvertIdMap.get(freeAgent.getSourceId()))
                .ifPresent(freeadId -> freeAdvertIds.addAll(freeadId)));

        return freeAdvertIds;
    }

    /**
     * 重新获取有效的付费广告id列表(按arpu排序)
     *
     * @return 有效的付费广告id列表(按arpu排序)
     */
    private List<Long> getValidPayAdvertSortAgain() {
        // Keeps only the ids, in the ARPU order validPayAdvertSort produced.
        return validPayAdvertSort().stream().map(ValidPayAdvertOrderDO::getAdvertId).collect(Collectors.toList());
    }

    @Override
    public List<ValidPayAdvertOrderDO> validPayAdvertSort() {
        try {
            //免费代理商列表
            SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig("talrevex.free.advertiser");
            List<String> advertiserList = Optional.ofNullable(systemConfigDto)
                .map(dto -> StringTool.getStringListByStr(dto.getTuiaValue()))
                .orElse(Lists.newArrayList());
            // All valid adverts are loaded; paid ones are those left after removing accounts
            // listed as free advertisers.
            List<AdvertDO> listValidAdvert = advertDAO.selectValidAdvertList();
            Stream<AdvertDO> listValidAdvertStream = listValidAdvert.stream();
            // With no free advertiser configured, every valid advert is treated as paid.
            if (CollectionUtils.isNotEmpty(advertiserList)) {
                //==>付费广告主划分
                listValidAdvertStream = listValidAdvertStream
                        .filter(advert -> !advertiserList.contains(String.valueOf(advert.getAccountId())));
            }

            //==>有效付费广告id列表
            List<Long> payValidAdvertIds = listValidAdvertStream.map(BaseDO::getId)
                    .collect(Collectors.toList());
            // Returning here also avoids a statistics query with no ids.
            if (CollectionUtils.isEmpty(payValidAdvertIds)) {
                logger.info("查询有效付费券广告列表为空, 付费广告id查询为空");
                return Lists.newArrayList();
            }

            //==> 获取有效的付费广告中arpu的map  ( 付费广告id,arpu )
            Map<Long, Double> advertStatisticsMap = getValisPayAdvertStatisticsMap(payValidAdvertIds);

            //==> 生成按照arpu排序后有效的付费广告列表
            return payValidAdvertIds.stream()
                    .map(advertId -> {
                        ValidPayAdvertOrderDO validPayAdvertOrderDto = new ValidPayAdvertOrderDO();
                        //==>广告id
                        validPayAdvertOrderDto.setAdvertId(advertId);

                        //==>广告的arpu
                        Double arpu = Optional
                                .ofNullable(advertStatisticsMap.get(advertId))
                                .orElse(new Double(0)
                        );
                        validPayAdvertOrderDto.setArpu(arpu);
                        return validPayAdvertOrderDto;
                    })
                    .sorted(Comparator.comparing(ValidPayAdvertOrderDO::getArpu).reversed())
                    .collect(Collectors.toList());
        } catch (Exception e) {
            // Any failure, including duplicate advert ids in the statistics map, is thrown to the
            // caller, so no cache is written from it.
            logger.error("validPayAdvertSort error", e);
            throw new RuntimeException("validPayAdvertSort error", e);
        }
    }

    /***
     * @Description 有效的付费广告中arpu的map
     * @Param [payValidAdvertIds]
     * @return java.util.Map<java.lang.Long,java.lang.Double>
     **/
    private Map<Long, Double> getValisPayAdvertStatisticsMap (
            List<Long> payValidAdvertIds) {
        //==> 查询当天的统计信息
        Date todayDate = DateUtils.getDayDate(new Date());
        // The caller returns early on an empty id list, so count is at least 1 here.
        Integer count = payValidAdvertIds.size();    //所有付费广告数
        Integer pageSize = 300;
        //==> 拆页查询广告的arpu
        Integer page = null ;
        // Ceiling division into pages of 300: 650 ids give 650 / 300 = 2 with remainder 50, so 3
        // pages; 600 ids give exactly 2.
        if (count % pageSize == 0) {
            page = count / pageSize;
        } else {
            page = (count / pageSize) + 1;
        }

        List<DwsAdvertTimesDayDO> advertStatisticsList = Lists.newArrayList();
        for (Integer i = 0; i < page; i++) {
            try {
			    /* 按pageSize 分页查询  skip掉前面的记录数  limit后一段 */
                List<Long> pagepayValidAdvertIds = payValidAdvertIds.stream()
                    .skip(pageSize * i)
                    .limit(pageSize)
                    .collect(Collectors.toList());
                // Start and end are both today's date, so only today's statistics per advert are
                // read.
                List<DwsAdvertTimesDayDO> pageAdvertStatisticsList = dwAdverTimesDAO.listGroupByAdvert(
                        new AdvertStatisticsQuery(pagepayValidAdvertIds, todayDate, todayDate));
                if (CollectionUtils.isNotEmpty(pageAdvertStatisticsList)) {
                    advertStatisticsList.addAll(pageAdvertStatisticsList);
                }
            } catch (Exception e) {
                logger.error("select advert statistics error,count=[{}] , page=[{}]", count, page);
            }
        }
        // ARPU is whatever DataTool.divideObjectValue gives for consumeTotal over launchCount,
        // stored as a double keyed by advert id.
        return advertStatisticsList.stream()
                .collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId,
                    dto -> DataTool.divideObjectValue(dto.getConsumeTotal(), dto.getLaunchCount())
                    .doubleValue()));
    }


}
