/*
 * Reads and writes system configuration rows through SystemConfigDAO and, for chosen keys, pushes
 * new values on to other stores. getListByTuiaKey maps two composite keys to a pair of stored keys
 * each. Reads join the two stored values with a comma, and writes split the incoming value on
 * commas and update both rows. For other keys, updateSystemConfig writes the row and then,
 * depending on the key, deletes a Redis entry, writes the value to a ClientService path, or calls
 * the inherited cache-update methods. Failures are caught and logged, and the int-returning
 * updates then report 0.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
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
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 系统配置Service
 */
@Service
public class SystemConfigServiceImpl extends BaseCacheService implements SystemConfigService{

    protected Logger logger = LoggerFactory.getLogger(SystemConfigServiceImpl.class);
    /**
     * Prefix passed to CacheKeyTool.getCacheKey to build the Redis key of several config entries
     * that updateSystemConfig deletes.
     */
    private static final String TUIA_ENGINE_SYS_CFG_REDIS_KEY = "TE_K19";
    @Autowired
    private SystemConfigDAO systemConfigDAO;
    @Autowired
    private ClientService clientService;
    @Autowired
    StringRedisTemplate stringRedisTemplate;
    /**
     * Composite key whose value is stored as two rows; as a final String with a constant
     * initializer it can serve as a case label in getListByTuiaKey.
     */
    private final String weightDropFlow = "weight.drop.flow";
    /**
     * Composite key for the launch limit and interval pair; an update writes both rows and also
     * writes each half to its own ClientService path.
     */
    private static final String TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL = "tuia.advertiser.launch.limit.interval";

    @Override
    public SystemConfigDto getSystemConfig(String tuiaKey) {
        // A non-empty list means tuiaKey is composite; for example, weight.drop.flow gives the two
        // stored keys read below. A null tuiaKey makes the switch throw NullPointerException.
        List<String> keyList = getListByTuiaKey(tuiaKey);
        if(CollectionUtils.isNotEmpty(keyList)) {
            SystemConfigDto systemConfigDto=systemConfigDAO.getSystemConfig(keyList.get(0));
            SystemConfigDto systemConfigDto1=systemConfigDAO.getSystemConfig(keyList.get(1));
            // Joins the two values in list order, so rows holding 5 and 0.3 give "5,0.3", the form
            // updateSystemConfig splits. The returned DTO carries the composite key, not either
            // stored key.
            return new SystemConfigDto(tuiaKey,String.format("%s,%s", systemConfigDto.getTuiaValue(), systemConfigDto1.getTuiaValue()));
        }

        return systemConfigDAO.getSystemConfig(tuiaKey);
    }

