/*
 * Checks how RequestConvert maps the shared AdxCommonBidRequest onto the outgoing BidRequest.
 * Every common impression becomes a slot that shares the DspInfo's tag id and carries a floor
 * scaled by minRoi. The ADX order id is filled into a callback template, and device codes are
 * turned into the target's own values, with a fallback for codes it does not know. Two edge cases
 * are covered: a request with no impressions is not built at all, and a request without an order
 * id is sent without a callback.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.convert;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.AppReplace;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonAppInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.BidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param.Device;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.mockito.Mockito.mock;

/**
 * The common bid request as Youku's request: one slot per impression, the effect callback and device codes.
 */
class RequestConvertTest {

    private final RequestConvert convert = new RequestConvert();
    private final AdxCommonBidRequest request = new AdxCommonBidRequest();
    private final CommonDevice device = new CommonDevice();
    private final DspInfo dspInfo = new DspInfo();

    /**
     * Each test gets a new instance, so two impressions, an empty app and the shared device are
     * set up fresh; AppReplace is injected by reflection because Spring does not build the
     * converter here.
     */
    RequestConvertTest() {
        ReflectionTestUtils.setField(convert, "appReplace", mock(AppReplace.class));
        request.setImpList(Arrays.asList(imp("a"), imp("b")));
        request.setAppInfo(new CommonAppInfo());
        request.setDevice(device);
        // Every slot takes this tag id as its slot_id, whichever impression it came from.
        dspInfo.setDspTagId("slot-1");
        dspInfo.setDspResId("app-1");
        dspInfo.setMinRoi(80.0);
    }

    private static CommonImp imp(String id) {
        CommonImp imp = new CommonImp();
        imp.setId(id);
        // With minRoi 80.0 this floor of 200 becomes a bid floor of 200 * 80 / 100 = 160 on every
        // slot.
        imp.setFloorPrice(200);
        return imp;
    }

    @Test
    void everyImpressionBecomesASlotAtTheFloorAndTheOrderIdGoesIntoTheCallback() {
        request.setAdxOrderId("order-7");

        BidRequest sent = convert.convert(request, dspInfo);

        // The slots keep the impression order and ids, each with slot_id "slot-1" and floor 160.
        assertThat(sent.getImp()).extracting("id", "slot_id", "bid_floor")
                .containsExactly(tuple("a", "slot-1", 160),
                        tuple("b", "slot-1", 160));
        // The order id is placed into the callback's query, and no unfilled "%s" placeholder may
        // remain in the URL.
        assertThat(sent.getCallback()).contains("a_oId=order-7&").doesNotContain("%s");
    }

    @Test
    void requestWithoutImpressionsIsNotSentAndWithoutOrderIdHasNoCallback() {
        request.setImpList(Collections.emptyList());
        // With an empty impression list, convert returns null instead of a request that has no
        // slots.
        assertThat(convert.convert(request, dspInfo)).isNull();

        request.setImpList(Collections.singletonList(imp("a")));
        // Without an order id there is nothing to fill into the template, so the callback is left
        // null.
        assertThat(convert.convert(request, dspInfo).getCallback()).isNull();
    }

    @Test
    void deviceCodesAreMappedToYoukus() {
        // Os "1" maps to "ios", carrier "3" passes through as "3", and connection type "6" becomes
        // the number 6.
        device.setOs("1");
        device.setCarrier("3");
        device.setConnectionType("6");

        Device sent = convert.convert(request, dspInfo).getDevice();

        assertThat(sent.getOs()).isEqualTo("ios");
        assertThat(sent.getCarrier()).isEqualTo("3");
        assertThat(sent.getConnection_type()).isEqualTo(6);
    }

    @Test
    void unknownDeviceCodesAreSentAsUnknown() {
        // Codes outside the known sets fall back: os "9" becomes "unknown", carrier "46000"
        // becomes "4", and connection type "3" becomes 0.
        device.setOs("9");
        device.setCarrier("46000");
        device.setConnectionType("3");

        Device sent = convert.convert(request, dspInfo).getDevice();

        assertThat(sent.getOs()).isEqualTo("unknown");
        assertThat(sent.getCarrier()).isEqualTo("4");
        assertThat(sent.getConnection_type()).isZero();
    }
}
