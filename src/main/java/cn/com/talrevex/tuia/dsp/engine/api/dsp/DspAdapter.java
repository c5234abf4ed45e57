/*
 * Contract for a DSP connector that maps the common bid request into the partner's own request
 * type and maps the partner's reply back.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;

public interface DspAdapter<DspResp, DspReq> {

    /**
     * Returns the common response for one bid.
     */
    AdxCommonBidResponse doBid(AdxCommonBidRequest req, DspInfo dspInfo);

    /**
     * May throw DspException.
     */
    DspReq convertReq(AdxCommonBidRequest req, DspInfo dspInfo) throws DspException;

    /**
     * May throw DspException.
     */
    AdxCommonBidResponse convertResp(DspResp resp) throws DspException;


}
