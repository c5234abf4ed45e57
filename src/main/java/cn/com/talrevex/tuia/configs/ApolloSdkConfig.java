/*
 * Holds refresh-scoped SDK settings that Spring @Value injects as plain strings, numbers and
 * flags, plus comma-separated values that SpEL splits into lists of String, Long or Integer.
 * Nothing is parsed or checked beyond that conversion. The percent settings stay raw strings, such
 * as the default "[]", for callers to interpret. Values are read through getters, though many of
 * the extension fields are also public.
 */
package cn.com.talrevex.tuia.configs;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
public class ApolloSdkConfig {

    /**
     * 运营推广引擎的url前缀
     */
    @Value("${tuia.engine.url.prefix}")
    private String activityEngineUrlPrefix;

    /**
     * The default 0 applies when the key is absent.
     */
    @Value("${tuia.sdk.putLimitMinSlotId:0}")
    private Long putLimitMinSlotId;

    /**
     * SDK软件包发布日期 yyyy-MM-dd
     */
    @Value("${tuia.sdk.publish.time:2020-02-10}")
    private String publishTime;
    /**
     * A boxed Boolean that defaults to false.
     */
    @Value("${tuia.deviceId.change.switchOff:false}")
    private Boolean deviceIdChangeSwitchOff;

    /**
     * Ids stay strings; the default gives the one-element list ["2227"].
     */
    @Value("#{'${tuia.deviceId.change.black.appIds:2227}'.split(',')}")
    private List<String> deviceIdChangeBlackAppIds;

    /**
     * Split and kept as strings the same way as the app id list.
     */
    @Value("#{'${tuia.deviceId.change.black.slotIds:188167}'.split(',')}")
    private List<String> deviceIdChangeBlackSlotIds;
    @Value("#{'${tuia.deviceId.change.black.deviceIds:188167}'.split(',')}")
    private List<String> deviceIdChangeBlackDeviceIds;
    /**
     * 上报device_info(imei/oaid)的接口路径
     */
    @Value("${upload.device.info.url:https://activity.adplatform.example/mixloanv/mix/deviceInfo}")
    private String uploadDeviceInfoUrl;

    /*********** 以下是 SDK 扩展配置 *********/

    @Value("#{'${sdk.specail.slot.id:327457}'.split(',')}")
    private List<Long> sdkSpecialSlotIdList;
    // 第三方广告标题拼接模板长度
    @Value("${sdk.ext.title.length:6}")
    private Integer sdkExtTitleLength;
    // 第三方广告商品描述拼接模板长度
    @Value("${sdk.ext.desc.length:10}")
    private Integer sdkExtDescLength;
    //icon广告位的AB测试框base、a、b
    @Value("#{'${sdk.icon.ab.test.slotId.list:0}'.split(',')}")
    public List<Long> sdkIconAbTestSlotIdList;
    //icon广告的ab比例
    @Value("#{'${sdk.icon.ab.test.sckId.list:0}'.split(',')}")
    public List<Long> sdkIconAbTestSckIdList;
    //icon广告海报端一天每个用户曝光最大次数
    @Value("${sdk.icon.slot.exposure.num:1}")
    public Integer sdkIconSlotExposureNum;
    // icon广告海报端流量优先级队列
    @Value("#{'${sdk.icon.interactive.proprity.queue:0}'.split(',')}")
    public List<Integer> sdkIconInteractiveProprityQueue;
    // icon广告海报端流量分发比例
    @Value("${sdk.icon.uv.slot.percent:[]}")
    public String sdkIconSlotUvPercent;
    //测试icon广告的slotid列表
    @Value("#{'${sdk.test.icon.play.slotId.list:0}'.split(',')}")
    public List<Long> sdkTestIconPlaySlotIdList;
    //测试icon广告的定投时间配置
    @Value("${sdk.test.icon.play.interval:3}")
    public Integer sdkTestIconPlayInterval;
    //测试icon广告海报端流量分发比例
    @Value("${sdk.test.icon.play.percent:[]}")
    public String sdkTestIconPlayPercent;

