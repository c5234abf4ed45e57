/*
 * Converts a common request with one 640 by 320 slot, an ip and a device through
 * TianGongReqConvert and checks the device part of the Tiangong request. The Android and iOS tests
 * set ids step by step and convert after each step, showing which id wins and which identifier
 * type goes with it. Another test checks the network and operator mappings, and the last shows
 * that a slot without a size fails.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tiangong.convert;

import cn.com.talrevex.tuia.adx.center.api.common.Caid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonDevice;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonImp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.CommonSizeInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.tiangong.bean.TgSsp;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The common bid request as Tiangong's request: which device id is sent and how it is typed, and the network and
 * operator codes.
 */
class TianGongReqConvertTest {

    private final TianGongReqConvert convert = new TianGongReqConvert();
    private final AdxCommonBidRequest request = new AdxCommonBidRequest();
    private final CommonImp imp = new CommonImp();
    private final CommonDevice device = new CommonDevice();
    private final DspInfo dspInfo = new DspInfo();

    TianGongReqConvertTest() {
        CommonSizeInfo size = new CommonSizeInfo();
        size.setWidth(640);
        size.setHeight(320);
        imp.setFilteringSize(Collections.singletonList(size));
        device.setIp("10.0.0.1");
        request.setRequestId("req-1");
        request.setImpList(Collections.singletonList(imp));
        request.setDevice(device);
        dspInfo.setDspTagId("source-1");
    }

    private TgSsp.Request.Device sentDevice() {
        // Converts anew on every call, so each assertion sees the device as it stands at that
        // moment.
        return convert.convert(request, dspInfo).getDevice();
    }

    @Test
    void androidSendsTheFirstIdItHasInOrderImeiMd5OaidOaidMd5() {
        device.setOs("0");
        device.setOaId("oaid");
        device.setOaIdMd5("oaid-md5");
        // With only oaid and oaid-md5 set, the plain oaid is chosen and typed OAID.
        assertThat(sentDevice().getDeiviceId()).isEqualTo("oaid");
        assertThat(sentDevice().getIdentifierType()).isEqualTo(TgSsp.IdentifierType.OAID);

        // Adding imei-md5 takes priority over both oaid values, and the type becomes IMEI.
        device.setImeiMd5("imei-md5");
        assertThat(sentDevice().getDeiviceId()).isEqualTo("imei-md5");
        assertThat(sentDevice().getIdentifierType()).isEqualTo(TgSsp.IdentifierType.IMEI);
    }

    @Test
    void iosSendsTheIdfaMd5AndACaidRetypesTheId() {
        device.setOs("1");
        device.setIdFaMd5("idfa-md5");
        assertThat(sentDevice().getOs()).isEqualTo("iOS");
        assertThat(sentDevice().getIdentifierType()).isEqualTo(TgSsp.IdentifierType.IDFA);

        Caid caid = new Caid();
        caid.setId("c1");
        caid.setVersion("v1");
        device.setCaids(Collections.singletonList(caid));
        TgSsp.Request.Device sent = sentDevice();
        assertThat(sent.getDeiviceId()).isEqualTo("idfa-md5");
        // With a caid present the id stays the idfa-md5, but the type becomes CAID and one caid
        // info is attached.
        assertThat(sent.getIdentifierType()).isEqualTo(TgSsp.IdentifierType.CAID);
        assertThat(sent.getCaidInfoCount()).isEqualTo(1);
    }

    @Test
    void networkAndOperatorCodesAreMapped() {
        device.setTuiaConnectionType(2);
        device.setCarrier("2");
        assertThat(sentDevice().getNetwork()).isEqualTo(1);
        assertThat(sentDevice().getOperator()).isEqualTo(2);

        device.setTuiaConnectionType(1);
        device.setCarrier("46000");
        // Connection code 1 and the five-digit operator code have no mapping, and both become 0.
        assertThat(sentDevice().getNetwork()).isZero();
        assertThat(sentDevice().getOperator()).isZero();
    }

    @Test
    void slotWithoutSizeCannotBeConverted() {
        imp.setFilteringSize(Collections.emptyList());

        // The first filtering size is read directly, so an empty list throws from the list access
        // instead of giving a request.
        assertThatThrownBy(() -> convert.convert(request, dspInfo)).isInstanceOf(IndexOutOfBoundsException.class);
    }
}
