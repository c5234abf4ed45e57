/*
 * Translates the common bid request into the protobuf TgSsp.Request for the TianGong DSP. convert
 * fills the Source part from the DSP tag id, the request id and the first size of the first
 * impression. It then attaches the device builder returned by deviceConvert and builds the
 * message. deviceConvert maps OS codes to names, picks one device identifier by precedence, and
 * recodes network and carrier values into the TgSsp numbering. The class holds no state.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tiangong.convert;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tiangong.bean.TgSsp;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class TianGongReqConvert {

    /**
     * Only the first impression and its first filtering size are read, so both lists must be
     * non-empty. The multi and fullscreen flags are always false.
     */
    public TgSsp.Request convert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo){
        TgSsp.Request.Builder requestBuilder = TgSsp.Request.newBuilder();
        TgSsp.Request.Source.Builder sourceBuilder = TgSsp.Request.Source.newBuilder();
        sourceBuilder.setSourceId(dspInfo.getDspTagId());
        sourceBuilder.setImpressionId(adxCommonBidRequest.getRequestId());
        sourceBuilder.setIsMulti(false);
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);

        CommonSizeInfo sizeInfo = commonImp.getFilteringSize().get(0);
        sourceBuilder.setWidth(sizeInfo.getWidth());
        sourceBuilder.setHeight(sizeInfo.getHeight());

        sourceBuilder.setIsFullscreen(false);
        requestBuilder.setSource(sourceBuilder);
        TgSsp.Request.Device.Builder deviceBuilder = deviceConvert(adxCommonBidRequest, dspInfo);
        requestBuilder.setDevice(deviceBuilder);
        return requestBuilder.build();
    }

    /**
     * Returns the builder rather than a built message, and convert passes it to setDevice, which
     * builds it with the request.
     */
    private TgSsp.Request.Device.Builder deviceConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        CommonDevice commonDevice = adxCommonBidRequest.getDevice();
        TgSsp.Request.Device.Builder deviceBuilder = TgSsp.Request.Device.newBuilder();
        deviceBuilder.setIp(commonDevice.getIp());

        String os = commonDevice.getOs();
        // OS code "0" is Android, using the first non-blank of IMEI MD5, OAID and OAID MD5 with a
        // matching identifier type. Code "1" is iOS, using IDFA MD5. Any other code leaves os and
        // the device id unset.
        if ("0".equals(os)) {
            deviceBuilder.setOs("Android");
            if (StringUtils.isNotBlank(commonDevice.getImeiMd5())) {
                deviceBuilder.setDeiviceId(commonDevice.getImeiMd5());
                deviceBuilder.setIdentifierType(TgSsp.IdentifierType.IMEI);
            } else if(StringUtils.isNotBlank(commonDevice.getOaId())){
                deviceBuilder.setDeiviceId(commonDevice.getOaId());
                deviceBuilder.setIdentifierType(TgSsp.IdentifierType.OAID);
            } else if(StringUtils.isNotBlank(commonDevice.getOaIdMd5())){
                deviceBuilder.setDeiviceId(commonDevice.getOaIdMd5());
                deviceBuilder.setIdentifierType(TgSsp.IdentifierType.OAID_MD5);
            }
        } else if ("1".equals(os)) {
            deviceBuilder.setOs("iOS");
            if (StringUtils.isNotBlank(commonDevice.getIdFaMd5())) {
                deviceBuilder.setDeiviceId(commonDevice.getIdFaMd5());
                deviceBuilder.setIdentifierType(TgSsp.IdentifierType.IDFA);
            }
        }

        //caids 不为空时
        if (CollectionUtils.isNotEmpty(commonDevice.getCaids())) {
            // CAIDs override whatever identifier type was chosen above, even though the device id
            // set there stays.
            deviceBuilder.setIdentifierType(TgSsp.IdentifierType.CAID);
            for (Caid caid : commonDevice.getCaids()) {
                TgSsp.Request.Device.CaidInfo.Builder caidInfoBuilder = TgSsp.Request.Device.CaidInfo.newBuilder();
                caidInfoBuilder.setCaid(caid.getId());
                caidInfoBuilder.setVersion(caid.getVersion());
                deviceBuilder.addCaidInfo(caidInfoBuilder);
            }
        }

        if (StringUtils.isNotBlank(commonDevice.getDpId())) {
            deviceBuilder.setAndroidId(commonDevice.getDpId());
        }

        // Device type is always 0. The following fields are null-checked because generated
        // protobuf setters reject null.
        deviceBuilder.setDeviceType(0);
        if (commonDevice.getMake() != null) {
            deviceBuilder.setBrand(commonDevice.getMake());
        }

        if (commonDevice.getModel() != null) {
            deviceBuilder.setModel(commonDevice.getModel());
        }

        //操作系统版本
        if (commonDevice.getOsVersion() != null) {
            deviceBuilder.setOsv(commonDevice.getOsVersion());
        }

        //   0:未知 1:Wifi 2:2G  4:3G 5:4G 6:5G 7:4.5G
        // 设置网络状态
        Integer tuiaConnectionType = commonDevice.getTuiaConnectionType();
        if (tuiaConnectionType != null) {
            // Common connection codes are renumbered, so 5 (4G) becomes 3. Wifi (1), unknown (0)
            // and any unlisted code become 0, and null leaves network unset.
            if (tuiaConnectionType == 2) {
                // 2G
                deviceBuilder.setNetwork(1);
            } else if (tuiaConnectionType == 4) {
                // 3G
                deviceBuilder.setNetwork(2);
            } else if (tuiaConnectionType == 5) {
                // 4G
                deviceBuilder.setNetwork(3);
            } else if (tuiaConnectionType == 6) {
                // 5G
                deviceBuilder.setNetwork(4);
            } else if (tuiaConnectionType == 7) {
                // 4.5G
                deviceBuilder.setNetwork(5);
            } else {
                deviceBuilder.setNetwork(0);
            }
        }

        //运营商
        String carrier = commonDevice.getCarrier();
        // Carrier strings "1" to "3" map to the same operator numbers, and anything else,
        // including null, becomes 0.
        if ("1".equals(carrier)) {
            deviceBuilder.setOperator(1);
        } else if ("2".equals(carrier)) {
            deviceBuilder.setOperator(2);
        } else if ("3".equals(carrier)) {
            deviceBuilder.setOperator(3);
        } else {
            deviceBuilder.setOperator(0);
        }

        //位置信息
        if (commonDevice.getGeo() != null) {
            // Latitude and longitude are copied only when geo is present.
            TgSsp.Request.Device.Geo.Builder geo = TgSsp.Request.Device.Geo.newBuilder();
            geo.setLat(commonDevice.getGeo().getLat());
            geo.setLon(commonDevice.getGeo().getLon());
            deviceBuilder.setGeo(geo);
        }
        return deviceBuilder;
    }
}
