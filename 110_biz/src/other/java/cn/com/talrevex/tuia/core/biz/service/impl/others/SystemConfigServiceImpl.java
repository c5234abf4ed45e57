/*
 * Reads and writes system configuration rows through SystemConfigDAO and pushes some changed
 * values to other stores. Two composite keys, weight.drop.flow and
 * tuia.advertiser.launch.limit.interval, are not stored as one row: getListByTuiaKey maps each to
 * a pair of real keys, getSystemConfig joins the pair's two values with a comma, and
 * updateSystemConfig splits a comma value back into the two rows. For some other keys,
 * updateSystemConfig also stamps an effective date, sends the value to a path through
 * clientService.setData, deletes a Redis entry, or calls the inherited cache refresh helpers. The
 * write methods log any exception and return 0 instead of throwing.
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
 *
 */
@Service
public class SystemConfigServiceImpl extends BaseCacheService implements SystemConfigService {


	protected Logger logger = LoggerFactory.getLogger(SystemConfigServiceImpl.class);
	
	/** 广告前缀 */
	private static final String TUIA_ENGINE_SYS_CFG_REDIS_KEY = "TE_K19";

	@Autowired
	private SystemConfigDAO systemConfigDAO;

	@Autowired
	private ClientService clientService;

	@Autowired
	StringRedisTemplate stringRedisTemplate;

	//流量分发权重的组合key
	private final String weightDropFlow = "weight.drop.flow";

	/**新客投放限价，key 比较特殊*/
	private static final String TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL = "tuia.advertiser.launch.limit.interval";

