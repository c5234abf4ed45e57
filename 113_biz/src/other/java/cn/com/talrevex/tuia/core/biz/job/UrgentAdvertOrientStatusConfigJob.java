/*
 * Every ten minutes, recomputes an on/off status for each urgent-type orientation package
 * configuration and publishes it through a Redis hash and an MQ message. urgentAdvertOrientStatus
 * loads the urgent configurations and drops those whose advert or package fails the status checks.
 * It then fetches today's consumption per advert and per advert-package pair. A pair is switched
 * on when the package's share of its advert's consumption exceeds a percentage threshold taken
 * from system config. The new statuses are compared with the hash stored under KC138: changed
 * fields are written, fields no longer produced are deleted, and the full status map is sent over
 * MQ.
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

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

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

/**
 * 应急广告配置状态
 */
@ElasticJob(name = "urgentAdvertOrientStatusConfigJob", cron = "0 0/10 * * * ?", description = "应急广告配置每10分钟执行一次", overwrite = true)
public class UrgentAdvertOrientStatusConfigJob implements SimpleJob {
    private final static Logger logger = LoggerFactory.getLogger(UrgentAdvertOrientStatusConfigJob.class);
    /**
     * 应急广告的标签
     */
    private static final Integer URGENT_TYPE=1;
    /**
     * 普通广告的标签
     */
    private static final Integer NORMAL_TYPE=0;
    /**
     * 应急广告在媒体的状态key生成规则:首位是广告id 第二位是广告包id
     */
    private final static String redisRemoteStatusKey = RedisCommonKeys.KC138.toString();
    /**
     * 补充广告消耗配比默认阈值
     */
    private final static Double DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX=20D;
    /**
     * System config key for the threshold. Its value is read as a percentage, so "20" means a
     * package share above 20% turns a pair on.
     */
    private final static String FILL_ADVERT_CONSUMER_ATIO_MAX="advert.urgent.fill.consume.ratio.max";

    @Value("${talrevex.job.skip:false}")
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

