/*
 * Translates the platform's common bid request into this exchange's BidRequest shape. convert sets
 * the top-level ids and builds the impressions first, stopping with null if there are none. It
 * then fills the app, device, user and callback parts through the private helpers. appConvert
 * reads the injected appReplace, and convert fills the callback from the URL template field; the
 * other helpers read only their arguments.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.App;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.BidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.Device;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.Imp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.User;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class RequestConvert {
    /**
     * Looked up by dspInfo's idea id in appConvert; a non-null result overrides the request's own
     * app name and bundle.
     */
    @Autowired
    private AppReplace appReplace;

    /**
     * Only the single %s is filled, with the ADX order id; the rest of the query string is sent
     * exactly as written.
     */
    private final String callbackUrlFormat = "https://activity.tracking.example/log/effect/feedback/youkuB?a_oId=%s&advertKey=ADVERT_KEY_PLACEHOLDER&event_type=__DSP_EVENTTYPE__";

    /**
     * Returns null when the common request has no impressions, so callers must handle a null
     * result; the media id is a fixed constant for every request.
     */
    public BidRequest convert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        BidRequest bidRequest = new BidRequest();
        //请求id
        bidRequest.setId(adxCommonBidRequest.getRequestId());
        //媒体id
        bidRequest.setMedia_id("100334");
        //分配的应用id
        bidRequest.setApp_id(dspInfo.getDspResId());

        //曝光请求对象
        List<Imp> imps = impConvert(adxCommonBidRequest, dspInfo);
        // impConvert returns null for a missing list as well as an empty one, and isEmpty covers
        // both cases.
        if (CollectionUtils.isEmpty(imps)) {
            return null;
        }
        bidRequest.setImp(imps);
        //应用对象
        App app = appConvert(adxCommonBidRequest, dspInfo);
        bidRequest.setApp(app);
        //设备信息
        Device device = deviceConvert(adxCommonBidRequest, dspInfo);
        bidRequest.setDevice(device);
        //用户信息
        User user = new User();
        bidRequest.setUser(user);
        // Without an order id the callback stays unset; with order id 123 the URL carries
        // a_oId=123.
        if (adxCommonBidRequest.getAdxOrderId() != null) {
            bidRequest.setCallback(String.format(callbackUrlFormat, adxCommonBidRequest.getAdxOrderId()));
        }
        return bidRequest;
    }

    /**
     * The common device is read without a null check, so every incoming request must carry one.
     */
    private Device deviceConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        CommonDevice commonDevice = adxCommonBidRequest.getDevice();
        Device device = new Device();
        //用户的user-agent信息
        device.setUa(commonDevice.getUa());
        //用户的ip
        device.setIp(commonDevice.getIp());
        //操作系统 0表示Android ,1表示iOS
        String os = commonDevice.getOs();
        // Comparing on the literal keeps a null os safe; null or any code other than "0" or "1"
        // becomes "unknown".
        if ("1".equals(os)) {
            device.setOs("ios");
        } else if ("0".equals(os)) {
            device.setOs("android");
        } else {
            device.setOs("unknown");
        }
        //设备操作系统的版本号
        device.setOsv(commonDevice.getOsVersion());

        //设备类型，固定为1
        device.setDevice_type(1);
        //网络连接类型，仅传递已识别的取值
        String connectionType = commonDevice.getConnectionType();
        // Only codes 1, 2, 4, 5, 6 and 7 are copied, with the same number; "3", null or any other
        // value leaves connection_type unset.
        if ("1".equals(connectionType)) {
            device.setConnection_type(1);
        } else if ("2".equals(connectionType)) {
            device.setConnection_type(2);
        } else if ("4".equals(connectionType)) {
            device.setConnection_type(4);
        } else if ("5".equals(connectionType)) {
            device.setConnection_type(5);
        } else if ("6".equals(connectionType)) {
            device.setConnection_type(6);
        } else if ("7".equals(connectionType)) {
            device.setConnection_type(7);
        }

        //运营商，无法识别时为4
        String carrier = commonDevice.getCarrier();
        // Carrier codes 1 to 3 pass through unchanged, and anything else, including null, is sent
        // as "4".
        if ("1".equals(carrier)) {
            device.setCarrier("1");
        } else if ("2".equals(carrier)) {
            device.setCarrier("2");
        } else if ("3".equals(carrier)) {
            device.setCarrier("3");
        } else {
            device.setCarrier("4");
        }
        //设备型号
        device.setModel(commonDevice.getModel());
        //设备发行商
        device.setBrand(commonDevice.getMake());
        //苹果硬件的idfa
        device.setIdfa(commonDevice.getIdFa());
        //苹果硬件的idfa md5
        device.setIdfa_md5(commonDevice.getIdFaMd5());
        //安卓硬件的oaid
        device.setOaid(commonDevice.getOaId());
        //安卓硬件的oaid md5
        device.setOaid_md5(commonDevice.getOaIdMd5());
        //安卓硬件的imei
        device.setImei(commonDevice.getImei());
        //安卓硬件的imei md5
        device.setImei_md5(commonDevice.getImeiMd5());
        //安卓硬件的mac
        device.setMac(commonDevice.getMac());
        //安卓硬件的mac md5
        device.setMac_md5(commonDevice.getMacMd5());

        // Each common caid becomes one Caid in the same order; a null or empty list leaves the
        // device's caid unset.
        if (!CollectionUtils.isEmpty(commonDevice.getCaids())) {
            List<Caid> caids = new ArrayList<>();
            for (cn.com.talrevex.tuia.adx.center.api.common.Caid commonCaid : commonDevice.getCaids()) {
                Caid caid = new Caid();
                caid.setCaid(commonCaid.getId());
                caid.setVersion(commonCaid.getVersion());
                caids.add(caid);
            }
            device.setCaid(caids);
        }
        // The android id is filled from the common device's dpId field.
        device.setAndroid_id(commonDevice.getDpId());
        return device;
    }

    private App appConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());
        App app = new App();
        // Name and package always come from the same source. The request's own app info is read
        // only when no replacement exists, and it must then be non-null.
        if (replaceApp != null) {
            app.setName(replaceApp.getName());
            app.setPackage_name(replaceApp.getBundle());
        } else {
            app.setName(appInfo.getName());
            app.setPackage_name(appInfo.getBundle());
        }
        return app;
    }

    /**
     * Builds one Imp per common impression, in the same order. Every Imp gets the same slot id
     * from dspInfo and an ad count of 1.
     */
    private List<Imp> impConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        List<CommonImp> commonImps = adxCommonBidRequest.getImpList();
        if (CollectionUtils.isEmpty(commonImps)) {
            return null;
        }
        List<Imp> impList = new ArrayList<>();
        for (CommonImp commonImp : commonImps) {
            Imp imp = new Imp();
            //曝光请求id
            imp.setId(commonImp.getId());
            //广告位id
            imp.setSlot_id(dspInfo.getDspTagId());

            //计算dsp用于竞价的底价
            long floorPrice = CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);
            //该广告位竞价底价
            imp.setBid_floor((int) floorPrice);
            //adx最多需要的广告个数
            imp.setAd_num(1);
            // The floor from CalculateFloorPrice is a long narrowed to int above, so a value
            // outside int range would wrap instead of being capped.
            impList.add(imp);
        }
        return impList;
    }
}
