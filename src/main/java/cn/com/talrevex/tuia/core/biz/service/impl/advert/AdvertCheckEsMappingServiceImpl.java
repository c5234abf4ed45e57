/*
 * Checks the Elasticsearch mapping of the advert index every CHECK_RATE seconds, starting as soon
 * as the bean's properties are set. Each run reads the mapping of the AdvOrientationItem type,
 * goes to properties.platform.index, and calls advertBackendBO.initEsData(true) when that value is
 * not "not_analyzed". Any exception from a run is logged and sent to Cat under EVENT_TYPE_NAME,
 * and the schedule keeps going.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.util.IEsClient;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dianping.cat.Cat;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @description: es索引副本定期检查mapping，如果mapping和固定的不同，会自动重建索引
 **/
@Service
public class AdvertCheckEsMappingServiceImpl implements InitializingBean {
    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(AdvertCheckEsMappingServiceImpl.class);
    private static Logger infolog = LoggerFactory.getLogger("esBuildLog");
    @Resource
    private ScheduledExecutorService scheduledExecutorService;
    @Autowired
    private AdvertService advertService;
    private final String EVENT_TYPE_NAME = "ES.MAPPING.CHECK_STATUS";
    /**
     * Seconds between checks; it is also used as the period of the fixed-rate schedule.
     */
    private final Integer CHECK_RATE = 10;
    /**
     * Index name comes from configuration, so the check follows whichever index the property
     * names.
     */
    @Value("${tuiaCore.elasticsearch.index.name}")
    private String ENGINE_ADV_INDEX;
    final String ADV_TYPE_NAME = "AdvOrientationItem";//type
    final String NOT_ANALYZED = "not_analyzed";
    @Autowired
    IEsClient esClient;
    @Autowired
    private AdvertBackendBO advertBackendBO;



    @Override
    public void afterPropertiesSet() throws Exception {
        // The first run has zero delay. The catch block matters because scheduleAtFixedRate stops
        // all later runs after one run throws.
        scheduledExecutorService.scheduleAtFixedRate(() -> {
            try {
                checkEsMapping();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                Cat.logError(EVENT_TYPE_NAME, e);
            }

        }, 0, CHECK_RATE, TimeUnit.SECONDS);
    }


    @SuppressWarnings("unchecked")
	private void checkEsMapping() throws TuiaCoreException, IOException {
       //获取现有mapping，对某些索引进行重建
       //调用es客户端，获取mapping
        Map map = esClient.getMapping(ENGINE_ADV_INDEX, "AdvOrientationItem");
        // Serializing the raw Map and parsing it back yields a JSONObject tree with typed getters.
        JSONObject jsonResult = JSON.parseObject(JSON.toJSONString(map));
        JSONObject jsonPer = (JSONObject) jsonResult.get("properties");
        // A missing properties or platform entry makes the next access throw, and the scheduled
        // wrapper logs it.
        JSONObject jsonPlat = (JSONObject) jsonPer.get("platform");//platform mapping值必须是not_analyzed
        String result = (String) jsonPlat.get("index");
        // Any other value, including a null index entry, triggers a full rebuild.
        if(!NOT_ANALYZED.equals(result)){
            logger.info("result========{},mapping不相等，重新构建索引",result);
            advertBackendBO.initEsData(true);//重新初始化索引
        }
    }
}
