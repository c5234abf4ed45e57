/*
 * Reads today's real-time counters for one agent from a Redis hash and folds them into one value
 * object per account, advert and plan. afterPropertiesSet binds the hash operations from the
 * injected StringRedisTemplate, and queryAdvertValue needs them in place before it runs.
 * queryAdvertValue builds the agent's key for the current day and loads every field of that hash.
 * It parses each field name into ids and a metric and adds the value to the matching DataVO.
 * Fields without a plan id are grouped under plan id -1.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertRealDataService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class AdvertRealDataServiceImpl implements AdvertRealDataService, InitializingBean {
	// 统计字段名
	
	private static final String KEY_EXPOSURE = "exposure";
	
	private static final String KEY_CLICK = "click";
	
	private static final String KEY_EF_CLICK = "efClick";
	
	private static final String KEY_CONSUME = "consume";

	private static final String KEY_LAUNCH = "launch";
	
	
	/**
	 * Set in afterPropertiesSet; it stays null until Spring has finished initialising the bean.
	 */
	private HashOperations<String,String,Object> hashOperations;
	
	@Autowired
	private StringRedisTemplate stringRedisTemplate;

	@Override
	public List<DataVO> queryAdvertValue(Long agentId) {
		// The hash key joins the agent id with today's date string, so each call reads only the
		// current day's counters.
		String agentKey = getAgentKey(agentId);
		
		Map<String,Object> map = hashOperations.entries(agentKey);
		
		List<DataVO> list = Lists.newArrayList();
		
		Map<String,DataVO> accountDataVoMap = new HashMap<>();
		
		/**
		 * map的数据结构为：
		 * key:accountId_advertId[_advertPlanId]_field
		 * field-->exposure click efClick consume launch
		 * value-->暴露数之类的
		 */
		for(Map.Entry<String,Object> entry: map.entrySet()){
			// 获取数量
			Long count = Long.valueOf(entry.getValue().toString());
			// Field names take the form account_advert_metric or account_advert_plan_metric. The
			// value is parsed through toString, so a non-numeric value throws
			// NumberFormatException.
			String[] values = entry.getKey().split("_");
			
			//获取账户id
			Long accountId = Long.valueOf(values[0]);
			//获取广告id
			Long advertId = Long.valueOf(values[1]);
			Long advertPlanId = -1L;
			String feildString;
			// Example: "5_77_3_click" gives account 5, advert 77, plan 3 and metric click.
			// "5_77_click" keeps plan -1 and reads the metric from the third part.
			if(values.length>=4){
				advertPlanId = Long.valueOf(values[2]);
				feildString = values[3];
			}else{
				feildString = values[2];
			}
			// The composite string key, such as "ac5ad77ap-1", merges every metric field of one
			// account, advert and plan into one object.
			DataVO dataVO = accountDataVoMap.get("ac"+accountId+"ad"+advertId+"ap"+advertPlanId);
			if(dataVO==null){
				dataVO = new DataVO();
			}
			dataVO.setAgentId(agentId);
			dataVO.setAccountId(accountId);
			dataVO.setAdvertId(advertId);
			dataVO.setAdvertPlanId(advertPlanId);
			// Each metric adds to its running total, treating an unset total as 0. An unrecognised
			// metric name still creates or keeps the object but changes no count.
			if(feildString.equals(KEY_EXPOSURE)){
				dataVO.setExposeCount((dataVO.getExposeCount()==null?0L:dataVO.getExposeCount())+(count==null?0L:count));
			}else if(feildString.equals(KEY_CLICK)){
				dataVO.setClickCount((dataVO.getClickCount()==null?0L:dataVO.getClickCount())+(count==null?0L:count));
			}else if(feildString.equals(KEY_EF_CLICK)){
				dataVO.setEfClickCount((dataVO.getEfClickCount()==null?0L:dataVO.getEfClickCount())+(count==null?0L:count));
			}else if(feildString.equals(KEY_CONSUME)){
				dataVO.setConsumeFee((dataVO.getConsumeFee()==null?0L:dataVO.getConsumeFee())+(count==null?0L:count));
			}else if(feildString.equals(KEY_LAUNCH)){
				dataVO.setLaunchCount((dataVO.getLaunchCount()==null?0L:dataVO.getLaunchCount())+(count==null?0L:count));
			}
			
			accountDataVoMap.put("ac"+accountId+"ad"+advertId+"ap"+advertPlanId, dataVO);
		}
		
		// List order follows HashMap iteration and is not fixed.
		for(Map.Entry<String,DataVO> entry: accountDataVoMap.entrySet()){
			DataVO dataVO = entry.getValue();
			list.add(dataVO);
		}
		
		return list;
	}
	
	/**
	 * Holds the totals for one account, advert and plan. Each metric field stays null until a
	 * matching hash field is seen.
	 */
	public class DataVO{
		private Long agentId;
		
		private Long accountId;
		
		private Long advertId;
		
		private Long exposeCount;
		
		private Long clickCount;
		
		private Long efClickCount;
		
		private Long consumeFee;

		private Long launchCount;

		private Long advertPlanId;

		public Long getLaunchCount() {
			return launchCount;
		}

		public void setLaunchCount(Long launchCount) {
			this.launchCount = launchCount;
		}

		public Long getAgentId() {
			return agentId;
		}

		public void setAgentId(Long agentId) {
			this.agentId = agentId;
		}

		public Long getAccountId() {
			return accountId;
		}

		public void setAccountId(Long accountId) {
			this.accountId = accountId;
		}

		public Long getAdvertId() {
			return advertId;
		}

		public void setAdvertId(Long advertId) {
			this.advertId = advertId;
		}

		public Long getExposeCount() {
			return exposeCount;
		}

		public void setExposeCount(Long exposeCount) {
			this.exposeCount = exposeCount;
		}

		public Long getClickCount() {
			return clickCount;
		}

		public void setClickCount(Long clickCount) {
			this.clickCount = clickCount;
		}

		public Long getEfClickCount() {
			return efClickCount;
		}

		public void setEfClickCount(Long efClickCount) {
			this.efClickCount = efClickCount;
		}

		public Long getConsumeFee() {
			return consumeFee;
		}

		public void setConsumeFee(Long consumeFee) {
			this.consumeFee = consumeFee;
		}

		public void setAdvertPlanId(Long advertPlanId) {
			this.advertPlanId = advertPlanId;
		}

		public Long getAdvertPlanId() {
			return advertPlanId;
		}
	}

	/**
	 * Sets the key's time-to-live to the number of seconds returned by
	 * DateUtils.getToTomorrowSeconds.
	 */
	private void expire(String advertKey) {
		stringRedisTemplate.expire(advertKey, DateUtils.getToTomorrowSeconds(), TimeUnit.SECONDS);
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		hashOperations = stringRedisTemplate.opsForHash();
	}
	private String getAgentKey(Long agentId) {
		return CacheKeyTool.getCacheKey(agentId, DateUtils.getDayStr(new Date()));
	}
	
	/**
	 * Builds the three-part field form account_advert_key, which queryAdvertValue parses with plan
	 * id -1.
	 */
	private String getAccountHashKey(Long accountId, Long advertId, String key) {
		return accountId + "_" + advertId + "_"	+ key;
	}
}
