/*
 * Receives web click log statistics through the remote interface and forwards them to
 * WebClickStatisticsService, catching every failure so the caller never gets an exception from the
 * recording step.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.WebClickLogStatisticsDto;
import cn.com.talrevex.tuia.core.api.remoteservice.data.RemoteWebClickStatistics;
import cn.com.talrevex.tuia.core.biz.service.data.WebClickStatisticsService;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteWebClickStatisticsImpl implements RemoteWebClickStatistics {

    protected Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private WebClickStatisticsService webClickStatistics;


    @Override
    public void clickStatistics(WebClickLogStatisticsDto dto) {
        // Any exception, runtime ones included, is caught and logged with the request serialized
        // by fastjson; the click is then lost.
        try {
            webClickStatistics.clickStatistics(dto);
        }catch(Exception e){
            logger.error("RemoteWebClickStatisticsImpl.clickStatistics error e ={} dto =[{}]",e,JSONObject.toJSONString(dto));
        }

    }
}
