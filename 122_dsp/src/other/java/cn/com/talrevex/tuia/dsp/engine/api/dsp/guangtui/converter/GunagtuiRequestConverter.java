/*
 * Builds the protobuf bid request sent to one downstream bidder from the common exchange request
 * plus the per-bidder DspInfo. reqConvert sets the request id and configured token, then assembles
 * one impression, the app, the device and the user through the private convert methods. Each
 * method copies a source field only when it is non-null, because generated protobuf setters reject
 * null. DspInfo supplies the tag id, the style number, the idea id used to pick a substitute app,
 * and the input to the floor price calculation. Small helpers map OS and carrier codes and turn
 * the caid list into a JSON string.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 通用竞价请求转protobuf的转换类
 **/
@Component
public class GunagtuiRequestConverter {

    private static final Logger log = LoggerFactory.getLogger(GunagtuiRequestConverter.class);

    /**
     * Looks up an optional substitute app by idea id; when one exists it replaces the request's
     * own app fields.
     */
    @Autowired
    private AppReplace appReplace;

    /**
     * Supplies the token that is written into every outgoing request.
     */
    @Resource
    private GuangtuiProperties guangtuiProperties;

    public Guangtui.Request reqConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {

        // 请求对象的构建者
        Guangtui.Request.Builder adRequestBuilder = Guangtui.Request.newBuilder();
        adRequestBuilder.setId(adxCommonBidRequest.getRequestId());
        // The token comes from configuration, not from the incoming request, so all requests built
        // by this bean carry the same value.
        adRequestBuilder.setToken(guangtuiProperties.getToken());

        // 先处理Imp
        Guangtui.Imp imp = convertImp(adxCommonBidRequest, dspInfo);
        // Exactly one impression is added, built from the first entry of the request's impression
        // list.
        adRequestBuilder.addImp(imp);

        // app信息
        adRequestBuilder.setApp(convertApp(adxCommonBidRequest, dspInfo));

        // device信息
        Guangtui.Device deviceInfo = convertDevice(adxCommonBidRequest);
        adRequestBuilder.setDevice(deviceInfo);

        // 用户信息
        Guangtui.User adUserInfo = convertUserInfo(adxCommonBidRequest);
        adRequestBuilder.setUser(adUserInfo);


        return adRequestBuilder.build();
    }

    private Guangtui.App convertApp(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        // app信息
        Guangtui.App.Builder adAppInfo = Guangtui.App.newBuilder();
        CommonAppInfo appInfo =  adxCommonBidRequest.getAppInfo();

        // The replacement is chosen per idea, so two ideas bidding on the same request can send
        // different app data.
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());

