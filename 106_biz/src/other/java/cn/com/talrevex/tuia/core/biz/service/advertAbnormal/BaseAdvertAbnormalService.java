/*
 * Shared helpers for advert abnormal-monitoring jobs. It loads the monitoring rules for a
 * target/content pair and keeps only those whose advert the advert DAO returns as valid, together
 * with an id-to-name map. It checks consumption and effective-click pre-conditions against today's
 * per-advert statistics. It also finds the last half-hour boundary and replaces an empty exposure
 * count with 1. The injected DAOs are the only shared state, and no method depends on another
 * having run first.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringConditionTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.ValidAdvertAbnormalResultVO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Sets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class BaseAdvertAbnormalService extends BaseAbnormalService {

    private final static Logger logger = LoggerFactory.getLogger(BaseAdvertAbnormalService.class);

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * 不限制
     */
    public static final String UNLIMITED = "-1";

    /**
     * 验证广告有效性
     */
    public ValidAdvertAbnormalResultVO validAdvertFilter(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType) {

        // 获取开启的规则
        List<AdvertAbnormalMonitoringDO> listAdvertAbnormal = getOpenAbnormal(targetType, contentType);
        // No rules gives null rather than an empty result, so callers must null-check before
        // reading the map or list.
        if (CollectionUtils.isEmpty(listAdvertAbnormal)) {
            logger.info("没有开启的数据，监控目标：{}，监控内容：{}", targetType.getDesc(), contentType.getDesc());
            return null;
        }

        // 获取广告
        List<Long> advertIds = listAdvertAbnormal.stream().map(AdvertAbnormalMonitoringDO::getAdvertId).distinct()
                .collect(Collectors.toList());
        // Any advert id missing from this result is treated as invalid, and its rules are dropped
        // below.
        List<AdvertDO> allValidAdvertList = advertDAO.selectValidAdvertListById(advertIds);
        if (CollectionUtils.isEmpty(allValidAdvertList)) {
            logger.info("开启的广告均无效，监控目标：{}，监控内容：{}, advertIds:{}", targetType.getDesc(), contentType.getDesc(), advertIds);
            return null;
        }

        Set<Long> filterVaildAdvertIds = allValidAdvertList.stream().map(AdvertDO::getAdvertId).collect(Collectors.toSet());
        // Keeps the rules in their original order. Several rules for the same valid advert all
        // survive.
        List<AdvertAbnormalMonitoringDO> filterVaildAdvertAbnormal = listAdvertAbnormal.stream()
                .filter(dto -> filterVaildAdvertIds.contains(dto.getAdvertId())).collect(Collectors.toList());

        // 广告id和对应名称的map
        Map<Long, String> advertNameMap = allValidAdvertList.stream()
                .collect(Collectors.toMap(BaseDO::getId, AdvertDO::getName));

        ValidAdvertAbnormalResultVO validAdvertResult = new ValidAdvertAbnormalResultVO();
        validAdvertResult.setAdvertNameMap(advertNameMap);
        validAdvertResult.setFilterVaildAdvertAbnormal(filterVaildAdvertAbnormal);
        return validAdvertResult;
    }

    private List<AdvertAbnormalMonitoringDO> getOpenAbnormal(AbnormalMonitoringTargetTypeEnum targetType,
                                                                 AbnormalMonitoringContentTypeEnum contentType) {

        // The query is built only from the two enum codes, so every rule stored under that
        // target/content pair is a candidate.
        AdvertAbnormalMonitoringEntity entity = new AdvertAbnormalMonitoringEntity(targetType.getCode(), contentType.getCode());
        return advertAbnormalMonitoringDAO.listByTarget(entity);
    }

    /**
     * 根据条件校验广告
     */
    public List<AdvertAbnormalMonitoringVO> filterAdvertBeforeCondition(Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap) {
        // Consumption matches are added first and effective-click matches after them. An advert
        // with rules of both kinds can appear twice.
        List<AdvertAbnormalMonitoringVO> filterAdvertAbnormal = Lists.newArrayList();

        // Union of advert ids from both rule kinds. The set deduplicates them, so each advert is
        // queried once.
        Set<Long> advertIds = Sets.newHashSet();
        /**------------------------------------消耗规则------------------------------------**/
        List<AdvertAbnormalMonitoringVO> advertConsumeAbnormal = Optional
                .ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ADVERT_CONSUME.getCode()))
                .orElse(Lists.newArrayList());
        advertIds.addAll(advertConsumeAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList()));

        /**------------------------------------消耗规则end------------------------------------**/

        /**-----------------------------------有效点击规则------------------------------------**/
        List<AdvertAbnormalMonitoringVO> advertEfClickAbnormal = Optional
                .ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ADVERT_EF_CLICK.getCode()))
                .orElse(Lists.newArrayList());
        advertIds.addAll(advertEfClickAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList()));
        /**-----------------------------------有效点击规则end------------------------------------**/

        if (CollectionUtils.isEmpty(advertIds)) {
             // Neither rule kind present means there is nothing to check, and no statistics query
             // is made.
             return filterAdvertAbnormal;
        }

        AdvertStatisticsQuery query = new AdvertStatisticsQuery();
        query.setAdvertIds(new ArrayList<>(advertIds));
        // Start and end are both today's day date, so only today's figures are compared.
        query.setStartDate(DateUtils.getDayDate(new Date()));
        query.setEndDate(query.getStartDate());

        List<DwsAdvertTimesDayDO> advertData = dwAdverTimesDAO.listGroupByAdvert(query);

        // With no statistics for today, every rule fails, and an empty list is returned.
        if (CollectionUtils.isEmpty(advertData)) {
            return filterAdvertAbnormal;
        }

        // Collectors.toMap throws IllegalStateException on a repeated advert id, so this relies on
        // the grouped query giving one row per advert.
        Map<Long, DwsAdvertTimesDayDO> advertDataMap = advertData.stream()
                .collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, dto -> dto));

        /**------------------------------------消耗规则------------------------------------**/
        List<AdvertAbnormalMonitoringVO> filterAdvertConsumeAbnormal = advertConsumeAbnormal.stream().filter(dto -> {
            // An advert with no statistics row, or a null total, counts as 0 consumption.
            Long consumeToal = Optional.ofNullable(advertDataMap.get(dto.getAdvertId())).map(data -> {
                return data.getConsumeTotal();
            }).orElse(0L);
            // A null condition becomes "0", and the threshold is scaled by 100 to match
            // consumeTotal. For example, "12.5" becomes 1250.0. Non-numeric text makes
            // Double.valueOf throw NumberFormatException, which aborts the whole call.
            Double targetConsume = Double.valueOf(Optional.ofNullable(dto.getConditionValue()).orElse("0")) * 100;

            // The comparison is strict and truncates the scaled threshold. With "12.5", a total of
            // 1300 passes but 1250 does not, and "0.005" scales to 0.5, which becomes 0.
            return consumeToal > targetConsume.longValue();
        }).collect(Collectors.toList());
        filterAdvertAbnormal.addAll(filterAdvertConsumeAbnormal);
        /**------------------------------------消耗规则end------------------------------------**/

        /**-----------------------------------有效点击规则------------------------------------**/
        List<AdvertAbnormalMonitoringVO> filterAdvertEfClickAbnormal = advertEfClickAbnormal.stream().filter(dto -> {
            // A missing row or a null count maps to 0, because Optional.map turns a null result
            // into empty.
            Integer efClickCount = Optional.ofNullable(advertDataMap.get(dto.getAdvertId())).map(data -> {
                return data.getEfClickCount();
            }).orElse(0);
            // parseLong accepts only whole numbers. A value like "10.5" throws
            // NumberFormatException and aborts the call.
            Long targetEfClickCount = Long.parseLong(Optional.ofNullable(dto.getConditionValue()).orElse("0"));

            // Strictly greater. With a condition of "50", 51 clicks pass and 50 do not.
            return efClickCount > targetEfClickCount;
        }).collect(Collectors.toList());
        filterAdvertAbnormal.addAll(filterAdvertEfClickAbnormal);
        /**-----------------------------------有效点击规则end------------------------------------**/

        return filterAdvertAbnormal;
    }

    /**
     * 上一个整半点
     */
    public Date lastHalfHourTime() {

        // Minute of the current hour, taken from the minute-precision string.
        int hourMinute = DateUtils.getMinute(DateUtils.getMinuteOnlyStr(new Date()));
        String nowTime = DateUtils.getSecondStr(new Date());
        StringBuilder timeHour = new StringBuilder();
        // Keeps the first 13 characters of the second-precision timestamp, which the appended
        // ":mm:ss" suffix expects to end at the hour.
        timeHour.append(nowTime.substring(0, 13));
        // Minute 30 itself rounds down to the hour. For example, 14:45 gives 14:30:00, while 14:30
        // and 14:10 both give 14:00:00.
        if (hourMinute > 30) {
            timeHour.append(":30:00");
        } else {
            timeHour.append(":00:00");
        }
        return DateUtils.getSecondDate(timeHour.toString());
    }

    /**
     * 置换曝光数（若为空或为0，改为1）
     */
    public Long changeCostPv(Long effectPv) {

        // Null or 0 becomes 1, so 0 gives 1 and 250 stays 250. Negative values pass through
        // unchanged.
        if (effectPv == null || effectPv.equals(0L)) {
            effectPv = 1L;
        }
        return effectPv;
    }
}
