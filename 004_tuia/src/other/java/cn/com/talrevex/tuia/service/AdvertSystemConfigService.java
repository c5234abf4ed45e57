/*
 * Reads advert system settings by key from an injected ServiceManager and falls back to per-key
 * defaults held in the nested enum. The service reference is static and is filled only when Spring
 * calls the autowired setter on this bean, so static get and the enum getters depend on that
 * injection. Before the injection, get throws a NullPointerException inside its try block, which
 * is caught, so the default is used.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.cache.ServiceManager;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertSystemConfigService {


    private static final Logger log = LoggerFactory.getLogger(AdvertSystemConfigService.class);


    /**
     * Static so that static get and the enum constants can reach it; it is written only by
     * setServiceManager.
     */
    private static ServiceManager serviceManager;

    @Autowired
    public void setServiceManager(ServiceManager serviceManager){
        AdvertSystemConfigService.serviceManager = serviceManager;
    }

    /**
     * Never throws. A failed lookup or a blank stored value both give the key's default, e.g. a
     * missing "talrevex.cpc.bid.rate" yields "0.94".
     */
    public static String get(AdvertSystemConfigEnum key){
        String value = null;
        try {
            value = serviceManager.getStrValue(key.getSystemConfigKey());
        }catch (Exception e){
            log.warn("系统配置 获取系统配置失败 configKey={}, error",key,e);
        }
        // isBlank also treats a value of only whitespace as missing, so such a value gives the
        // default.
        return StringUtils.isBlank(value) ? key.getDefaultValue() : value;
    }




    public enum  AdvertSystemConfigEnum{
        appPrivilegeAllSwitch("app.privilege.all","0",int.class),

        adxOCPCClickMinPrice("adx.ocpc.click.min.price","10",long.class),

        materialFilterConsumerCount("material.filter.consumer.count","3",int.class),

        specialAgentOCPCMinPrice("special.agent.ocpc.convert.min.price","0",long.class),

        talrevexCpcBidRate("talrevex.cpc.bid.rate","0.94",double.class),

        thksPartakeCount("tuia.thks.partake.count", "10", long.class), // thks流量参与的人数

        flowDistributionRate("tuia.flow.distribution.rate","0.5",double.class) // 流量分布比例

        ;


        private final String systemConfigKey;

        private final String defaultValue;

        /**
         * Declared Java type of the value; the typed getters below do not consult it, so the
         * caller picks the getter that matches.
         */
        private final Class<?> type;

        public String getValue(){
            return get(this);
        }
        public int getIntValue(){
            // Throws NumberFormatException when the stored string is not an integer; e.g. a stored
            // "1.5" for appPrivilegeAllSwitch fails here, while no stored value yields 0.
            return Integer.parseInt(get(this));
        }
        public long getLongValue(){
            return Long.parseLong(get(this));
        }
        public double getDoubleValue(){
            return Double.parseDouble(get(this));
        }

        public String getSystemConfigKey() {
            return systemConfigKey;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public Class<?> getType(){
            return type;
        }

        AdvertSystemConfigEnum(String systemConfigKey, String defaultValue, Class<?> type){
            this.systemConfigKey = systemConfigKey;
            this.defaultValue = defaultValue;
            this.type = type;
        }
    }
}
