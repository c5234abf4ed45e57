/*
 * Turns the platform's common bid request plus the per-DSP settings in DspInfo into a
 * Guangtui.Request, built through the Guangtui builders. reqConvert sets the request id and the
 * configured token, then calls four helpers that each read one part of the common request:
 * convertImp, convertApp, convertDevice and convertUserInfo. convertOs and convertCarrier map
 * string codes to the integer codes the device message uses. Most optional fields are copied only
 * when non-null, so absent values leave the builder field unset. The helpers share no state, so
 * their call order inside reqConvert does not matter.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.guangtui.converter;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonGeo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonUserInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.guangtui.GuangtuiProperties;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.guangtui.bean.Guangtui;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component; its only state is the two injected collaborators, so one instance can serve
 * concurrent requests.
 */
@Component
public class GunagtuiRequestConverter {

    private static final Logger log = LoggerFactory.getLogger(GunagtuiRequestConverter.class);

    /**
     * Looked up by creative idea id in convertApp to decide whether the real app info is replaced.
     */
    @Autowired
    private AppReplace appReplace;

    /**
     * Source of the token written on every request.
     */
    @Resource
    private GuangtuiProperties guangtuiProperties;

    /**
     * Expects a device, a non-empty impression list and, unless a replacement app exists, app
     * info, because the helpers dereference them without checks; user info may be null.
     */
    public Guangtui.Request reqConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        Guangtui.Request.Builder adRequestBuilder = Guangtui.Request.newBuilder();
        // 流量方的requestId、用于在设备端标识本次广告请求过程
        adRequestBuilder.setId(adxCommonBidRequest.getRequestId());
        // 广推token
        adRequestBuilder.setToken(guangtuiProperties.getToken());

        // Exactly one impression is added, built from the first entry of the impression list only.
        Guangtui.Imp imp = convertImp(adxCommonBidRequest, dspInfo);
        adRequestBuilder.addImp(imp);

        Guangtui.App app = convertApp(adxCommonBidRequest, dspInfo);
        adRequestBuilder.setApp(app);

        Guangtui.Device deviceInfo = convertDevice(adxCommonBidRequest);
        adRequestBuilder.setDevice(deviceInfo);

        Guangtui.User adUserInfo = convertUserInfo(adxCommonBidRequest);
        adRequestBuilder.setUser(adUserInfo);

