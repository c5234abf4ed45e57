/*
 * Converts a minimal common request, carrying only a request id and the shared device, with
 * QingyunRequestConverter and checks the protobuf request it returns. The checks cover ids and
 * version, device codes mapped to Qingyun's numbers, identifiers, and caid handling. Properties
 * with a version are injected by reflection, and each test edits the device before calling
 * convert.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.converter;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.QingyunProperties;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.bean.Qingyun;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The common bid request as the Qingyun DSP's protobuf request: ids, device codes and identifiers.
 */
class QingyunRequestConverterTest {

    private final QingyunRequestConverter converter = new QingyunRequestConverter();
    private final CommonDevice device = new CommonDevice();
    private final DspInfo dspInfo = new DspInfo();

    QingyunRequestConverterTest() {
        QingyunProperties properties = new QingyunProperties();
        properties.setVersion("2.0");
        ReflectionTestUtils.setField(converter, "qingyunProperties", properties);
        // The tag id becomes the numeric taskid, so it must parse as an integer; the last test
        // shows a non-number throws.
        dspInfo.setDspTagId("731");
    }

    private Qingyun.QingYunRequest convert() {
        AdxCommonBidRequest request = new AdxCommonBidRequest();
        request.setRequestId("req-1");
        request.setDevice(device);
        // A new common request is built per call, but the device is the shared field, so edits
        // made earlier in the test are what gets converted.
        return converter.reqConvert(request, dspInfo);
    }

    @Test
    void requestCarriesIdsAndMappedDeviceCodes() {
        device.setOs("1");
        device.setCarrier("46000");
        device.setMake("Apple");
        device.setIdFa("idfa-1");
        device.setTuiaConnectionType(6);
        device.setTuiaDeviceType(1);

        Qingyun.QingYunRequest request = convert();

        assertThat(request.getReqid()).isEqualTo("req-1");
        assertThat(request.getTaskid()).isEqualTo(731);
        assertThat(request.getVersion()).isEqualTo("2.0");
        Qingyun.QingYunRequest.Device sent = request.getDevice();
        assertThat(sent.getOs()).isEqualTo(2);
        // A numeric operator code like 46000 is sent as that number, while the connection code 6
        // becomes network 4.
        assertThat(sent.getCarrier()).isEqualTo(46000);
        assertThat(sent.getBrand()).isEqualTo("Apple");
        assertThat(sent.getOpenudid()).isEqualTo("idfa-1");
        assertThat(sent.getNetwork()).as("4G").isEqualTo(4);
        // No screen size is set on the device, so 1200 by 2200 comes from the converter itself
        // here.
        assertThat(sent.getSw()).isEqualTo(1200);
        assertThat(sent.getSh()).isEqualTo(2200);
    }

    @Test
    void unknownCodesBecomeZero() {
        device.setOs("2");
        // A carrier that is not a number gives 0 rather than an exception, as do the unlisted os
        // code 2 and connection code 3.
        device.setCarrier("CMCC");
        device.setTuiaConnectionType(3);

        Qingyun.QingYunRequest.Device sent = convert().getDevice();

        assertThat(sent.getOs()).isZero();
        assertThat(sent.getCarrier()).isZero();
        assertThat(sent.getNetwork()).isZero();
    }

    @Test
    void nullCaidEntriesAreSkipped() {
        Caid caid = new Caid();
        caid.setId("c1");
        caid.setVersion("20230330");
        // Arrays.asList allows a null entry; the converter drops it and keeps the one real caid.
        device.setCaids(Arrays.asList(null, caid));

        assertThat(convert().getDevice().getCaidsList())
                .extracting(Qingyun.QingYunRequest.Device.Caids::getId).containsExactly("c1");
    }

    @Test
    void tagIdThatIsNoNumberFailsTheConversion() {
        dspInfo.setDspTagId("slot-a");

        assertThatThrownBy(this::convert).isInstanceOf(NumberFormatException.class);
    }
}
