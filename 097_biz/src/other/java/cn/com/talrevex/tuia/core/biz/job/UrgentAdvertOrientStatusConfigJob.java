/*
 * Recomputes, for each advert and orientation package pair flagged urgent, whether the package's
 * share of the advert's consumption today is above a configured percentage, and syncs those
 * true/false flags into one Redis hash. execute checks the skip flag and catches every exception;
 * urgentAdvertOrientStatus drops adverts and packages that fail status checks, loads today's
 * statistics through the two build methods, and tests each pair with a predicate. It then compares
 * the results with the hash, writes changed fields, deletes stale ones and broadcasts the full
 * result map. buildRedisKey's "advertId-orientId" string is both the statistics map key and the
 * hash field, so every lookup depends on that one format.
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

@Component
public class UrgentAdvertOrientStatusConfigJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientPromoteRateNoticeJob.class);

    /**
     * Passed to selectByUrgentType to load only the pairs marked urgent.
     */
    private static final Integer URGENT_TYPE = 1;
    private static final Integer NORMAL_TYPE = 0;
    /**
     * Redis hash whose fields are "advertId-orientId" strings and whose values are "true" or
     * "false".
     */
    private static final String redisRemoteStatusKey = RedisCommonKeys.KC138.toString();

    /**
     * Fallback threshold on the 0 to 100 percentage scale, used when the config row is missing or
     * cannot be parsed.
     */
    private static final Double DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX = 20.0D;
    private static final String FILL_ADVERT_CONSUMER_ATIO_MAX="advert.urgent.fill.consume.ratio.max";


    /**
     * When the property is true the run does nothing; it defaults to false.
     */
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
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }

        long startTime = System.currentTimeMillis();

        logger.info("应急广告填充配置可投状态定时任务开始...");
        // Exceptions are logged and not rethrown, so a failed sync still logs its elapsed time and
        // does not stop the schedule.
        try {
            urgentAdvertOrientStatus();
        } catch (Exception e) {
            logger.error("应急广告填充配置可投状态定时任务异常", e);
        }

        logger.info("应急广告填充配置可投状态定时任务执行结束.耗时{}毫秒", (System.currentTimeMillis() - startTime));
    }


    /**
     * Reads all urgent pairs and narrows them to live adverts and enabled packages. It computes
     * each pair's status, writes only differences into the hash, removes fields whose pair is no
     * longer computed, and always sends the full computed map through the cache refresh producer.
     */
    public void urgentAdvertOrientStatus() {
        Date now = new Date();

        List<OrientPkgExpandDO> orientPkgExpandDOS = orientPkgExpandDAO.selectByUrgentType(URGENT_TYPE);

        // Sets remove duplicate ids; the filters below remove rejected ids from them, and later
        // steps read the narrowed sets.
        Set<Long> advertIdSet = new HashSet<>();
        Set<Long> orientIdSet = new HashSet<>();
        orientPkgExpandDOS.forEach(orientPkgExpandDO -> {
            advertIdSet.add(orientPkgExpandDO.getAdvertId());
            orientIdSet.add(orientPkgExpandDO.getOrientId());
        });

        // An advert passes only with abate 0, checkStatus 1 and isDeleted 0; removing failing ids
        // from advertIdSet inside the filter is what excludes their pairs and statistics later.
        List<AdvertDO> advertDOList = advertDAO.getListByIds(new LinkedList<>(advertIdSet))
                .stream()
                .filter(
                advertDO -> {
                    Boolean ifPass = 0 == advertDO.getAbate().intValue()
                            && 1 == advertDO.getCheckStatus().intValue()
                            && 0 == advertDO.getIsDeleted().intValue();
                    if (!ifPass) {
                        advertIdSet.remove(advertDO.getAdvertId());
                    }
                    return ifPass;
                }
        ).collect(Collectors.toList());

        // A package passes only with enableStatus 1; failing ids are removed from orientIdSet for
        // the same reason.
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageDAO.selectByIds(new LinkedList<>(orientIdSet))
                .stream().filter(
                        advertOrientationPackageDto -> {
                            Boolean ifPass = 1 == advertOrientationPackageDto.getEnableStatus().intValue();
                            if (!ifPass) {
                                orientIdSet.remove(advertOrientationPackageDto.getId());
                            }
                            return ifPass;
                        }
                ).collect(Collectors.toList());


        // A pair survives only if both its advert id and its package id are still in the narrowed
        // sets.
        List<OrientPkgExpandDO> filterOrientPkgExpandDOS = orientPkgExpandDOS.stream()
                .filter(
                        orientPkgExpandDO -> advertIdSet.contains(orientPkgExpandDO.getAdvertId())
                                && orientIdSet.contains(orientPkgExpandDO.getOrientId())
                ).collect(Collectors.toList());


        BigDecimal threshold = buildThreshold();

        // Both maps cover the calendar day containing now: advert totals keyed by advert id, and
        // pair totals keyed by the "advertId-orientId" string.
        Map<Long, AdvertOrientPackageStatisticsPerDayDO> advertStatisticsPerDayDOMap = buildAdvertStatisticsPerDayDOMap(new LinkedList<>(advertIdSet), now);
        Map<String, AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOMap = buildAdvertOrientPackageStatisticsPerDayDOMap(new LinkedList<>(advertIdSet), new LinkedList<>(orientIdSet), now);

        // Ratio is package consumption / advert consumption, rounded to 4 places half-up, times
        // 100, and must be strictly above the threshold: with advert 5000 and package 1200 it
        // gives 24.00 > 20, so true; package 1000 gives 20.00, so false. Missing advert stats, a
        // zero advert total or missing pair stats give false.
        BiPredicate<Long,String> ratioCalculator = (advertId,redisKey)->{
            AdvertOrientPackageStatisticsPerDayDO advertPojo = advertStatisticsPerDayDOMap.get(advertId);
            AdvertOrientPackageStatisticsPerDayDO oirientPojo = advertOrientPackageStatisticsPerDayDOMap.get(redisKey);
            if(null != advertPojo && !advertPojo.getConsumeTotal().equals(0L) && null != oirientPojo){
                BigDecimal total = new BigDecimal(advertPojo.getConsumeTotal().longValue());
                BigDecimal part = new BigDecimal(oirientPojo.getConsumeTotal().longValue());
                BigDecimal divide = part.divide(total,4,RoundingMode.HALF_UP).multiply(new BigDecimal(100));
                return  divide.compareTo(threshold)  > 0;
            }else {
                return false;
            }
        };

        // One entry per filtered pair; repeated pairs produce the same key and overwrite each
        // other.
        Map<String,Boolean> realStatusMap = new HashMap<>();

        filterOrientPkgExpandDOS.forEach(
                orientPkgExpandDO -> {
                    Long advertId = orientPkgExpandDO.getAdvertId();
                    Long orientId = orientPkgExpandDO.getOrientId();
                    String redisKey = buildRedisKey(advertId,orientId);
                    Boolean realStatus = ratioCalculator.test(advertId,redisKey);
                    realStatusMap.put(redisKey,realStatus);
                }
        );

        // Every hash field that matches a computed key is removed from this local copy, so what is
        // left afterwards is the set of stale fields.
        Map remoteStatusMap = stringRedisTemplate.opsForHash().entries(redisRemoteStatusKey);

        Map<String, String> changeMap = new HashMap<>();
        realStatusMap.forEach((key,value)->{
            // Redis stores strings, so the boolean is compared in its "true"/"false" form.
            String strValue = value.toString();
            if (strValue.equals(remoteStatusMap.get(key))) {
                remoteStatusMap.remove(key);
            }else {
                changeMap.put(key,strValue);
                remoteStatusMap.remove(key);
            }
        });

        //新增的，或者变化了的，需要更新的状态
        if (null  != changeMap && !changeMap.isEmpty()) {
            stringRedisTemplate.opsForHash().putAll(redisRemoteStatusKey,changeMap);
        }
        //实际状态中已不存在的，需要剔除的字段
        if (null != remoteStatusMap && !remoteStatusMap.isEmpty()) {
            // Pipelining sends all HDEL commands in one round trip; the callback returns null
            // because the template collects the pipelined replies.
            stringRedisTemplate.executePipelined(new RedisCallback<String>() {
                @Override
                public String doInRedis(RedisConnection connection) throws DataAccessException {
                    for (Object item : remoteStatusMap.keySet()) {
                        connection.hDel(redisRemoteStatusKey.getBytes(),((String)item).getBytes());
                    }
                    return null;
                }
            });
        }

        // The message carries every computed status, not only the changed ones.
        refreshCacheMqProducer.sendMsg(redisRemoteStatusKey, JSON.toJSONString(realStatusMap));
    }

    /**
     * Loads today's per-pair statistics for the narrowed advert and package ids and indexes them
     * by buildRedisKey. On TuiaCoreException it returns an empty map, which makes every pair's
     * ratio false for this run.
     */
    private Map<String,AdvertOrientPackageStatisticsPerDayDO> buildAdvertOrientPackageStatisticsPerDayDOMap(LinkedList<Long> advertIds, LinkedList<Long> orientIds,Date now){
        Map<String,AdvertOrientPackageStatisticsPerDayDO> rtnMap = new HashMap<>();
        ReqAdvertOrientPackageDataDto req = new ReqAdvertOrientPackageDataDto();
        req.setAdvertIds(advertIds);
        req.setOrientationPackageIds(orientIds);
        req.setStartDate(DateUtils.getDayStartTime(now));
        req.setEndDate(DateUtils.getDayEndTime(now));
        List<AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOS ;
        try {
            advertOrientPackageStatisticsPerDayDOS = advertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertPackageId(req);
        } catch (TuiaCoreException e) {
            advertOrientPackageStatisticsPerDayDOS = null;
            e.printStackTrace();
            return rtnMap;
        }

        advertOrientPackageStatisticsPerDayDOS.forEach(
                advertOrientPackageStatisticsPerDayDO -> {
                    // Built from advertId and advertPackageId so it matches the key made from the
                    // expand rows; a different format would make every lookup miss.
                    String key = buildRedisKey(advertOrientPackageStatisticsPerDayDO.getAdvertId(),advertOrientPackageStatisticsPerDayDO.getAdvertPackageId());
                    rtnMap.put(key,advertOrientPackageStatisticsPerDayDO);
                }
        );
        return rtnMap;

    }

    /**
     * Loads today's per-advert totals keyed by advert id; if several rows share an id the last one
     * kept wins. On TuiaCoreException it returns an empty map, so every ratio is false.
     */
    private Map<Long,AdvertOrientPackageStatisticsPerDayDO> buildAdvertStatisticsPerDayDOMap(LinkedList<Long> advertIds,Date now){
        Map<Long,AdvertOrientPackageStatisticsPerDayDO> rtnMap = new HashMap<>();
        ReqAdvertOrientPackageDataDto req = new ReqAdvertOrientPackageDataDto();
        req.setAdvertIds(advertIds);
        req.setStartDate(DateUtils.getDayStartTime(now));
        req.setEndDate(DateUtils.getDayEndTime(now));
        List<AdvertOrientPackageStatisticsPerDayDO> advertOrientPackageStatisticsPerDayDOS ;
        try {
            advertOrientPackageStatisticsPerDayDOS = advertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertId(req);
        } catch (TuiaCoreException e) {
            advertOrientPackageStatisticsPerDayDOS = null;
            e.printStackTrace();
            return rtnMap;
        }

        advertOrientPackageStatisticsPerDayDOS.forEach(
                advertOrientPackageStatisticsPerDayDO -> {
                    rtnMap.put(advertOrientPackageStatisticsPerDayDO.getAdvertId(),advertOrientPackageStatisticsPerDayDO);
                }
        );
        return rtnMap;

    }

    /**
     * For advert 12 and package 34 the key is "12-34".
     */
    private String buildRedisKey(Long advertId,Long orientId){
        return advertId.toString() + "-" + orientId.toString();
    }

    /**
     * Parses the config row's tuiaValue as a BigDecimal, for example "15.5" gives 15.5. A missing
     * row or a value that fails to parse falls back to 20; the warning log records the parse
     * failure.
     */
    private BigDecimal buildThreshold(){
        SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig(FILL_ADVERT_CONSUMER_ATIO_MAX);
        if (null == systemConfig) {
            return new BigDecimal(DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX.doubleValue());
        }
        BigDecimal bigDecimal;
        try {
             bigDecimal = new BigDecimal(systemConfig.getTuiaValue());
        } catch (Exception e) {
             bigDecimal = null;
            logger.warn("systemConfig,key:"+FILL_ADVERT_CONSUMER_ATIO_MAX+",数据解析异常，请查看数据库",e);
        }

        if (null == bigDecimal) {
            return new BigDecimal(DEFULT_FILL_ADVERT_CONSUMER_ATIO_MAX.doubleValue());
        }
        return bigDecimal;
    }
}
