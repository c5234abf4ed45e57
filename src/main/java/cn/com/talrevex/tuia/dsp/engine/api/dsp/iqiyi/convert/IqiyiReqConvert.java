/*
 * Builds an 爱奇艺 protobuf bid request from the shared AdxCommonBidRequest and the per-DSP DspInfo.
 * convert sets the request id, converts only the first impression, and adds app and device
 * messages only when the shared request has them. convertImp, convertApp and convertDevice each
 * fill one nested builder and return the built message. Missing source values leave the protobuf
 * field unset rather than set to an empty value.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.bean.IqiyiBid;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * 通用竞价请求转爱奇艺竞价请求, 只取第一个曝光. Protobuf setters reject null, so only fields
 * that are present are copied.
 */
@Component
public class IqiyiReqConvert {

    public IqiyiBid.BidRequest convert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        IqiyiBid.BidRequest.Builder builder = IqiyiBid.BidRequest.newBuilder();
        if (adxCommonBidRequest.getRequestId() != null) {
            builder.setId(adxCommonBidRequest.getRequestId());
        }
        // Only index 0 is read, so the impression list must be non-empty or get(0) throws; any
        // later impressions are dropped.
        builder.addImp(convertImp(adxCommonBidRequest.getImpList().get(0), dspInfo));
        if (adxCommonBidRequest.getAppInfo() != null) {
            builder.setApp(convertApp(adxCommonBidRequest.getAppInfo()));
        }
        if (adxCommonBidRequest.getDevice() != null) {
            builder.setDevice(convertDevice(adxCommonBidRequest.getDevice()));
        }
        return builder.build();
    }

    private IqiyiBid.BidRequest.Imp convertImp(CommonImp commonImp, DspInfo dspInfo) {
        IqiyiBid.BidRequest.Imp.Builder imp = IqiyiBid.BidRequest.Imp.newBuilder();
        if (commonImp.getId() != null) {
            imp.setId(commonImp.getId());
        }
        // The tag id comes from dspInfo rather than the impression, so every request to this DSP
        // carries the configured tag.
        if (dspInfo.getDspTagId() != null) {
            imp.setTagid(dspInfo.getDspTagId());
        }
        // 底价, 单位: 分
        imp.setBidfloor((int) CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo));
        // Only the first filtering size is used. Width and height are set together only when both
        // are present, so a size with just a width sends neither.
        if (CollectionUtils.isNotEmpty(commonImp.getFilteringSize())) {
            CommonSizeInfo sizeInfo = commonImp.getFilteringSize().get(0);
            if (sizeInfo.getWidth() != null && sizeInfo.getHeight() != null) {
                imp.setW(sizeInfo.getWidth()).setH(sizeInfo.getHeight());
            }
        }
        return imp.build();
    }

    /**
     * Name, bundle and version are each optional; an app info with all three null still produces
     * an empty App message.
     */
    private IqiyiBid.BidRequest.App convertApp(CommonAppInfo appInfo) {
        IqiyiBid.BidRequest.App.Builder app = IqiyiBid.BidRequest.App.newBuilder();
        if (appInfo.getName() != null) {
            app.setName(appInfo.getName());
        }
        if (appInfo.getBundle() != null) {
            app.setBundle(appInfo.getBundle());
        }
        if (appInfo.getVersion() != null) {
            app.setVersion(appInfo.getVersion());
        }
        return app.build();
    }

    /**
     * Every device field is copied only when non-null, so a missing identifier is simply absent
     * from the message; the Android id is taken from getDpId.
     */
    private IqiyiBid.BidRequest.Device convertDevice(CommonDevice commonDevice) {
        IqiyiBid.BidRequest.Device.Builder device = IqiyiBid.BidRequest.Device.newBuilder();
        if (commonDevice.getUa() != null) {
            device.setUa(commonDevice.getUa());
        }
        if (commonDevice.getIp() != null) {
            device.setIp(commonDevice.getIp());
        }
        if (commonDevice.getOs() != null) {
            device.setOs(commonDevice.getOs());
        }
        if (commonDevice.getOsVersion() != null) {
            device.setOsv(commonDevice.getOsVersion());
        }
        if (commonDevice.getMake() != null) {
            device.setMake(commonDevice.getMake());
        }
        if (commonDevice.getModel() != null) {
            device.setModel(commonDevice.getModel());
        }
        if (commonDevice.getIdFa() != null) {
            device.setIdfa(commonDevice.getIdFa());
        }
        if (commonDevice.getOaId() != null) {
            device.setOaid(commonDevice.getOaId());
        }
        if (commonDevice.getImei() != null) {
            device.setImei(commonDevice.getImei());
        }
        if (commonDevice.getDpId() != null) {
            device.setAndroidId(commonDevice.getDpId());
        }
        return device.build();
    }
}
