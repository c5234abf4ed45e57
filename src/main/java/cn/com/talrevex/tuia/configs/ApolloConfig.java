/*
 * Binds refreshable settings to fields through Spring @Value and exposes them through getters.
 * Most settings are comma- or semicolon-separated text that SpEL splits and Spring converts to
 * List or Set elements. Two getters rebuild slot-to-ratio maps from "slot,ratio" and "slot_ratio"
 * lists on every call. The log flag alone is kept in a static field so ApolloConfigLog can read it
 * without holding this bean; it is set at injection and again by envListener whenever its key
 * changes.
 */
package cn.com.talrevex.tuia.configs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.context.environment.EnvironmentChangeEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@RefreshScope
public class ApolloConfig {

    public static int sysLogInfoFlag = 0;

    @Resource
    public ApplicationContext applicationContext;

    /**
     * Spring does not inject static fields, so an instance setter receives the value and writes it
     * into the static field.
     */
    @Value("${sys.log.info.flag.off:0}")
    private void setSysLogInfoFlag(int infoFlag) {
        sysLogInfoFlag = infoFlag;
    }

    /**
     * EnvironmentChangeEvent carries the set of changed keys; only a change to the log flag key
     * does any work here.
     */
    @EventListener
    public void envListener(EnvironmentChangeEvent event) {
        if (event.getKeys().contains("sys.log.info.flag.off")) {
            // Reads the new text from the live Environment and parses it, so the static flag
            // changes as soon as the event arrives instead of waiting for the refresh-scoped bean
            // to be rebuilt.
            this.setSysLogInfoFlag(Integer.valueOf(applicationContext.getEnvironment().getProperty("sys.log.info.flag.off")));
        }
    }

    /**
     * SpEL splits the resolved text on commas and Spring converts each piece to Long; the default
     * gives the one-element list [283528].
     */
    @Value("#{'${sdk.innovative.algo.banner.slot.white.list:283528}'.split(',')}")
    private List<Long> sdkInnovativeAlgoBannerSlotWhiteList;

    @Value("${sdk.innovative.algo.banner.slot.split.ratio:50}")
    private Integer sdkInnovativeAlgoBannerSlotSplitRatio;

    @Value("#{'${sdk.innovative.algo.buoy.slot.white.list:283527}'.split(',')}")
    private List<Long> sdkInnovativeAlgoBuoySlotWhiteList;

    @Value("${sdk.innovative.algo.buoy.slot.split.ratio:50}")
    private Integer sdkInnovativeAlgoBuoySlotSplitRatio;


    /**
     * As a Set, repeated ids collapse; the default gives {111, 222}.
     */
    @Value("#{'${sub.algo.activity.list:111,222}'.split(',')}")
    private Set<Long> subAlgoActivityList;

    /**
     * Each entry stays a whole string; the dash in "111-1" is not parsed here.
     */
    @Value("#{'${sub.algo.device.list:111-1,222-2}'.split(',')}")
    private Set<String> subAlgoDeviceIds;

    @Value("${sub.algo.activity.flag:0}")
    private Integer subAlgoActivityFlag;

    /**
     * True only when the flag is exactly 1: Objects.equals compares a boxed 1 with the Integer, so
     * null, the default 0 or any other number gives false.
     */
    public boolean subAlgoFlagIsOn() {
        return Objects.equals(1, subAlgoActivityFlag);
    }

    /**
     * Split on semicolons only; each element still holds "slot,ratio" and is parsed later by
     * getSubAlgoSlotMapList.
     */
    @Value("#{'${sub.algo.slot.list:283820,100;123,30}'.split(';')}")
    private List<String> subAlgoSlotList;

    /**
     * Builds a new map on each call by splitting every element on a comma into a Long slot id and
     * an Integer ratio; the default "283820,100;123,30" gives {283820=100, 123=30}. A repeated
     * slot id keeps its last ratio, and on a NumberFormatException the stack trace is printed and
     * the entries parsed before it are still returned.
     */
    public Map<Long, Integer> getSubAlgoSlotMapList() {
        // A null or empty list yields an empty map, not null.
        if(CollectionUtils.isEmpty(subAlgoSlotList)){
            return new HashMap<>();
        }
        Map<Long, Integer> algoMap=new HashMap<>();
        try{
            for (int i = 0; i < subAlgoSlotList.size(); i++) {
                String slotRatio = subAlgoSlotList.get(i);
                String[] split = slotRatio.split(",");
                Integer ratio=Integer.valueOf(split[1]);
                algoMap.put(Long.valueOf(split[0]),ratio);
            }
        }catch (NumberFormatException exception){
            exception.printStackTrace();
        }
        return algoMap;
    }

    @Value("#{'${tuia.feature.holidays:2020-10-01}'.split(',')}")
    private List<String> holidays;

    /**
     * Same semicolon-separated layout as subAlgoSlotList, but each element joins slot and ratio
     * with an underscore.
     */
    @Value("#{'${tuia.feature.slotids:352313_100}'.split(';')}")
    private List<String> featureSLotList;