    //自由呼唤广告位的AB测试框base、a、b
    @Value("#{'${sdk.textlink.ab.test.slotId.list:0}'.split(',')}")
    public List<Long> sdkTextLinkAbTestSlotIdList;
    //自由呼唤广告海报端一天每个用户曝光最大次数
    @Value("${sdk.textlink.slot.exposure.num:1}")
    public Integer sdkTextLinkSlotExposureNum;
    // 自由呼唤广告海报端流量优先级队列
    @Value("#{'${sdk.textlink.interactive.proprity.queue:0}'.split(',')}")
    public List<String> sdkTextLinkInteractiveProprityQueue;
    // 自由呼唤广告海报端流量分发比例
    @Value("${sdk.textlink.uv.slot.percent:[]}")
    public String sdkTextLinkUvPercent;
    // 自由呼唤广告海报端流量气泡
    @Value("${sdk.textlink.bubble.url:\"\"}")
    public String sdkTextLinkBubbleUrl;

    public String getActivityEngineUrlPrefix() {
        return activityEngineUrlPrefix;
    }

    public Long getPutLimitMinSlotId() {
        return putLimitMinSlotId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Boolean getDeviceIdChangeSwitchOff() {
        return deviceIdChangeSwitchOff;
    }

    public List<String> getDeviceIdChangeBlackAppIds() {
        return deviceIdChangeBlackAppIds;
    }

    public List<String> getDeviceIdChangeBlackSlotIds() {
        return deviceIdChangeBlackSlotIds;
    }

    public List<String> getDeviceIdChangeBlackDeviceIds() {
        return deviceIdChangeBlackDeviceIds;
    }

    public String getUploadDeviceInfoUrl() {
        return uploadDeviceInfoUrl;
    }

    /**
     * The split pieces are converted to Long, so a non-numeric entry makes binding fail rather
     * than being skipped.
     */
    public List<Long> getSdkSpecialSlotIdList() {
        return sdkSpecialSlotIdList;
    }

    public Integer getSdkExtTitleLength() {
        return sdkExtTitleLength;
    }

    public Integer getSdkExtDescLength() {
        return sdkExtDescLength;
    }

    public List<Long> getSdkIconAbTestSlotIdList() {
        return sdkIconAbTestSlotIdList;
    }

    /**
     * Like the slot id list, the default "0" gives [0], not an empty list.
     */
    public List<Long> getSdkIconAbTestSckIdList() {
        return sdkIconAbTestSckIdList;
    }

    public Integer getSdkIconSlotExposureNum() {
        return sdkIconSlotExposureNum;
    }

    /**
     * Elements are Integer here, while the text-link priority queue keeps strings.
     */
    public List<Integer> getSdkIconInteractiveProprityQueue() {
        return sdkIconInteractiveProprityQueue;
    }

    /**
     * Returned unparsed; the default is the two-character text "[]".
     */
    public String getSdkIconSlotUvPercent() {
        return sdkIconSlotUvPercent;
    }

    public List<Long> getSdkTestIconPlaySlotIdList() {
        return sdkTestIconPlaySlotIdList;
    }

    public Integer getSdkTestIconPlayInterval() {
        return sdkTestIconPlayInterval;
    }

    /**
     * Raw text, parsed nowhere in this class.
     */
    public String getSdkTestIconPlayPercent() {
        return sdkTestIconPlayPercent;
    }

    public List<Long> getSdkTextLinkAbTestSlotIdList() {
        return sdkTextLinkAbTestSlotIdList;
    }

    public Integer getSdkTextLinkSlotExposureNum() {
        return sdkTextLinkSlotExposureNum;
    }

    /**
     * Kept as strings, unlike the icon queue of Integers.
     */
    public List<String> getSdkTextLinkInteractiveProprityQueue() {
        return sdkTextLinkInteractiveProprityQueue;
    }

    /**
     * Raw text with the same "[]" default as the icon percent setting.
     */
    public String getSdkTextLinkUvPercent() {
        return sdkTextLinkUvPercent;
    }

    public String getSdkTextLinkBubbleUrl() {
        return sdkTextLinkBubbleUrl;
    }
}
