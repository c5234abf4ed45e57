/*
 * Builds the list of valid advert ids in two halves, pay and free, and caches each half as a JSON
 * array in Redis: pay under KC124, free under KC125, and the combined list under KC101. Pay ids
 * are valid adverts whose account is not listed in the talrevex.free.advertiser config, ordered by
 * today's consume-to-launch ratio from highest to lowest. Free ids come from agent rows matched to
 * the source ids of their adverts. Each update method rebuilds its half and overwrites the cache
 * only when the result is non-empty, and each get method reads the cache and rebuilds on a miss.
 * updateValidAdvertIds chooses which halves to rebuild, takes the other half from cache, and hands
 * the pay-then-free list to the inherited engine cache.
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
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds and caches valid advert id lists in Redis. Pay adverts are ranked by today's arpu, and
 * free adverts belong to the accounts configured under talrevex.free.advertiser.
 */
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

    @Override
    public List<Long> updateValidAdvertIds(Long advertType) {
        // The same argument serves as a sort-type code and, when it matches no code, as an advert
        // id whose account then decides the type.
        AdvertSortTypeEnum type = AdvertSortTypeEnum.getByCode(advertType);
        // 如果没有传排序类型, 从配置中心获取广告账户的的类型
        if (type == null) {
            type = getAdvertSortTypeByAdvert(advertType);
        }

        List<Long> advertIds = Lists.newArrayList();
        // 没有配置排序, 代表全量
        if (type == null) {
            // Also reached when the argument is neither a known code nor the id of an existing
            // advert.
            type = AdvertSortTypeEnum.ALL;
        }

        // 按照不同的类型获取不同的广告列表
        switch (type) {
            // 全量
            case ALL:
                // The pay ids come first, in ranked order, followed by the free ids.
                advertIds.addAll(updateValidPayAdvertIds());
                advertIds.addAll(updateValidFreeAdvertIds());
                break;
            // 付费广告
            case PAY:
                // Only the pay half is rebuilt here; the free half is read from KC125 and rebuilt
                // only if that key is blank.
                advertIds.addAll(updateValidPayAdvertIds());
                advertIds.addAll(getValidFreeAdvertList());
                break;
            // 新广告主
            case FREE:
                advertIds.addAll(getValidPayAdvertList());
                advertIds.addAll(updateValidFreeAdvertIds());
                break;
            // Any other type returns the combined KC101 list unchanged and does not write the
            // engine cache.
            default:
                return queryValidAdvertIds();
        }
        // The cache is keyed by the raw advertType argument, not by the resolved type, and an
        // empty list is never passed on.
        if (CollectionUtils.isNotEmpty(advertIds)) {
            updateEngineValidAdvertIdsCache(advertType, advertIds);
        }
        return advertIds;
    }


    /**
     * 判断广告账户是否为新广告主, 是则为非付费广告
     *
     * @param advertId 广告id
     * @return AdvertSortTypeEnum
     */
    private AdvertSortTypeEnum getAdvertSortTypeByAdvert(Long advertId) {
        AdvertDto advertDto = advertDAO.selectById(advertId);
        if (advertDto == null) {
            return null;
        }

        //获取配置中心新广告主广告账户id
        List<String> advertiserList = Optional.ofNullable(systemConfigDAO.getSystemConfig("talrevex.free.advertiser"))
                .map(dto -> StringTool.getStringListByStr(dto.getTuiaValue()))
                .orElse(Lists.newArrayList());

        // Config entries are compared as strings, so they must match the decimal form of the
        // account id, and a null account id becomes the text "null".
        if (advertiserList.contains(String.valueOf(advertDto.getAccountId()))) {
            return AdvertSortTypeEnum.FREE;
        }
        return AdvertSortTypeEnum.PAY;
    }


    /**
     * On a cache miss this falls back to a rebuild. Because validPayAdvertSort rethrows every
     * failure, the catch below turns a failed rebuild into an empty list.
     */
    public List<Long> getValidPayAdvertList() {
        String value = stringRedisTemplate.opsForValue()
                .get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124));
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
     * An empty ranking writes nothing, so the earlier KC124 value stays in place.
     */
    public List<Long> updateValidPayAdvertIds() {
        List<Long> validPayAdvertIds = getValidPayAdvertSortAgain();
        if (CollectionUtils.isNotEmpty(validPayAdvertIds)) {
            stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisCommonKeys.KC124), JSON.toJSONString(validPayAdvertIds));
        }
        return validPayAdvertIds;
    }

    /**
     * Unlike the pay variant, this method has no try/catch, so a DAO failure during the rebuild
     * reaches the caller.
     */
    public List<Long> getValidFreeAdvertList() {
        String value = stringRedisTemplate.opsForValue()
                .get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC125));
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseArray(value, Long.class);
        }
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
     * The combined key is written only here; the update methods in this class rebuild KC124 and
     * KC125 but never write KC101.
     */
    public List<Long> queryValidAdvertIds() {
        String value = stringRedisTemplate.opsForValue()
                .get(CacheKeyTool.getCacheKey(RedisCommonKeys.KC101));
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
     * 获取被代理的投放中广告列表
     *
     * @return List<Long> AdvertIds
     */
    private List<Long> getValidFreeAdvertAgain() {
        // If there are no agent rows or no free advert rows, the result is an empty list and
        // updateValidFreeAdvertIds leaves KC125 as it was.
        List<ValidFreeAdvertOrderDO> validFreeAgentList = validFreeAdvertDAO.selectValidFreeAgent(new ValidFreeAdvertQuery());
        if (CollectionUtils.isEmpty(validFreeAgentList)) {
            return Lists.newArrayList();
        }
        List<ValidFreeAdvertOrderDO> validFreeAdvertDOList = validFreeAdvertDAO.selectValidFreeAdvert(new ValidFreeAdvertQuery());
        if (CollectionUtils.isEmpty(validFreeAdvertDOList)) {
            return Lists.newArrayList();
        }

        //按代理Id分组 组装代理Id->源广告Id列表
        Map<Long, List<Long>> validFreeAdvertIdMap = validFreeAdvertDOList.stream().collect(Collectors.groupingBy(ValidFreeAdvertOrderDO::getAgentId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(ValidFreeAdvertOrderDO::getSourceId).collect(Collectors.toList()))));
        // Each agent's sourceId is looked up among the advert rows' agentIds. For example, an
        // agent row with sourceId 7 and advert rows (agentId 7, sourceId 101) and (agentId 7,
        // sourceId 102) add 101 and 102. Agents without a match add nothing, and a repeated agent
        // adds its ids again.
        List<Long> freeAdvertIds = Lists.newArrayList();
        validFreeAgentList.forEach(freeAgent ->
                Optional.ofNullable(validFreeAdvertIdMap.get(freeAgent.getSourceId())).ifPresent(freeadId -> freeAdvertIds.addAll(freeadId))
        );

        return freeAdvertIds;
    }

    /**
     * 按照收入（消耗/竞价次数）降序排列的所有有效投放中的付费广告的列表
     *
     * @return List<Long> AdvertIds
     */
    private List<Long> getValidPayAdvertSortAgain() {
        // The arpu values are dropped, and the ids keep the descending order.
        return validPayAdvertSort().stream()
                .map(ValidPayAdvertOrderDO::getAdvertId)
                .collect(Collectors.toList());
    }


    @Override
    public List<ValidPayAdvertOrderDO> validPayAdvertSort() {
        // Any exception is logged and thrown to the caller, so no cache is written from it.
        try {
            //获取配置中心新广告主广告账户id
            SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig("talrevex.free.advertiser");
            // If the config is missing, the list is empty and no advert is excluded from the pay
            // list.
            List<String> advertiserList = Optional.ofNullable(systemConfigDto)
                    .map(dto -> StringTool.getStringListByStr(dto.getTuiaValue()))
                    .orElse(Lists.newArrayList());

            //获取有效的付费广告 排除掉新广告主广告
            List<AdvertDO> listValidAdvert = advertDAO.selectValidAdvertList();
            Stream<AdvertDO> listValidAdvertStream = listValidAdvert.stream();
            if (CollectionUtils.isNotEmpty(advertiserList)) {
                listValidAdvertStream = listValidAdvertStream.filter(advert -> !(advertiserList.contains(String.valueOf(advert.getAccountId()))));
            }

            List<Long> payValidAdvertIds = listValidAdvertStream.map(BaseDO::getId).collect(Collectors.toList());
            // When no pay adverts remain, this returns an empty list, so the caller skips the
            // KC124 write.
            if (CollectionUtils.isEmpty(payValidAdvertIds)) {
                logger.info("查询有效付费券广告列表为空, 付费广告id查询为空");
                return Lists.newArrayList();
            }

            //去ads广告统计表获取付费广告的消耗和投放总数
            Map<Long, Double> advertStatisticsMap = getValisPayAdvertStatisticsMap(payValidAdvertIds);

            //按照arpu 降序排列
            return payValidAdvertIds.stream().map(advertId -> {
                ValidPayAdvertOrderDO validPayAdvertOrderDto = new ValidPayAdvertOrderDO();
                validPayAdvertOrderDto.setAdvertId(advertId);
                // Adverts with no statistics today rank as 0, so they sort after every advert with
                // a positive ratio. For example, ids 1, 2 and 3 with ratios 0.5, none and 2.0 come
                // out as 3, 1, 2. The stream sort is stable, so ties keep their order from
                // selectValidAdvertList.
                Double arpu = Optional.ofNullable(advertStatisticsMap.get(advertId))
                        .orElse(new Double(0D));
                validPayAdvertOrderDto.setArpu(arpu);
                return validPayAdvertOrderDto;
            }).sorted(Comparator.comparing(ValidPayAdvertOrderDO::getArpu).reversed()).collect(Collectors.toList());

        } catch (Exception e) {
            logger.error("validPayAdvertSort error", e);
            throw new RuntimeException("validPayAdvertSort error", e);
        }
    }

    /**
     * 获取广告统计数据
     *
     * @param payValidAdvertIds
     * @return Map<Long, Double> 广告id <arpu>
     */
    private Map<Long, Double> getValisPayAdvertStatisticsMap(List<Long> payValidAdvertIds) {

        // Today's date is used as both bounds of every query, so only the current day's statistics
        // are counted.
        Date todayDate = DateUtils.getDayDate(new Date());

        // The ids are split into pages of 300 with a rounded-up page count. For example, 650 ids
        // give 3 pages of 300, 300 and 50.
        Integer count = payValidAdvertIds.size();
        //每页大小
        Integer pageSize = 300;
        //获取总页数
        Integer page = (count % pageSize) == 0 ? (count / pageSize) : (count / pageSize) + 1;

        //去ads广告统计表获取付费广告的消耗和投放总数
        List<DwsAdvertTimesDayDO> advertStatisticsList = Lists.newArrayList();
        for (int i = 0; i < page; i++) {
            try {
                List<Long> pagepayValidAdvertIds = payValidAdvertIds.stream()
                        .skip(pageSize * i)
                        .limit(pageSize)
                        .collect(Collectors.toList());

                // If several rows share an advert id, the last one read sets its ratio when the
                // results are collected into the map below.
                List<DwsAdvertTimesDayDO> pageAdvertStatisticsList = dwAdverTimesDAO.listGroupByAdvert(new AdvertStatisticsQuery(pagepayValidAdvertIds, todayDate, todayDate));
                if (CollectionUtils.isNotEmpty(pageAdvertStatisticsList)) {
                    advertStatisticsList.addAll(pageAdvertStatisticsList);
                }
            } catch (Exception e) {
                // A failed page is only logged, with the id count and page total, so its adverts
                // get no entry and rank as 0.
                logger.error("select advert statistics error,count=[{}] , page=[{}]", count, page);
            }
        }

        //计算arpu {dto.AdvertId : dto.consumeTotal/dto.launchCount}
        return advertStatisticsList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, dto -> DataTool.divideObjectValue(dto.getConsumeTotal(), dto.getLaunchCount()).doubleValue()
                        , (oldVal, newVal) -> newVal));
    }
}