    /**
     * Parses like getSubAlgoSlotMapList with "_" as the inner separator, so "352313_100" gives
     * {352313=100}.
     */
    public Map<Long, Integer> getFeatureSLotMap() {
        if(CollectionUtils.isEmpty(featureSLotList)){
            return new HashMap<>();
        }
        Map<Long, Integer> algoMap=new HashMap<>();
        try{
            for (int i = 0; i < featureSLotList.size(); i++) {
                String slotRatio = featureSLotList.get(i);
                String[] split = slotRatio.split("_");
                Integer ratio=Integer.valueOf(split[1]);
                algoMap.put(Long.valueOf(split[0]),ratio);
            }
        }catch (NumberFormatException exception){
            exception.printStackTrace();
        }
        return algoMap;
    }

    /**
     * The default "0" becomes the set {0}, not an empty set.
     */
    @Value("#{'${tuia.feature.supply.slotids:0}'.split(',')}")
    private Set<Long> featureSupplySlotIds;

    /**
     * No default is given, so the placeholder must resolve at startup or creating this bean fails.
     */
    @Value("${tuia.rsa.private.key}")
    private String privateKey;

    @Value("#{'${tuia.sdk.access.black.serialNos:13000000000}'.split(',')}")
    private Set<String> sdkBlackSerialNos;

    @Value("${ip.ua.one.all.flag:1}")
    private Integer ipUaOneAllFlag;

    @Value("${wx.openid.get.start.time.minutes:30}")
    private Integer wxOpenIdGetStartTimeExpireMinutes;

    @Value("${micro.ip.test.net.type:4G}")
    private String ipNetType;

    @Value("${alipay.openid.get.start.time.minutes:30}")
    private Integer alipayOpenIdGetStartTimeExpireMinutes;

    @Value("${ua.collect.ratio:10}")
    private Integer uaCollectRatio;

    @Value("${ua.collect.flag:1}")
    private Integer uaCollect;

    @Value("${sdk.api.algorithm.isEnable:0}")
    private Integer algorithmIsEnable;

    @Value("${trusty.verify.key:VERIFY_KEY_PLACEHOLDER}")
    private String trustyVerifyKey;

    @Value("${quickapp.model.whitelist.switch:false}")
    private boolean enableQuickAppModelWhitelist;

    /**
     * No SpEL split here; Spring's conversion turns comma-separated text into the Set, so the
     * default becomes {"-1"}.
     */
    @Value("${activity.static.test.slotIds:-1}")
    private Set<String> activityStaticTestSlotIds;

    @Value("${applet.payment.callback.topic:appletPaymentCallbackTopicTest}")
    private String appletPaymentCallbackTopic;

    @Value("${openapi.tbx.redirect.url:https://engine.adplatform.example/tbx/redirect}")
    private String openapiTbxRedirectUrl;

    @Value("${act.cdn.url.replace.switch:false}")
    private Boolean actCdnUrlReplaceSwitch;
    @Value("${static.white.activity.id:111}")
    private String staticWhiteActivityId;

    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public List<Long> getSdkInnovativeAlgoBannerSlotWhiteList() {
        return sdkInnovativeAlgoBannerSlotWhiteList;
    }

    public Integer getSdkInnovativeAlgoBannerSlotSplitRatio() {
        return sdkInnovativeAlgoBannerSlotSplitRatio;
    }

    public List<Long> getSdkInnovativeAlgoBuoySlotWhiteList() {
        return sdkInnovativeAlgoBuoySlotWhiteList;
    }

    public Integer getSdkInnovativeAlgoBuoySlotSplitRatio() {
        return sdkInnovativeAlgoBuoySlotSplitRatio;
    }

    public Set<Long> getSubAlgoActivityList() {
        return subAlgoActivityList;
    }

    public Set<String> getSubAlgoDeviceIds() {
        return subAlgoDeviceIds;
    }

    public Integer getSubAlgoActivityFlag() {
        return subAlgoActivityFlag;
    }

    public List<String> getSubAlgoSlotList() {
        return subAlgoSlotList;
    }

    public List<String> getHolidays() {
        return holidays;
    }

    public List<String> getFeatureSLotList() {
        return featureSLotList;
    }

    public Set<Long> getFeatureSupplySlotIds() {
        return featureSupplySlotIds;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public Set<String> getSdkBlackSerialNos() {
        return sdkBlackSerialNos;
    }

    public Integer getIpUaOneAllFlag() {
        return ipUaOneAllFlag;
    }

    public Integer getWxOpenIdGetStartTimeExpireMinutes() {
        return wxOpenIdGetStartTimeExpireMinutes;
    }

    public String getIpNetType() {
        return ipNetType;
    }

    public Integer getAlipayOpenIdGetStartTimeExpireMinutes() {
        return alipayOpenIdGetStartTimeExpireMinutes;
    }

    public Integer getUaCollectRatio() {
        return uaCollectRatio;
    }

    public Integer getUaCollect() {
        return uaCollect;
    }

    public Integer getAlgorithmIsEnable() {
        return algorithmIsEnable;
    }

    public String getTrustyVerifyKey() {
        return trustyVerifyKey;
    }

    public boolean isEnableQuickAppModelWhitelist() {
        return enableQuickAppModelWhitelist;
    }

    public Set<String> getActivityStaticTestSlotIds() {
        return activityStaticTestSlotIds;
    }

    public String getAppletPaymentCallbackTopic() {
        return appletPaymentCallbackTopic;
    }

    public String getOpenapiTbxRedirectUrl() {
        return openapiTbxRedirectUrl;
    }

    public Boolean getActCdnUrlReplaceSwitch() {
        return actCdnUrlReplaceSwitch;
    }

    public String getStaticWhiteActivityId() {
        return staticWhiteActivityId;
    }
}
