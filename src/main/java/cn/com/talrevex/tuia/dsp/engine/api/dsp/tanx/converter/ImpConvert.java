/*
 * Converts the first impression of the common bid request into a Tanx protobuf Impression, using
 * the DSP's tag id as the placement, the first filtering size as the slot size, and a floor price
 * scaled by the DSP's minimum ROI. Id and position are fixed at 0.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tanx.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tanx.bean.TanxBiddingRequest;

import org.springframework.stereotype.Component;

@Component
public class ImpConvert {

    public static TanxBiddingRequest.Request.Impression convertImp(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) {
        TanxBiddingRequest.Request.Impression.Builder builder = TanxBiddingRequest.Request.Impression.newBuilder();
        CommonImp imp = adxCommonBidRequest.getImpList().get(0);
        builder.setId(0);
        builder.setPid(dspInfo.getDspTagId());
        // Only the first filtering size is used; an empty size list makes get(0) throw.
        CommonSizeInfo commonSizeInfo = imp.getFilteringSize().get(0);
        builder.setWidth(commonSizeInfo.getWidth());
        builder.setHeight(commonSizeInfo.getHeight());
        builder.setPos(0);
        // Scales the floor by minRoi as a percentage and rounds: floor 200 with minRoi 50 gives
        // round(200 × 0.5) = 100.
        long decodeBidPrice = Math.round(imp.getFloorPrice() * (dspInfo.getMinRoi().doubleValue() / 100));
        // One is added to the rounded value, so the example above gives a floor of 101.
        long bidFloor = decodeBidPrice + 1;
        builder.setBidFloor((int) bidFloor);
        return builder.build();
    }
}
