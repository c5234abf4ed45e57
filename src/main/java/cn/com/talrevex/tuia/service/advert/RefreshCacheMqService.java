/*
 * Builds small JSON messages and sends them through RefreshCacheMqProducer, each under a tag that
 * names the kind of cache refresh. Receivers read the fields by the map keys set here.
 */
package cn.com.talrevex.tuia.service.advert;

import cn.com.talrevex.tuia.message.rocketmq.RefreshCacheMqProducer;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RefreshCacheMqService {
    private static final Logger log = LoggerFactory.getLogger(RefreshCacheMqService.class);

    @Autowired
    private RefreshCacheMqProducer refreshCacheMqProducer;


    /**
     * The support plan job passes 0L, giving a body such as {"advertId":0}.
     */
    public void updateAdvertSupportPlanMsg(Long advertId){
        Map<String,Long> msgMap = Maps.newHashMapWithExpectedSize(1);
        msgMap.put("advertId",advertId);
        refreshCacheMqProducer.sendMsgWithId("updateAdvertSupportPlanMsg", JSON.toJSONString(msgMap));
    }

    /**
     * 刷新新媒体测试缓存，type 为 RefreshNewAppTestCacheMsgHandler 所分的刷新类型
     */
    public void updateNewAppTestCacheMsg(Long appId, Long advertId, Integer type) {
        // fastjson leaves out null map values by default, so a null argument yields a body without
        // that key.
        Map<String, Object> msgMap = Maps.newHashMapWithExpectedSize(3);
        msgMap.put("appId", appId);
        msgMap.put("advertId", advertId);
        msgMap.put("type", type);
        refreshCacheMqProducer.sendMsgWithId("updateNewAppTestCacheMsg", JSON.toJSONString(msgMap));
    }

}
