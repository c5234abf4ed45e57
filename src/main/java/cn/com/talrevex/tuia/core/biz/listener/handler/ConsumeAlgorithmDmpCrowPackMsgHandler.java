/*
 * Consumes algorithm crowd-pack messages: each JSON message names an advert and a comma-separated
 * list of tag ids, and the pair is stored through CrowdPackAdvertRelationDao.batchInsert. Messages
 * that cannot be parsed or carry no tagId are logged or ignored and never reach the DAO.
 */
package cn.com.talrevex.tuia.core.biz.listener.handler;

import cn.com.talrevex.tuia.core.biz.dao.advert.CrowdPackAdvertRelationDao;
import cn.com.talrevex.tuia.core.biz.listener.AbstractMessageResultHandler;
import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 算法的人群包消费者
 */
@Component
public class ConsumeAlgorithmDmpCrowPackMsgHandler extends AbstractMessageResultHandler {

	@Autowired
	private CrowdPackAdvertRelationDao crowdPackAdvertRelationDao;



	@Override
	public String getListenTag() {
		return "algorithmDmpCrowdPackMsg";
	}

	@Override
	public String getTopic() {
		return "";
	}


	@Override
	public void consumer(String message) {
		// Logs the raw message before parsing, so malformed payloads still appear in the log.
		logger.info("Topic:{},Msg:{}", getListenTag(), message);

		Long advertId;
		List<String> tagIds;
		try {
			JSONObject info = JSONObject.parseObject(message);
			// A missing or non-numeric advertId makes Long.valueOf throw NumberFormatException,
			// which the catch below turns into a warning and a dropped message.
			advertId = Long.valueOf(info.getString("advertId"));
			String tagIdInfo = info.getString("tagId");
			if (null == tagIdInfo) {
				return ;
			}
			// For example "12,34" becomes ["12", "34"]; String.split keeps empty middle entries
			// ("12,,34" gives three items) but drops trailing ones.
			tagIds = Arrays.asList(tagIdInfo.split(","));
		} catch (Exception e) {
			logger.warn("Topic:" + getListenTag() + "解析参数异常", e);
			return;
		}

		crowdPackAdvertRelationDao.batchInsert(advertId, tagIds);
	}


	public void afterPropertiesSet() throws Exception {
		// Hands this handler to RocketMqMessageListener.registerCallback during bean
		// initialisation.
		RocketMqMessageListener.registerCallback(this);
	}

}
