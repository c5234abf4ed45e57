/*
 * Reads named system settings through a Spring-injected ServiceManager and falls back to built-in
 * defaults. Each AdvertSystemConfigEnum constant carries a config key, a default string and a
 * type. getValue calls the static get, which asks the manager for the key's string, and the
 * numeric accessors parse that string. Because the manager sits in a static field, enum constants
 * reach it without holding a bean reference.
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
     * Being static lets the enum's getValue reach it. It stays null until Spring calls the setter
     * below.
     */
    private static ServiceManager serviceManager;

    /**
     * Spring calls this on the bean instance, and it writes into the static field that every
     * caller of get reads.
     */
    @Autowired
    public void setServiceManager(ServiceManager serviceManager){
        AdvertSystemConfigService.serviceManager = serviceManager;
    }

    public static String get(AdvertSystemConfigEnum key){
        String obj = null;
        // Any exception from the lookup is logged with the constant name and stack trace, then
        // treated like a missing value. This includes a NullPointerException while serviceManager
        // is still unset.
        try {
            obj = serviceManager.getStrValue(key.getSystemConfigKey());
        }catch (Exception e){
            log.warn("系统配置 获取系统配置失败 configKey={}, error", key, e);
        }
        // Blank covers null, empty and whitespace-only values. For example, if
        // multipleExposureLimitCount has no stored value, the default "3" is used and getIntValue
        // returns 3.
        return StringUtils.isBlank(obj) ? key.getDefaultValue() : obj;
    }

    /**
     * Each constant pairs a config key with a default kept as a String, so every value goes
     * through parsing before numeric use.
     */
    public enum AdvertSystemConfigEnum {

        appPrivilegeAllSwitch("app.privilege.all", "0", Integer.TYPE),

        oCPCClickMinPrice("ocpc.click.min.price", "10", Long.TYPE),

        materialFilterConsumerCount("material.filter.consumer.count", "3", Integer.TYPE),

        multipleExposureLimitCount("multiple.exposure.limit.count", "3", Integer.TYPE),

        specialAgentOCPCMinPrice("special.agent.ocpc.convert.min.price", "0", Long.TYPE),

        talrevexCpcBidRate("talrevex.cpc.bid.rate", "0.94", Double.TYPE),

        /**
         * 预算不足时候设置的每日感谢参与显示次数
         */
        thksPartakeCount("tuia.thks.partake.count", "10", Long.TYPE),

        flowDistributionRate("tuia.flow.distribution.rate", "0.5", Double.TYPE),

        /**
         * 广告主投放时限制投放计划个数（个）
         */
        advertiserLaunchLimit("tuia.advertiser.launch.limit", "1", Integer.TYPE),

        /**
         * 广告主投放限制间隔（分钟）
         */
        advertiserLaunchInterval("tuia.advertiser.launch.interval", "5", Integer.TYPE),
        ;

        private final String systemConfigKey;

        private final String defaultValue;

        /**
         * Records the intended numeric type of the setting. getValue and the parse accessors do
         * not consult it, so the caller must choose the accessor that matches.
         */
        private final Class<?> type;

        /**
         * Nothing is cached here, so every call queries the manager again.
         */
        public String getValue(){
            return AdvertSystemConfigService.get(this);
        }

        /**
         * These accessors parse the string and throw NumberFormatException when the stored value
         * is not numeric. For example, talrevexCpcBidRate "0.94" gives 0.94 through getDoubleValue,
         * but getIntValue would throw.
         */
        public int getIntValue(){
            return Integer.parseInt(getValue());
        }

        public long getLongValue(){
            return Long.parseLong(getValue());
        }

        public double getDoubleValue(){
            return Double.parseDouble(getValue());
        }

        public String getSystemConfigKey() {
            return systemConfigKey;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public Class<?> getType() {
            return type;
        }

        AdvertSystemConfigEnum(String systemConfigKey, String defaultValue, Class<?> type) {
            this.systemConfigKey = systemConfigKey;
            this.defaultValue = defaultValue;
            this.type = type;
        }
    }

}
