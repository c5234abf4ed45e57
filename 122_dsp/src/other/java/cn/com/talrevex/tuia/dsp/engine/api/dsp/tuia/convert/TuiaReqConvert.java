/*
 * Builds the Tuia BidRequest sent to a downstream DSP from the platform's common bid request and
 * the DspInfo chosen for it. convert sets the request id, then delegates to impConvert, appConvert
 * and deviceConvert, each of which reads its own part of AdxCommonBidRequest. The three injected
 * services are the only shared state. DspInfo drives the slot type, placement id, floor price and
 * an optional app substitution keyed by idea id. For the DSP matching DspEnum.DSP_25, the
 * placement id and creative sizes are overridden. impConvert also writes the promotion types back
 * onto the input's first impression.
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

    /**
     * Supplies a configured replacement app per idea id, which appConvert prefers over the
     * request's own app.
     */
    @Autowired
    private AppReplace appReplace;

    @Autowired
    private ApolloPanGuService apolloPanGuService;
    /**
     * Used only by impConvert to look up the cached ResourceIdeaDto for DSP_25 placement ids.
     */
    @Autowired
    private BidStatService bidStatService;

    /**
     * Only the first impression is converted, so the result always carries exactly one Imp.
     */
    public BidRequest convert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        BidRequest bidRequest = new BidRequest();
        bidRequest.setId(adxCommonBidRequest.getRequestId());

        // 广告位信息转换
        Imp imp = impConvert(adxCommonBidRequest,dspInfo);
        bidRequest.setImp(imp);

        // App 信息转换
        App app = appConvert(adxCommonBidRequest,dspInfo);

        bidRequest.setApp(app);

        Device device = deviceConvert(adxCommonBidRequest,dspInfo);
        bidRequest.setDevice(device);

        // Objects.equals tolerates a null httpProtocol, so secure is set to 1 only for the value 1
        // and otherwise keeps the Device-independent default of BidRequest.
        if(Objects.equals(adxCommonBidRequest.getHttpProtocol(), 1)){
            bidRequest.setSecure(1);
        }
        return bidRequest;
    }

    /**
     * Copies the common device field by field, with a null deviceType becoming 0. getDevice() must
     * be non-null because it is dereferenced at once.
     */
    private Device deviceConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        Device device = new Device();
        CommonDevice commonDevice = adxCommonBidRequest.getDevice();
        device.setUa(commonDevice.getUa());
        device.setIp(commonDevice.getIp());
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
        //运营商信息 1、移动 2、联通 3、电信
        if(StringUtils.isNotBlank(commonDevice.getCarrier())){
            // Carrier must be a decimal integer string when non-blank; otherwise parseInt throws
            // NumberFormatException and the whole conversion fails.
            device.setCarrier(Integer.parseInt(commonDevice.getCarrier()));
        }
        // 网络类型  0:未知 1:Wifi 2:2G  4:3G 5:4G 6:5G 7:4.5G
        if(Objects.nonNull(commonDevice.getTuiaConnectionType())){
            // The connection code is passed through unchanged, so Tuia receives the same numbering
            // as the common request.
            device.setConnectionType(commonDevice.getTuiaConnectionType());
        }

        List<Caid> caids = commonDevice.getCaids();
        List<CaidInfo> caidInfos = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(caids)){
            for (Caid caid : caids) {
                // Every CAID goes into caidInfos, but only one whose version equals "20220111"
                // also fills the single caid and caidVersion fields, with the last match winning.
                // A null or empty list leaves caidInfos unset.
                if(caid.getVersion().equals("20220111")) {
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

        // Boot and update marks come straight from the device's boot and update times.
        device.setBootMark(commonDevice.getBootTime());
        device.setUpdateMark(commonDevice.getUpdateTime());

        // The Android id fields are filled from the dpId values of the common device.
        device.setAndroidId(commonDevice.getDpId());
        device.setAndroidIdMd5(commonDevice.getDpIdMd5());

        return device;
    }

    /**
     * A replacement app configured for the idea id takes priority over the request's own app. From
     * it, only id, name and bundle are copied, so version stays unset in that branch.
     */
    private App appConvert(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        App app = new App();
        CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();

        //处理APP白名单替换问题
        CommonAppInfo replaceApp = appReplace.getReplaceApp(dspInfo.getIdeaId());
        if(replaceApp != null){
            app.setId(replaceApp.getId());
            app.setName(replaceApp.getName());
            app.setBundle(replaceApp.getBundle());
        }else if(appInfo != null){
            // Name is copied only when non-null, while id, bundle and version are copied as they
            // are.
            if(appInfo.getName() != null ){
                app.setName(appInfo.getName());
            }
            app.setId(appInfo.getId());
            app.setBundle(appInfo.getBundle());
            app.setVersion(appInfo.getVersion());
        }
        // User tags and installed apps are attached whichever app branch ran, and are skipped only
        // when user info is null.
        CommonUserInfo userInfo = adxCommonBidRequest.getUserInfo();
        if (Objects.nonNull(userInfo)) {
            app.setUserTags(userInfo.getUserTags());
            app.setInstallApps(userInfo.getAppList());
        }

        return app;
    }

    /**
     * Builds the single Imp from the first CommonImp, so getImpList must be non-empty. The id is
     * fixed at 1, and dspResId must be numeric because it is parsed as the slot type.
     */
    public Imp impConvert(AdxCommonBidRequest adxCommonBidRequest,DspInfo dspInfo) {
        Imp imp = new Imp();
        CommonImp commonImp = adxCommonBidRequest.getImpList().get(0);
        imp.setId(1);
        imp.setSlotType(Integer.parseInt(dspInfo.getDspResId()));
        imp.setPid(dspInfo.getDspTagId());


        // 巨量slot_id 替换取值，按 app 的 bundle 上传对应的 pid
        if(DspEnum.DSP_25.getDspId().equals(dspInfo.getDspId())){
            // 根据ideaId从缓存获取 slot_id
            ResourceIdeaDto resourceIdeaDto = bidStatService.getResourceIdeaByCache(String.valueOf(dspInfo.getIdeaId()));
            CommonAppInfo appInfo = adxCommonBidRequest.getAppInfo();
            // For DSP_25, dspTagIdJson maps app bundle to placement id. For example, JSON
            // {"b":"p9"} with bundle "b" gives pid p9, while a missing or blank entry keeps the
            // DspInfo tag id.
            if(appInfo != null && resourceIdeaDto != null && StringUtils.isNotBlank(resourceIdeaDto.getDspTagIdJson())){
                String bundle = appInfo.getBundle();
                JSONObject dspTagIdJson = JSONObject.parseObject(resourceIdeaDto.getDspTagIdJson());
                String dspTagId = dspTagIdJson.getString(bundle);
                if(StringUtils.isNotBlank(dspTagId)){
                    imp.setPid(dspTagId);
                }
            }
        }

        // The floor comes from CalculateFloorPrice and is narrowed from long to int, and the bid
        // type is fixed at 0.
        long floorPrice = CalculateFloorPrice.getFloorPrice(commonImp.getFloorPrice(), dspInfo);
        imp.setBidFloor((int) floorPrice);
        imp.setBidType(0);
        List<CommonSizeInfo> filteringSize = commonImp.getFilteringSize();
        // Type 1 sizes produce an Image and type 3 sizes a Video, and each match replaces the
        // previous one, so with two type-1 sizes the later wins. Other types are ignored, and
        // filteringSize must be non-null.
        for (CommonSizeInfo commonSizeInfo : filteringSize){
            if(Objects.equals(commonSizeInfo.getType(),1)){
                Image image = new Image();

                // DSP_25 image slots (slotType 1) get a fixed 1080x1920 regardless of the offered
                // size.
                if(DspEnum.DSP_25.getDspId().equals(dspInfo.getDspId()) && imp.getSlotType() == 1){
                    image.setWidth(1080);
                    image.setHeight(1920);
                }else{
                    image.setWidth(commonSizeInfo.getWidth());
                    image.setHeight(commonSizeInfo.getHeight());
                }
                imp.setImage(image);
            }
            if(Objects.equals(commonSizeInfo.getType(),3)){
                Video video = new Video();

                // DSP_25 video slots (slotType 3) fix both video and cover at 720x1280, and only
                // the durations come from the input. Elsewhere the cover reuses the video size.
                if(DspEnum.DSP_25.getDspId().equals(dspInfo.getDspId()) && imp.getSlotType() == 3){
                    // 巨量的视频固定尺寸
                    video.setWidth(720);
                    video.setHeight(1280);
                    video.setMinDuration(commonSizeInfo.getMinduration());
                    video.setMaxDuration(commonSizeInfo.getMaxduration());
                    video.setCoverWidth(720);
                    video.setCoverHeight(1280);
                }else{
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

        // Asset requirements are fixed for every request: a 100x100 icon, a title of up to 15 and
        // a description of up to 30.
        Icon icon = new Icon();
        icon.setWidth(100);
        icon.setHeight(100);
        imp.setIcon(icon);
        imp.setNeedTitle(1);
        imp.setMaxTitle(15);
        imp.setNeedDesc(1);
        imp.setMaxDesc(30);
        // 推广类型：1 下载 2 链接 3 深度链接 4 快应用
        List<Integer> promotionTypes = new ArrayList<>();
        // Download and link are always offered, and deep link and quick app are added only when
        // the impression enables them. For example, deep link alone yields [1, 2, 3].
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
        // The list is stored on the input CommonImp, not on the returned Imp, so later readers of
        // the common request see these types.
        commonImp.setPromotionTypes(promotionTypes);
        return imp;
    }

}
