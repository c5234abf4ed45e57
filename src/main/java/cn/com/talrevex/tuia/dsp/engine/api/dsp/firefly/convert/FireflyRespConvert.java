/*
 * Turns a 萤火虫 bid response into the shared AdxCommonBidResponse. convert walks every seat bid and
 * every bid inside it, and convertBid maps each bid to one CommonSeatBid carrying price, callback
 * URL lists and a CommonCreative. Seat bids whose bid list is null or empty are skipped. When
 * nothing is collected the caller gets null rather than an empty response. A filled response is
 * stamped with the response's request id and DSP_14's id.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonCreative;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonImage;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonTitle;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.Adm;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.AndroidApp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.Bid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.FireFlyResp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.SeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * 萤火虫竞价响应转通用竞价响应: one seat bid per returned bid.
 */
@Component
public class FireflyRespConvert {

    /**
     * Returns null when the response holds no bid.
     */
    public AdxCommonBidResponse convert(FireFlyResp fireFlyResp) {
        List<CommonSeatBid> commonSeatBids = new ArrayList<>();
        // CollectionUtils treats a null list as empty, so a response with no seat bid list falls
        // straight through to the null return; fireFlyResp itself must be non-null.
        if (CollectionUtils.isNotEmpty(fireFlyResp.getSeatBid())) {
            for (SeatBid seatBid : fireFlyResp.getSeatBid()) {
                if (CollectionUtils.isEmpty(seatBid.getBid())) {
                    continue;
                }
                for (Bid bid : seatBid.getBid()) {
                    commonSeatBids.add(convertBid(bid));
                }
            }
        }
        // Two seat bids that both have empty bid lists, for example, end here with an empty list
        // and return null, so callers must read null as no bid.
        if (commonSeatBids.isEmpty()) {
            return null;
        }
        AdxCommonBidResponse response = new AdxCommonBidResponse();
        response.setRequestId(fireFlyResp.getReqId());
        response.setDspId(DspEnum.DSP_14.getDspId());
        response.setCommonSeatBidList(commonSeatBids);
        return response;
    }

    private CommonSeatBid convertBid(Bid bid) {
        CommonSeatBid commonSeatBid = new CommonSeatBid();
        commonSeatBid.setAdvertiserId(bid.getAdvertiserId());
        // 出价, 单位: 分
        commonSeatBid.setPrice(bid.getPrice() * 1.0);
        commonSeatBid.setWinCallbackUrls(bid.getNurl());
        commonSeatBid.setExposureCallbackUrls(bid.getShowUrl());
        commonSeatBid.setClickCallbackUrls(bid.getClickUrl());

        CommonCreative commonCreative = new CommonCreative();
        commonCreative.setCreativeId(bid.getCreateId());
        // Without an adm the creative carries only its creative id, with no title, images, landing
        // page or app details.
        Adm adm = bid.getAdm();
        if (adm != null) {
            // A title object is attached whenever adm exists, even when the title inside it is
            // null.
            CommonTitle commonTitle = new CommonTitle();
            commonTitle.setTitle(adm.getTitle());
            commonCreative.setCommonTitle(commonTitle);
            // Each image URL becomes its own CommonImage in the same order; a null or empty image
            // list leaves the creative's image list unset.
            if (CollectionUtils.isNotEmpty(adm.getImages())) {
                List<CommonImage> commonImages = new ArrayList<>();
                for (String url : adm.getImages()) {
                    CommonImage commonImage = new CommonImage();
                    commonImage.setUrl(url);
                    commonImages.add(commonImage);
                }
                commonCreative.setCommonImageList(commonImages);
            }
            // Landing page URL and deep link both come from the one landing page object, so both
            // stay unset when it is missing.
            if (adm.getLandingPage() != null) {
                commonCreative.setLandingPageUrl(adm.getLandingPage().getUrl());
                commonCreative.setDeepLinkUrl(adm.getLandingPage().getLpOpenUrl());
            }
            AndroidApp androidApp = adm.getAndroidApp();
            // App name, bundle, version, download URL, developer, privacy and permission links
            // come only from the Android app block; without it none are set.
            if (androidApp != null) {
                commonCreative.setAppName(androidApp.getAppName());
                commonCreative.setAppBundle(androidApp.getPackageName());
                commonCreative.setAppVersion(androidApp.getAppVersion());
                commonCreative.setDownloadUrl(androidApp.getDownloadUrl());
                commonCreative.setDeveloper(androidApp.getPublisher());
                commonCreative.setPrivacyPolicyLink(androidApp.getPrivacy());
                commonCreative.setPermissionLink(androidApp.getPermission());
            }
        }
        commonSeatBid.setCommonCreative(commonCreative);
        return commonSeatBid;
    }
}
