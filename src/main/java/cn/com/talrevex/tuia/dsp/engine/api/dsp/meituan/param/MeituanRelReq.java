/*
 * Pairs a Meituan RTB request with a device id so both pass as one object; accessors only, with no
 * validation.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.meituan.param;

public class MeituanRelReq {
    private String tuiaDeviceId;
    /**
     * Nested MeituanRTB type, held by reference and null until the setter is called.
     */
    private MeituanRTB.RtbRequest rtbRequest;

    public MeituanRTB.RtbRequest getRtbRequest() {
        return rtbRequest;
    }

    public void setRtbRequest(MeituanRTB.RtbRequest rtbRequest) {
        this.rtbRequest = rtbRequest;
    }

    public String getTuiaDeviceId() {
        return tuiaDeviceId;
    }

    public void setTuiaDeviceId(String tuiaDeviceId) {
        this.tuiaDeviceId = tuiaDeviceId;
    }
}
