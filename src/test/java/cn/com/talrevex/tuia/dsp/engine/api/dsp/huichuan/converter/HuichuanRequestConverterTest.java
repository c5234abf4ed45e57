/*
 * Builds one shared common bid request with a single slot, an empty app info and a device, plus a
 * DspInfo, then runs it through HuichuanRequestConverter.reqConvert and checks the Huichuan
 * request it returns. Each test changes only the device codes or the tag id before converting.
 * That way each one isolates a single mapping: the slot fields, known device codes, unknown device
 * codes, or a tag id that does not parse as a number.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.converter;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdDeviceInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdPosInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req.AdRequest;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.mock;

/**
 * The common bid request as Huichuan's JSON request: slot ids and floor, and the device codes as Huichuan's words.
 */
class HuichuanRequestConverterTest {

    /**
     * JUnit Jupiter makes a new instance per test method by default, so these fields and the
     * constructor's setup start fresh in every test and one test's device edits never leak into
     * another.
     */
    private final HuichuanRequestConverter converter = new HuichuanRequestConverter();
    private final AdxCommonBidRequest request = new AdxCommonBidRequest();
    private final CommonDevice device = new CommonDevice();
    private final DspInfo dspInfo = new DspInfo();

    HuichuanRequestConverterTest() {
        // The converter's appReplace field is filled by reflection because nothing else sets it
        // here; a Mockito mock answers every call with default values, so it adds nothing to the
        // converted request.
        ReflectionTestUtils.setField(converter, "appReplace", mock(AppReplace.class));
        CommonImp imp = new CommonImp();
        imp.setExternalAdBlockId("media-slot");
        // With the 80.0 minRoi set below, this floor of 200 is the only price input; the expected
        // cpm_floor of 160 is 200 × 80 / 100.
        imp.setFloorPrice(200);
        request.setImpList(Collections.singletonList(imp));
        request.setAppInfo(new CommonAppInfo());
        request.setDevice(device);
        // The tag id becomes the numeric slot_id and the res id the slot_type, as the first test
        // shows; the last test shows the tag id is parsed as a number.
        dspInfo.setDspTagId("1001");
        dspInfo.setDspResId("2");
        dspInfo.setMinRoi(80.0);
    }

    @Test
    void oneSlotAskingForOneAdAtTheFloor() {
        AdRequest sent = converter.reqConvert(request, dspInfo);

        assertThat(sent.getAd_pos_info()).hasSize(1);
        AdPosInfo pos = sent.getAd_pos_info().get(0);
        assertThat(pos.getSlot_id()).isEqualTo(1001);
        assertThat(pos.getSlot_type()).isEqualTo(2);
        // One ad is asked for per slot even though nothing here sets a count.
        assertThat(pos.getReq_cnt()).isEqualTo(1);
        assertThat(pos.getCpm_floor()).isEqualTo(160);
        assertThat(pos.getMedia_slot_id()).isEqualTo("media-slot");
    }

    @Test
    void deviceCodesBecomeHuichuansWords() {
        device.setOs("1");
        device.setCarrier("2");
        device.setTuiaConnectionType(6);
        Caid caid = new Caid();
        caid.setId("c1");
        caid.setVersion("v1");
        device.setCaids(Arrays.asList(caid));

        AdRequest sent = converter.reqConvert(request, dspInfo);

        AdDeviceInfo sentDevice = sent.getAd_device_info();
        assertThat(sentDevice.getOs()).isEqualTo("ios");
        assertThat(sent.getAd_app_info().getFr()).isEqualTo("iphone");
        assertThat(sentDevice.getCarrier()).isEqualTo("ChinaUnicom");
        assertThat(sentDevice.getAccess()).isEqualTo("4G");
        // The caid list goes out as a JSON string, so it is parsed back and the first object
        // checked for its caid and version keys.
        assertThat(JSON.parseArray(sentDevice.getCaid()).getJSONObject(0))
                .containsEntry("caid", "c1").containsEntry("version", "v1");
    }

    @Test
    void unknownCodesAreReportedAsUnknown() {
        device.setOs("9");
        // A five-digit operator code is not among the carrier codes the converter maps, so it is
        // reported as Unknown, just like the unlisted os and connection codes.
        device.setCarrier("46000");
        device.setTuiaConnectionType(3);

        AdRequest sent = converter.reqConvert(request, dspInfo);

        assertThat(sent.getAd_device_info().getOs()).isEqualTo("unknown");
        assertThat(sent.getAd_app_info().getFr()).isEqualTo("other");
        assertThat(sent.getAd_device_info().getCarrier()).isEqualTo("Unknown");
        assertThat(sent.getAd_device_info().getAccess()).isEqualTo("Unknown");
        // No caids were set on the device, so no caid string is sent.
        assertThat(sent.getAd_device_info().getCaid()).isNull();
    }

    @Test
    void slotIdThatIsNoNumberFailsTheConversion() {
        dspInfo.setDspTagId("slot-a");

        // "slot-a" cannot be parsed as a number, and the exception reaches the caller instead of
        // being turned into an empty request.
        assertThatThrownBy(() -> converter.reqConvert(request, dspInfo)).isInstanceOf(NumberFormatException.class);
    }
}
