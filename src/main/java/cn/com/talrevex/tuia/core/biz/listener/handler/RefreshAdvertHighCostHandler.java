/*
 * Turns a high-cost message for a test advert into a DingTalk alert. It registers itself with
 * RocketMqMessageListener when Spring initialises it and listens on the tag taken from
 * RedisCommonKeys.KC145. Each message is JSON carrying advertId, packageId and costConv. The cost
 * ratio is turned into a signed percentage over baseline, and the alert text is sent through
 * RemoteAlarmService.
 */
package cn.com.talrevex.tuia.core.biz.listener.handler;

import cn.com.talrevex.thirdparty.api.RemoteAlarmService;
import cn.com.talrevex.tuia.core.biz.listener.AbstractMessageResultHandler;
import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.alibaba.fastjson.JSONObject;

import java.text.DecimalFormat;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 测试广告成本偏高时发送钉钉告警
 */
@Component
public class RefreshAdvertHighCostHandler extends AbstractMessageResultHandler {

    /**
     * This robot key, read from configuration, is passed with every alert to choose the DingTalk
     * target.
     */
    @Value("${remind.dingding.advertHighCost.robotKey}")
    private String dingdingRobotKey;

    @Autowired
    private RemoteAlarmService remoteAlarmService;


    @Override
    public String getListenTag() {
        return RedisCommonKeys.KC145.toString();
    }

    @Override
    public String getTopic() {
        return "";
    }

    @Override
    public void consumer(String message) {
        logger.info("ocpc白名单配置熔断信息, topic:{}, message:{}", getListenTag(), message);
        JSONObject jsonObject = JSONObject.parseObject(message);
        Long advertId = jsonObject.getLong("advertId");
        Long packageId = jsonObject.getLong("packageId");
        Double costConv = jsonObject.getDouble("costConv");

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The ratio becomes a percentage above 1, for example costConv 1.25 gives 125 - 100 = 25,
        // which is shown as "25.00%", and 0.9 gives "-10.00%".
        costConv = costConv * 100 - 100;
        String costFormatted = decimalFormat.format(costConv);
        String costBais = costFormatted + "%";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[告警]:测试广告成本偏高\n")
                .append("广告计划:").append(advertId)
                .append(" 配置:").append(packageId)
                .append("\n目前成本偏高:").append(costBais)
                .append("\n已经关闭测试, 切回原策略");
        remoteAlarmService.sendDingding(dingdingRobotKey, stringBuilder.toString());
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Without this registration the listener never sends messages with this tag to consumer.
        RocketMqMessageListener.registerCallback(this);
    }
}
