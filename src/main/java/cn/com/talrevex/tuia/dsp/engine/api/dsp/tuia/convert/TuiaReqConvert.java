/*
 * Maps the platform's common bid request and DspInfo onto a BidRequest for the DSP protocol in the
 * tuia.req package. convert sets the request id, then fills the impression, app and device through
 * impConvert, appConvert and deviceConvert, and marks the request secure when the HTTP protocol
 * flag equals 1. impConvert reads the cached creative settings from BidStatService to choose the
 * bid type and, for DSP_25, a per-bundle pid and fixed creative sizes. impConvert also writes the
 * allowed promotion types back onto the caller's CommonImp, so the input is changed as a side
 * effect. Most values are passed through without null checks, so absent inputs become null fields.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.convert;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.BidStatService;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.CalculateFloorPrice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonUserInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.App;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.BidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.CaidInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Device;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Icon;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Image;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Imp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Video;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TuiaReqConvert {
    @Autowired
    private AppReplace appReplace;
    @Autowired
    private ApolloPanGuService apolloPanGuService;

    /**
     * Supplies the cached ResourceIdeaDto per creative id, read twice in impConvert: once for the
     * DSP_25 pid map and once for the price type.
     */
    @Autowired
    private BidStatService bidStatService;


    /**
     * Builds the impression first, then the app and device; none of the steps depends on the
     * others' output.
     */
    public BidRequest convert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo){
        BidRequest request = new BidRequest();
        request.setId(adxCommonBidRequest.getRequestId());
        Imp imp = impConvert(adxCommonBidRequest,dspInfo);
        request.setImp(imp);
        App app = appConvert(adxCommonBidRequest,dspInfo);
        request.setApp(app);
        Device device = deviceConvert(adxCommonBidRequest,dspInfo);
        request.setDevice(device);
        // Objects.equals makes a null protocol fall through, leaving secure unset.
        if(Objects.equals(adxCommonBidRequest.getHttpProtocol(), 1)){
            request.setSecure(1);
        }
        return request;
    }

    /**
     * Copies device fields directly, including nulls, except where the target needs a derived
     * value.
     */
    private Device deviceConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo){
        Device device = new Device();
        CommonDevice commonDevice = adxCommonBidRequest.getDevice();
        device.setUa(commonDevice.getUa());
        if(StringUtils.isNotBlank(commonDevice.getIp())){
            if(commonDevice.getIp().contains(":")){
                device.setIpv6(commonDevice.getIp());
            }else {
                device.setIp(commonDevice.getIp());
            }
        }
        // A missing device type is sent as 0.
        device.setDeviceType(commonDevice.getDeviceType()==null?0:commonDevice.getDeviceType());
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
        // The carrier string is parsed to an int, so a non-numeric carrier throws
        // NumberFormatException.
        if(StringUtils.isNotBlank(commonDevice.getCarrier())){
            device.setCarrier(Integer.parseInt(commonDevice.getCarrier()));
        }
        if(commonDevice.getTuiaConnectionType()!=null) {
            device.setConnectionType(commonDevice.getTuiaConnectionType());
        }
        // Every caid is added to caidInfos; the one whose version matches the fixed string is also
        // copied to the single caid fields, and if several match the last one wins. With no caids,
        // caidInfos is never set on the device.
        List<Caid> caids = commonDevice.getCaids();
        List<CaidInfo> caidInfos = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(caids)){
            for(Caid caid:caids){
                if(caid.getVersion().equals("20220111")){
                    device.setCaid(caid.getId());
                    device.setCaidVersion(caid.getVersion());
                }
                CaidInfo caidInfo = new CaidInfo();
                caidInfo.setCaid(caid.getId());
                caidInfo.setVersion(caid.getVersion());
                caidInfos.add(caidInfo);
            }
            device.setCaidInfos(caidInfos);
        }
        // Boot and update times become boot and update marks, and the dpId values fill the Android
        // id fields.
        device.setBootMark(commonDevice.getBootTime());
        device.setUpdateMark(commonDevice.getUpdateTime());
        device.setAndroidId(commonDevice.getDpId());
        device.setAndroidIdMd5(commonDevice.getDpIdMd5());
        return device;

    }


    /**
     * A replacement app for the creative overrides the real app's id, name and bundle, and in that
     * branch no version is set; user tags and installed apps are attached from user info in either
     * case.
     */
    private App appConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo){
        App app = new App();
        CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();
        // 如果广告创意被设置成app替换
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());
        if (replaceApp != null) {
            app.setId(replaceApp.getId());
            app.setName(replaceApp.getName());
            app.setBundle(replaceApp.getBundle());
        } else if (appInfo != null) {
            if (appInfo.getName() != null) {
                app.setName(appInfo.getName());
            }
            app.setId(appInfo.getId());
            app.setBundle(appInfo.getBundle());
            app.setVersion(appInfo.getVersion());
        }
        CommonUserInfo userInfo = adxCommonBidRequest.getUserInfo();
        if(Objects.nonNull(userInfo)){
            app.setUserTags(userInfo.getUserTags());
            app.setInstallApps(userInfo.getAppList());
        }
        return app;

    }


    /**
     * Uses only the first impression; the impression id is always 1 and the slot type is parsed
     * from DspResId.
     */
    public Imp impConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo){
        Imp imp = new Imp();
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);
        imp.setId(1);
        imp.setSlotType(Integer.parseInt(dspInfo.getDspResId()));
        imp.setPid(dspInfo.getDspTagId());

        //按应用bundle从创意配置的dspTagIdJson中取对应的pid
        if(DspEnum.DSP_25.getDspId().equals(dspInfo.getDspId())){
            ResourceIdeaDto resourceIdeaByCache = bidStatService.getResourceIdeaByCache(String.valueOf(dspInfo.getIdeaId()));
            CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();
            if(appInfo!=null && resourceIdeaByCache!=null && StringUtils.isNotBlank(resourceIdeaByCache.getDspTagIdJson())){
                String bundle = appInfo.getBundle();
                JSONObject dspTagIdJson = JSONObject.parseObject(resourceIdeaByCache.getDspTagIdJson());
                String dspTagId = dspTagIdJson.getString(bundle);
                if(StringUtils.isNotBlank(dspTagId)){
                    imp.setPid(dspTagId);
                }
            }
        }

        //底价，单位：分
        long floorPrice = CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);
        imp.setBidFloor((int) floorPrice);
        // Bid type starts at 0 and becomes 1 when the cached creative's price type is 2 or the DSP
        // has CPC charging on.
        imp.setBidType(0);
        ResourceIdeaDto resourceIdeaDto = bidStatService.getResourceIdeaByCache(String.valueOf(dspInfo.getIdeaId()));
        if((resourceIdeaDto!=null&&resourceIdeaDto.getPriceType()==2)||dspInfo.getCpcCharge()==1){
            imp.setBidType(1);
        }
        // Every filtering size is scanned: type 1 builds an image and type 3 a video, so a later
        // size of the same type replaces an earlier one.
        List<CommonSizeInfo> filteringSize = commonImp.getFilteringSize();
        for(CommonSizeInfo commonSizeInfo:filteringSize){
            if(Objects.equals(commonSizeInfo.getType(), 1)){
                Image image = new Image();
                // DSP_25 image slots are forced to 1080 by 1920 instead of the requested size.
                if(DspEnum.DSP_25.getDspId().equals(dspInfo.getDspId())&&imp.getSlotType()==1){
                    image.setWidth(1080);
                    image.setHeight(1920);
                }else {
                    image.setWidth(commonSizeInfo.getWidth());
                    image.setHeight(commonSizeInfo.getHeight());
                }
                imp.setImage(image);
            }
            if(Objects.equals(commonSizeInfo.getType(), 3)){
                Video video = new Video();
                // DSP_25 video slots get a fixed 720 by 1280 video and cover, but durations still
                // come from the size entry.
                if(DspEnum.DSP_25.getDspId().equals(dspInfo.getDspId())&&imp.getSlotType()==3){
                    video.setWidth(720);
                    video.setHeight(1280);
                    video.setMinDuration(commonSizeInfo.getMinduration());
                    video.setMaxDuration(commonSizeInfo.getMaxduration());
                    video.setCoverWidth(720);
                    video.setCoverHeight(1280);
                }else {
                    video.setWidth(commonSizeInfo.getWidth());
                    video.setHeight(commonSizeInfo.getHeight());
                    video.setCoverWidth(commonSizeInfo.getWidth());
                    video.setCoverHeight(commonSizeInfo.getHeight());
                    video.setMinDuration(commonSizeInfo.getMinduration());
                    video.setMaxDuration(commonSizeInfo.getMaxduration());
                }
                imp.setVideo(video);
            }
        }
        // Icon size and title and description limits are fixed for every impression.
        Icon icon = new Icon();
        icon.setWidth(100);
        icon.setHeight(100);
        imp.setIcon(icon);
        imp.setNeedTitle(1);
        imp.setMaxTitle(15);
        imp.setNeedDesc(1);
        imp.setMaxDesc(30);

        // Types 1 and 2 are always allowed; deep link adds 3 and quick app adds 4, so with both on
        // the list is [1, 2, 3, 4].
        List<Integer> promotionTypes=new ArrayList<>();
        promotionTypes.add(1);
        promotionTypes.add(2);

        if(commonImp.isOpenDeepLink()){
            promotionTypes.add(3);
            imp.setOpenDeepLink(true);
        }

        if(commonImp.isOpenQuickApp()){
            promotionTypes.add(4);
            imp.setOpenQuickApp(true);
        }

        // The list is stored on the caller's CommonImp, not on the returned Imp, so it is visible
        // to later users of that common impression.
        commonImp.setPromotionTypes(promotionTypes);

        return imp;
    }

}