	/**
	 * 获取单个的配置
	 * @param tuiaKey
	 * @return
	 */
	@Override
	public SystemConfigDto getSystemConfig(String tuiaKey){
		//对于个别key做特殊处理 weight.drop.flow
		List<String> keyList = getListByTuiaKey(tuiaKey);
		// An empty list means the key is not composite. Otherwise both real rows are read and
		// joined in list order, so "tuia.thks.partake.count" = 5 and "tuia.flow.distribution.rate"
		// = 80 come back as "5,80" under the composite key.
		if (CollectionUtils.isNotEmpty(keyList)) {
			SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig(keyList.get(0));
			SystemConfigDto systemConfigDto1 = systemConfigDAO.getSystemConfig(keyList.get(1));
			return new SystemConfigDto(tuiaKey, String.format("%s,%s",
					systemConfigDto.getTuiaValue(), systemConfigDto1.getTuiaValue()));
		}
		return systemConfigDAO.getSystemConfig(tuiaKey);
	}
	/**
	 * 更新配置
	 * @param systemConfig
	 * @return
	 */
	@Override
	public int updateSystemConfig(SystemConfigDto systemConfig) throws TuiaCoreException {
		try{
		//个别key的特殊处理 weight.drop.flow，tuia.advertiser.launch.limit.interval 注意更新order
		List<String> keyList = getListByTuiaKey(systemConfig.getTuiaKey());
		if (CollectionUtils.isNotEmpty(keyList)) {
			// The value must have at least two comma-separated parts. Extra parts are ignored. If
			// there is only one part, get(1) throws, and the catch below turns that into a return
			// of 0.
			List<String> values = Splitter.on(",").splitToList(systemConfig.getTuiaValue());
			//新客投放限价需同时更新两个zk节点
			if(systemConfig.getTuiaKey().equals(TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL)){
				//更新时间，存入配置表
				systemConfig.setEffectiveDate(DateTime.now().toDate());
				// Two paths are written, one per part. For "10,30", "10" goes to the limit path
				// and "30" goes to the interval path.
				clientService.setData("/tuia_advertiser_launch_limit", values.get(0).getBytes());
				clientService.setData("/tuia_advertiser_launch_interval", values.get(1).getBytes());
			}
			//这里需要注意顺序
			systemConfig.setTuiaKey(keyList.get(0));
			systemConfig.setTuiaValue(values.get(0));
			systemConfigDAO.updateSystemConfig(systemConfig);
			systemConfig.setTuiaKey(keyList.get(1));
			systemConfig.setTuiaValue(values.get(1));
			systemConfigDAO.updateSystemConfig(systemConfig);
			return 1;
		}
			// These keys are stamped with the current time before the DAO write, so the update
			// carries that effective date.
			if (Arrays.asList("tuia.intensive.advertiser.list", "tuia.dmp.data", "tuia.dmp.switch", "risk.cheat.advert",
					"risk.cheat.percent", "special.agent.ocpc.convert.min.price", "tuia.new.app.launch.max",
					"tuia.new.app.effclick.max", "tuia.new.app.not.test.advert").contains(systemConfig.getTuiaKey())) {
				systemConfig.setEffectiveDate(DateTime.now().toDate());
			}
			systemConfigDAO.updateSystemConfig(systemConfig);
			if(StringUtils.equals(systemConfig.getTuiaKey(),"tuia.intensive.advertiser.list")){
				//更新时间，存入配置表
				systemConfig.setEffectiveDate(DateTime.now().toDate());
				// The cached Redis entry is dropped and the new value is sent to the path, so
				// readers outside this table see the change.
				stringRedisTemplate.delete("tuia.intensive.advertiser.list");
				clientService.setData("/tuia_intensive_advertiser_list", systemConfig.getTuiaValue().getBytes());
			}
		//dmp配置刷新
		if(systemConfig.getTuiaKey().equals("tuia.dmp.data")){
			//更新时间，存入配置表
			systemConfig.setEffectiveDate(DateTime.now().toDate());
			updateGlobalConfit("tuia.dmp.data",systemConfig.getTuiaValue());
		}
		if(systemConfig.getTuiaKey().equals("tuia.dmp.switch")){
			//更新时间，存入配置表
			systemConfig.setEffectiveDate(DateTime.now().toDate());
			updateGlobalConfit("tuia.dmp.switch",systemConfig.getTuiaValue());
		}
			if(systemConfig.getTuiaKey().equals("risk.cheat.advert")){
				//更新时间，存入配置表
				systemConfig.setEffectiveDate(DateTime.now().toDate());
				updateGlobalConfit("risk.cheat.advert",systemConfig.getTuiaValue());
			}
			if(systemConfig.getTuiaKey().equals("risk.cheat.percent")){
				//更新时间，存入配置表
				systemConfig.setEffectiveDate(DateTime.now().toDate());
				updateGlobalConfit("risk.cheat.percent",systemConfig.getTuiaValue());
			}

			//设置专业版oCPC最小成本;
			if ("special.agent.ocpc.convert.min.price".equals(systemConfig.getTuiaKey())) {
				systemConfig.setEffectiveDate(DateTime.now().toDate());
				clientService.setData("/special_agent_ocpc_min_price", systemConfig.getTuiaValue().getBytes());
			}

			if ("tuia.new.app.launch.max".equals(systemConfig.getTuiaKey()) || "tuia.new.app.effclick.max".equals(systemConfig.getTuiaKey())
					|| "tuia.new.app.not.test.advert".equals(systemConfig.getTuiaKey())) {
				systemConfig.setEffectiveDate(DateTime.now().toDate());
				// The Redis key is built from the TUIA_ENGINE_SYS_CFG_REDIS_KEY prefix plus the
				// config key, then updateGlobalConfit is given the new key and value.
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY,systemConfig.getTuiaKey()));
				updateGlobalConfit(systemConfig.getTuiaKey(),systemConfig.getTuiaValue());
			}

