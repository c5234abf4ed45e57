/*
 * Turns Baidu's protobuf bid response into the platform's common bid response, tagged with the DSP
 * id of the DSP_27 enum entry. Only the first seat's bid is read, producing a one-element seat-bid
 * list with its context and creative attached. The template id carries the creative size and kind:
 * an IMG prefix yields one image, a VID prefix yields one video. Title, description, icon, deep
 * link and universal link are set only when non-blank. The main method runs the template-id
 * parsing on a sample string.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.proto.BaiDuDsp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonContext;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonCreative;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonDesc;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonIcon;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonImage;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonTitle;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonVideo;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class BaiDuDspRespConvert {

    /**
     * 百度响应转换为通用dsp响应
     * @param response
     * @return
     */
    public AdxCommonBidResponse convert(BaiDuDsp.Response response){
        AdxCommonBidResponse adxCommonBidResponse = new AdxCommonBidResponse();
        adxCommonBidResponse.setRequestId(response.getReqId());
        adxCommonBidResponse.setDspId(DspEnum.DSP_27.getDspId());
        //广告位环节转为通用广告架构
        List<CommonSeatBid> commonSeatBidList = seatBidConvert(response.getSeatbidList());
        adxCommonBidResponse.setCommonSeatBidList(commonSeatBidList);
        return adxCommonBidResponse;
    }

    /**
     * 百度出价转换
     * @param seatbidList
     * @return
     */
    private List<CommonSeatBid> seatBidConvert(List<BaiDuDsp.Seatbid> seatbidList) {
        // Only the first seat bid is used. An empty list makes get(0) throw.
        BaiDuDsp.Seatbid seatbid = seatbidList.get(0);
        BaiDuDsp.Seatbid.Bid bid = seatbid.getBid();

        CommonSeatBid commonSeatBid = new CommonSeatBid();

        List<CommonSeatBid> commonSeatBidList = new ArrayList<>();
        commonSeatBidList.add(commonSeatBid);
        //context
        CommonContext commonContext = new CommonContext();
        commonSeatBid.setCommonContext(commonContext);

        //creative
        CommonCreative commonCreative = new CommonCreative();
        commonSeatBid.setCommonCreative(commonCreative);

        // The integer price is copied unchanged as a double, so 150 becomes 150.0 with no unit
        // conversion.
        int bidPrice = bid.getBidPrice();
        commonSeatBid.setPrice(bidPrice * 1.0);
        commonCreative.setMaterialId(bid.getCrid());

        int bidMod = bid.getBidMod();
        // bidMod 2 marks a CPC bid and becomes price type 1. Other values leave the price type
        // unset.
        if (2 == bidMod) {
            commonSeatBid.setPriceType(1);
        }
        commonSeatBid.setExposureCallbackUrls(bid.getImpTrackingUrlList());
        commonSeatBid.setClickCallbackUrls(bid.getClickTrackingUrlList());
        commonSeatBid.setWinCallbackUrls(bid.getWinNoticeUrlList());

        BaiDuDsp.Seatbid.Bid.Adm adm = bid.getAdm();
        // Deep and universal links are copied to both the creative and the context.
        if(StringUtils.isNotBlank(bid.getDeepLink())){
            commonCreative.setDeepLinkUrl(bid.getDeepLink());
            commonContext.setDeepLinkUrl(bid.getDeepLink());
        }
        if(StringUtils.isNotBlank(bid.getUniversalLink())){
            commonCreative.setULinkUrl(bid.getUniversalLink());
            commonContext.setULinkUrl(bid.getUniversalLink());
        }

        commonCreative.setDeveloper(bid.getDeveloper());
        commonCreative.setAppBundle(bid.getPackageName());
        commonCreative.setAppName(bid.getAppName());
        commonCreative.setLandingPageUrl(bid.getLandingUrl());

        String templateId = bid.getTemplateId();
        Integer width = 0;
        Integer height = 0;

        // "IMG1080x1920" splits into "IMG1080" and "1920". substring(3) drops the three-letter
        // prefix, giving width 1080 and height 1920. Any other piece count leaves both at 0. A
        // non-numeric piece throws NumberFormatException.
        if(StringUtils.isNotBlank(templateId)){
            //            格式：
//            图片：IMG{素材宽}x{素材高}
//            视频：VID{视频宽}x{视频高}
            String[] split = templateId.split("x");
            if(split.length == 2){
                width = Integer.parseInt(split[0].substring(3));
                height = Integer.parseInt(split[1]);
            }
        }
        // Only IMG and VID prefixes produce media. Any other template id sets neither images nor
        // videos.
        if(StringUtils.isNotBlank(templateId) && templateId.startsWith("IMG")){
            String img = adm.getImg();
            CommonImage commonImage = new CommonImage();
            commonImage.setWidth(width);
            commonImage.setHeight(height);
            //todo 这里图片，百度没有传width和height
            commonImage.setUrl(img);
            List<CommonImage> commonImageList = new ArrayList<>();
            commonImageList.add(commonImage);
            commonCreative.setCommonImageList(commonImageList);
        }

        if(StringUtils.isNotBlank(templateId) && templateId.startsWith("VID")){
            String videoUrl = adm.getVideoUrl();
            CommonVideo commonVideo = new CommonVideo();
            commonVideo.setResolutionX(width);
            commonVideo.setResolutionY(height);
            commonVideo.setCoverUrl(adm.getCoverUrl());
            String videoDuration = adm.getVideoDuration();
            // A duration string such as "15.5" is parsed into a BigDecimal. Non-numeric text
            // throws NumberFormatException.
            if(StringUtils.isNotBlank(videoDuration)){
                commonVideo.setDuration(new BigDecimal(videoDuration));
            }
            // The cover size reuses the template dimensions, the same values as the video
            // resolution.
            commonVideo.setCoverWidth(width);
            commonVideo.setCoverHeight(height);
            //todo 视频大小，视频错误码等
            commonVideo.setVideoUrl(videoUrl);
            List<CommonVideo> commonVideoList = new ArrayList<>();
            commonVideoList.add(commonVideo);
            commonCreative.setCommonVideoList(commonVideoList);
        }

        if(StringUtils.isNotBlank(adm.getTitle())){
            CommonTitle commonTitle = new CommonTitle();
            commonTitle.setTitle(adm.getTitle());
            commonCreative.setCommonTitle(commonTitle);
        }

        if(StringUtils.isNotBlank(adm.getDescText())){
            CommonDesc commonDesc = new CommonDesc();
            commonDesc.setDesc(adm.getDescText());
            commonCreative.setCommonDesc(commonDesc);
        }

        // The display name is copied even when blank.
        commonCreative.setBrandName(adm.getDisplayName());

        // The avatar URL fills both the icon object and the plain icon URL field.
        if(StringUtils.isNotBlank(adm.getAvatarUrl())){
            CommonIcon commonIcon = new CommonIcon();
            commonIcon.setUrl(adm.getAvatarUrl());
            commonCreative.setCommonIcon(commonIcon);
            commonCreative.setIconUrl(adm.getAvatarUrl());
        }
        return commonSeatBidList;
    }


    /**
     * Prints the two pieces the template-id parsing above works on, "1080" and "1920".
     */
    public static void main(String[] args) {
        String img1080x1920 = "IMG1080x1920";
        String[] split = img1080x1920.split("x");
        System.out.println(split[0].substring(3));
        System.out.println(split[1]);
    }

}
