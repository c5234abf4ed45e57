/*
 * Holds two settings for the advert rule checks, bound from properties under taj.advert.ruleCheck.
 * RefreshScope lets the bean be rebuilt on a context refresh, so changed values are picked up
 * without a restart.
 */
package cn.com.talrevex.tuia.service.rule;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * @Description 广告业务规则检测，相关配置
 **/
@Component
@RefreshScope
public class AdvertRuleCheckConfig  {
    @Value("${taj.advert.ruleCheck.dingAccessToken}")
    private String dingAccessToken;
    /**
     * Falls back to true when the property is absent.
     */
    @Value("${taj.advert.ruleCheck.sendMsg:true}")
    private Boolean sendMsg;

    public String getDingAccessToken() {
        return dingAccessToken;
    }

    public void setDingAccessToken(String dingAccessToken) {
        this.dingAccessToken = dingAccessToken;
    }

    public Boolean getSendMsg() {
        return sendMsg;
    }

    public void setSendMsg(Boolean sendMsg) {
        this.sendMsg = sendMsg;
    }
}
