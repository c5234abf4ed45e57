/*
 * Holds three on/off logging switches read from configuration properties, each false when its
 * property is absent. RefreshScope lets Spring Cloud rebind them when configuration is refreshed,
 * so callers should read them through the getters each time rather than keep the values.
 */
package cn.com.talrevex.tuia.log;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@Configuration
@RefreshScope
public class LogConfig {

    /**
     * info 日志开关
     */
    @Value("${log.info.enable:false}")
    private Boolean infoEnable;

    /**
     * 低消日输出开关
     */
    @Value("${log.direct.req.enable:false}")
    private Boolean directReqLogEnable;

    /**
     * 过滤失败低消日输出开关
     */
    @Value("${log.reqFilter.enable:false}")
    private Boolean reqFilterEnable;



    /**
     * The getters return the boxed Boolean, so after a setter is given null, any caller that
     * unboxes the value throws.
     */
    public Boolean getDirectReqLogEnable() {
        return directReqLogEnable;
    }

    public void setDirectReqLogEnable(Boolean directReqLogEnable) {
        this.directReqLogEnable = directReqLogEnable;
    }

    public Boolean getInfoEnable() {
        return infoEnable;
    }

    public void setInfoEnable(Boolean infoEnable) {
        this.infoEnable = infoEnable;
    }


    public Boolean getReqFilterEnable() {
        return reqFilterEnable;
    }

    public void setReqFilterEnable(Boolean reqFilterEnable) {
        this.reqFilterEnable = reqFilterEnable;
    }

}
