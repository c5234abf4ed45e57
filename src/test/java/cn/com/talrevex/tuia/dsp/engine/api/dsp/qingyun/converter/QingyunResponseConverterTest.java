/*
 * Checks how QingyunResponseConverter turns a Qingyun protobuf response into the common bid
 * response. A shared ad builder supplies a title, a size, two images, win, impression and click
 * trackers, and a deep link. Each test adds one field to that ad, converts it, and reads the first
 * seat bid to see where the field lands.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonCreative;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.bean.Qingyun;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Qingyun's answer as the common response: one seat bid from the ad, its images and trackers, a video only when
 * the ad has a video type.
 */
class QingyunResponseConverterTest {

    private final QingyunResponseConverter converter = new QingyunResponseConverter();

    /**
     * Returns the builder rather than a built ad, so tests can chain extra setters (video type,
     * ext tracker) before the response builder builds it.
     */
    private static Qingyun.QingYunResponse.Ad.Builder ad() {
        return Qingyun.QingYunResponse.Ad.newBuilder().setTitle("t").setW(720).setH(1280)
                .addImagelist("http://a").addImagelist("http://b")
                .addWurl("http://win").addImptrackers("http://imp").addClicktrackers("http://click")
                .setDeeplinkurl("app://open");
    }

    @Test
    void adBecomesOneSeatBidWithItsImagesAndTrackers() {
        AdxCommonBidResponse converted = converter.respConvert(
                Qingyun.QingYunResponse.newBuilder().setReqid("req-1").setAd(ad()).build());

        // The DSP id comes out as 23 although the input never sets it, while the request id is
        // copied from reqid.
        assertThat(converted.getDspId()).isEqualTo(23);
        assertThat(converted.getRequestId()).isEqualTo("req-1");
        assertThat(converted.getCommonSeatBidList()).hasSize(1);
        CommonSeatBid seatBid = converted.getCommonSeatBidList().get(0);
        assertThat(seatBid.getWinCallbackUrls()).containsExactly("http://win");
        assertThat(seatBid.getExposureCallbackUrls()).containsExactly("http://imp");
        assertThat(seatBid.getClickCallbackUrls()).containsExactly("http://click");
        assertThat(seatBid.getCommonContext().getDeepLinkUrl()).isEqualTo("app://open");
        CommonCreative creative = seatBid.getCommonCreative();
        assertThat(creative.getCommonImageList()).extracting("url").containsExactly("http://a", "http://b");
        // containsOnly(720) shows that each image takes the ad's width, so both entries get 720.
        assertThat(creative.getCommonImageList()).extracting("width").containsOnly(720);
        // With no video type set, the video list stays null rather than becoming an empty list.
        assertThat(creative.getCommonVideoList()).isNull();
    }

    @Test
    void videoTypeAddsAVideoWithItsDurationAndSize() {
        CommonCreative creative = converter.respConvert(Qingyun.QingYunResponse.newBuilder()
                .setAd(ad().setVideotype(1).setVideoduration(15).setVideosize(2048)).build())
                .getCommonSeatBidList().get(0).getCommonCreative();

        assertThat(creative.getCommonVideoList()).hasSize(1);
        // isEqualByComparingTo uses compareTo rather than equals, so the duration of 15 matches
        // "15".
        assertThat(creative.getCommonVideoList().get(0).getDuration()).isEqualByComparingTo("15");
        assertThat(creative.getCommonVideoList().get(0).getSize()).isEqualTo(2048);
    }

    @Test
    void downloadAndInstallTrackersComeFromTheAd() {
        // Download and install trackers sit in the nested ExtTracker: downloadurl feeds the
        // start-download URLs and installedurl feeds the finish-install URLs.
        CommonSeatBid seatBid = converter.respConvert(Qingyun.QingYunResponse.newBuilder().setAd(ad().setExtTracker(
                Qingyun.QingYunResponse.Ad.ExtTracker.newBuilder().addDownloadurl("http://dl").addInstalledurl("http://done")))
                .build()).getCommonSeatBidList().get(0);

        assertThat(seatBid.getStartDownloadUrls()).containsExactly("http://dl");
        assertThat(seatBid.getFinishInstallUrls()).containsExactly("http://done");
    }

    @Test
    void noAnswerGivesNoResponse() {
        // A null answer converts to null, not to an empty response.
        assertThat(converter.respConvert(null)).isNull();
    }
}