    @Override
    public void execute(final ShardingContext shardingContext) {
        // When talrevex.job.skip is true, the job does nothing at all.
        if (isSkipJob) {
            return;
        }
        final long startTime = System.currentTimeMillis();
        logger.info("应急广告填充配置可投状态定时任务开始...");
        try {
            //1.查出应急配置,配置广告和广告包都要开启状态,广告不能插
            //2.获取配比的各项数据
            //3.计算结果,反写缓存
            this.urgentAdvertOrientStatus();
        } catch (Exception e) {
            // Any exception from the run is only logged, so the scheduler sees no failure and the
            // next tick recomputes every status again.
            logger.error("应急广告填充配置可投状态定时任务异常", e);
        }
        logger.info("应急广告填充配置可投状态定时任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 应急广告填充配置可投状态定时任务
     */
    public void urgentAdvertOrientStatus() {
        //当前日期
        Date now = new Date();
        //1.查出应急配置
        List<OrientPkgExpandDO> orientPkgExpandDOS = orientPkgExpandDAO.selectByUrgentType(URGENT_TYPE);
        //2.查出广告和广告包,过滤掉停插的
        final Set<Long> advertIdSet=new HashSet<>();
        // Both id sets feed the bulk lookups below and afterwards act as membership filters. Ids
        // repeated across configurations collapse here.
        final Set<Long> orientIdSet=new HashSet<>();
        orientPkgExpandDOS.forEach(orientPkgExpandDO -> {
            advertIdSet.add(orientPkgExpandDO.getAdvertId());
            orientIdSet.add(orientPkgExpandDO.getOrientId());
        });

        // The filter changes advertIdSet while streaming. An advert that is invalidated, not
        // approved (check status other than 1) or deleted is removed from the set, so its
        // configurations are dropped by the filter below.
        List<AdvertDO> advertDOList = advertDAO.getListByIds(new LinkedList<>(advertIdSet)).stream().filter(advertDO -> {
            Boolean ifPass = 0 == advertDO.getAbate() && 1 == advertDO.getCheckStatus() && 0 == advertDO.getIsDeleted();
            if (!ifPass) {
                advertIdSet.remove(advertDO.getAdvertId());
            }
            return ifPass;
        }).collect(Collectors.toList());
        // Same pattern for packages: a package whose enable status is not 1 is removed from
        // orientIdSet.
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageDAO.selectByIds(new LinkedList<>(orientIdSet)).stream().filter(advertOrientationPackageDto -> {
            Boolean ifPass = 1 == advertOrientationPackageDto.getEnableStatus();
            if (!ifPass) {
                orientIdSet.remove(advertOrientationPackageDto.getId());
            }
            return ifPass;
        }).collect(Collectors.toList());
        // A configuration survives only if both its advert id and its package id are still in the
        // sets after the two filters above.
        final List<OrientPkgExpandDO> filterOrientPkgExpandDOS = orientPkgExpandDOS.stream().filter(orientPkgExpandDO -> advertIdSet.contains(orientPkgExpandDO.getAdvertId()) && orientIdSet.contains(orientPkgExpandDO.getOrientId())).collect(Collectors.toList());

        //3.获取配比的各项数据,查询当前阈值和广告消耗
        //4.获取广告消耗与应急广告配置的广告包消耗
        BigDecimal threshold = this.buildThreshold();
        // Both statistics maps cover the current day, from its start time to its end time, both
        // derived from the same now.
        Map<Long, AdvertOrientPackageStatisticsPerDayDO> advertStatisticsPerDayDOMap = this.buildAdvertStatisticsPerDayDOMap(new LinkedList<>(advertIdSet), now);
        // Queried with the filtered sets. The map is keyed by the same advertId-orientId string as
        // the Redis fields, so the predicate can look up a pair directly.
        Map<String, AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOMap = this.buildAdvertOrientPackageStatisticsPerDayDOMap(new LinkedList<>(advertIdSet), new LinkedList<>(orientIdSet), now);
        //5.比例计算
        BiPredicate<Long, String> ratioCalculator = (advertId, redisKey) -> {
            AdvertOrientPackageStatisticsPerDayDO advertPojo = advertStatisticsPerDayDOMap.get(advertId);
            AdvertOrientPackageStatisticsPerDayDO oirientPojo = advertOrientPackageStatisticsPerDayDOMap.get(redisKey);
            // A pair is off when the advert has no stats row or a zero total, which also avoids
            // dividing by zero. It is also off when the pair itself has no row.
            if (null != advertPojo && !advertPojo.getConsumeTotal().equals(0L) && (null != oirientPojo)) {
                BigDecimal total = new BigDecimal(advertPojo.getConsumeTotal());
                BigDecimal part = new BigDecimal(oirientPojo.getConsumeTotal());
                // Share in percent. For an advert total of 5000 and a package total of 1200:
                // 1200/5000 = 0.2400 at four decimals HALF_UP, times 100 = 24.0000. That exceeds
                // the default 20 and yields true. A share exactly equal to the threshold yields
                // false.
                BigDecimal divide = part.divide(total, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
                return divide.compareTo(threshold) > 0;
            }
            return false;
        };
        //5.1遍历应急配置,依次生成redis状态key,并计算计算比例结果
        final Map<String, Boolean> realStatusMap = new HashMap<>();
        // Two configurations with the same advert and package map to the same key. The later one
        // overwrites the earlier with an identical result.
        filterOrientPkgExpandDOS.forEach(orientPkgExpandDO -> {
            final Long advertId = orientPkgExpandDO.getAdvertId();
            final Long orientId = orientPkgExpandDO.getOrientId();
            final String redisKey = this.buildRedisKey(advertId, orientId);
            final Boolean realStatus = ratioCalculator.test(advertId, redisKey);
            realStatusMap.put(redisKey, realStatus);
        });
        //6.更新redis
        final Map remoteStatusMap =this.stringRedisTemplate.opsForHash().entries(redisRemoteStatusKey);
        // changeMap collects only fields whose stored string differs from the new "true" or
        // "false", so unchanged fields are not rewritten.
        final Map<String,String> changeMap= new HashMap<>();
        realStatusMap.forEach((key, value) -> {
            String strValue = value.toString();
            // Whether matched or changed, each computed key is removed from remoteStatusMap.
            // Afterwards it holds only fields the hash has but this run did not compute, such as
            // pairs whose configuration was removed or filtered out.
            if(strValue.equals(remoteStatusMap.get(key))){
                remoteStatusMap.remove(key);
            }else{
                changeMap.put(key, strValue);
                remoteStatusMap.remove(key);
            }
        });
        if((null !=changeMap) && (!changeMap.isEmpty())){
            this.stringRedisTemplate.opsForHash().putAll(redisRemoteStatusKey, changeMap);
        }

        // The leftover fields are deleted in one pipeline, with one HDEL per field. After this, an
        // MQ message carrying the whole computed map as JSON is sent on every run, even when
        // nothing changed.
        if((null !=remoteStatusMap) && (!remoteStatusMap.isEmpty())){
            this.stringRedisTemplate.executePipelined(new RedisCallback<String>() {
                @Override
                public String doInRedis(RedisConnection connection) throws DataAccessException {
                    for(Object item:remoteStatusMap.keySet()){
                        // The key and the field are turned into bytes with the platform default
                        // charset via getBytes.
                        connection.hDel(redisRemoteStatusKey.getBytes(),((String)item).getBytes());
                    }
                    return null;
                }
            });
        }
        //发送mq信息,尽量让媒体感知状态
        this.refreshCacheMqProducer.sendMsg(redisRemoteStatusKey, JSON.toJSONString(realStatusMap));
    }

    /**
     * Fetches today's consumption rows per advert-package pair for the given adverts and packages.
     * On TuiaCoreException it returns an empty map, which turns every pair off in the ratio check.
     * A later row for the same pair overwrites an earlier one.
     */
    private Map<String, AdvertOrientPackageStatisticsPerDayDO> buildAdvertOrientPackageStatisticsPerDayDOMap(LinkedList<Long> advertIds, LinkedList<Long> orientIds, Date now) {
        Map<String, AdvertOrientPackageStatisticsPerDayDO> rtnMap = new HashMap<>();
        ReqAdvertOrientPackageDataDto req= new ReqAdvertOrientPackageDataDto();
        req.setAdvertIds(advertIds);
        req.setOrientationPackageIds(orientIds);
        req.setStartDate(DateUtils.getDayStartTime(now));
        req.setEndDate(DateUtils.getDayEndTime(now));
        List<AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOS = null;
        try {
            advertOrientPackageStatisticsPerDayDOS=this.advertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertPackageId(req);
        } catch (TuiaCoreException e) {
            advertOrientPackageStatisticsPerDayDOS=null;
            e.printStackTrace();
            return rtnMap;
        }
        advertOrientPackageStatisticsPerDayDOS.forEach(advertOrientPackageStatisticsPerDayDO -> {
            String key = this.buildRedisKey(advertOrientPackageStatisticsPerDayDO.getAdvertId(), advertOrientPackageStatisticsPerDayDO.getAdvertPackageId());
            rtnMap.put(key,advertOrientPackageStatisticsPerDayDO);
        });

        return rtnMap;
    }

    /**
     * 构建广告的消耗
     */
    private Map<Long, AdvertOrientPackageStatisticsPerDayDO> buildAdvertStatisticsPerDayDOMap(LinkedList<Long> advertIds,Date now) {
        // Per-advert totals for today, keyed by advert id. On TuiaCoreException it returns an
        // empty map, so every pair comes out false. A later row with the same advert id replaces
        // an earlier one.
        Map<Long,AdvertOrientPackageStatisticsPerDayDO> rtnMap= new HashMap<>();
        ReqAdvertOrientPackageDataDto req= new ReqAdvertOrientPackageDataDto();
        req.setAdvertIds(advertIds);
        req.setStartDate(DateUtils.getDayStartTime(now));
        req.setEndDate(DateUtils.getDayEndTime(now));
        List<AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOS = null;

        try {
            advertOrientPackageStatisticsPerDayDOS = this.advertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertId(req);
        } catch (TuiaCoreException e) {
            advertOrientPackageStatisticsPerDayDOS=null;
            e.printStackTrace();
            return rtnMap;
        }
        advertOrientPackageStatisticsPerDayDOS.forEach(advertOrientPackageStatisticsPerDayDO -> {
            rtnMap.put(advertOrientPackageStatisticsPerDayDO.getAdvertId(),advertOrientPackageStatisticsPerDayDO);
        });

        return rtnMap;
    }

    /**
     * Builds "advertId-orientId"; for example, 101 and 7 give "101-7". It serves as the Redis hash
     * field and as the key of the pair statistics map, so both must be built with this method for
     * lookups to match.
     */
    private String buildRedisKey(Long advertId, Long orientId) {
        return new StringBuilder().append(advertId.toString()).append("-").append(orientId.toString()).toString();

    }
    /**
     * 构建阈值
     */
    private BigDecimal buildThreshold() {

        // The threshold falls back to 20 when the config row is missing or its value cannot be
        // parsed as a decimal. A parse failure is logged as a warning rather than stopping the
        // run.
        SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig(FILL_ADVERT_CONSUMER_ATIO_MAX);
        if (null == systemConfig) {
            return new BigDecimal(DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX);
        }
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = new BigDecimal(systemConfig.getTuiaValue());
        } catch (Exception e) {
            bigDecimal = null;
            logger.warn("systemConfig,key:" + FILL_ADVERT_CONSUMER_ATIO_MAX + ",数据解析异常，请查看数据库", e);
        }
        if (null == bigDecimal) {
            return new BigDecimal(DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX);
        }
        return bigDecimal;

    }

}
