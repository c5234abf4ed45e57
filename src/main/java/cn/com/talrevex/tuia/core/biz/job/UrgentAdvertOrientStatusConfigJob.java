/*
 * Decides, for each urgent fill configuration pairing an advert with an orientation package,
 * whether that package has taken more than a threshold percentage of the advert's spend today, and
 * mirrors the result into a Redis hash. Configurations are narrowed to live adverts and enabled
 * packages. Daily statistics for those adverts and advert-package pairs are loaded into two maps.
 * A predicate then turns each pair into true (stop filling) or false (still deliverable). The
 * flags are compared with the hash, differing entries are written, leftover fields are deleted,
 * and the whole computed map is published through the cache-refresh producer.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageStatisticsDayDao;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgExpandDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSON;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 定时任务，定时处理 “应急广告”填充配置可投状态
 */
@Component
public class UrgentAdvertOrientStatusConfigJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientPromoteRateNoticeJob.class);

    /**
     * Code passed to selectByUrgentType so that only urgent fill configurations are loaded.
     */
    private static final Integer URGENT_TYPE = 1;

    private static final Integer NORMAL_TYPE = 0;

    /**
     * Name of the Redis hash whose fields are advertId-orientId keys and whose values are the
     * strings true or false; it is also passed to sendMsg with the published map.
     */
    private static final String redisRemoteStatusKey = RedisCommonKeys.KC138.toString();
    /**
     * 填充配置的定向包预算分配最大值，默认20%
     */
    private static final Double DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX = 20d;
    /**
     * System config key read by buildThreshold; its value is a percentage, so 20 means 20 percent.
     */
    private static final String FILL_ADVERT_CONSUMER_ATIO_MAX = "advert.urgent.fill.consume.ratio.max";

    //是否跳过本次定时
    @Value(value = "${talrevex.job.skip:false}")
    private boolean isSkipJob;
    @Autowired
    private OrientPkgExpandDAO orientPkgExpandDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertOrientPackageStatisticsDayDao advertOrientPackageStatisticsDayDao;
    @Autowired
    private SystemConfigDAO systemConfigDAO;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;

    /**
     * Exceptions from the whole pass are logged and swallowed, and nothing is rolled back, so
     * Redis writes that ran before a failure remain.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }

        long startTime = System.currentTimeMillis();
        logger.info("应急广告填充配置可投状态定时任务开始...");

        try {
            urgentAdvertOrientStatus();
        } catch (Exception e) {
            logger.error("应急广告填充配置可投状态定时任务异常", e);
        }

        logger.info("应急广告填充配置可投状态定时任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    public void urgentAdvertOrientStatus() {
        Date now = new Date();

        //应急广告填充配置
        List<OrientPkgExpandDO> orientPkgExpandDOS = orientPkgExpandDAO.selectByUrgentType(URGENT_TYPE);

        //应急广告Id与 在投广告 交集
        Set<Long> advertIdSet = new HashSet<>();
        //应急定向Id 与 在投定向 交集
        Set<Long> orientIdSet = new HashSet<>();

        // The sets collapse repeated ids, since one advert or package can appear in several
        // configurations.
        orientPkgExpandDOS.forEach(orientPkgExpandDO -> {
            advertIdSet.add(orientPkgExpandDO.getAdvertId());
            orientIdSet.add(orientPkgExpandDO.getOrientId());
        });

        //过滤应急广告，取得在投应急广告
        List<AdvertDO> advertDOList = advertDAO.getListByIds(new LinkedList<>(advertIdSet)).stream()
                .filter(advertDO -> {
                    // An advert is live only when abate is 0, checkStatus is 1 and isDeleted is 0;
                    // a null in any of these throws NullPointerException on unboxing, which
                    // execute catches. The filter removes rejected ids from advertIdSet as a side
                    // effect, and that set feeds the statistics queries and the pair filter.
                    Boolean ifPass = ((0 == advertDO.getAbate().intValue()) && (1 == advertDO.getCheckStatus().intValue()) && (0 == advertDO.getIsDeleted().intValue()));
                    if (!ifPass) {
                        advertIdSet.remove(advertDO.getAdvertId());
                    }
                    return ifPass;
                }).collect(Collectors.toList());

        //过滤应急定向包，取得在投应急定向包
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageDAO.selectByIds(new LinkedList<>(orientIdSet)).stream()
                .filter(advertOrientationPackageDto -> {
                    // Only enableStatus 1 keeps a package, and rejected ids leave orientIdSet.
                    // Because the ids are filtered separately, the pair filter keeps a
                    // configuration only when both its ids remain; for example, (7, 40) is dropped
                    // once advert 7 fails the live check, even if package 40 is enabled.
                    Boolean ifPass = (1) == advertOrientationPackageDto.getEnableStatus().intValue();
                    if (!ifPass){
                        orientIdSet.remove(advertOrientationPackageDto.getId());
                    }
                    return ifPass;
                }).collect(Collectors.toList());


        //过滤应急定向广告，取得在投应急定向广告
        List<OrientPkgExpandDO> filterOrientPkgExpandDOS = orientPkgExpandDOS.stream()
                .filter(orientPkgExpandDO ->
                        (advertIdSet.contains(orientPkgExpandDO.getAdvertId()) && orientIdSet.contains(orientPkgExpandDO.getOrientId())))
                .collect(Collectors.toList());

        //阈值
        BigDecimal threshold = buildThreshold();

        //广告统计信息表 K:应急广告ID，
        Map<Long, AdvertOrientPackageStatisticsPerDayDO> advertStatisticsPerDayDOMap = buildAdvertStatisticsPerDayDOMap(new LinkedList<>(advertIdSet), now);
        //广告定向包统计信息表 K:应急广告ID-应急定向包ID
        Map<String , AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOMap = buildAdvertOrientPackageStatisticsPerDayDOMap(new LinkedList<>(advertIdSet),new LinkedList<>(orientIdSet),now);
        //lambda函数，用来判断是否可投标记。true:已达到填充阈值即不可投，false:可投
        BiPredicate<Long, String> ratioCalculator = (advertId, redisKey) -> {
            // The advert map is keyed by advert id, so if one advert has several rows the last put
            // wins. The pair map is keyed by buildRedisKey, so its keys match the Redis field
            // names.
            AdvertOrientPackageStatisticsPerDayDO advertPojo = advertStatisticsPerDayDOMap.get(advertId);
            AdvertOrientPackageStatisticsPerDayDO oirientPojo = advertOrientPackageStatisticsPerDayDOMap.get(redisKey);
            // If either statistics row is missing, the pair is treated as deliverable.
            if (null != advertPojo && null != oirientPojo) {
                BigDecimal total = new BigDecimal(advertPojo.getConsumeTotal());
                BigDecimal part = new BigDecimal(oirientPojo.getConsumeTotal());

                // 广告当日无消耗时无法计算比例，视为可投
                if (total.signum() == 0) {
                    return false;
                }

                // The share is rounded to four decimals before scaling to percent: part 300 and
                // total 1200 give 0.2500, then 25.0000, which exceeds a threshold of 20 and
                // returns true. A share exactly equal to the threshold returns false because the
                // comparison is strict.
                BigDecimal divide = part.divide(total, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100));

                return divide.compareTo(threshold) > 0;
            }

            return false;
        };

        /*
        遍历精简后的应急广告填充配置，判断定向包填充状态预算接消耗比例是否大于threshold
        是：填充状态不可投(true),否：填充状态可投(false)
         */
        Map<String, Boolean> realStatusMap = new HashMap<>();
        // Duplicate configurations for one pair compute the same key and overwrite the same entry
        // with the same result.
        filterOrientPkgExpandDOS.forEach(orientPkgExpandDO -> {
            Long advertId = orientPkgExpandDO.getAdvertId();
            Long orientId = orientPkgExpandDO.getOrientId();
            String redisKey = buildRedisKey(advertId,orientId);
            Boolean realStatus = ratioCalculator.test(advertId,redisKey);
            realStatusMap.put(redisKey,realStatus);
        });

        //读取远端已保存的可投状态
        Map remoteStatusMap = stringRedisTemplate.opsForHash().entries(redisRemoteStatusKey);

        // remoteStatusMap is the raw map of every field currently in the hash, and it is empty
        // when the hash does not exist.
        Map<String, String> changeMap = new HashMap<>();

        // Each key whose stored value matches is removed from remoteStatusMap and not rewritten.
        // Any key whose stored value differs or is absent goes into changeMap, and such keys also
        // stay in remoteStatusMap.
        realStatusMap.forEach((key, value) -> {
            String strValue = value.toString();
            // Boolean.toString gives true or false, which is compared against the stored string; a
            // missing field returns null and so counts as a change.
            if (strValue.equals(remoteStatusMap.get(key))) {
                remoteStatusMap.remove(key);
            } else {
                changeMap.put(key, strValue);
            }
        });

        //更新变化
        if (null != changeMap && !changeMap.isEmpty()) {
            // All changed fields are written in one putAll call; this is skipped when nothing
            // differs.
            stringRedisTemplate.opsForHash().putAll(redisRemoteStatusKey, changeMap);
        }

        //清除过期数据
        if (null != remoteStatusMap && !remoteStatusMap.isEmpty()) {
            // Deletes every field still left in remoteStatusMap, including fields this run did not
            // compute. Pipelining sends one HDEL per field without waiting for each reply, and
            // getBytes uses the platform default charset for both the hash name and the field.
            stringRedisTemplate.executePipelined(new RedisCallback<String>() {
                @Override
                public String doInRedis(RedisConnection connection) throws DataAccessException {
                    for (Object item : remoteStatusMap.keySet()) {
                        connection.hDel(redisRemoteStatusKey.getBytes(), new byte[][]{((String) item).getBytes()});
                    }
                    return null;
                }
            });

        }

        // The full computed map is published on every run, unchanged pairs included; when no
        // configuration survives, it is an empty JSON object.
        refreshCacheMqProducer.sendMsg(redisRemoteStatusKey, JSON.toJSONString(realStatusMap));

    }


    /**
     * A TuiaCoreException from the DAO is rethrown as an unchecked IllegalStateException, which
     * execute then catches and logs.
     */
    private Map<String, AdvertOrientPackageStatisticsPerDayDO> buildAdvertOrientPackageStatisticsPerDayDOMap(LinkedList<Long> advertIds,LinkedList<Long> orientIds, Date now){
        Map<String, AdvertOrientPackageStatisticsPerDayDO> rtnMap = new HashMap<>();

        ReqAdvertOrientPackageDataDto req = new ReqAdvertOrientPackageDataDto();
        req.setAdvertIds(advertIds);
        req.setOrientationPackageIds(orientIds);
        // Both statistics queries use the same window from DateUtils.getStartTime and getEndTime
        // of now, so advert and pair totals cover the same period.
        req.setStartDate(DateUtils.getStartTime(now));
        req.setEndDate(DateUtils.getEndTime(now));
        List<AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOS;
        try{
            advertOrientPackageStatisticsPerDayDOS = advertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertPackageId(req);
        }catch (TuiaCoreException e){
            throw new IllegalStateException("查询广告定向包统计数据失败", e);
        }
        advertOrientPackageStatisticsPerDayDOS.forEach(advertOrientPackageStatisticsPerDayDO -> {
            String key = buildRedisKey(advertOrientPackageStatisticsPerDayDO.getAdvertId(),advertOrientPackageStatisticsPerDayDO.getAdvertPackageId());
            rtnMap.put(key,advertOrientPackageStatisticsPerDayDO);
        });
        return rtnMap;
    }

    private Map<Long, AdvertOrientPackageStatisticsPerDayDO> buildAdvertStatisticsPerDayDOMap(LinkedList<Long> advertIds, Date now) {

        Map<Long, AdvertOrientPackageStatisticsPerDayDO> rtnMap = new HashMap<>();

        ReqAdvertOrientPackageDataDto req = new ReqAdvertOrientPackageDataDto();
        req.setAdvertIds(advertIds);
        req.setStartDate(DateUtils.getStartTime(now));
        req.setEndDate(DateUtils.getEndTime(now));
        List<AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOS;

        try{
            advertOrientPackageStatisticsPerDayDOS = advertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertId(req);
        }catch (TuiaCoreException e){
            throw new IllegalStateException("查询广告统计数据失败", e);
        }
        advertOrientPackageStatisticsPerDayDOS.forEach(advertOrientPackageStatisticsPerDayDO -> {
            rtnMap.put(advertOrientPackageStatisticsPerDayDO.getAdvertId(),advertOrientPackageStatisticsPerDayDO);
        });


        return rtnMap;
    }

    /**
     * Joins the ids with a hyphen, so advert 12 and package 34 give 12-34; a null id throws
     * NullPointerException.
     */
    private String buildRedisKey(Long advertId, Long orientId){
        return (advertId.toString()+"-"+orientId.toString());
    }

    /**
     * A missing config row, or a value BigDecimal cannot parse (null included), falls back to 20.
     * A value such as 15.5 is used as 15.5 percent, so 0.2 would mean 0.2 percent rather than 20.
     */
    private BigDecimal buildThreshold() {
        SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig(FILL_ADVERT_CONSUMER_ATIO_MAX);

        if (null == systemConfig) {
            return new BigDecimal(DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX);
        }

        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(systemConfig.getTuiaValue());
        } catch (Exception e) {
            bigDecimal = null;
            logger.warn("systemConfig,key:advert.urgent.fill.consume.ratio.max,数据解析异常，请查看数据库", e);
        }

        if (null == bigDecimal) {
            return new BigDecimal(DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX);
        } else {
            return bigDecimal;
        }
    }

}
