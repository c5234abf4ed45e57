/*
 * Reads and writes system configuration rows through SystemConfigDAO and, after a write, pushes
 * selected keys to Redis, clientService nodes, the inherited cache helpers or
 * PotentionalAdvertService. Two logical keys are composite: getListByTuiaKey maps each one to a
 * pair of stored keys. getSystemConfig joins the pair's two values with a comma, and
 * updateSystemConfig splits a comma-separated value back into the two rows. For every other key,
 * updateSystemConfig writes the row first and then runs the key-specific propagation blocks. The
 * write methods log exceptions and return a count instead of throwing.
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
public class SystemConfigServiceImpl  extends BaseCacheService implements SystemConfigService {

	protected Logger logger = LoggerFactory.getLogger(SystemConfigServiceImpl.class);

	/**
	 * Prefix given to CacheKeyTool.getCacheKey to build the Redis key that is deleted when several
	 * engine-side settings change.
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
     * The two composite logical keys recognised by getListByTuiaKey; each one stands for two
     * stored rows.
     */
    private final String WEIGHT_DROP_FLOW = "weight.drop.flow";

    private final static String TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL = "tuia.advertiser.launch.limit.interval";

	@Override
	public SystemConfigDto getSystemConfig(String tuiaKey) {
        // For a composite key both rows are read and joined. If tuia.thks.partake.count holds 5
        // and tuia.flow.distribution.rate holds 0.3, then weight.drop.flow returns "5,0.3". Any
        // other key is read as a single row.
        List<String> keyList = getListByTuiaKey(tuiaKey);
        if (CollectionUtils.isNotEmpty(keyList)) {
            SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig(keyList.get(0));
            SystemConfigDto systemConfigDto1 = systemConfigDAO.getSystemConfig(keyList.get(1));
            return new SystemConfigDto(tuiaKey, String.format("%s,%s", systemConfigDto.getTuiaValue(), systemConfigDto1.getTuiaValue()));
        }
		return systemConfigDAO.getSystemConfig(tuiaKey);
	}

	@Override
	public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException {
		try {
		    // For composite keys the value must hold two comma-separated parts, and Splitter keeps
		    // any spaces around them. A value with no comma fails at values.get(1), and the catch
		    // below turns that into 0.
		    List<String> keyList = getListByTuiaKey(config.getTuiaKey());
		    if (CollectionUtils.isNotEmpty(keyList)) {
                List<String> values = Splitter.on(",").splitToList(config.getTuiaValue());
                // The launch limit and the launch interval are also published to their own
                // clientService nodes before the rows are written.
                if (config.getTuiaKey().equals(TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL)) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    clientService.setData("/tuia_advertiser_launch_limit", values.get(0).getBytes());
                    clientService.setData("/tuia_advertiser_launch_interval", values.get(1).getBytes());
                }
                // One DTO is reused for both rows, so on return the caller's config holds the
                // second stored key and value. The method returns here and skips the per-key
                // blocks below.
                config.setTuiaKey(keyList.get(0));
                config.setTuiaValue(values.get(0));
                systemConfigDAO.updateSystemConfig(config);
                config.setTuiaKey(keyList.get(1));
                config.setTuiaValue(values.get(1));
                systemConfigDAO.updateSystemConfig(config);
                return 1;
            }else {
                // These keys get their effective date stamped before the row is written, because
                // their own blocks below run only after the DAO update.
                if (Arrays.asList("tuia.intensive.advertiser.list", "tuia.dmp.data", "tuia.dmp.switch", "risk.cheat.advert",
                        "risk.cheat.percent", "risk.excitation.percent", "risk.excitation.advert",
                        "special.agent.ocpc.convert.min.price", "tuia.new.app.launch.max",
                        "tuia.new.app.not.test.advert").contains(config.getTuiaKey())) {
                    config.setEffectiveDate(DateTime.now().toDate());
                }
                systemConfigDAO.updateSystemConfig(config);
            }

			// Each block from here matches one logical key and propagates the new value. It may
			// drop a Redis entry, write a clientService node, refresh through the inherited
			// updateGlobalConfit or updateSystemConfigCache, or pass the value to
			// PotentionalAdvertService. An exception in any block is logged and yields 0 even
			// though the row is already updated.
			if(StringUtils.equals(config.getTuiaKey(), "tuia.intensive.advertiser.list")) {
				config.setEffectiveDate(DateTime.now().toDate());
				stringRedisTemplate.delete("tuia.intensive.advertiser.list");
				clientService.setData("/tuia_intensive_advertiser_list", config.getTuiaValue().getBytes());
			}
			if(config.getTuiaKey().equals("tuia.dmp.data")){
				config.setEffectiveDate(DateTime.now().toDate());
				this.updateGlobalConfit("tuia.dmp.data", config.getTuiaValue());
			}
			if(config.getTuiaKey().equals("tuia.dmp.switch")){
				config.setEffectiveDate(DateTime.now().toDate());
				this.updateGlobalConfit("tuia.dmp.switch", config.getTuiaValue());
			}
			if(config.getTuiaKey().equals("risk.cheat.advert")){
				config.setEffectiveDate(DateTime.now().toDate());
				this.updateGlobalConfit("risk.cheat.advert", config.getTuiaValue());
			}
			if(config.getTuiaKey().equals("risk.cheat.percent")){
				config.setEffectiveDate(DateTime.now().toDate());
				this.updateGlobalConfit("risk.cheat.percent", config.getTuiaValue());
			}
			if(config.getTuiaKey().equals("risk.excitation.percent")){
				config.setEffectiveDate(DateTime.now().toDate());
				this.updateGlobalConfit("risk.excitation.percent", config.getTuiaValue());
			}
			if(config.getTuiaKey().equals("risk.excitation.advert")){
				config.setEffectiveDate(DateTime.now().toDate());
				this.updateGlobalConfit("risk.excitation.advert", config.getTuiaValue());
			}
			if("special.agent.ocpc.convert.min.price".equals(config.getTuiaKey())){
                config.setEffectiveDate(DateTime.now().toDate());
                clientService.setData("/special_agent_ocpc_min_price", config.getTuiaValue().getBytes());
            }
			if("tuia.new.app.launch.max".equals(config.getTuiaKey()) || "tuia.new.app.not.test.advert".equals(config.getTuiaKey())){
				config.setEffectiveDate(DateTime.now().toDate());
				// The Redis key is the TE_K19 prefix combined with the config key, and it is
				// deleted before the global config refresh.
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
				this.updateGlobalConfit(config.getTuiaKey(), config.getTuiaValue());
			}
			if("tuia.advert.single.repeat.hours".equals(config.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey("tuia.advert.single.repeat.hours", config.getTuiaKey()));
				this.updateSystemConfigCache("tuia.advert.single.repeat.hours", "updateSystemConfig");
			}
			if("ocpa.min.price".equals(config.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey("ocpa.min.price",config.getTuiaKey()));
				this.updateSystemConfigCache("ocpa.min.price", "updateSystemConfig");
			}
			if("tuia.enc.arpu.threshold".equals(config.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
				this.updateSystemConfigCache("tuia.enc.arpu.threshold", "updateSystemConfig");
			}
			if("tuia.new.app.not.test.orientation".equals(config.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
				this.updateSystemConfigCache("tuia.new.app.not.test.orientation", "updateSystemConfig");
			}
			if("potentional.app.launch.count".equals(config.getTuiaKey())){
			    potentionalAdvertService.setLaunchCount(config.getTuiaValue());
            }
			if("potentional.support.launch.count".equals(config.getTuiaKey())){
				potentionalAdvertService.setSupportLaunchCount(config.getTuiaValue());
			}
			if("tuia.ocpc.baseprice.control.enablestate".equals(config.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
				this.updateSystemConfigCache("tuia.ocpc.baseprice.control.enablestate", "updateSystemConfig");
			}
			if("new.app.test.advert.limit.app.size".equals(config.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
				this.updateSystemConfigCache("new.app.test.advert.limit.app.size", "updateSystemConfig");
			}
			if("tuia.cpc.automaticbidding.control.enablestate".equals(config.getTuiaKey())){
				this.updateSystemConfigCache("tuia.cpc.automaticbidding.control.enablestate", "updateSystemConfig");
			}
			return 1;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return 0;
		}
	}

	/**
	 * Returns the two stored keys behind a composite logical key, or an empty list for any other
	 * key. A null key throws NullPointerException from the string switch.
	 */
	private List<String> getListByTuiaKey(String tuiaKey) {
	    List<String> keyList = new ArrayList<>(2);
	    switch (tuiaKey){
            case WEIGHT_DROP_FLOW:
                keyList.add("tuia.thks.partake.count");
                keyList.add("tuia.flow.distribution.rate");
                break;
            case TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL:
                keyList.add("tuia.advertiser.launch.limit");
                keyList.add("tuia.advertiser.launch.interval");
                break;
        }
	    return keyList;
    }

	@Override
	public int updateSystemConfigAndSetZk(SystemConfigDto config, String zkpath) {
		try {
			// The node at zkpath is written before the row, so if the row update throws, the node
			// already carries the new value. Either failure is logged and gives 0.
			clientService.setData(zkpath, config.getTuiaValue().getBytes());
			return systemConfigDAO.updateSystemConfig(config);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return 0;
		}
	}

	@Override
	public Map<String, String> getAllSystemConfigValueMap() {
	    Map<String,String> systemConfigMap = Maps.newHashMap();
	    try {
	        // Rows become a map from key to value, and a repeated key keeps the last row's value.
	        // If the DAO fails, the method returns whatever was collected, which may be an empty
	        // map.
	        List<SystemConfigDto> systemConfigList = systemConfigDAO.getAllSystemConfig();
	        systemConfigList.forEach(systemConfig -> {
	            String s=systemConfigMap.put(systemConfig.getTuiaKey(), systemConfig.getTuiaValue());
	        });
	    } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
	    return systemConfigMap;
	}

	@Override
	public int insertSystemConfig(SystemConfigDto config) throws Exception {
		// count stays 0 if the insert throws. If the insert succeeds but the Redis or node step
		// fails, the inserted count is still returned, because that error is only logged.
		int count = 0;
		try {
			count = systemConfigDAO.insertSystemConfig(config);
			// Same intensive-advertiser handling as updateSystemConfig: the Redis entry is deleted
			// and the value is written to its clientService node.
			if(StringUtils.equals(config.getTuiaKey(), "tuia.intensive.advertiser.list")) {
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
