/*
 * Reads and writes system configuration rows through SystemConfigDAO. On update, selected keys are
 * also pushed to ZooKeeper nodes via ClientService, cleared from Redis, passed to cache helpers
 * inherited from BaseCacheService, or handed to PotentionalAdvertService. getListByTuiaKey expands
 * two composite keys into a pair of stored rows: getSystemConfig joins their values with a comma,
 * and updateSystemConfig splits a comma value back into the pair. updateSystemConfig,
 * updateSystemConfigAndSetZk, getAllSystemConfigValueMap and insertSystemConfig catch every
 * exception, log it and return a fallback value instead of throwing.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.PotentionalAdvertService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.zk.ClientService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.google.common.base.Splitter;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class SystemConfigServiceImpl extends BaseCacheService implements SystemConfigService {

    protected Logger logger = LoggerFactory.getLogger(SystemConfigServiceImpl.class);
    /**
     * Prefix combined with a config key by CacheKeyTool.getCacheKey to name the Redis entry that
     * updateSystemConfig deletes for several keys.
     */
    private static final String TUIA_ENGINE_SYS_CFG_REDIS_KEY = "TE_K19";
    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private ClientService clientService;

    @Autowired
    StringRedisTemplate stringRedisTemplate;

    @Autowired
    @Lazy
    private PotentionalAdvertService potentionalAdvertService;

    /**
     * Because it is final with a constant initializer, this is a constant variable, which is what
     * lets it act as a case label in getListByTuiaKey.
     */
    private final String weightDropFlow = "weight.drop.flow";

    /**
     * Composite key whose value carries a limit and an interval. Besides the two rows, its parts
     * are also written to two ZooKeeper nodes.
     */
    private static final String TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL = "tuia.advertiser.launch.limit.interval";

    @Override
    public SystemConfigDto getSystemConfig(String tuiaKey) {
        // An empty list means the key is stored as a single row and is read at the end.
        List<String> keyList = getListByTuiaKey(tuiaKey);
        if (CollectionUtils.isNotEmpty(keyList)) {
            SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig(keyList.get(0));
            SystemConfigDto systemConfigDto1 = systemConfigDAO.getSystemConfig(keyList.get(1));

            // Both rows must exist. For example, rows holding 5 and 0.3 give a dto with the
            // composite key and the value "5,0.3".
            return new SystemConfigDto(tuiaKey, String.format("%s,%s", systemConfigDto.getTuiaValue(), systemConfigDto1.getTuiaValue()));
        }


        return systemConfigDAO.getSystemConfig(tuiaKey);


    }

    @Override
    public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException {

        try {

            // Composite keys take this branch and return before any of the per-key blocks below
            // run.
            List<String> keyList = getListByTuiaKey(config.getTuiaKey());
            if (CollectionUtils.isNotEmpty(keyList)) {

                // The value must split on commas into at least two parts; for example, "100,30"
                // gives 100 to the first row and 30 to the second. With fewer parts, get(1) throws
                // and the catch returns 0.
                List<String> values = Splitter.on(",").splitToList(config.getTuiaValue());

                if (config.getTuiaKey().equals(TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL)) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    // The ZooKeeper nodes are written before either row, so they hold the new
                    // values even if a later step throws.
                    clientService.setData("/tuia_advertiser_launch_limit", values.get(0).getBytes());
                    clientService.setData("/tuia_advertiser_launch_interval", values.get(1).getBytes());
                }

                // The same dto is reused for both rows, so after this branch the caller's object
                // holds the second row's key and value.
                config.setTuiaKey(keyList.get(0));
                config.setTuiaValue(values.get(0));
                systemConfigDAO.updateSystemConfig(config);

                config.setTuiaKey(keyList.get(1));
                config.setTuiaValue(values.get(1));
                systemConfigDAO.updateSystemConfig(config);
                return 1;
            } else {
                // The keys whose blocks below mark the value as effective now get that date before
                // the row is written, so the row stores it.
                if (Arrays.asList("tuia.intensive.advertiser.list", "tuia.dmp.data", "tuia.dmp.switch",
                        "risk.cheat.advert", "risk.cheat.percent", "risk.excitation.percent", "risk.excitation.advert",
                        "special.agent.ocpc.convert.min.price", "tuia.new.app.launch.max",
                        "tuia.new.app.not.test.advert").contains(config.getTuiaKey())) {
                    config.setEffectiveDate(DateTime.now().toDate());
                }
                systemConfigDAO.updateSystemConfig(config);
            }

            // Each block below matches a different key, so at most one runs per call, and it runs
            // only after the row has been written.
            if (StringUtils.equals(config.getTuiaKey(), "tuia.intensive.advertiser.list")) {
                config.setEffectiveDate(DateTime.now().toDate());
                // This Redis key is the config key itself, not one built by CacheKeyTool; the new
                // value is then pushed to a ZooKeeper node.
                stringRedisTemplate.delete("tuia.intensive.advertiser.list");
                clientService.setData("/tuia_intensive_advertiser_list", config.getTuiaValue().getBytes());
            }

            if (config.getTuiaKey().equals("tuia.dmp.data")) {
                config.setEffectiveDate(DateTime.now().toDate());

                // updateGlobalConfit is inherited from BaseCacheService and receives the key with
                // its new value.
                updateGlobalConfit("tuia.dmp.data", config.getTuiaValue());
            }
            if (config.getTuiaKey().equals("tuia.dmp.switch")) {
                config.setEffectiveDate(DateTime.now().toDate());

                updateGlobalConfit("tuia.dmp.switch", config.getTuiaValue());
            }
            if (config.getTuiaKey().equals("risk.cheat.advert")) {
                config.setEffectiveDate(DateTime.now().toDate());
                updateGlobalConfit("risk.cheat.advert", config.getTuiaValue());

            }
            if (config.getTuiaKey().equals("risk.cheat.percent")) {
                config.setEffectiveDate(DateTime.now().toDate());
                updateGlobalConfit("risk.cheat.percent", config.getTuiaValue());
            }

            if (config.getTuiaKey().equals("risk.excitation.percent")) {
                config.setEffectiveDate(DateTime.now().toDate());
                updateGlobalConfit("risk.excitation.percent", config.getTuiaValue());
            }
            if (config.getTuiaKey().equals("risk.excitation.advert")) {
                config.setEffectiveDate(DateTime.now().toDate());
                updateGlobalConfit("risk.excitation.advert", config.getTuiaValue());
            }

            // 特殊cps转化最低价格, 写入 zookeeper 节点
            if ("special.agent.ocpc.convert.min.price".equals(config.getTuiaKey())) {
                config.setEffectiveDate(DateTime.now().toDate());
                clientService.setData("/special_agent_ocpc_min_price", config.getTuiaValue().getBytes());
            }
            if ("tuia.new.app.launch.max".equals(config.getTuiaKey())
                    || "tuia.new.app.not.test.advert".equals(config.getTuiaKey())) {
                config.setEffectiveDate(DateTime.now().toDate());
                // The engine-prefixed Redis entry is cleared first, then the key and new value go
                // to the inherited updateGlobalConfit.
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
                updateGlobalConfit(config.getTuiaKey(), config.getTuiaValue());
            }

            if ("tuia.advert.single.repeat.hours".equals(config.getTuiaKey())) {

                // Unlike the engine-prefixed entries, this Redis key is built with the config key
                // as both prefix and suffix.
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey("tuia.advert.single.repeat.hours", config.getTuiaKey()));
                // updateSystemConfigCache comes from BaseCacheService and is given the key and the
                // name of this method.
                updateSystemConfigCache("tuia.advert.single.repeat.hours", "updateSystemConfig");
            }

            if ("ocpa.min.price".equals(config.getTuiaKey())) {

                stringRedisTemplate.delete(CacheKeyTool.getCacheKey("ocpa.min.price", config.getTuiaKey()));
                updateSystemConfigCache("ocpa.min.price", "updateSystemConfig");
            }

            if ("tuia.enc.arpu.threshold".equals(config.getTuiaKey())) {

                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
                updateSystemConfigCache("tuia.enc.arpu.threshold", "updateSystemConfig");
            }

            if ("tuia.new.app.not.test.orientation".equals(config.getTuiaKey())) {

                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
                updateSystemConfigCache("tuia.new.app.not.test.orientation", "updateSystemConfig");
            }

            if ("potentional.app.launch.count".equals(config.getTuiaKey())) {

                // The value is handed over as a raw string, with no parsing here.
                potentionalAdvertService.setLaunchCount(config.getTuiaValue());

            }

            if ("potentional.support.launch.count".equals(config.getTuiaKey())) {

                potentionalAdvertService.setSupportLaunchCount(config.getTuiaValue());

            }

            if ("tuia.ocpc.baseprice.control.enablestate".equals(config.getTuiaKey())) {
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
                updateSystemConfigCache("tuia.ocpc.baseprice.control.enablestate", "updateSystemConfig");
            }

            if ("new.app.test.advert.limit.app.size".equals(config.getTuiaKey())) {
                stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
                updateSystemConfigCache("new.app.test.advert.limit.app.size", "updateSystemConfig");
            }

            // Single-row keys report 1 whatever row count the DAO returned, so 1 does not prove
            // that a row matched.
            return 1;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Maps a composite key to its two stored row keys, in the same order as the parts of the comma
     * value; any other key gives an empty list. A null key throws NullPointerException from the
     * String switch.
     */
    private List<String> getListByTuiaKey(String tuiaKey) {
        List<String> keyList = new ArrayList<>(2);
        switch (tuiaKey) {
            case weightDropFlow:
                keyList.add("tuia.thks.partake.count");
                keyList.add("tuia.flow.distribution.rate");
                break;
            case TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL:
                keyList.add("tuia.advertiser.launch.limit");
                keyList.add("tuia.advertiser.launch.interval");
                break;
            default:
                break;
        }
        return keyList;
    }

    @Override
    public int updateSystemConfigAndSetZk(SystemConfigDto config, String zkpath) {
        try {
            // ZooKeeper is written before the row, so if the DAO update throws, the node keeps the
            // new value while 0 is returned; otherwise the DAO's row count is returned.
            clientService.setData(zkpath, config.getTuiaValue().getBytes());
            return systemConfigDAO.updateSystemConfig(config);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    @Override
    public Map<String, String> getAllSystemConfigValueMap() {
        Map<String, String> systemConfigMap = Maps.newHashMap();
        try {
            List<SystemConfigDto> systemConfigList = systemConfigDAO.getAllSystemConfig();
            // Duplicate keys keep the last value read, and a failure partway through returns the
            // entries added so far.
            systemConfigList.forEach(systemConfig ->
                systemConfigMap.put(systemConfig.getTuiaKey(), systemConfig.getTuiaValue())
            );
            return systemConfigMap;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return systemConfigMap;
        }
    }

    @Override
    public int insertSystemConfig(SystemConfigDto config) throws Exception {
        // count stays 0 if the insert throws. If a later step throws, the insert's count is still
        // returned, because the catch only logs.
        int count = 0;
        try {
            count = systemConfigDAO.insertSystemConfig(config);
            if (StringUtils.equals(config.getTuiaKey(), "tuia.intensive.advertiser.list")) {
                // The effective date is set after the insert, so this insert does not store it.
                config.setEffectiveDate(DateTime.now().toDate());
                stringRedisTemplate.delete("tuia.intensive.advertiser.list");
                clientService.setData("/tuia_intensive_advertiser_list", config.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return count;
    }
}
