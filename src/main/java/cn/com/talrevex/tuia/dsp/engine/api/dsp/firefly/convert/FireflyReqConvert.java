/*
 * Turns the common bid request into a FireFlyReq: one ad slot built from the first impression and
 * the DSP settings, optional app, device and location blocks, and fixed mapping tables for slot
 * type, OS and carrier codes. convert is the only public entry; the private helpers each build one
 * block and keep no state, so one bean can serve all requests.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonGeo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.AdSlot;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.AdType;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.App;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.Carrier;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.Device;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.FireFlyReq;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.MaterialType;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.OS;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.Uid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.UserLocation;

import java.util.Collections;

import org.springframework.stereotype.Component;

/**
 * 通用竞价请求转萤火虫竞价请求, 只取第一个曝光
 */
@Component
public class FireflyReqConvert {

    public FireFlyReq convert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        FireFlyReq fireFlyReq = new FireFlyReq();
        fireFlyReq.setReqId(adxCommonBidRequest.getRequestId());
        // Exactly one slot is sent, built from the first impression, and singletonList makes that
        // list immutable, so later code cannot add slots.
        fireFlyReq.setAdSlots(Collections.singletonList(convertAdSlot(adxCommonBidRequest, dspInfo)));
        // App and device blocks are optional: when the common request lacks them, the FireFlyReq
        // fields stay unset instead of holding empty objects.
        if (adxCommonBidRequest.getAppInfo() != null) {
            fireFlyReq.setApp(convertApp(adxCommonBidRequest.getAppInfo()));
        }
        CommonDevice commonDevice = adxCommonBidRequest.getDevice();
        if (commonDevice != null) {
            fireFlyReq.setDevice(convertDevice(commonDevice));
            CommonGeo geo = commonDevice.getGeo();
            // Location is sent only when the device carries a geo; its type and country are
            // dropped.
            if (geo != null) {
                UserLocation userLocation = new UserLocation();
                userLocation.setLat(geo.getLat());
                userLocation.setLon(geo.getLon());
                fireFlyReq.setUserLocation(userLocation);
            }
        }
        return fireFlyReq;
    }

    private AdSlot convertAdSlot(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        // get(0) throws IndexOutOfBoundsException on an empty impression list, and a null list
        // throws NullPointerException.
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);
        AdSlot adSlot = new AdSlot();
        // The slot's app id and third-party slot id come from the DSP settings, not from the
        // media's own app, so both depend on DspInfo being filled.
        adSlot.setAppId(dspInfo.getDspResId());
        adSlot.setThirdAdSlotId(dspInfo.getDspTagId());
        // 底价, 单位: 分
        adSlot.setBidFloor((int) CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo));
        adSlot.setAdType(convertAdType(adxCommonBidRequest.getSlotType()).getCode());
        // maxCount 1 asks for a single ad, and the material type allows either image or video
        // creatives.
        adSlot.setMaxCount(1);
        adSlot.setMaterialType(MaterialType.AdMaterialTypeImgOrVideo.getCode());
        return adSlot;
    }

    /**
     * 广告位类型 1 开屏, 3 信息流, 4 插屏, 5 激励视频; anything else is sent as a feed.
     */
    private AdType convertAdType(Integer slotType) {
        // Null is checked before the switch because switching on a null Integer unboxes it and
        // throws.
        if (slotType == null) {
            return AdType.FEED;
        }
        // Type 3 has no case of its own and reaches default, so it gets FEED the same way as 2 or
        // 9.
        switch (slotType) {
            case 1:
                return AdType.SPLASH;
            case 4:
                return AdType.INSERT;
            case 5:
                return AdType.RVIDEO;
            default:
                return AdType.FEED;
        }
    }

    private App convertApp(CommonAppInfo appInfo) {
        App app = new App();
        // Only name, bundle and version carry over; the common app id is not copied.
        app.setName(appInfo.getName());
        app.setBundle(appInfo.getBundle());
        app.setVersion(appInfo.getVersion());
        return app;
    }

    private Device convertDevice(CommonDevice commonDevice) {
        Device device = new Device();
        device.setUa(commonDevice.getUa());
        device.setIp(commonDevice.getIp());
        device.setMake(commonDevice.getMake());
        device.setModel(commonDevice.getModel());
        // os and carrier are translated from common text codes; unknown or null text yields the
        // unknown constants rather than failing.
        device.setOs(convertOs(commonDevice.getOs()).getCode());
        device.setOsv(commonDevice.getOsVersion());
        device.setCarrier(convertCarrier(commonDevice.getCarrier()).getCode());
        device.setIdfa(commonDevice.getIdFa());
        device.setImei(commonDevice.getImei());
        // A Uid is always attached, even when every id in it is null.
        Uid uid = new Uid();
        uid.setDpid(commonDevice.getDpId());
        uid.setDpidMd5(commonDevice.getDpIdMd5());
        uid.setOaid(commonDevice.getOaId());
        uid.setOaidMd5(commonDevice.getOaIdMd5());
        device.setUid(uid);
        return device;
    }

    /**
     * 公共OS编码 "0" android, "1" ios.
     */
    private OS convertOs(String os) {
        // Constant-first equals keeps a null os from throwing; for example, null and "2" both give
        // UNKNOWN_OS.
        if ("0".equals(os)) {
            return OS.ANDROID;
        }
        if ("1".equals(os)) {
            return OS.IOS;
        }
        return OS.UNKNOWN_OS;
    }

    /**
     * 公共运营商编码 "1" 移动, "2" 联通, "3" 电信.
     */
    private Carrier convertCarrier(String carrier) {
        // Constant-first comparisons make null harmless; "0", "4" and null all give Unknown.
        if ("1".equals(carrier)) {
            return Carrier.Mobile;
        }
        if ("2".equals(carrier)) {
            return Carrier.Unicom;
        }
        if ("3".equals(carrier)) {
            return Carrier.Telecom;
        }
        return Carrier.Unknown;
    }
}
