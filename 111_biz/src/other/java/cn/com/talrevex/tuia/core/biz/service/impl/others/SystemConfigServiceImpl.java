/*
 * Reads and writes system configuration rows through SystemConfigDAO, and after some writes also
 * pushes the value to a ClientService path, deletes a Redis key or calls the inherited
 * updateGlobalConfit. Two composite keys, weight.drop.flow and
 * tuia.advertiser.launch.limit.interval, are stored as two rows each. getListByTuiaKey maps a
 * composite key to its two row keys. getSystemConfig joins the two stored values with a comma, and
 * updateSystemConfig splits a comma-separated value back into them. The write methods catch every
 * exception, log it and return 0 rather than throwing.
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

@Service
public class SystemConfigServiceImpl extends BaseCacheService implements SystemConfigService{

	protected Logger logger = LoggerFactory.getLogger(SystemConfigServiceImpl.class);

	/**
	 * Prefix passed to CacheKeyTool.getCacheKey to build the Redis key deleted when a
	 * tuia.new.app.* value changes.
	 */
	private static final String TUIA_ENGINE_SYS_CFG_REDIS_KEY = "TE_K19";
	@Autowired
	private SystemConfigDAO systemConfigDAO;
	@Autowired
	private ClientService clientService;
	@Autowired
	StringRedisTemplate stringRedisTemplate;

    private final String weightDropFlow = "weight.drop.flow";
	private static final String TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL = "tuia.advertiser.launch.limit.interval";

	@Override
	public SystemConfigDto getSystemConfig(String tuiaKey){
        // For a composite key, both rows must exist: a null DTO from the DAO makes getTuiaValue
        // throw, and nothing here catches it. Example: stored rows 10 and 30 give a DTO whose
        // value is "10,30" under the composite key.
        List<String> keyList = getListByTuiaKey(tuiaKey);
	    if(CollectionUtils.isNotEmpty(keyList)){
	        SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig(keyList.get(0));
            SystemConfigDto systemConfigDto1 = systemConfigDAO.getSystemConfig(keyList.get(1));
			return new SystemConfigDto(tuiaKey, String.format("%s,%s",systemConfigDto.getTuiaValue(),systemConfigDto1.getTuiaValue()));
        }
        // Any other key, known or not, is a single-row lookup.
        return systemConfigDAO.getSystemConfig(tuiaKey);
    }

	@Override
	public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException{
	    try {
            List<String> keyList = getListByTuiaKey(config.getTuiaKey());
            if(CollectionUtils.isNotEmpty(keyList)){
                // Example: "10,30" for tuia.advertiser.launch.limit.interval splits to
                // ["10","30"]. "10" goes to /tuia_advertiser_launch_limit and row
                // tuia.advertiser.launch.limit, and "30" goes to the interval path and row. A
                // value with no comma makes values.get(1) throw, so 0 is returned after any writes
                // already made.
                List<String> values = Splitter.on(",").splitToList(config.getTuiaValue());
                if(config.getTuiaKey().equals(TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL)){
                    config.setEffectiveDate(DateTime.now().toDate());
                    clientService.setData("/tuia_advertiser_launch_limit",values.get(0).getBytes());
                    clientService.setData("/tuia_advertiser_launch_interval",values.get(1).getBytes());
                }
                // The same config object is mutated for both rows, so afterwards the caller's DTO
                // holds the second row's key and value.
                config.setTuiaKey(keyList.get(0));
                config.setTuiaValue(values.get(0));
                systemConfigDAO.updateSystemConfig(config);
                config.setTuiaKey(keyList.get(1));
                config.setTuiaValue(values.get(1));
                systemConfigDAO.updateSystemConfig(config);
                // Returns 1 whatever row counts the DAO reports.
                return 1;
            }else{
                // These keys get a fresh effective date before the row is written, so the stored
                // row carries it.
                if (Arrays.asList("tuia.intensive.advertiser.list", "tuia.dmp.data", "tuia.dmp.switch", "risk.cheat.advert",
                        "risk.cheat.percent", "special.agent.ocpc.convert.min.price", "tuia.new.app.launch.max",
                        "tuia.new.app.effclick.max", "tuia.new.app.not.test.advert").contains(config.getTuiaKey())) {
                    config.setEffectiveDate(DateTime.now().toDate());
                }
                systemConfigDAO.updateSystemConfig(config);
                // The side effects below run only after the row update; if one throws, the row
                // stays updated but the method returns 0.
                if(StringUtils.equals(config.getTuiaKey(),"tuia.intensive.advertiser.list")){
                    config.setEffectiveDate(DateTime.now().toDate());
                    stringRedisTemplate.delete("tuia.intensive.advertiser.list");
                    clientService.setData("/tuia_intensive_advertiser_list", config.getTuiaValue().getBytes());
                }
                if(config.getTuiaKey().equals("tuia.dmp.data")){
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("tuia.dmp.data",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("tuia.dmp.switch")){
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("tuia.dmp.switch",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("risk.cheat.advert")){
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("risk.cheat.advert",config.getTuiaValue());
                }
                if(config.getTuiaKey().equals("risk.cheat.percent")){
                    config.setEffectiveDate(DateTime.now().toDate());
                    updateGlobalConfit("risk.cheat.percent",config.getTuiaValue());
                }
                if("special.agent.ocpc.convert.min.price".equals(config.getTuiaKey())){
                    config.setEffectiveDate(DateTime.now().toDate());
                    clientService.setData("/special_agent_ocpc_min_price",config.getTuiaValue().getBytes());
                }

                if("tuia.new.app.launch.max".equals(config.getTuiaKey())||
                        "tuia.new.app.effclick.max".equals(config.getTuiaKey())||
                        "tuia.new.app.not.test.advert".equals(config.getTuiaKey())) {
                    config.setEffectiveDate(DateTime.now().toDate());
                    // The cached copy is deleted before updateGlobalConfit receives the new value.
                    stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY, config.getTuiaKey()));
                    updateGlobalConfit(config.getTuiaKey(),config.getTuiaValue());
                }
                return 1;
            }

        }catch (Exception e){
	        logger.error(e.getMessage(),e);
        }
		return 0;
	}

	/**
	 * Returns the two row keys of a composite key in fixed order, or an empty list for any other
	 * key. A null tuiaKey throws NullPointerException from the String switch.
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
			default:
				break;
		}
        return keyList;
    }


    @Override
    public int updateSystemConfigAndSetZk(SystemConfigDto config,String zkpath){
    	try {
            // The path is written before the row, so if the DAO fails the path already holds the
            // new value while 0 is returned.
            clientService.setData(zkpath, config.getTuiaValue().getBytes());
            return systemConfigDAO.updateSystemConfig(config);
    	}catch (Exception e){
    		logger.error(e.getMessage(),e);
		}
    	return 0;
    }

	@Override
	public Map<String, String> getAllSystemConfigValueMap() {
		Map<String, String> systemConfigMap = Maps.newHashMap();
		try {
			List<SystemConfigDto> systemConfigList = systemConfigDAO.getAllSystemConfig();
			// HashMap.put keeps the last row for a duplicate key. If getAllSystemConfig throws,
			// the map comes back empty.
			systemConfigList.forEach(systemConfig -> {
				String s = systemConfigMap.put(systemConfig.getTuiaKey(), systemConfig.getTuiaValue());
			});
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return systemConfigMap;
	}

	@Override
	public int insertSystemConfig(SystemConfigDto config) throws Exception {
		int count = 0;
		try {
			// count is set before the follow-up steps, so a failure in the Redis or ClientService
			// step still returns the insert count. A failed insert returns 0.
			count = systemConfigDAO.insertSystemConfig(config);
			if(StringUtils.equals(config.getTuiaKey(),"tuia.intensive.advertiser.list")){
				config.setEffectiveDate(DateTime.now().toDate());
				stringRedisTemplate.delete("tuia.intensive.advertiser.list");
				clientService.setData("/tuia_intensive_advertiser_list", config.getTuiaValue().getBytes());
			}
		}catch (Exception e){
			logger.error(e.getMessage(),e);
		}
		return count;
	}
}
