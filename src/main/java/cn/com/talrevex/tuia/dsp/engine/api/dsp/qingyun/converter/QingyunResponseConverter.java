/*
 * Maps a parsed Qingyun reply into the shared bid response. respConvert fills the DSP id and the
 * request id. seatConvert turns the reply's single ad into a list of at most one seat bid,
 * carrying the creative, its links and its tracking URLs. A null reply gives null, and a null ad
 * gives a response with an empty seat list.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonContext;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonCreative;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonIcon;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonImage;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonTitle;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonVideo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.bean.Qingyun;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Component;

@Component
public class QingyunResponseConverter {

    /**
     * 第三方响应 ThirdPartyResponse 转 common 响应 commonBidResponse
     *
     * @param rtbResponse 第三方个性化响应
     * @return 公共响应 CommonBidResponse
     */
    public AdxCommonBidResponse respConvert(Qingyun.QingYunResponse rtbResponse) {
        if (Objects.isNull(rtbResponse)) {
            return null;
        }
        AdxCommonBidResponse adxCommonBidResponse = new AdxCommonBidResponse();
        adxCommonBidResponse.setDspId(DspEnum.DSP_23.getDspId());
        adxCommonBidResponse.setRequestId(rtbResponse.getReqid());

        List<CommonSeatBid> commonSeatBids = seatConvert(rtbResponse.getAd());
        adxCommonBidResponse.setCommonSeatBidList(commonSeatBids);
        return adxCommonBidResponse;
    }

    private List<CommonSeatBid> seatConvert(Qingyun.QingYunResponse.Ad ad) {
        List<CommonSeatBid> commonSeatBidList = Lists.newArrayList();
        if (ad == null) {
            return commonSeatBidList;
        }
        CommonSeatBid commonSeatBid = new CommonSeatBid();
        // Every seat bid carries the same fixed advertiser id string rather than one taken from
        // the reply.
        commonSeatBid.setAdvertiserId("44910");
        CommonCreative commonCreative = new CommonCreative();
        CommonTitle commonTitle=new CommonTitle();
        commonTitle.setTitle(ad.getTitle());
        commonTitle.setSubTitle(ad.getSubtitle());
        commonCreative.setCommonTitle(commonTitle);
        CommonIcon commonIcon=new CommonIcon();
        commonIcon.setUrl(ad.getIcon());
        commonCreative.setCommonIcon(commonIcon);
        // Each image URL becomes one image with the ad-level width and height. For example, two
        // URLs with w 640 and h 360 give two 640x360 images. With no URLs the image list is left
        // unset rather than empty.
        if(ad.getImagelistCount()>0){
            List<CommonImage> commonImageList = Lists.newArrayList();
            for(String imageUrl : ad.getImagelistList()){
                CommonImage commonImage = new CommonImage();
                commonImage.setUrl(imageUrl);
                commonImage.setWidth(ad.getW());
                commonImage.setHeight(ad.getH());
                commonImageList.add(commonImage);
            }
            commonCreative.setCommonImageList(commonImageList);
        }
        commonCreative.setAppBundle(ad.getPackagename());
        commonCreative.setPrivacyPolicyLink(ad.getPrivacyPolicy());
        commonCreative.setAppName(ad.getAppName());
        commonCreative.setDeveloper(ad.getPkgDeveloper());
        commonCreative.setPermissionLink(ad.getAuthority());
        // A video entry is built only when the video type is non-zero. Its duration becomes a
        // BigDecimal and its size is narrowed to int.
        if(ad.getVideotype()!=0){
            CommonVideo commonVideo = new CommonVideo();
            commonVideo.setVideoUrl(commonVideo.getCoverUrl());
            commonVideo.setDuration(new BigDecimal(ad.getVideoduration()));
            commonVideo.setSize((int) ad.getVideosize());
            commonCreative.setCommonVideoList(Collections.singletonList(commonVideo));
        }
        commonCreative.setDownloadUrl(ad.getDownloadUrl());
        commonCreative.setIconUrl(ad.getIcon());
        commonCreative.setDeepLinkUrl(ad.getDeeplinkurl());
        commonCreative.setULinkUrl(ad.getUniversalLink());
        commonCreative.setLandingPageUrl(ad.getClickurl());
        // The win, exposure and click callbacks come straight from the ad's repeated URL fields.
        commonSeatBid.setWinCallbackUrls(ad.getWurlList());
        commonSeatBid.setExposureCallbackUrls(ad.getImptrackersList());
        commonSeatBid.setClickCallbackUrls(ad.getClicktrackersList());
        // The universal link and the deep link are stored on the seat bid's context as well as on
        // the creative.
        CommonContext context = new CommonContext();
        context.setULinkUrl(ad.getUniversalLink());
        context.setDeepLinkUrl(ad.getDeeplinkurl());
        commonSeatBid.setCommonContext(context);
        // The ad's download and install trackers. Start and finish download share the same list.
        Qingyun.QingYunResponse.Ad.ExtTracker tracking = ad.getExtTracker();
        commonSeatBid.setStartDownloadUrls(tracking.getDownloadurlList());
        commonSeatBid.setFinishDownloadUrls(tracking.getDownloadurlList());
        commonSeatBid.setStartInstallUrls(tracking.getInstallurlList());
        commonSeatBid.setFinishInstallUrls(tracking.getInstalledurlList());
        commonSeatBid.setCommonCreative(commonCreative);
        // At most one seat bid is added, since the reply carries a single ad.
        commonSeatBidList.add(commonSeatBid);
        return commonSeatBidList;
    }

}
