/*
 * Checks BaiDuDspRespConvert, which turns the protobuf answer into an AdxCommonBidResponse with
 * dspId 27 and one seat bid taken from the first seatbid. The template id decides the creative:
 * its leading kind picks an image or a video, and the width-by-height after it gives the size. Any
 * other kind gives no media. Bid mode 2 becomes price type 1, and other modes become 0.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.proto.BaiDuDsp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonCreative;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonVideo;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Baidu's answer as the common response: price and CPC mode, and the creative kind and size read from the template id.
 */
class BaiDuDspRespConvertTest {

    private final BaiDuDspRespConvert convert = new BaiDuDspRespConvert();

    private static BaiDuDsp.Response response(BaiDuDsp.Seatbid.Bid.Builder bid) {
        return BaiDuDsp.Response.newBuilder().setReqId("req-1")
                .addSeatbid(BaiDuDsp.Seatbid.newBuilder().setBid(bid)).build();
    }

    /**
     * Every bid carries both an image and a video, so the tests show that the template alone
     * decides which one is kept.
     */
    private static BaiDuDsp.Seatbid.Bid.Builder bid(String templateId) {
        return BaiDuDsp.Seatbid.Bid.newBuilder().setBidPrice(350).setTemplateId(templateId)
                .setAdm(BaiDuDsp.Seatbid.Bid.Adm.newBuilder().setImg("http://img").setVideoUrl("http://video")
                        .setVideoDuration("15"));
    }

    @Test
    void imageTemplateGivesOneImageSizedByTheTemplateAndCpcModeIsKept() {
        // IMG1080x1920 yields one image from adm.img, 1080 wide and 1920 high, and bid mode 2
        // becomes price type 1.
        AdxCommonBidResponse converted = convert.convert(response(bid("IMG1080x1920").setBidMod(2)));

        assertThat(converted.getDspId()).isEqualTo(27);
        CommonSeatBid seatBid = converted.getCommonSeatBidList().get(0);
        assertThat(seatBid.getPrice()).isEqualTo(350.0);
        assertThat(seatBid.getPriceType()).isEqualTo(1);
        CommonCreative creative = seatBid.getCommonCreative();
        assertThat(creative.getCommonImageList()).hasSize(1);
        assertThat(creative.getCommonImageList().get(0).getUrl()).isEqualTo("http://img");
        assertThat(creative.getCommonImageList().get(0).getWidth()).isEqualTo(1080);
        assertThat(creative.getCommonImageList().get(0).getHeight()).isEqualTo(1920);
        assertThat(creative.getCommonVideoList()).isNull();
    }

    @Test
    void videoTemplateGivesOneVideoAndCpmModeNoPriceType() {
        // VID720x1280 yields one video of 720 by 1280, with the duration string "15" parsed to 15;
        // bid mode 1 leaves price type 0.
        CommonSeatBid seatBid = convert.convert(response(bid("VID720x1280").setBidMod(1))).getCommonSeatBidList().get(0);

        assertThat(seatBid.getPriceType()).isZero();
        CommonVideo video = seatBid.getCommonCreative().getCommonVideoList().get(0);
        assertThat(video.getVideoUrl()).isEqualTo("http://video");
        assertThat(video.getResolutionX()).isEqualTo(720);
        assertThat(video.getResolutionY()).isEqualTo(1280);
        assertThat(video.getDuration()).isEqualByComparingTo(new BigDecimal(15));
        assertThat(seatBid.getCommonCreative().getCommonImageList()).isNull();
    }

    @Test
    void otherTemplateGivesNeitherImageNorVideo() {
        // TXT1x1 leaves both lists null, and here the bid mode is not set at all.
        CommonCreative creative = convert.convert(response(bid("TXT1x1"))).getCommonSeatBidList().get(0).getCommonCreative();

        assertThat(creative.getCommonImageList()).isNull();
        assertThat(creative.getCommonVideoList()).isNull();
    }

    @Test
    void answerWithoutSeatBidCannotBeConverted() {
        // The converter reads the first seatbid, so an answer with none throws
        // IndexOutOfBoundsException rather than returning no bid.
        assertThatThrownBy(() -> convert.convert(BaiDuDsp.Response.newBuilder().setReqId("req-1").build()))
                .isInstanceOf(IndexOutOfBoundsException.class);
    }
}