        if (replaceApp != null) {
            // With a replacement, all three fields are taken from it and nothing from the
            // request's app is sent.
            adAppInfo.setName(replaceApp.getName())
                    .setBundle(replaceApp.getBundle())
                    .setVer(replaceApp.getVersion());
        } else {
            // Without a replacement, the request's app info must be present; each field is copied
            // only if non-null and otherwise left at the protobuf default.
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

    private Guangtui.Device convertDevice(AdxCommonBidRequest adxCommonBidRequest) {
        Guangtui.Device.Builder adDeviceInfo = Guangtui.Device.newBuilder();
        CommonDevice device = adxCommonBidRequest.getDevice();
        // OS is always set: convertOs gives 0 for missing or unknown values, so the field never
        // stays unset.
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
        // Carrier is always set; a missing or non-numeric carrier string becomes 0 through
        // convertCarrier.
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


        Guangtui.Geo.Builder geoBuilder = Guangtui.Geo.newBuilder();
        CommonGeo geo = device.getGeo();
        // The Geo message is attached only when the device has geo data; country is stored on the
        // device, not inside Geo.
        if (geo != null) {
            if (geo.getLat() != null) {
                // Latitude and longitude are narrowed to float, so very precise coordinates lose
                // digits.
                geoBuilder.setLat(geo.getLat().floatValue());
            }
            if (geo.getLon() != null) {
                geoBuilder.setLon(geo.getLon().floatValue());
            }
            geoBuilder.setGeoType(geo.getType());
            if (geo.getCountry() != null) {
                adDeviceInfo.setCountry(geo.getCountry());
            }
            adDeviceInfo.setGeo(geoBuilder.build());
        }

        if (device.getUpdateTime() != null) {
            adDeviceInfo.setUpdateTime(device.getUpdateTime());
        }

        if (device.getBootTime() != null) {
            adDeviceInfo.setBootTime(device.getBootTime());
        }

        if (device.getBirthTime() != null) {
            adDeviceInfo.setBirthTime(device.getBirthTime());
        }


        if (device.getPaid_1_4() != null) {
            adDeviceInfo.setPaid14(device.getPaid_1_4());
        }

        // An empty string is sent when the device has no caids.
        adDeviceInfo.setCaid(getCaidJson(device.getCaids()));
        return adDeviceInfo.build();
    }

    private Guangtui.User convertUserInfo(AdxCommonBidRequest adxCommonBidRequest) {
        Guangtui.User.Builder adUserInfo = Guangtui.User.newBuilder();

        CommonUserInfo commonUserInfo = adxCommonBidRequest.getUserInfo();
        // A missing user info yields an empty User message rather than no user at all.
        if (commonUserInfo != null) {
            if (commonUserInfo.getGender() != null ) {
                adUserInfo.setGender(commonUserInfo.getGender());
            }
            if (commonUserInfo.getKeywords() != null) {
                adUserInfo.setKeywords(commonUserInfo.getKeywords());
            }
        }
        return adUserInfo.build();
    }

    /**
     * Serializes caids in list order as objects with "version" and "caid" keys, e.g. two entries
     * give [{"version":…,"caid":…},{"version":…,"caid":…}]; a null or empty list returns "".
     */
    private String getCaidJson(List<Caid> caids) {
        if (CollectionUtils.isEmpty(caids)) {
            return "";
        }

        JSONArray caidArr = new JSONArray();

        for (Caid caid : caids) {
            JSONObject caidJson = new JSONObject();
            caidJson.put("version", caid.getVersion());
            caidJson.put("caid", caid.getId());
            caidArr.add(caidJson);
        }
        return caidArr.toJSONString();
    }

    /**
     * Parses the carrier string as a decimal int, e.g. "3" gives 3; null, blank or non-numeric
     * text throws NumberFormatException inside parseInt, and the catch turns it into 0.
     */
    private int convertCarrier(String carrier) {
        try {
            return Integer.parseInt(carrier);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    // "0" -> 1 (Android), "1" -> 2 (iOS), 其他 -> 0
    private int convertOs(String os) {
        // Blank includes whitespace-only strings, which return 0 like null.
        if (StringUtils.isBlank(os)) {
            return 0;
        }

        switch (os) {
            case "0":
                return 1;
            case "1":
                return 2;
            // Any other value falls through to the final return 0.
            default:
        }
        return 0;
    }


    private Guangtui.Imp convertImp(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        // Only the first impression is converted, so the impression list must be non-empty.
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);

        Guangtui.Imp.Builder adPosInfo = Guangtui.Imp.newBuilder();

        // Style is parsed from the DSP resource id; a non-numeric id throws NumberFormatException
        // out of reqConvert. Deeplink is sent as 1 or 0 from the boolean flag.
        adPosInfo.setId(commonImp.getId())
                 .setTagid(dspInfo.getDspTagId())
                 .setSubtagid(commonImp.getExternalAdBlockId())
                 .setDeeplink(commonImp.isOpenDeepLink() ? 1 : 0)
                 .setStyle(Integer.parseInt(dspInfo.getDspResId()))
        ;

        // Only the first filtering size is used for width and height; with no sizes both stay at
        // their defaults.
        if (CollectionUtils.isNotEmpty(commonImp.getFilteringSize())) {
            CommonSizeInfo commonSizeInfo = commonImp.getFilteringSize().get(0);
            adPosInfo.setHeight(commonSizeInfo != null ? commonSizeInfo.getHeight() : null)
                     .setWidth(commonSizeInfo != null ? commonSizeInfo.getWidth() : null);
        }

        // The floor is computed by CalculateFloorPrice from the impression floor and the DspInfo,
        // then narrowed from long to int for the bidfloor field.
        long floorPrice = CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);

        adPosInfo.setBidfloor((int) floorPrice);
        return adPosInfo.build();
    }
}
