/*
 * Turns algorithm-pushed DMP tag messages into a stored tag, a trade-package record and a Redis
 * hash entry. The flow runs in a fixed order: parse the message into DmpTagDto, insert the tag
 * through DmpTagDAO, create a trade-package row of type "3" unless an identical one exists,
 * refresh the trade-package cache, and finally write the tag-to-id mapping into Redis. A failure
 * at parse or tag-insert time stops processing. Because the tag insert comes first, a message
 * whose trade package already exists still leaves its tag row behind but skips the Redis write.
 */
package cn.com.talrevex.tuia.core.biz.listener.handler;

import cn.com.talrevex.tuia.core.api.dto.DmpTagDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTradePackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.dmp.DmpTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTradePackageDO;
import cn.com.talrevex.tuia.core.biz.listener.AbstractMessageResultHandler;
import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 算法推送Dmp标签消费者
 */
@Component
public class ConsumeAlgorithmDmpMsgHandler extends AbstractMessageResultHandler {

	@Autowired
	private DmpTagDAO dmpTagDAO;

	@Autowired
	private StringRedisTemplate stringRedisTemplate;

	@Autowired
	private AdvertTradePackageDAO advertTradePackageDAO;

	@Autowired
	private BaseCacheService baseCacheService;

	//页面筛选地址类型（3：DMP标签）
	public final static String SYSTEM_RECOMD_TYPE = "3";


	@Override
	public String getListenTag() {
		return "algorithmDmpMsg";
	}

	@Override
	public String getTopic() {
		return "";
	}


	@Override
	public void consumer(String message) {
		logger.info("Topic:{},Msg:{}", getListenTag(), message);

		DmpTagDto dmpTagDto = null;
		try {
			dmpTagDto = JSONObject.parseObject(message, DmpTagDto.class);
		} catch (Exception e) {
			logger.warn("algorithmDmpMsg 消息解析异常", e);
			return;
		}

		// A message without tagName is dropped before any database write.
		if (dmpTagDto == null || dmpTagDto.getTagName() == null) {
			return;
		}

		Integer tag = null;
		try {
			// The returned count is kept so the Redis write can be skipped later when nothing was
			// inserted.
			tag = dmpTagDAO.addDmpTag(dmpTagDto);
		} catch (Exception e) {
			logger.warn("algorithmDmpMsg 标签插入数据库异常", e);
			return;
		}

		AdvertTradePackageDO advertTradePackageDO = new AdvertTradePackageDO();
		advertTradePackageDO.setTagName(dmpTagDto.getTagName());
		// The package value is the tag DTO's id as text, e.g. id 57 gives "57"; this read comes
		// after addDmpTag.
		advertTradePackageDO.setTagValue(String.valueOf(dmpTagDto.getId()));
		advertTradePackageDO.setTagType(SYSTEM_RECOMD_TYPE);
		// 查询人群包是否已存在
		List<AdvertTradePackageDO> advertTradePackageDOS = advertTradePackageDAO.queryTradePackageTag(advertTradePackageDO);
		// An existing package with the same name, value and type ends processing here, so neither
		// the cache refresh nor the Redis write happens for duplicates.
		if (CollectionUtils.isNotEmpty(advertTradePackageDOS)) {
			logger.warn("algorithmDmpMsg 人群包插入数据库失败,插入数据:" + JSON.toJSONString(advertTradePackageDO));
			return;
		} else {
			advertTradePackageDAO.saveTradePackageTag(advertTradePackageDO);
			// The cache is refreshed only after a successful save, keeping it consistent with the
			// new row.
			baseCacheService.updateTradePackage("saveTradePackageTag");
		}

		// Runs only when addDmpTag reported a positive count; for example tag 1 with id 57 stores
		// field getTag() -> "57" in the "algorithmDmpTag" hash.
		if (null != tag && tag > 0) {
			try {
				stringRedisTemplate.opsForHash().put("algorithmDmpTag", dmpTagDto.getTag(), String.valueOf(dmpTagDto.getId()));
				logger.info("数据存入redis，key=" + dmpTagDto.getTag() + ",value=" + dmpTagDto.getId());
			} catch (Exception e) {
				// A Redis failure is only logged; the database rows written above stay in place.
				logger.warn("algorithmDmpMsg 插入redis异常", e);
			}
		}
	}


	public void afterPropertiesSet() throws Exception {
		RocketMqMessageListener.registerCallback(this);
	}

}
