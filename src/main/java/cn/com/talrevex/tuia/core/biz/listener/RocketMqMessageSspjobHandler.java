/*
 * Receives manual cost messages from a configured topic under the tag costMannualTag. Each message
 * is parsed from JSON into a DiagnoseExceptionInfo and handed to
 * DiagnoseExceptionService.acceptMessage. The handler registers with RocketMqMessageListener after
 * Spring injection, so the topic value is already set.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionInfo;
import cn.com.talrevex.tuia.core.biz.service.advert.DiagnoseExceptionService;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class RocketMqMessageSspjobHandler extends AbstractMessageResultHandler {
    @Value("${tuia.ssp.job.tag.cost.mannual}")
    private String tuiaTagCostMannual;
    @Autowired
    private DiagnoseExceptionService diagnoseExceptionService;

    @Override
    public String getListenTag() {
        return "costMannualTag";
    }

    @Override
    public String getTopic() {
        return tuiaTagCostMannual;
    }

    @Override
    public void consumer(String message) {
        // The raw message is logged before parsing, so malformed input still reaches the log. A
        // parse or service failure is not caught in this method.
        logger.info("RocketMqMessageSspjobHandler message:{}",message);
        //封装消息成实体类对象
        DiagnoseExceptionInfo diagnoseExceptionInfo = JSONObject.parseObject(message, DiagnoseExceptionInfo.class);
        //消费服务类方法
        diagnoseExceptionService.acceptMessage(diagnoseExceptionInfo);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