			//单广告重复投放时间配置
			if("tuia.advert.single.repeat.hours".equals(systemConfig.getTuiaKey())){
				// Here the config key itself is the prefix passed to CacheKeyTool, unlike the
				// TUIA_ENGINE_SYS_CFG_REDIS_KEY prefix used for the ARPU and orientation keys
				// below.
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey("tuia.advert.single.repeat.hours",systemConfig.getTuiaKey()));
				updateSystemConfigCache("tuia.advert.single.repeat.hours", "updateSystemConfig");
			}

			//oCPA最低价配置
			if("ocpa.min.price".equals(systemConfig.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey("ocpa.min.price",systemConfig.getTuiaKey()));
				updateSystemConfigCache("ocpa.min.price", "updateSystemConfig");
			}

			//ARPU阈值配置
			if("tuia.enc.arpu.threshold".equals(systemConfig.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY,systemConfig.getTuiaKey()));
				updateSystemConfigCache("tuia.enc.arpu.threshold", "updateSystemConfig");
			}

			//新app非测试定向配置
			if("tuia.new.app.not.test.orientation".equals(systemConfig.getTuiaKey())){
				stringRedisTemplate.delete(CacheKeyTool.getCacheKey(TUIA_ENGINE_SYS_CFG_REDIS_KEY,systemConfig.getTuiaKey()));
				updateSystemConfigCache("tuia.new.app.not.test.orientation", "updateSystemConfig");
			}

		return 1;
		}catch(Exception e){
			// Any failure, including a bad split or a failed setData, is logged and reported as 0.
			// The declared TuiaCoreException is never thrown from here.
			logger.error(e.getMessage(),e);
			return 0;
		}
	}

	//取出list中的key，最为方法的判断依据
	private List<String> getListByTuiaKey(String tuiaKey) {
		// Switching on a String compares with equals, and a null tuiaKey throws
		// NullPointerException. weightDropFlow is allowed as a case label only because it is final
		// and set from a literal, which makes it a constant.
		List<String> keyList = new ArrayList<>(2);
		switch (tuiaKey) {
			case weightDropFlow:
				keyList.add("tuia.thks.partake.count");
				keyList.add("tuia.flow.distribution.rate");
				return keyList;
			case TUIA_ADVERTISER_LAUNCH_LIMIT_INTERVAL:
				keyList.add("tuia.advertiser.launch.limit");
				keyList.add("tuia.advertiser.launch.interval");
				return keyList;
			default:
				return keyList;
		}
	}
	/**
	 * 更新配置
	 * @param systemConfig
	 * @return
	 */
	@Override
	public int updateSystemConfigAndSetZk(SystemConfigDto systemConfig, String zkpath) {
		try{
			// The value is sent to the given path before the database row is updated. The method
			// returns the DAO's count, or 0 if either step throws.
			clientService.setData(zkpath, systemConfig.getTuiaValue().getBytes());
			return systemConfigDAO.updateSystemConfig(systemConfig);
		}catch(Exception e){
			logger.error(e.getMessage(),e);
			return 0;
		}
	}


	@Override
	public Map<String,String> getAllSystemConfigValueMap(){
		Map<String,String> systemConfigMap = Maps.newHashMap();
		try {
			List<SystemConfigDto> systemConfigList = systemConfigDAO.getAllSystemConfig();
			// When two rows share a key, the later row wins because HashMap.put overwrites the
			// earlier value. If the DAO throws, the map is returned empty.
			systemConfigList.forEach(systemConfig -> systemConfigMap.put(systemConfig.getTuiaKey(),systemConfig.getTuiaValue()));

		} catch (Exception e) {
            logger.error(e.getMessage(),e);
		}
		return systemConfigMap;


	}


    @Override
    public int insertSystemConfig(SystemConfigDto systemConfig) throws Exception {
		int count = 0;
		try {
			// Although the method declares Exception, every exception is caught. It returns 0 if
			// the insert itself failed, or the insert count if a later step failed.
			count = systemConfigDAO.insertSystemConfig(systemConfig);
			if(StringUtils.equals(systemConfig.getTuiaKey(),"tuia.intensive.advertiser.list")){
				//更新时间，存入配置表
				systemConfig.setEffectiveDate(DateTime.now().toDate());
				stringRedisTemplate.delete("tuia.intensive.advertiser.list");
				clientService.setData("/tuia_intensive_advertiser_list", systemConfig.getTuiaValue().getBytes());
			}
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
		}
        return count;
	}
}
