/*
 * Checks GunagtuiRequestConverter, which builds the protobuf request from the common request and a
 * DspInfo. The token comes from GuangtuiProperties, and the style is dspResId parsed as an
 * integer. The floor is minRoi percent of the media floor, with 0 raised to 1, and the app is
 * replaced when AppReplace returns one. OS, carrier and device type are translated into the
 * target's codes, with 0 or a default for unknown values. The fixtures are shared fields that each
 * test edits before converting.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.guangtui.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonGeo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.guangtui.GuangtuiProperties;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.guangtui.bean.Guangtui;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * The common bid request as Guangtui's request: style, floor, app replacement and device codes.
 */
class GunagtuiRequestConverterTest {

    private final AppReplace appReplace = mock(AppReplace.class);
    private final GunagtuiRequestConverter converter = new GunagtuiRequestConverter();
    private final AdxCommonBidRequest request = new AdxCommonBidRequest();
    private final CommonImp imp = new CommonImp();
    private final CommonAppInfo app = new CommonAppInfo();
    private final CommonDevice device = new CommonDevice();
    private final DspInfo dspInfo = new DspInfo();

    /**
     * The base fixture has floor 200, deep link on, dspResId 6 and minRoi 80, and AppReplace
     * returns null unless it is stubbed.
     */
    GunagtuiRequestConverterTest() {
        GuangtuiProperties properties = new GuangtuiProperties();
        properties.setToken("tk");
        ReflectionTestUtils.setField(converter, "guangtuiProperties", properties);
        ReflectionTestUtils.setField(converter, "appReplace", appReplace);
        imp.setId("imp-1");
        imp.setExternalAdBlockId("sub-1");
        imp.setFloorPrice(200);
        imp.setOpenDeepLink(true);
        app.setName("Media");
        app.setBundle("com.media");
        request.setRequestId("req-1");
        request.setImpList(Collections.singletonList(imp));
        request.setAppInfo(app);
        request.setDevice(device);
        dspInfo.setIdeaId(9L);
        dspInfo.setDspTagId("tag-1");
        dspInfo.setDspResId("6");
        dspInfo.setMinRoi(80.0);
    }

    @Test
    void impressionCarriesStyleDeeplinkAndFloor() {
        Guangtui.Request sent = converter.reqConvert(request, dspInfo);

        assertThat(sent.getToken()).isEqualTo("tk");
        Guangtui.Imp sentImp = sent.getImp(0);
        // Style 6 is dspResId "6" parsed; deep link true is sent as 1, and 200 × 80% gives 160.
        assertThat(sentImp.getStyle()).isEqualTo(6);
        assertThat(sentImp.getDeeplink()).isEqualTo(1);
        assertThat(sentImp.getBidfloor()).isEqualTo(160);
        // No replacement app is stubbed, so the media app is sent.
        assertThat(sent.getApp().getBundle()).isEqualTo("com.media");
    }

    @Test
    void aZeroFloorIsSentAsOneCent() {
        // A zero media floor gives 0 × 80% = 0, which the converter raises to 1.
        imp.setFloorPrice(0);

        assertThat(converter.reqConvert(request, dspInfo).getImp(0).getBidfloor()).isEqualTo(1);
    }

    @Test
    void styleThatIsNoNumberFailsTheConversion() {
        // dspResId is parsed as a number, so a value that is not numeric throws
        // NumberFormatException out of reqConvert.
        dspInfo.setDspResId("banner");

        assertThatThrownBy(() -> converter.reqConvert(request, dspInfo)).isInstanceOf(NumberFormatException.class);
    }

    @Test
    void replacementAppTakesTheMediaAppsPlace() {
        CommonAppInfo replacement = new CommonAppInfo();
        replacement.setName("Other");
        replacement.setBundle("com.other");
        // The version is copied from the replacement as well as the bundle and name.
        replacement.setVersion("1.2");
        when(appReplace.getReplaceApp(9L)).thenReturn(replacement);

        Guangtui.App sent = converter.reqConvert(request, dspInfo).getApp();

        assertThat(sent.getBundle()).isEqualTo("com.other");
        assertThat(sent.getVer()).isEqualTo("1.2");
    }

    @Test
    void geoWithoutCoordinatesStillSendsItsTypeAndCountry() {
        CommonGeo geo = new CommonGeo();
        // The geo has no latitude or longitude, yet its type and country are still copied.
        geo.setType(2);
        geo.setCountry("CN");
        device.setGeo(geo);

        Guangtui.Device sent = converter.reqConvert(request, dspInfo).getDevice();
        assertThat(sent.getGeo().getGeoType()).isEqualTo(2);
        assertThat(sent.getCountry()).isEqualTo("CN");
    }

    @Test
    void deviceCodesAreMappedToGuangtuis() {
        // OS "1" maps to 2, carrier "3" stays 3, and device type 2 maps to 3.
        device.setOs("1");
        device.setCarrier("3");
        device.setDeviceType(2);

        Guangtui.Device sent = converter.reqConvert(request, dspInfo).getDevice();
        assertThat(sent.getOs()).isEqualTo(2);
        assertThat(sent.getCarrier()).isEqualTo(3);
        assertThat(sent.getDevicetype()).isEqualTo(3);

        // The unknown OS "7" and carrier "46000" both become 0, and a null device type defaults to
        // 1.
        device.setOs("7");
        device.setCarrier("46000");
        device.setDeviceType(null);
        sent = converter.reqConvert(request, dspInfo).getDevice();
        assertThat(sent.getOs()).isZero();
        assertThat(sent.getCarrier()).isZero();
        assertThat(sent.getDevicetype()).isEqualTo(1);
    }
}
