/*
 * Builds a Tuia-format BidRequest from the exchange's common bid request and one DSP's settings.
 * convert sets the request id, then calls impConvert, appConvert and deviceConvert; each reads its
 * own part of the common request and returns a new object. The three helpers share no state apart
 * from the injected AppReplace, which can substitute the app identity per DSP idea. Only the first
 * impression of the common request is turned into a Tuia impression.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.convert;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.App;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.BidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Device;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Icon;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Image;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Imp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Video;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TuiaReqConvert {
    /**
     * Looked up per call by the DSP's idea id, so a configured replacement app overrides whatever
     * app the incoming request reported.
     */
    @Autowired
    private AppReplace appReplace;

    public BidRequest convert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {

        BidRequest request = new BidRequest();
        request.setId(adxCommonBidRequest.getRequestId());
        Imp imp = impConvert(adxCommonBidRequest,dspInfo);
        request.setImp(imp);
        App app = appConvert(adxCommonBidRequest,dspInfo);
        request.setApp(app);
        Device device = deviceConvert(adxCommonBidRequest,dspInfo);
        request.setDevice(device);
        // Secure stays unset unless the common request's protocol flag equals 1; any other value,
        // including null, leaves it at its default.
        if(Objects.equals(adxCommonBidRequest.getHttpProtocol(),1)){
            request.setSecure(1);
        }
        return request;
    }

    /**
     * Copies device fields one to one; the common device must be non-null, as its getters are
     * called without a check.
     */
    private Device deviceConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        Device device = new Device();
        CommonDevice commonDevice = adxCommonBidRequest.getDevice();
        device.setUa(commonDevice.getUa());
        device.setIp(commonDevice.getIp());
        device.setDeviceType(commonDevice.getDeviceType());
        device.setMake(commonDevice.getMake());
        device.setModel(commonDevice.getModel());
        device.setIdfa(commonDevice.getIdFa());
        device.setIdfaMd5(commonDevice.getIdFaMd5());
        device.setOaid(commonDevice.getOaId());
        device.setOaidMd5(commonDevice.getOaIdMd5());
        device.setImei(commonDevice.getImei());
        device.setImeiMd5(commonDevice.getImeiMd5());
        device.setOs(commonDevice.getOs());
        device.setOsv(commonDevice.getOsVersion());
        // Blank or missing carrier leaves the int default 0; a non-numeric value makes parseInt
        // throw NumberFormatException.
        if(StringUtils.isNotBlank(commonDevice.getCarrier())){
            device.setCarrier(Integer.parseInt(commonDevice.getCarrier()));
        }
        // Only a caid whose version is exactly "20220111" is sent, together with that version; if
        // several match, the last one in the list wins, and if none match both fields stay null.
        List<Caid> caids = commonDevice.getCaids();
        if(CollectionUtils.isNotEmpty(caids)){
            for(Caid caid:caids){
                if(caid.getVersion().equals("20220111")){
                    device.setCaid(caid.getId());
                    device.setCaidVersion(caid.getVersion());
                }
            }
        }
        device.setBootMark(commonDevice.getBootTime());
        device.setUpdateMark(commonDevice.getUpdateTime());
        device.setAndroidId(commonDevice.getDpId());
        device.setAndroidIdMd5(commonDevice.getDpIdMd5());
        return device;
    }

    /**
     * Uses the replacement app when AppReplace returns one, copying only name and bundle and
     * leaving version unset. Otherwise it copies from the request's own app info; when both are
     * null an empty App is returned.
     */
    private App appConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        App app = new App();
        CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());
        if(replaceApp!=null){
            app.setName(replaceApp.getName());
            app.setBundle(replaceApp.getBundle());
        }else if(appInfo != null){
            // A null name is skipped, so the App keeps its own default name rather than being set
            // to null.
            if(appInfo.getName()!=null){
                app.setName(appInfo.getName());
            }
            app.setBundle(appInfo.getBundle());
            app.setVersion(appInfo.getVersion());
        }
        return app;
    }

    /**
     * The common request must have at least one impression and a non-null size list, since get(0)
     * and the loop read them without checks.
     */
    public Imp impConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo){
        Imp imp = new Imp();
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);
        imp.setId(1);
        //图片or视频
        imp.setSlotType(Integer.parseInt(dspInfo.getDspResId()));
        //广告位ID
        imp.setPid(dspInfo.getDspTagId());
        //底价
        long floorPrice = CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);
        // The long floor from CalculateFloorPrice is narrowed to int for the Tuia field.
        imp.setBidFloor((int)floorPrice);
        imp.setBidType(0);
        List<CommonSizeInfo> filteringSize = commonImp.getFilteringSize();
        // Size entries of type 1 set the image and type 3 the video; other types are ignored, and
        // a later entry of the same type overwrites an earlier one.
        for(CommonSizeInfo commonSizeInfo:filteringSize){
            if(Objects.equals(commonSizeInfo.getType(),1)){
                Image image = new Image();
                image.setWidth(commonSizeInfo.getWidth());
                image.setHeight(commonSizeInfo.getHeight());
                imp.setImage(image);
            }
            if(Objects.equals(commonSizeInfo.getType(),3)){
                //视频
                Video video = new Video();
                video.setWidth(commonSizeInfo.getWidth());
                video.setHeight(commonSizeInfo.getHeight());
                // The video cover is given the same width and height as the video itself.
                video.setCoverWidth(commonSizeInfo.getWidth());
                video.setCoverHeight(commonSizeInfo.getHeight());
                imp.setVideo(video);
            }
        }
        //图标
        Icon icon = new Icon();
        // Icon size and title and description limits are fixed for every request, regardless of
        // the incoming impression.
        icon.setWidth(100);
        icon.setHeight(100);
        imp.setIcon(icon);
        //标题
        imp.setNeedTitle(1);
        imp.setMaxTitle(15);
        //描述
        imp.setNeedDesc(1);
        imp.setMaxDesc(30);

        return imp;
    }
}
