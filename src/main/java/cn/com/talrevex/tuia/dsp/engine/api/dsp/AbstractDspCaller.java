/*
 * Template for one DSP's bid: doBid runs convertReq, invokeDsp and convertResp in that order,
 * returning null as soon as a step yields nothing, and stamps this caller's DSP id on a response
 * that lacks one. Subclasses supply the conversions, the call, the id, price encryption and URL
 * macro replacement, and may override the empty win, click and exposure callbacks.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 单个DSP的竞价流程: 通用请求转DSP请求, 调用DSP, DSP响应转通用响应.
 *
 * @param <Resp> DSP竞价响应
 * @param <Req>  DSP竞价请求
 */
public abstract class AbstractDspCaller<Resp, Req> implements DspAdapter<Resp, Req> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractDspCaller.class);

    /**
     * Bids for this caller's own DSP, with no further DSP settings.
     */
    public AdxCommonBidResponse doBid(AdxCommonBidRequest req) {
        // Only the DSP id is set on a new DspInfo; the two-argument doBid then does all the work.
        DspInfo dspInfo = new DspInfo();
        dspInfo.setDspId(getDspId());
        return doBid(req, dspInfo);
    }

    /**
     * Returns null when the request converts to nothing, the DSP gives no bid, or any step fails.
     */
    @Override
    public AdxCommonBidResponse doBid(AdxCommonBidRequest req, DspInfo dspInfo) {
        try {
            Req dspReq = convertReq(req, dspInfo);
            // A null request means this DSP takes no part, so invokeDsp is never called.
            if (dspReq == null) {
                return null;
            }
            Resp dspResp = invokeDsp(dspReq);
            if (dspResp == null) {
                return null;
            }
            AdxCommonBidResponse response = convertResp(dspResp);
            // Keeps a DSP id the converter set and fills in getDspId() only when it left the field
            // null.
            if (response != null && response.getDspId() == null) {
                response.setDspId(getDspId());
            }
            return response;
        } catch (DspException e) {
            // Only DspException is caught and logged with the DSP's description; any other runtime
            // exception from the three steps passes up to the caller.
            LOGGER.warn("{} 竞价失败", getDsp().getDesc(), e);
            return null;
        }
    }

    /**
     * 调用DSP, 没有出价时返回 null
     */
    protected abstract Resp invokeDsp(Req req);

    /**
     * 价格加密, 结果用于替换DSP回调地址中的价格宏
     */
    public abstract String priceEncryption(BigDecimal price);

    protected abstract Integer getDspId();

    protected abstract DspEnum getDsp();

    /**
     * 用价格替换地址中的价格宏
     */
    protected abstract String replaceUrl(String price, String url);

    /**
     * 竞价成功回调; DSPs that want it override this.
     */
    public void doWinCallBack(String url) {
    }

    /**
     * 点击回调; DSPs that want it override this.
     */
    public void doClickCallBack(String url) {
    }

    /**
     * 曝光回调; DSPs that want it override this.
     */
    public void doExposureCallBack(String url) {
    }
}
