/*
 * Builds the 拼多多 request bean from the shared AdxCommonBidRequest and DspInfo. reqConvert copies
 * the request id, wraps the converted first impression in a one-element list, and adds a device
 * only when the shared request has one. Unlike the protobuf converters, most fields are copied
 * directly without null checks, so absent values pass through as whatever the shared getters
 * return. convertImp and convertDevice each build one nested bean.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.converter;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.PddRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req.CaidInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req.Device;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req.Imp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * 通用竞价请求转拼多多竞价请求, 只取第一个曝光
 */
@Component
public class PddReqConverter {

    public PddRequest reqConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        PddRequest pddRequest = new PddRequest();
        pddRequest.setId(adxCommonBidRequest.getRequestId());
        // impList must be non-empty or get(0) throws; later impressions are ignored and
        // singletonList gives an immutable one-element list.
        pddRequest.setImp(Collections.singletonList(convertImp(adxCommonBidRequest.getImpList().get(0), dspInfo)));
        if (adxCommonBidRequest.getDevice() != null) {
            pddRequest.setDevice(convertDevice(adxCommonBidRequest.getDevice()));
        }
        return pddRequest;
    }

    private Imp convertImp(CommonImp commonImp, DspInfo dspInfo) {
        Imp imp = new Imp();
        imp.setId(commonImp.getId());
        imp.setTagid(dspInfo.getDspTagId());
        // 底价, 单位: 分
        imp.setBidfloor((int) CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo));
        imp.setSupport_deeplink(commonImp.isOpenDeepLink());
        // Unlike the protobuf converters, width and height are copied from the first size even
        // when one of them is null.
        if (CollectionUtils.isNotEmpty(commonImp.getFilteringSize())) {
            CommonSizeInfo sizeInfo = commonImp.getFilteringSize().get(0);
            imp.setW(sizeInfo.getWidth());
            imp.setH(sizeInfo.getHeight());
        }
        return imp;
    }

    private Device convertDevice(CommonDevice commonDevice) {
        Device device = new Device();
        device.setUa(commonDevice.getUa());
        device.setIp(commonDevice.getIp());
        device.setMake(commonDevice.getMake());
        device.setModel(commonDevice.getModel());
        device.setOs(commonDevice.getOs());
        device.setOsv(commonDevice.getOsVersion());
        device.setCarrier(commonDevice.getCarrier());
        // Only connection type and device type are guarded; when null, the Device bean keeps
        // whatever value it had.
        if (commonDevice.getTuiaConnectionType() != null) {
            device.setConnectiontype(commonDevice.getTuiaConnectionType());
        }
        if (commonDevice.getTuiaDeviceType() != null) {
            device.setDevicetype(commonDevice.getTuiaDeviceType());
        }
        device.setImei(commonDevice.getImei());
        device.setImei_md5(commonDevice.getImeiMd5());
        // The Android id and its MD5 come from the shared device's dpId fields.
        device.setAndroidid(commonDevice.getDpId());
        device.setAndroidid_md5(commonDevice.getDpIdMd5());
        device.setIdfa(commonDevice.getIdFa());
        device.setIdfa_md5(commonDevice.getIdFaMd5());
        device.setOaid(commonDevice.getOaId());
        device.setOaid_md5(commonDevice.getOaIdMd5());
        device.setPaid(commonDevice.getPaid());
        device.setPaid_1_4(commonDevice.getPaid_1_4());
        device.setPnid(commonDevice.getPnid());
        device.setBirth_time(commonDevice.getBirthTime());
        device.setBoot_time(commonDevice.getBootTime());
        device.setUpdate_time(commonDevice.getUpdateTime());
        // Each Caid becomes a CaidInfo, with its id as caid and its version as version_str, kept
        // in order; a null or empty caid list leaves caid_infos unset.
        if (CollectionUtils.isNotEmpty(commonDevice.getCaids())) {
            List<CaidInfo> caidInfos = new ArrayList<>();
            for (Caid caid : commonDevice.getCaids()) {
                CaidInfo caidInfo = new CaidInfo();
                caidInfo.setCaid(caid.getId());
                caidInfo.setVersion_str(caid.getVersion());
                caidInfos.add(caidInfo);
            }
            device.setCaid_infos(caidInfos);
        }
        return device;
    }
}
