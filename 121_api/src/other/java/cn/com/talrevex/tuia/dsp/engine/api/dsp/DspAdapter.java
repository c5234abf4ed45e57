package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;

/**
 * @description dsp标准适配接口
 */
public interface DspAdapter<DspResp> {
    /**
     * 进行ADX请求竞价的最终方法，
     * 通过DspFacade异步调用
     * @param adxCommonBidRequest
     * @return AdxCommonBidResponse
     */
    AdxCommonBidResponse doBid(AdxCommonBidRequest adxCommonBidRequest);

    /**
     * 将通用广告S2S竞价信息转换为DSP竞价信息
     * @param commReq 通用广告S2S竞价请求
     * @return reqMsg DSP竞价请求
     * @param <DspReq> 区别于Adx的Request名称，用模板表示实际DSP进行广告匹配时的请求对象
     * @throws DspException dsp标准转换异常
     */
    <DspReq> DspReq convertReq(AdxCommonBidRequest commReq) throws DspException;

    /**
     * 将DSP竞价信息转换为通用广告S2S竞价信息
     * @param dspResp DSP竞价响应
     * @return commResp 通用广告S2S竞价响应
     * @throws DspException dsp标准转换异常
     */
    AdxCommonBidResponse convertResp(DspResp dspResp)throws DspException;
}
