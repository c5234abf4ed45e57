/*
 * Checks how TuiaReqConvert turns the shared AdxCommonBidRequest plus a DspInfo into the outgoing
 * request, through impConvert for the single impression and convert for the whole request. The
 * converter reads the creative through BidStatService.getResourceIdeaByCache, so each test shapes
 * the result by editing the cached ResourceIdeaDto or the common request before it calls the
 * converter. JUnit builds a new instance for every test, so these edits never carry over from one
 * test to the next. The checks cover the pid chosen per media bundle, slot sizes, bid type and
 * floor, promotion types, device fields and a null app block.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.convert;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.BidStatService;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.BidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Device;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req.Imp;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * The common bid request as Tuia's request: the pid per media bundle, sizes forced for Tuia's slots, bid type,
 * promotion types and device fields.
 */
class TuiaReqConvertTest {

    /**
     * The converter is built with new rather than by Spring, so this mock and the AppReplace mock
     * are pushed into its private fields by reflection before any conversion runs.
     */
    private final BidStatService bidStatService = mock(BidStatService.class);
    private final TuiaReqConvert convert = new TuiaReqConvert();
    private final AdxCommonBidRequest request = new AdxCommonBidRequest();
    private final CommonImp imp = new CommonImp();
    private final CommonDevice device = new CommonDevice();
    private final DspInfo dspInfo = new DspInfo();
    /**
     * The cached creative that every conversion sees; the tests change its price type and its pid
     * JSON in place.
     */
    private final ResourceIdeaDto idea = new ResourceIdeaDto();

    TuiaReqConvertTest() {
        ReflectionTestUtils.setField(convert, "bidStatService", bidStatService);
        ReflectionTestUtils.setField(convert, "appReplace", mock(AppReplace.class));
        CommonSizeInfo size = new CommonSizeInfo();
        size.setType(1);
        size.setWidth(640);
        size.setHeight(320);
        imp.setFilteringSize(Collections.singletonList(size));
        imp.setFloorPrice(200);
        CommonAppInfo app = new CommonAppInfo();
        app.setBundle("com.media");
        request.setImpList(Collections.singletonList(imp));
        request.setAppInfo(app);
        request.setDevice(device);
        // Dsp id 25 is the one that gets the forced portrait image size; the size test switches to
        // 23 to reach the other branch.
        dspInfo.setDspId(25);
        // The idea id is a Long, but the cache is stubbed with the String "9", so the converter
        // has to look it up by the id's text.
        dspInfo.setIdeaId(9L);
        dspInfo.setDspResId("1");
        dspInfo.setDspTagId("pid-default");
        // With the floor of 200 set above, a minRoi of 80.0 gives a bid floor of 200 * 80 / 100 =
        // 160.
        dspInfo.setMinRoi(80.0);
        idea.setPriceType(1);
        when(bidStatService.getResourceIdeaByCache("9")).thenReturn(idea);
    }

    @Test
    void tuiaTakesThePidConfiguredForTheMediaBundle() {
        // The JSON maps a media bundle to a pid; because the request's bundle is "com.media", this
        // entry wins over the DspInfo's tag id.
        idea.setDspTagIdJson("{\"com.media\":\"pid-media\"}");
        assertThat(convert.impConvert(request, dspInfo).getPid()).isEqualTo("pid-media");

        // When no key matches the bundle, the converter falls back to the DspInfo's dspTagId,
        // "pid-default".
        idea.setDspTagIdJson("{\"com.other\":\"pid-other\"}");
        assertThat(convert.impConvert(request, dspInfo).getPid()).isEqualTo("pid-default");
    }

    @Test
    void tuiaImageSlotAsksForPortraitSizeOtherDspsForTheMediaSize() {
        // For dsp 25 the image width is 1080 even though the media only offered 640 by 320.
        assertThat(convert.impConvert(request, dspInfo).getImage().getWidth()).isEqualTo(1080);

        // Any other dsp id takes the media's own size, 640 by 320, unchanged.
        dspInfo.setDspId(23);
        Imp sent = convert.impConvert(request, dspInfo);
        assertThat(sent.getImage().getWidth()).isEqualTo(640);
        assertThat(sent.getImage().getHeight()).isEqualTo(320);
    }

    @Test
    void cpcIdeaBidsByClickAndFloorFollowsMinRoi() {
        // Price type 2 on the creative makes the converter send bid type 1, the click-based bid.
        idea.setPriceType(2);

        Imp sent = convert.impConvert(request, dspInfo);

        assertThat(sent.getBidType()).isEqualTo(1);
        assertThat(sent.getBidFloor()).isEqualTo(160);
    }

    /**
     * The promotion types are asserted on the common imp, not on the converted Imp, so the
     * converter writes them back into its input.
     */
    @Test
    void deeplinkAndQuickAppExtendThePromotionTypes() {
        imp.setOpenDeepLink(true);
        imp.setOpenQuickApp(true);

        convert.impConvert(request, dspInfo);

        assertThat(imp.getPromotionTypes()).containsExactly(1, 2, 3, 4);
    }

    @Test
    void deviceGetsIpv6AndTheCaidOfTheKnownVersion() {
        // An address containing colons is sent as ipv6 and the plain ip field stays null.
        device.setIp("fe80::1");
        device.setCarrier("2");
        // Of the two caids, only the one with the later version is sent as the single caid, while
        // the caid infos carry both.
        device.setCaids(Arrays.asList(caid("old", "20201230"), caid("new", "20220111")));
        // HTTP protocol 1 on the common request becomes secure = 1 on the outgoing request.
        request.setHttpProtocol(1);

        BidRequest sent = convert.convert(request, dspInfo);

        Device sentDevice = sent.getDevice();
        assertThat(sentDevice.getIpv6()).isEqualTo("fe80::1");
        assertThat(sentDevice.getIp()).isNull();
        assertThat(sentDevice.getCarrier()).isEqualTo(2);
        assertThat(sentDevice.getCaid()).isEqualTo("new");
        assertThat(sentDevice.getCaidInfos()).hasSize(2);
        assertThat(sent.getSecure()).isEqualTo(1);
    }

    @Test
    void requestWithoutAppInfoConverts() {
        // A missing app block still yields an app object, just with a null bundle, rather than a
        // failed conversion.
        request.setAppInfo(null);

        assertThat(convert.convert(request, dspInfo).getApp().getBundle()).isNull();
    }

    @Test
    void carrierThatIsNoNumberFailsTheConversion() {
        // The carrier code is parsed as a number and the parse failure is not caught, so a text
        // carrier makes the whole convert call throw.
        device.setCarrier("CMCC");

        assertThatThrownBy(() -> convert.convert(request, dspInfo)).isInstanceOf(NumberFormatException.class);
    }

    private static Caid caid(String id, String version) {
        Caid caid = new Caid();
        caid.setId(id);
        caid.setVersion(version);
        return caid;
    }
}