    @Override
    public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException {
        try {
            List<String> keyList = getListByTuiaKey(config.getTuiaKey());
            if(CollectionUtils.isNotEmpty(keyList)) {
                // The first part goes to the first stored key and the second part to the second. A
                // value without a comma has one part, so get(1) throws and the method returns 0.
                List<String> values = Splitter.on(",").splitToList(config.getTuiaValue());
                if(config.getTuiaKey().equals(TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL)) {
                    // Both paths are written before either row is updated.
                    config.setEffectiveDate(DateTime.now().toDate());
                    clientService.setData("/tuia_advertiser_launch_limit",values.get(0).getBytes());
                    clientService.setData("/tuia_advertiser_launch_interval",values.get(1).getBytes());
                }
                // The same DTO is reused for both rows, so its key and value are overwritten
                // before each DAO call; the caller's object ends up holding the second stored key
                // and value.
                config.setTuiaKey(keyList.get(0));
                config.setTuiaValue(values.get(0));
                systemConfigDAO.updateSystemConfig(config);
                config.setTuiaKey(keyList.get(1));
                config.setTuiaValue(values.get(1));
                systemConfigDAO.updateSystemConfig(config);
            }else {
                // Keys in this list get the current time as their effective date before the row is
                // written, so the stored row carries it.
                if (Arrays.asList("tuia.intensive.advertiser.list", "tuia.dmp.data", "tuia.dmp.switch",
                        "risk.cheat.advert", "risk.cheat.percent", "risk.excitation.percent", "risk.excitation.advert",
                        "special.agent.ocpc.convert.min.price", "tuia.new.app.launch.max", "tuia.new.app.effclick.max",
                        "tuia.new.app.not.test.advert").contains(config.getTuiaKey())) {
                    config.setEffectiveDate(DateTime.now().toDate());
                }
                systemConfigDAO.updateSystemConfig(config);
                if(StringUtils.equals(config.getTuiaKey(), "tuia.intensive.advertiser.list")) {
                    // The effective date was already set before the update above, so the row
                    // stores it.
                    config.setEffectiveDate(DateTime.now().toDate());
                    //删除缓存
                    stringRedisTemplate.delete("tuia.intensive.advertiser.list");
                    // The whole list value is pushed to its ClientService path after the Redis
                    // entry named by the key itself is deleted.
                    clientService.setData("/tuia_intensive_advertiser_list",config.getTuiaValue().getBytes());
                }
                if(config.getTuiaKey().equals("tuia.dmp.data")) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    // Each dmp and risk key below passes its own key and new value to
                    // updateGlobalConfit.
                    updateGlobalConfit("tuia.dmp.data",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("tuia.dmp.switch")) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("tuia.dmp.switch",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("risk.cheat.advert")) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("risk.cheat.advert",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("risk.cheat.percent")) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("risk.cheat.percent",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("risk.excitation.percent")) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("risk.excitation.percent",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("risk.excitation.advert")) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("risk.excitation.advert",config.getTuiaValue());
                }
                if("special.agent.ocpc.convert.min.price".equals(config.getTuiaKey())) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    // The minimum price goes to a ClientService path instead of through
                    // updateGlobalConfit.
                    clientService.setData("/special_agent_ocpc_min_price",config.getTuiaValue().getBytes());
                }
                if("tuia.new.app.launch.max".equals(config.getTuiaKey()) ||
                    "tuia.new.app.effclick.max".equals(config.getTuiaKey()) ||
                    "tuia.new.app.not.test.advert".equals(config.getTuiaKey())
                ){
                    config.setEffectiveDate(DateTime.now().toDate());
                    // For the three new-app keys, the Redis entry built from the engine prefix and
                    // the config key is deleted before updateGlobalConfit receives the new value.
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
                    updateGlobalConfit(config.getTuiaKey(),config.getTuiaValue());
                }

                // Here the cache key uses the config key as its own prefix.
                // updateSystemConfigCache is then given the key and this method's name.
                if("tuia.advert.single.repeat.hours".equals(config.getTuiaKey())){
                    //删除缓存
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey("tuia.advert.single.repeat.hours", config.getTuiaKey()));

                    updateSystemConfigCache("tuia.advert.single.repeat.hours", "updateSystemConfig");
                }
                if("ocpa.min.price".equals(config.getTuiaKey())){
                    //删除缓存
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey("ocpa.min.price", config.getTuiaKey()));

                    updateSystemConfigCache("ocpa.min.price", "updateSystemConfig");
                }
                // This key and the next one use the engine prefix for the delete, then
                // updateSystemConfigCache instead of updateGlobalConfit.
                if("tuia.enc.arpu.threshold".equals(config.getTuiaKey())){
                    //删除缓存
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));

                    updateSystemConfigCache("tuia.enc.arpu.threshold", "updateSystemConfig");
                }
                if("tuia.new.app.not.test.orientation".equals(config.getTuiaKey())){
                    //删除缓存
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));

                    updateSystemConfigCache("tuia.new.app.not.test.orientation", "updateSystemConfig");
                }
            }

            // Returns 1 whatever row count the DAO reported; only an exception yields 0.
            return 1;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Maps a composite key to its two stored keys in the fixed order that reads join and writes
     * split by; any other key gives an empty list.
     */
    private   List<String>  getListByTuiaKey(String tuiaKey) { //联动跟新tuia_key、tuia_value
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
            // If setData throws, the row is not updated and 0 is returned.
            clientService.setData(zkpath,config.getTuiaValue().getBytes());
            // On success, returns the DAO's row count.
            return systemConfigDAO.updateSystemConfig(config);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    @Override
    public Map<String, String> getAllSystemConfigValueMap() {
        Map<String, String> systemConfigMap = Maps.newHashMap();
        // On any failure the exception is logged, and whatever entries were added so far are
        // returned.
        try {
            List<SystemConfigDto> systemConfigList = systemConfigDAO.getAllSystemConfig();
            systemConfigList.forEach(systemConfig -> {
            // With duplicate keys, the later row's value overwrites the earlier one.
            String s = systemConfigMap.put(systemConfig.getTuiaKey(), systemConfig.getTuiaValue());
        });
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return systemConfigMap;
    }

    @Override
    public int insertSystemConfig(SystemConfigDto config) throws Exception {
        int count=0;
        try {
            // count stays 0 if the insert throws. If the Redis or path step fails after a
            // successful insert, the insert count is still returned.
            count = systemConfigDAO.insertSystemConfig(config);
            // As in updateSystemConfig, the intensive advertiser list also clears its Redis entry
            // and pushes its value to the path on insert.
            if(StringUtils.equals(config.getTuiaKey(), "tuia.intensive.advertiser.list")) {
                config.setEffectiveDate(DateTime.now().toDate());
                //删除缓存
                stringRedisTemplate.delete("tuia.intensive.advertiser.list");
                clientService.setData("/tuia_intensive_advertiser_list",config.getTuiaValue().getBytes());
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return count;
    }


}