        return adRequestBuilder.build();
    }


    /**
     * A configured replacement app wins completely: its name, bundle and version are copied as
     * they are, and the real app info is ignored.
     */
    private Guangtui.App convertApp(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        Guangtui.App.Builder adAppInfo = Guangtui.App.newBuilder();
        CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();

        // 如果广告创意被设置成app替换
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());
        if (replaceApp != null) {
            adAppInfo.setName(replaceApp.getName())
                    .setBundle(replaceApp.getBundle())
                    .setVer(replaceApp.getVersion());
        } else {
            // Without a replacement, each field is copied only when non-null, so a missing name
            // does not block bundle or version.
            if (appInfo.getName() != null) {
                adAppInfo.setName(appInfo.getName());
            }
            if (appInfo.getBundle() != null) {
                adAppInfo.setBundle(appInfo.getBundle());
            }
            if (appInfo.getVersion() != null) {
                adAppInfo.setVer(appInfo.getVersion());
            }
        }
        return adAppInfo.build();
    }

    /**
     * Copies device identifiers, network data, geo, timing marks and caids field by field,
     * skipping nulls so unset values stay at the builder default.
     */
    private Guangtui.Device convertDevice(AdxCommonBidRequest adxCommonBidRequest) {
        Guangtui.Device.Builder adDeviceInfo = Guangtui.Device.newBuilder();
        CommonDevice device = adxCommonBidRequest.getDevice();
        //操作系统 0: unkown, 1: android, 2: ios
        adDeviceInfo.setOs(convertOs(device.getOs()));
        if (device.getOsVersion() != null) {
            adDeviceInfo.setOsv(device.getOsVersion());
        }
        if (device.getImei() != null) {
            adDeviceInfo.setDid(device.getImei());
        }
        if (device.getImeiMd5() != null) {
            adDeviceInfo.setDidmd5(device.getImeiMd5());
        }
        if (device.getOaId() != null) {
            adDeviceInfo.setOid(device.getOaId());
        }
        if (device.getOaIdMd5() != null) {
            adDeviceInfo.setOidmd5(device.getOaIdMd5());
        }
        if (device.getDpId() != null) {
            adDeviceInfo.setDpid(device.getDpId());
        }
        if (device.getDpIdMd5() != null) {
            adDeviceInfo.setDpidmd5(device.getDpIdMd5());
        }
        if (device.getIdFa() != null) {
            adDeviceInfo.setIfa(device.getIdFa());
        }
        if (device.getIdfv() != null) {
            adDeviceInfo.setIdfv(device.getIdfv());
        }
        if (device.getIdFaMd5() != null) {
            adDeviceInfo.setIdfvMd5(device.getIdFaMd5());
        }
        if (device.getIp() != null) {
            adDeviceInfo.setIp(device.getIp());
        }
        if (device.getUa() != null) {
            adDeviceInfo.setUa(device.getUa());
        }
        if (device.getTuiaConnectionType() != null) {
            adDeviceInfo.setConnectiontype(device.getTuiaConnectionType());
        }
        //运营商 0: unkown, 1: 移动, 2: 联通, 3: 电信
        adDeviceInfo.setCarrier(convertCarrier(device.getCarrier()));
        if (device.getMake() != null) {
            adDeviceInfo.setMake(device.getMake());
        }
        if (device.getModel() != null) {
            adDeviceInfo.setModel(device.getModel());
        }
        if (device.getMac() != null) {
            adDeviceInfo.setMac(device.getMac());
        }
        if (device.getMacMd5() != null) {
            adDeviceInfo.setMacmd5(device.getMacMd5());
        }
        // Screen size is copied without a null check, unlike the fields above.
        adDeviceInfo.setW(device.getScreenWidth());
        adDeviceInfo.setH(device.getScreenHeight());

        // The geo sub-builder is only attached when the device has geo data; otherwise no geo is
        // set at all.
        Guangtui.Geo.Builder geoBuilder = Guangtui.Geo.newBuilder();
        CommonGeo geo = device.getGeo();
        if (geo != null) {
            if (geo.getLat() != null) {
                geoBuilder.setLat(geo.getLat().floatValue());
            }
            if (geo.getLon() != null) {
                geoBuilder.setLon(geo.getLon().floatValue());
            }
            //GeoType: 0: unkown, 1: GPS/gcj02 百度, 2: IP, 3: 用户提供
            geoBuilder.setGeoType(geo.getType());
            if (geo.getCountry() != null) {
                // Country comes from the geo object but is written on the device, not on the geo
                // message.
                adDeviceInfo.setCountry(geo.getCountry());
            }
            adDeviceInfo.setGeo(geoBuilder.build());
        }
        if (null != device.getUpdateTime()) {
            adDeviceInfo.setUpdateTime(device.getUpdateTime());
        }
        if (null != device.getBootTime()) {
            adDeviceInfo.setBootTime(device.getBootTime());
        }
        if (device.getBirthTime() != null) {
            adDeviceInfo.setBirthTime(device.getBirthTime());
        }
        if (null != device.getPaid_1_4()) {
            adDeviceInfo.setPaid14(device.getPaid_1_4());
        }
        // Each caid becomes one CaidInfo entry, in the same order as the input list.
        if(CollectionUtils.isNotEmpty(device.getCaids())) {
            List<Caid> caids = device.getCaids();
            for(Caid caid:caids){
                Guangtui.CaidInfo.Builder caidInfo = Guangtui.CaidInfo.newBuilder();
                caidInfo.setCaid(caid.getId());
                caidInfo.setCaidVersion(caid.getVersion());
                adDeviceInfo.addCaids(caidInfo);
            }
        }
        /**
         * 0 未知或其他
         * 1 手机
         * 4 智能电视/tv box/机顶盒
         * 3 电脑设备
         * 2 平板
         */
        Integer deviceType = device.getDeviceType();
        // Defaults to 1 and only remaps two input codes: 2 becomes 3 and 3 becomes 4; null or any
        // other value, for example 4, stays 1.
        adDeviceInfo.setDevicetype(1);
        if(deviceType!=null){
            if(deviceType==2){
                adDeviceInfo.setDevicetype(3);
            }else if(deviceType==3){
                adDeviceInfo.setDevicetype(4);
            }
        }
        return adDeviceInfo.build();
    }

    /**
     * Returns an empty User when the request has no user info; gender and keywords are copied
     * independently when present.
     */
    private Guangtui.User convertUserInfo(AdxCommonBidRequest adxCommonBidRequest) {
        Guangtui.User.Builder adUserInfo = Guangtui.User.newBuilder();
        CommonUserInfo commonUserInfo = adxCommonBidRequest.getUserInfo();
        if (commonUserInfo != null) {
            if (commonUserInfo.getGender() != null) {
                adUserInfo.setGender(commonUserInfo.getGender());
            }
            if (commonUserInfo.getKeywords() != null) {
                adUserInfo.setKeywords(commonUserInfo.getKeywords());
            }
        }
        return adUserInfo.build();
    }


    /**
     * Keeps "1", "2" and "3" as the same integers; null, blank or any other string, for example
     * "4", gives 0. Calling equals on the constant avoids a null pointer on a null carrier.
     */
    private int convertCarrier(String carrier) {
        if ("1".equals(carrier)) {
            return 1;
        }
        if ("2".equals(carrier)) {
            return 2;
        }
        if ("3".equals(carrier)) {
            return 3;
        }
        return 0;
    }

    /**
     * Shifts the code by one: "0" gives 1 and "1" gives 2, while blank or null (caught by isBlank
     * before the switch) and any other value such as "2" give 0.
     */
    private int convertOs(String os) {
        if (StringUtils.isBlank(os)) {
            return 0;
        }
        switch (os) {
            case "0":
                return 1;
            case "1":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Uses only the first impression; the style comes from parsing DspResId, so a non-numeric
     * resource id throws NumberFormatException here.
     */
    private Guangtui.Imp convertImp(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);
        Guangtui.Imp.Builder adPosInfo = Guangtui.Imp.newBuilder();
        adPosInfo
                .setId(commonImp.getId())
                .setTagid(dspInfo.getDspTagId())
                .setSubtagid(commonImp.getExternalAdBlockId())
                //设置DeepLink支持类型，见枚举DeepLink
                .setDeeplink(commonImp.isOpenDeepLink() ? 1 : 0)
                //设置推荐创意样式，见枚举Style,但是注意：样式ID不支持多选
                .setStyle(Integer.parseInt(dspInfo.getDspResId()));

        // Only the first filtering size is used; an empty or null list leaves width and height
        // unset.
        if (CollectionUtils.isNotEmpty(commonImp.getFilteringSize())) {
            CommonSizeInfo commonSizeInfo = commonImp.getFilteringSize().get(0);
            adPosInfo.setHeight(commonSizeInfo != null ? commonSizeInfo.getHeight() : null)
                    .setWidth(commonSizeInfo != null ? commonSizeInfo.getWidth() : null);
        }
        //底价，单位：分
        long floorPrice = CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);
        // A computed floor of 0 is raised to 1, so the request never carries a zero floor.
        if (floorPrice == 0) {
            floorPrice = 1L;
        }
        // The floor is cast to int for the message field.
        adPosInfo.setBidfloor((int) floorPrice);
        return adPosInfo.build();
    }

}
