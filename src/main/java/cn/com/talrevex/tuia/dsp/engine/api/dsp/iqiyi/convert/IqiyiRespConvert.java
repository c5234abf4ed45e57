/*
 * Maps an 爱奇艺 protobuf bid response onto the shared AdxCommonBidResponse. respConvert iterates
 * every seat bid and bid, and convertBid builds one CommonSeatBid per bid with price, trackers and
 * a CommonCreative. Protobuf repeated getters return empty lists, never null, so the loops need no
 * null checks. A response with no bids yields null; otherwise the result carries the response id
 * and DSP_16's id.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonContext;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonCreative;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonImage;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonTitle;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.bean.IqiyiBid;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 爱奇艺竞价响应转通用竞价响应: one seat bid per returned bid.
 */
@Component
public class IqiyiRespConvert {

    /**
     * Returns null when the response holds no bid.
     */
    public AdxCommonBidResponse respConvert(IqiyiBid.BidResponse response) {
        List<CommonSeatBid> commonSeatBids = new ArrayList<>();
        for (IqiyiBid.BidResponse.SeatBid seatBid : response.getSeatbidList()) {
            for (IqiyiBid.BidResponse.Bid bid : seatBid.getBidList()) {
                commonSeatBids.add(convertBid(bid));
            }
        }
        // Null, not an empty response, signals no bid to the caller.
        if (commonSeatBids.isEmpty()) {
            return null;
        }
        AdxCommonBidResponse adxCommonBidResponse = new AdxCommonBidResponse();
        adxCommonBidResponse.setRequestId(response.getId());
        adxCommonBidResponse.setDspId(DspEnum.DSP_16.getDspId());
        adxCommonBidResponse.setCommonSeatBidList(commonSeatBids);
        return adxCommonBidResponse;
    }

    private CommonSeatBid convertBid(IqiyiBid.BidResponse.Bid bid) {
        CommonSeatBid commonSeatBid = new CommonSeatBid();
        // 出价, 单位: 分
        commonSeatBid.setPrice(bid.getPrice() * 1.0);
        // Protobuf string getters return an empty string for unset fields, so isNotBlank keeps an
        // empty or blank nurl out of the win callback list.
        if (StringUtils.isNotBlank(bid.getNurl())) {
            commonSeatBid.setWinCallbackUrls(Collections.singletonList(bid.getNurl()));
        }
        commonSeatBid.setExposureCallbackUrls(bid.getImptrackersList());
        commonSeatBid.setClickCallbackUrls(bid.getClicktrackersList());

        CommonCreative commonCreative = new CommonCreative();
        commonCreative.setCreativeId(bid.getAdid());
        commonCreative.setLandingPageUrl(bid.getLandingUrl());
        // A title object is created only for a non-blank title, whereas the landing URL above is
        // copied even when empty.
        if (StringUtils.isNotBlank(bid.getTitle())) {
            CommonTitle commonTitle = new CommonTitle();
            commonTitle.setTitle(bid.getTitle());
            commonCreative.setCommonTitle(commonTitle);
        }
        if (bid.getImageUrlCount() > 0) {
            List<CommonImage> commonImages = new ArrayList<>();
            for (String url : bid.getImageUrlList()) {
                CommonImage commonImage = new CommonImage();
                commonImage.setUrl(url);
                commonImages.add(commonImage);
            }
            commonCreative.setCommonImageList(commonImages);
        }
        // The deep link is written both onto the creative and onto a new CommonContext, and that
        // context is attached only when the link is non-blank.
        if (StringUtils.isNotBlank(bid.getDeeplinkUrl())) {
            commonCreative.setDeepLinkUrl(bid.getDeeplinkUrl());
            CommonContext commonContext = new CommonContext();
            commonContext.setDeepLinkUrl(bid.getDeeplinkUrl());
            commonSeatBid.setCommonContext(commonContext);
        }
        commonSeatBid.setCommonCreative(commonCreative);
        return commonSeatBid;
    }
}
