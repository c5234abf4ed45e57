/*
 * Builds the Qingyun protobuf request from the shared bid request. reqConvert sets the request id,
 * a numeric task id parsed from the DSP tag id and the configured version, then attaches the
 * device block built by convertDevice. convertDevice copies each device field that is present,
 * turns OS, carrier and connection type into integer codes through small helpers, and adds CAIDs
 * and geo when they exist. Protobuf builders reject null values, which is why nearly every field
 * is checked first.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.converter;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonGeo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.QingyunProperties;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.bean.Qingyun;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class QingyunRequestConverter {

    private static final Logger log = LoggerFactory.getLogger(QingyunRequestConverter.class);

    /**
     * Provides the protocol version written into each request.
     */
    @Resource
    private QingyunProperties qingyunProperties;


    /**
     * common 请求 commonBidRequest 转 第三方请求 ThirdPartyRequest
     *
     * @param adxCommonBidRequest 公共请求对象CommonBidRequest
     * @param dspInfo             转换所必须的一些参数
     * @return 第三方请求ThirdPartyRequest
     */
    public Qingyun.QingYunRequest reqConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        Qingyun.QingYunRequest.Builder adRequestBuilder = Qingyun.QingYunRequest.newBuilder();
        adRequestBuilder.setReqid(adxCommonBidRequest.getRequestId())
                .setTaskid(Integer.parseInt(dspInfo.getDspTagId()))
                .setVersion(qingyunProperties.getVersion());
        Qingyun.QingYunRequest.Device deviceInfo = convertDevice(adxCommonBidRequest);
        adRequestBuilder.setDevice(deviceInfo);
        return adRequestBuilder.build();
    }

    /**
     * Needs the request to carry a device; a null device throws NullPointerException at the first
     * getter.
     */
    private Qingyun.QingYunRequest.Device convertDevice(AdxCommonBidRequest adxCommonBidRequest) {
        Qingyun.QingYunRequest.Device.Builder adDeviceInfo = Qingyun.QingYunRequest.Device.newBuilder();
        CommonDevice device = adxCommonBidRequest.getDevice();
        if (device.getIp() != null) {
            adDeviceInfo.setIp(device.getIp());
        }
        if (device.getUa() != null) {
            adDeviceInfo.setUa(device.getUa());
        }
        if (device.getOs() != null) {
            adDeviceInfo.setOs(convertOs(device.getOs()));
        }
        if (device.getOsVersion() != null) {
            adDeviceInfo.setOsv(device.getOsVersion());
        }
        if (device.getMac() != null) {
            adDeviceInfo.setMac(device.getMac());
        }
        if (device.getMacMd5() != null) {
            adDeviceInfo.setMacmd5(device.getMacMd5());
        }
        if (device.getModel() != null) {
            adDeviceInfo.setModel(device.getModel());
        }
        if (device.getMake() != null) {
            // The make is sent both as make and as brand, because no separate brand is taken from
            // the device.
            adDeviceInfo.setMake(device.getMake());
            adDeviceInfo.setBrand(device.getMake());
        }
        if (device.getCarrier() != null) {
            adDeviceInfo.setCarrier(convertCarrier(device.getCarrier()));
        }
        // Network is always set and falls back to 0 when the type is null or has no mapping.
        adDeviceInfo.setNetwork(convertConnectionType(device.getTuiaConnectionType()));
        if (device.getImei() != null) {
            adDeviceInfo.setImei(device.getImei());
        }
        if (device.getImeiMd5() != null) {
            adDeviceInfo.setImeimd5(device.getImeiMd5());
        }
        // Screen width and height are fixed at 1200 by 2200 for every request and are not taken
        // from the device.
        adDeviceInfo.setSw(1200);
        adDeviceInfo.setSh(2200);
        if (device.getDpId() != null) {
            adDeviceInfo.setAndroidid(device.getDpId());
        }
        if (device.getDpIdMd5() != null) {
            adDeviceInfo.setAidmd5(device.getDpIdMd5());
        }
        if (device.getOaId() != null) {
            adDeviceInfo.setOaid(device.getOaId());
        }
        if (device.getOaIdMd5() != null) {
            adDeviceInfo.setOaidmd5(device.getOaIdMd5());
        }
        if (device.getIdFa() != null) {
            adDeviceInfo.setIdfa(device.getIdFa());
        }
        if (device.getIdFaMd5() != null) {
            adDeviceInfo.setIdfamd5(device.getIdFaMd5());
        }
        // The IDFA and its MD5 are sent a second time as the openudid pair.
        if (device.getIdFa() != null) {
            adDeviceInfo.setOpenudid(device.getIdFa());
        }
        if (device.getIdFaMd5() != null) {
            adDeviceInfo.setOpenudidmd5(device.getIdFaMd5());
        }
        if (device.getIdfv() != null) {
            adDeviceInfo.setIdfv(device.getIdfv());
        }
        if (device.getBirthTime() != null) {
            adDeviceInfo.setBirthTime(device.getBirthTime());
        }
        if (device.getBootTime() != null) {
            adDeviceInfo.setBoottime(device.getBootTime());
        }
        if (device.getUpdateTime() != null) {
            adDeviceInfo.setUpdatatime(device.getUpdateTime());
        }
        if (device.getPaid() != null) {
            adDeviceInfo.setPaid(device.getPaid());
        }
        if (CollectionUtils.isNotEmpty(device.getCaids())) {
            for (Caid caid : device.getCaids()) {
                // A null entry is skipped, so the list may be shorter than the input. An entry
                // with neither an id nor a version still adds an empty CAID.
                Qingyun.QingYunRequest.Device.Caids.Builder caidsBuilder = Qingyun.QingYunRequest.Device.Caids.newBuilder();
                if (caid == null) {
                    continue;
                }
                if (caid.getId() != null) {
                    caidsBuilder.setId(caid.getId());
                }
                if (caid.getVersion() != null) {
                    caidsBuilder.setVersion(caid.getVersion());
                }
                adDeviceInfo.addCaids(caidsBuilder.build());
            }
        }
        CommonGeo geo = device.getGeo();
        // Geo is attached whenever the device has one, even if both coordinates are null, which
        // gives an empty geo message.
        if (geo != null) {
            Qingyun.QingYunRequest.Device.Geo.Builder geoBuilder = Qingyun.QingYunRequest.Device.Geo.newBuilder();
            if (geo.getLat() != null) {
                // Coordinates are narrowed to float, which keeps about seven significant digits.
                geoBuilder.setLat(geo.getLat().floatValue());
            }
            if (geo.getLon() != null) {
                geoBuilder.setLon(geo.getLon().floatValue());
            }
            adDeviceInfo.setGeo(geoBuilder.build());
        }
        return adDeviceInfo.build();
    }

    /**
     * A numeric string such as "2" passes through as 2. A non-numeric one such as "unknown"
     * becomes 0 instead of failing the request.
     */
    private int convertCarrier(String carrier) {
        try {
            return Integer.parseInt(carrier);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /**
     * Example: "1" gives 2, while "", "  " or "5" gives 0.
     */
    private int convertOs(String os) {
        if (StringUtils.isBlank(os)) {
            return 0;
        }
        // 公共OS编码转青云OS编码,未知为0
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
     * Only 2, 4, 5, 6 and 7 have codes. For example type 5 maps to 3, while 3 or null maps to 0.
     */
    private int convertConnectionType(Integer connectionType) {
        if (connectionType == null) {
            return 0;
        }
        switch (connectionType) {
            case 2:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            default:
                return 0;
        }
    }



}
