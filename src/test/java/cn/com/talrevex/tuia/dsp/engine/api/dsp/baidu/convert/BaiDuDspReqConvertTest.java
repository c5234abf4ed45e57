/*
 * Checks BaiDuDspReqConvert, which builds the protobuf request from the common request and a
 * DspInfo. The floor comes from CalculateFloorPrice; with no floor type set it is minRoi percent
 * of the media floor, 200 × 80% = 160. The idea that BidStatService returns for the id decides
 * between the CPC floor and the plain floor. AppReplace may swap the reported app, and device
 * fields are translated into the target's own codes. Collaborators are mocks injected by
 * reflection, and each test edits the shared fixtures before converting.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.convert;

import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.BidStatService;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.baidu.proto.BaiDuDsp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonUserInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * The common bid request as Baidu's request: floor and bid mode, ad slot id, app replacement and device codes.
 */
class BaiDuDspReqConvertTest {

    private final BidStatService bidStatService = mock(BidStatService.class);
    private final AppReplace appReplace = mock(AppReplace.class);
    private final BaiDuDspReqConvert convert = new BaiDuDspReqConvert();
    private final AdxCommonBidRequest request = new AdxCommonBidRequest();
    private final CommonDevice device = new CommonDevice();
    private final DspInfo dspInfo = new DspInfo();

    /**
     * The fixture has one impression with floor 200, media app com.media, dspResId 12 and dspTagId
     * 3, and no floor type, so the floor falls back to minRoi 80.
     */
    BaiDuDspReqConvertTest() {
        ReflectionTestUtils.setField(convert, "bidStatService", bidStatService);
        ReflectionTestUtils.setField(convert, "appReplace", appReplace);
        CommonImp imp = new CommonImp();
        imp.setId("imp-1");
        imp.setFloorPrice(200);
        CommonAppInfo app = new CommonAppInfo();
        app.setName("Media");
        app.setBundle("com.media");
        device.setIp("10.0.0.1");
        request.setRequestId("req-1");
        request.setImpList(Collections.singletonList(imp));
        request.setAppInfo(app);
        request.setDevice(device);
        dspInfo.setIdeaId(9L);
        dspInfo.setDspResId("12");
        dspInfo.setDspTagId("3");
        dspInfo.setDspTemplateId("t1");
        dspInfo.setMinRoi(80.0);
    }

    @Test
    void cpcIdeaSendsTheFloorAsCpcBidfloorUnderTheMediaSlot() {
        ResourceIdeaDto idea = new ResourceIdeaDto();
        // For this converter, price type 2 marks the idea as CPC.
        idea.setPriceType(2);
        when(bidStatService.getResourceIdeaByCache("9")).thenReturn(idea);

        BaiDuDsp.Request sent = convert.convertReq(request, dspInfo);

        BaiDuDsp.Imp imp = sent.getImp(0);
        // 160 goes into the CPC floor with bid mode 2, and the plain bidfloor is left unset.
        assertThat(imp.getCpcBidfloor()).isEqualTo(160);
        assertThat(imp.getBidMod()).isEqualTo(2);
        assertThat(imp.hasBidfloor()).isFalse();
        // The slot id is the media bundle followed by dspResId 12 and then dspTagId 3.
        assertThat(imp.getAdslotId()).isEqualTo("com.media123");
        // httpProtocol is not set here, and secure comes out as 1.
        assertThat(sent.getSecure()).isEqualTo(1);
    }

    @Test
    void cpmIdeaSendsAPlainBidfloorAndHttpTurnsSecureOff() {
        // No idea is stubbed, so the mock returns null and the converter takes the plain-floor
        // path; httpProtocol 1 then sets secure to 0.
        request.setHttpProtocol(1);

        BaiDuDsp.Request sent = convert.convertReq(request, dspInfo);

        assertThat(sent.getImp(0).getBidfloor()).isEqualTo(160);
        assertThat(sent.getImp(0).hasBidMod()).isFalse();
        assertThat(sent.getSecure()).isZero();
    }

    @Test
    void replacementAppIsReportedButTheSlotKeepsTheMediaBundle() {
        CommonAppInfo replacement = new CommonAppInfo();
        replacement.setName("Other");
        replacement.setBundle("com.other");
        // The replacement changes only the app block; the slot id still uses the media bundle
        // com.media.
        when(appReplace.getReplaceApp(9L)).thenReturn(replacement);

        BaiDuDsp.Request sent = convert.convertReq(request, dspInfo);

        assertThat(sent.getApp().getBundle()).isEqualTo("com.other");
        assertThat(sent.getApp().getName()).isEqualTo("Other");
        assertThat(sent.getImp(0).getAdslotId()).isEqualTo("com.media123");
    }

    @Test
    void deviceCodesAreMappedToBaidus() {
        // An IPv6 address goes into the ipv6 field and leaves ip unset.
        device.setIp("fe80::1");
        device.setOs("0");
        device.setTuiaDeviceType(1);
        // Carrier "2" maps to 3, and connection type 7 maps to network 5.
        device.setCarrier("2");
        device.setTuiaConnectionType(7);
        CommonUserInfo user = new CommonUserInfo();
        // The user's app list is passed through in order as the installed app list.
        user.setAppList(Arrays.asList("com.a", "com.b"));
        request.setUserInfo(user);

        BaiDuDsp.Device sent = convert.convertReq(request, dspInfo).getDevice();

        assertThat(sent.getIpv6()).isEqualTo("fe80::1");
        assertThat(sent.hasIp()).isFalse();
        assertThat(sent.getOs()).isEqualTo("Android");
        assertThat(sent.getDeviceType()).as("Android tablet").isEqualTo(1);
        assertThat(sent.getCarrier()).isEqualTo(3);
        assertThat(sent.getNetwork()).as("5G").isEqualTo(5);
        assertThat(sent.getInstalledAppList()).containsExactly("com.a", "com.b");
    }

    @Test
    void unknownOsCarrierAndWiredNetworkStayUnset() {
        // OS "5" has no mapping, so os and device type are both left unset even though the device
        // type is 1. Carrier "9" and connection type 1 both become 0.
        device.setOs("5");
        device.setTuiaDeviceType(1);
        device.setCarrier("9");
        device.setTuiaConnectionType(1);

        BaiDuDsp.Device sent = convert.convertReq(request, dspInfo).getDevice();

        assertThat(sent.hasOs()).isFalse();
        assertThat(sent.hasDeviceType()).isFalse();
        assertThat(sent.getCarrier()).isZero();
        assertThat(sent.getNetwork()).isZero();
    }
}
