/*
 * Handles advert-change messages under tag KC104 by refreshing advert ES data. consumer parses the
 * message as AdvertMsg and keeps only type 1 messages whose advertType is absent or 1. It then
 * calls AdvertBackendBO.updateAdvertES for each id. afterPropertiesSet registers the handler with
 * RocketMqMessageListener.
 */
package cn.com.talrevex.tuia.core.biz.listener.handler;

import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.listener.AbstractMessageResultHandler;
import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.model.messageDto.AdvertMsg;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 处理广告变更消息，更新广告ES数据
 */
@Component
public class RefreshAdvertCacheHandler  extends AbstractMessageResultHandler {

	@Autowired
	private AdvertBackendBO advertBackendBO;

	@Override
	public String getListenTag() {
		// This handler is selected by its tag; getTopic returns an empty string.
		return RedisCommonKeys.KC104.toString();
	}

	@Override
	public String getTopic() {
		return "";
	}

	@Override
	public void consumer(String message) {
		
		//topic:KC104, messageStr:{ids: [1003,1001], type:1 ,advertType:1}
		logger.info("Topic:{},Msg:{}",getListenTag(),message);
        AdvertMsg uAdvertMsg = JSON.parseObject(message, AdvertMsg.class);
		int type = uAdvertMsg.getType();//1有效性广告2定向包3定向包 4.投放时间不区分定向包,5金额不区分定向包,6标的金额不区分定向包,9,通投包数据绑定/解绑，10, 定向包数据绑定/解绑
        List<Long> ids = uAdvertMsg.getIds();
		Integer advertType = uAdvertMsg.getAdvertType();//0:全部,1:点营销视频广告,2:创意广告,3:导流广告
		//如果不是点营销，忽略
		if(advertType!=null && advertType!=1){
			return;
		}
		//有效性广告
		if(type != 1){
			return;
		}
		for (Long id : ids) {
			// A TuiaCoreException for one id is printed and the loop moves on to the next id; any
			// other exception stops the loop.
			try {
				advertBackendBO.updateAdvertES(id);
			} catch (TuiaCoreException e) {
				e.printStackTrace();
			}
		}
	}

	public void afterPropertiesSet() throws Exception {
		RocketMqMessageListener.registerCallback(this);
	}
}
