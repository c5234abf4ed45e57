/*
 * Converts a 拼多多 bid response into the shared AdxCommonBidResponse. respConvert walks the seat
 * bids, skipping null or empty bid lists, and convertBid turns each bid into one CommonSeatBid.
 * Every seat bid gets a CommonContext holding the deep link, even when that link is null. No bids
 * gives null; otherwise the response carries request_id and DSP_3's id.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonContext;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonCreative;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.PddResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.rsp.Bid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.rsp.Seatbid;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * 拼多多竞价响应转通用竞价响应: one seat bid per returned bid.
 */
@Component
public class PddRespConverter {

    /**
     * Returns null when the response holds no bid.
     */
    public AdxCommonBidResponse respConvert(PddResponse pddResponse) {
        List<CommonSeatBid> commonSeatBids = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pddResponse.getSeatbid())) {
            for (Seatbid seatbid : pddResponse.getSeatbid()) {
                if (CollectionUtils.isEmpty(seatbid.getBid())) {
                    continue;
                }
                for (Bid bid : seatbid.getBid()) {
                    commonSeatBids.add(convertBid(bid));
                }
            }
        }
        // Null tells the caller there is no bid, for example when seatbid is null or every bid
        // list is empty.
        if (commonSeatBids.isEmpty()) {
            return null;
        }
        AdxCommonBidResponse response = new AdxCommonBidResponse();
        response.setRequestId(pddResponse.getRequest_id());
        response.setDspId(DspEnum.DSP_3.getDspId());
        response.setCommonSeatBidList(commonSeatBids);
        return response;
    }

    private CommonSeatBid convertBid(Bid bid) {
        CommonSeatBid commonSeatBid = new CommonSeatBid();
        // 出价, 单位: 分
        commonSeatBid.setPrice(bid.getPrice() * 1.0);
        // Only a null nurl is filtered; an empty string would still become a one-element win
        // callback list.
        if (bid.getNurl() != null) {
            commonSeatBid.setWinCallbackUrls(Collections.singletonList(bid.getNurl()));
        }
        commonSeatBid.setExposureCallbackUrls(bid.getIurl());
        commonSeatBid.setClickCallbackUrls(bid.getCurl());

        CommonCreative commonCreative = new CommonCreative();
        // pdd_adid becomes the creative id and template_id the creative style id.
        commonCreative.setCreativeId(bid.getPdd_adid());
        commonCreative.setCreativeStyleId(bid.getTemplate_id());
        commonCreative.setLandingPageUrl(bid.getClick_url());
        commonCreative.setDeepLinkUrl(bid.getDeeplink_url());
        commonCreative.setAppName(bid.getApp_name());
        commonCreative.setAppBundle(bid.getApp_bundle());
        commonSeatBid.setCommonCreative(commonCreative);

        CommonContext commonContext = new CommonContext();
        commonContext.setDeepLinkUrl(bid.getDeeplink_url());
        commonSeatBid.setCommonContext(commonContext);
        return commonSeatBid;
    }
}
