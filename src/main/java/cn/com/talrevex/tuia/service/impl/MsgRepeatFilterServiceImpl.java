/*
 * Decides whether a string key repeats one accepted within the last repeatTime milliseconds. Each
 * accepted key's time is kept in an access-ordered map capped below maxSize entries, and the whole
 * check is synchronized so lookups and evictions don't interleave.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.service.MsgRepeatFilterService;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class MsgRepeatFilterServiceImpl implements MsgRepeatFilterService{

	private final Logger logger = LoggerFactory.getLogger(MsgRepeatFilterServiceImpl.class);
	
	private Long repeatTime = 1000l; // 一秒钟
	// 重复时间内的重复请求，即为 重复消息
	
	
	private final Integer MAX_KEY_LENGHT = 100;
	// key最长不超过100个字符
	
	
	private final Integer maxSize = 1000;
	// 缓存最大尺寸
	
	// 按访问顺序排列，第一个元素即最久未访问的
	private final Map<String, Long> repeateCache = new LinkedHashMap<String, Long>(maxSize, 1, true);
	
	/**
	 * A repeat hit does not store the new time, so the window counts from the last accepted
	 * request. With 1000 ms, calls at 0, 800 and 1200 ms return false, true and false.
	 */
	@Override
	public synchronized Boolean isRepeat(String key) {
		
		if( StringUtils.isEmpty(key) ||
				key.length()>MAX_KEY_LENGHT ) 
			return false;
		// key不合法 ，不认为是重复消息
		
		if( null == repeatTime )
			return false;
		// 重复定义不合法，不认为是重复消息
		
		Long lastRequestTime = repeateCache.get(key);
		// 上次访问时间
		
		Long nowTime = System.currentTimeMillis();
		// 当前时间
		
		if( null != lastRequestTime && ( nowTime - lastRequestTime ) <= repeatTime )
			return true;
		else {
			repeateCache.put(key, nowTime);
			/**
			 * 检查 过滤容量情况
			 */
			if( repeateCache.size() >= maxSize ) {
				//删除第一元素
				Map.Entry<String, Long> firstNode = repeateCache.entrySet().iterator().next();
				String firstNodeKey =  firstNode.getKey();
				Long firstNodeValue = firstNode.getValue();
				
				// When the size reaches maxSize, the least recently accessed entry is dropped, so
				// at most 999 keys stay. The log fires if that entry was still inside its window.
				repeateCache.remove(firstNodeKey);
				if( (firstNodeValue+repeatTime) > nowTime )
					logger.info("重复消息过滤缓存大小不足，请适当设置增加缓存大小或者调小重复时间判定间隔");
				//打印警告日志
			}
			
			return false;
		}
	}

}
