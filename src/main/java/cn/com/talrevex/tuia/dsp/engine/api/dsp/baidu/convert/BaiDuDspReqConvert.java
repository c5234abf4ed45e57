/*
 * Builds the protobuf bid request sent to Baidu from the platform's common bid request. convertReq
 * is the entry point: it fills the top-level fields, then assembles one impression, the app and
 * the device through the private converters, and builds the message. Two injected services feed
 * the conversion. The cached resource idea decides whether the impression is priced per click, and
 * the per-idea app replacement can override the reported app. The device builder is returned
 * unbuilt so that convertReq can still add the installed-app list before attaching it.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.convert;

import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.BidStatService;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.proto.BaiDuDsp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonUserInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaiDuDspReqConvert {

    /**
     * Looked up in convertImp to read the cached pricing type of the current idea.
     */
    @Autowired
    private BidStatService bidStatService;

    /**
     * Gives an optional replacement app per idea id, used by convertApp.
     */
    @Autowired
    private AppReplace appReplace;

    /**
     * 将通用请求转为媒体请求对象
     * @param adxCommonBidRequest
     * @param dspInfo
     * @return
     */
    public BaiDuDsp.Request convertReq(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        // Builders are filled step by step and turned into an immutable message only by the final
        // build call.
        BaiDuDsp.Request.Builder request = BaiDuDsp.Request.newBuilder();
        //请求id
        request.setReqId(adxCommonBidRequest.getRequestId());
        //广告交易类型
        request.setAt(1);
        //是否针对https
        request.setSecure(1);
        // Secure defaults to 1 and drops to 0 only when the protocol flag equals 1. Objects.equals
        // keeps a null flag on the secure default.
        if (Objects.equals(adxCommonBidRequest.getHttpProtocol(), 1)) {
            request.setSecure(0);
        }
        //展现信息
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);
        //app信息
        CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();
        BaiDuDsp.Imp.Builder imp = convertImp(commonImp, appInfo, dspInfo);
        request.addImp(imp);
        //app信息
        BaiDuDsp.App.Builder app = convertApp(appInfo, dspInfo);
        request.setApp(app);
        //device
        CommonDevice commonDevice = adxCommonBidRequest.getDevice();
        BaiDuDsp.Device.Builder device = convertDevice(commonDevice);
        //设置设备装机列表
        CommonUserInfo userInfo = adxCommonBidRequest.getUserInfo();
        if (userInfo != null) {
            List<String> appList = userInfo.getAppList();
            if (CollectionUtils.isNotEmpty(appList)) {
                device.addAllInstalledApp(appList);
            }
        }
        // 装机列表填完后再设置，setDevice 会立即构建设备对象
        request.setDevice(device);
        return request.build();
    }

    /**
     * Copies device fields, setting optional strings only when non-blank so that empty values stay
     * unset in the message. getIp must be non-null, because contains is called on it directly.
     */
    private BaiDuDsp.Device.Builder convertDevice(CommonDevice commonDevice) {
        BaiDuDsp.Device.Builder device = BaiDuDsp.Device.newBuilder();
        if (StringUtils.isNotBlank(commonDevice.getUa())) {
            device.setUa(commonDevice.getUa());
        }
        String ip = commonDevice.getIp();
        if (ip.contains(":")) {
            device.setIpv6(ip);
        } else {
            device.setIp(ip);
        }
        if (StringUtils.isNotBlank(commonDevice.getMake())) {
            device.setMake(commonDevice.getMake());
        }
        if (StringUtils.isNotBlank(commonDevice.getModel())) {
            device.setModel(commonDevice.getModel());
        }
        Integer deviceType = commonDevice.getTuiaDeviceType();
        String os = commonDevice.getOs();
        // OS code "0" maps to Android and "1" to iOS. Any other code leaves os unset. Device type
        // is set only for tablets (type 1): 1 on Android, 2 on iOS. Phones leave it unset.
        if ("0".equals(os)) {
            device.setOs("Android");
            if (deviceType != null && deviceType == 1) {
                //如果为平板且为安卓
                device.setDeviceType(1);
            }
        } else if ("1".equals(os)) {
            //如果是ios
            device.setOs("IOS");
            if (deviceType != null && deviceType == 1) {
                //如果为平板且为ios
                device.setDeviceType(2);
            }
        }
        if (StringUtils.isNotBlank(commonDevice.getOsVersion())) {
            device.setOsv(commonDevice.getOsVersion());
        }
        //移动运营商
        String carrier = commonDevice.getCarrier();
        // Starts at 0 and is overwritten by the mapping "1" to 1, "2" to 3 and "3" to 2. Null or
        // any other code stays 0.
        device.setCarrier(0);
        if ("2".equals(carrier)) {
            device.setCarrier(3);
        }
        if ("3".equals(carrier)) {
            device.setCarrier(2);
        }
        if ("1".equals(carrier)) {
            device.setCarrier(1);
        }
        //设置网络类型
        Integer tuiaConnectionType = commonDevice.getTuiaConnectionType();
//        百度：
//        0：无法识别
//        1：WiFi或有线
//        2：2G
//        3：3G
//        4：4G
//        5：5G
        //本方：
//        1.有线即未知
//        2.wifi
//        3.蜂窝网络-未知
//        4.蜂窝网络-2G
//        5.蜂窝网络-3G
//        6.蜂窝网络-4G
//        7.蜂窝网络-5G

        device.setNetwork(0);
        // Maps 2 to 1, 4 to 2, 5 to 3, 6 to 4 and 7 to 5. Wired (1), unknown cellular (3), null
        // and any other value keep network 0.
        if (tuiaConnectionType != null) {
            //wifi
            if (2 == tuiaConnectionType) {
                device.setNetwork(1);
            }
            if (4 == tuiaConnectionType) {
                device.setNetwork(2);
            }
            if (5 == tuiaConnectionType) {
                device.setNetwork(3);
            }
            if (6 == tuiaConnectionType) {
                device.setNetwork(4);
            }
            if (7 == tuiaConnectionType) {
                device.setNetwork(5);
            }
        }
        if (StringUtils.isNotBlank(commonDevice.getIdFa())) {
            device.setIdfa(commonDevice.getIdFa());
        }
        if (StringUtils.isNotBlank(commonDevice.getIdFaMd5())) {
            device.setIdfaMd5(commonDevice.getIdFaMd5());
        }
        if (StringUtils.isNotBlank(commonDevice.getImei())) {
            device.setImei(commonDevice.getImei());
        }
        if (StringUtils.isNotBlank(commonDevice.getImeiMd5())) {
            device.setImeiMd5(commonDevice.getImeiMd5());
        }
        if (StringUtils.isNotBlank(commonDevice.getOaId())) {
            device.setOaid(commonDevice.getOaId());
        }
        if (StringUtils.isNotBlank(commonDevice.getOaIdMd5())) {
            device.setOaidMd5(commonDevice.getOaIdMd5());
        }
        if (StringUtils.isNotBlank(commonDevice.getDpId())) {
            device.setAndroidId(commonDevice.getDpId());
        }
        if (StringUtils.isNotBlank(commonDevice.getDpIdMd5())) {
            device.setAndroidIdMd5(commonDevice.getDpIdMd5());
        }
        // Each CAID becomes its own entry with its id and version, in list order.
        if (CollectionUtils.isNotEmpty(commonDevice.getCaids())) {
            commonDevice.getCaids().forEach(caid -> {
                BaiDuDsp.Device.CAID.Builder caidBuilder = BaiDuDsp.Device.CAID.newBuilder();
                caidBuilder.setCaid(caid.getId());
                caidBuilder.setVer(caid.getVersion());
                device.addCaids(caidBuilder);
            });
        }
        // Screen size is always copied, unlike the blank-checked fields above.
        device.setWidth(commonDevice.getScreenWidth());
        device.setHeight(commonDevice.getScreenHeight());
        return device;
    }

    /**
     * A replacement app registered for the idea id takes precedence over both the name and the
     * bundle of the request's app.
     */
    private BaiDuDsp.App.Builder convertApp(CommonAppInfo appInfo, DspInfo dspInfo) {
        BaiDuDsp.App.Builder app = BaiDuDsp.App.newBuilder();
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());
        // 判断广告是否需要app替换
        if (replaceApp != null) {
            app.setName(replaceApp.getName());
            app.setBundle(replaceApp.getBundle());
        } else {
            app.setName(appInfo.getName());
            app.setBundle(appInfo.getBundle());
        }
        return app;
    }

    /**
     * The floor price is narrowed to int, so any fraction is truncated. One template id is added
     * per impression.
     */
    private BaiDuDsp.Imp.Builder convertImp(CommonImp commonImp, CommonAppInfo appInfo, DspInfo dspInfo) {
        BaiDuDsp.Imp.Builder imp = BaiDuDsp.Imp.newBuilder();
        //广告id
        imp.setId(commonImp.getId());
        //资源位id
        imp.setSlotType(dspInfo.getDspResId());
        //模板id
        imp.addTemplateIds(dspInfo.getDspTemplateId());
        //填充期望cpc出价
        int floorPrice = (int) CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);
        //获取资源位id
        String bundle = appInfo.getBundle();
        // Plain concatenation with no separator: bundle "com.a", resource id "5" and tag id "7"
        // give "com.a57".
        String tagId = bundle + dspInfo.getDspResId() + dspInfo.getDspTagId();
        imp.setAdslotId(tagId);

        ResourceIdeaDto resourceIdeaDto = bidStatService.getResourceIdeaByCache(String.valueOf(dspInfo.getIdeaId()));
        int bidMod =1;
        // CPC applies when the cached idea has price type 2 or the DSP info has cpcCharge 1. Then
        // the floor goes into cpcBidfloor and bidMod becomes 1 << 1 = 2, the same value the
        // response converter maps back to price type 1. Otherwise only bidfloor is set and bidMod
        // stays unset.
        if ((resourceIdeaDto != null && resourceIdeaDto.getPriceType() == 2) || dspInfo.getCpcCharge() == 1) {
            // 这里是计价方式是cpc的，给他设置起拍价为底价
            imp.setCpcBidfloor(floorPrice);
            imp.setBidMod(bidMod << 1);
        } else {
            imp.setBidfloor(floorPrice);
        }
        return imp;
    }
}
