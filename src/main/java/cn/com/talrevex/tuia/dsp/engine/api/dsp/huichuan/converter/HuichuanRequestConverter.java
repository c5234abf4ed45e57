/*
 * Builds a Huichuan-format AdRequest from the exchange's common bid request and the DSP's own
 * configuration. reqConvert is the entry point; it calls one helper per request section, and each
 * helper reads the common request and returns one finished sub-object. Only the app section also
 * consults the injected AppReplace, keyed by idea id. Only the slot section uses DspInfo's tag id,
 * resource id and floor rules. Small switch helpers map the common codes for OS, carrier and
 * connection type to the strings the target format expects, each falling back to an unknown value;
 * apart from the injected AppReplace the class holds no state.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.converter;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonGeo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonUserInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdDeviceInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdGpsInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdPosInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdUserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HuichuanRequestConverter {

    private static final Logger log = LoggerFactory.getLogger(HuichuanRequestConverter.class);

    @Autowired
    private AppReplace appReplace;

    /**
     * Needs a non-null device and a non-empty impression list: a null device throws
     * NullPointerException in convertApp, and an empty list throws IndexOutOfBoundsException in
     * convertImp. The GPS and user sections are always set, as empty objects when their source
     * data is absent.
     */
    public AdRequest reqConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        AdRequest adRequest = new AdRequest();
        //请求ID
        adRequest.setRequest_id(adxCommonBidRequest.getRequestId());
        //广告位信息
        List<AdPosInfo> impList = convertImp(adxCommonBidRequest, dspInfo);
        // convertImp runs first, so a non-numeric DSP tag id or resource id throws
        // NumberFormatException before any other section is built.
        adRequest.setAd_pos_info(impList);
        //App相关信息
        adRequest.setAd_app_info(convertApp(adxCommonBidRequest, dspInfo));
        //设备信息
        AdDeviceInfo deviceInfo = convertDevice(adxCommonBidRequest);
        adRequest.setAd_device_info(deviceInfo);
        //GPS信息
        AdGpsInfo adGpsInfo = convertGpsInfo(adxCommonBidRequest);
        adRequest.setAd_gps_info(adGpsInfo);
        //User相关信息
        AdUserInfo adUserInfo = convertUserInfo(adxCommonBidRequest);
        adRequest.setAd_user_info(adUserInfo);
        return adRequest;
    }

    /**
     * fr and ua always come from the real device, while package name, version and app name are
     * taken together either from the replacement app or from the media's app, never mixed.
     */
    private AdAppInfo convertApp(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        AdAppInfo adAppInfo = new AdAppInfo();
        CommonDevice device = adxCommonBidRequest.getDevice();
        CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();
        // A null result means no replacement is configured for this idea. The media's appInfo is
        // only dereferenced in the else branch, so a null app info passes when a replacement
        // exists.
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());
        adAppInfo.setFr(convertFr(device.getOs()));
        adAppInfo.setUa(device.getUa());
        if (replaceApp != null) {
            adAppInfo.setPkg_name(replaceApp.getBundle());
            adAppInfo.setPkg_ver(replaceApp.getVersion());
            adAppInfo.setApp_name(replaceApp.getName());
        } else {
            adAppInfo.setPkg_name(appInfo.getBundle());
            adAppInfo.setPkg_ver(appInfo.getVersion());
            adAppInfo.setApp_name(appInfo.getName());
        }
        return adAppInfo;
    }

    private AdDeviceInfo convertDevice(AdxCommonBidRequest adxCommonBidRequest) {
        AdDeviceInfo adDeviceInfo = new AdDeviceInfo();
        CommonDevice device = adxCommonBidRequest.getDevice();
        adDeviceInfo.setClient_ip(device.getIp());
        adDeviceInfo.setImei(device.getImeiMd5());
        adDeviceInfo.setImei_md5(device.getImeiMd5());
        adDeviceInfo.setOaid(device.getOaId());
        adDeviceInfo.setOaid_md5(device.getOaIdMd5());
        adDeviceInfo.setIdfa(device.getIdFa());
        adDeviceInfo.setIdfa_md5(device.getIdFaMd5());
        // getCaidJson returns null for a null or empty list, so the field stays null rather than
        // becoming "[]".
        adDeviceInfo.setCaid(getCaidJson(device.getCaids()));
        adDeviceInfo.setDit(device.getBirthTime());
        adDeviceInfo.setSst(device.getBootTime());
        adDeviceInfo.setSut(device.getUpdateTime());
        // The same OS code maps differently here than for fr: "1" becomes "ios" here but "iphone"
        // in convertFr.
        adDeviceInfo.setOs(convertOs(device.getOs()));
        adDeviceInfo.setOsv(device.getOsVersion());
        adDeviceInfo.setSw(0);
        adDeviceInfo.setSh(0);
        adDeviceInfo.setBrand(device.getMake());
        adDeviceInfo.setDevice(device.getModel());
        // Only codes 2 and 4 to 7 are recognised; any other code, for example 3, is sent as
        // "Unknown".
        adDeviceInfo.setAccess(convertConnectionType(device.getTuiaConnectionType()));
        adDeviceInfo.setCarrier(convertCarrier(device.getCarrier()));
        adDeviceInfo.setMac(device.getMac());

        return adDeviceInfo;
    }

    /**
     * When geo is present, both lat and lon must be non-null, because floatValue is called on
     * each; the values are narrowed to float.
     */
    private AdGpsInfo convertGpsInfo(AdxCommonBidRequest adxCommonBidRequest) {
        AdGpsInfo adGpsInfo = new AdGpsInfo();
        CommonDevice device = adxCommonBidRequest.getDevice();
        CommonGeo geo = device.getGeo();
        if (geo != null) {
            adGpsInfo.setLat(geo.getLat().floatValue());
            adGpsInfo.setLng(geo.getLon().floatValue());
        }
        return adGpsInfo;
    }

    private AdUserInfo convertUserInfo(AdxCommonBidRequest adxCommonBidRequest) {
        AdUserInfo adUserInfo = new AdUserInfo();
        CommonUserInfo commonUserInfo = adxCommonBidRequest.getUserInfo();
        if (commonUserInfo != null) {
            adUserInfo.setGender(commonUserInfo.getGender());
            // The year of birth is sent in the age field as its string form, for example 1990
            // becomes "1990".
            adUserInfo.setAge(String.valueOf(commonUserInfo.getYob()));
        }
        return adUserInfo;
    }

    /**
     * Each Caid becomes one object with keys "version" and "caid". For example, a single entry
     * with version "v1" and id "abc" gives [{"version":"v1","caid":"abc"}] (the key order may
     * vary).
     */
    private String getCaidJson(List<Caid> caids) {
        if (CollectionUtils.isEmpty(caids)) {
            return null;
        }
        JSONArray caidArr = new JSONArray();
        for (Caid caid: caids) {
            JSONObject caidJson = new JSONObject();
            caidJson.put("version", caid.getVersion());
            caidJson.put("caid", caid.getId());
            caidArr.add(caidJson);
        }
        return caidArr.toJSONString();
    }

    /**
     * Maps the common carrier codes "1", "2" and "3" to carrier names; blank or any other code
     * gives "Unknown".
     */
    private String convertCarrier(String carrier) {
        if (StringUtils.isBlank(carrier)) {
            return "Unknown";
        }
        switch (carrier) {
            case "1":
                return "ChinaMobile";
            case "2":
                return "ChinaUnicom";
            case "3":
                return "ChinaTelecom";
            default:
                return "Unknown";
        }

    }

    private String convertConnectionType(Integer connectionType) {
        if (Objects.isNull(connectionType)) {
            return "Unknown";
        }
        switch (connectionType) {
            case 2:
                return "Wi-Fi";
            case 4:
                return "2G";
            case 5:
                return "3G";
            case 6:
                return "4G";
            case 7:
                return "5G";
            default:
                return "Unknown";
        }
    }

    /**
     * Gives the lowercase OS name for the device section; blank or any code other than "0" or "1"
     * gives "unknown".
     */
    private String convertOs(String os) {
        if (StringUtils.isBlank(os)) {
            return "unknown";
        }
        switch (os) {
            case "0":
                return "android";
            case "1":
                return "ios";
            default:
                return "unknown";
        }
    }

    /**
     * Gives the value for the app section's fr field; unlike convertOs, iOS maps to "iphone" and
     * the fallback is "other".
     */
    private String convertFr(String os) {
        if (StringUtils.isBlank(os)) {
            return "other";
        }
        switch (os) {
            case "0":
                return "android";
            case "1":
                return "iphone";
            default:
                return "other";
        }
    }

    /**
     * Reads only the first impression and always returns a one-element list asking for one ad
     * (req_cnt 1), whatever the size of the incoming list.
     */
    private List<AdPosInfo> convertImp(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        List<AdPosInfo> impList = Lists.newArrayList();
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);
        AdPosInfo adPosInfo = new AdPosInfo();
        adPosInfo.setReq_cnt(1);
        adPosInfo.setMedia_slot_id(commonImp.getExternalAdBlockId());
        // The DSP's tag id and resource id are stored as strings and must parse as ints for
        // slot_id and slot_type.
        adPosInfo.setSlot_id(Integer.parseInt(dspInfo.getDspTagId()));
        adPosInfo.setSlot_type(Integer.parseInt(dspInfo.getDspResId()));
        // CalculateFloorPrice derives the floor from the impression's floor and the DSP info; the
        // long result is narrowed to int for cpm_floor.
        long floorPrice = CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);
        adPosInfo.setCpm_floor((int) floorPrice);
        impList.add(adPosInfo);
        return impList;
    }

}
