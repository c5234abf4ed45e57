/*
 * Sets the global `dmpSwitch` flag from the message text. `Boolean.valueOf` gives `true` only for
 * "true" in any letter case. Any other non-blank text turns the switch off, and a blank message
 * leaves it unchanged.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.constants.AdvertSystemConfigureConstants;
import cn.com.talrevex.tuia.dao.engine.SystemConfigDAO;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshDmpSwitchHandler extends AbstractMessageResultHandler {
    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Override
    public String getListenTag() {
        return "tuia.dmp.switch";
    }

    @Override
    public void consumer(String message) {
        try {
            if(StringUtils.isNotBlank(message)){
                // Written to a static field, so every reader in the process sees the new value.
                AdvertSystemConfigureConstants.dmpSwitch = Boolean.valueOf(message);
                logger.info("dmpSwitch:{}",AdvertSystemConfigureConstants.dmpSwitch);
            }
        } catch (Exception e) {
            logger.error("获取DMP开关异常！");
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
