/*
 * Declares the engine's remote calls, nearly all built on ObtainAdvertReq. obtainAdvert and
 * imitateObtainAdvert share one signature, and the two DSP calls take the request together with an
 * AdxAdvertPriceDto.
 */
package cn.com.tuia.advert.service;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.exception.ReadableMessageException;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;
import cn.com.tuia.advert.model.QueryPreloadingAdvertRsp;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.com.tuia.advert.model.dsp.AdxAdvertPriceDto;

/**
 * The engine service of media requests: serve, imitate, query and preload adverts, DSP orders
 * and re-sent logs.
 */
@AdvancedFeignClient
public interface IEngineService {

    ObtainAdvertRsp obtainAdvert(ObtainAdvertReq req);

    ObtainAdvertRsp imitateObtainAdvert(ObtainAdvertReq req);

    QueryAdvertRsp queryAdvert(QueryAdvertReq req);

    QueryPreloadingAdvertRsp queryPreloadingAdvert(ObtainAdvertReq req);

    void insertDspAdvertOrder(ObtainAdvertReq req, AdxAdvertPriceDto adxAdvertPrice);

    /**
     * Unlike insertDspAdvertOrder, also takes an ObtainAdvertRsp, the result type of obtainAdvert,
     * besides the request and price.
     */
    void dspLaunchLog(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertPriceDto adxAdvertPrice);

    void reLog(SpmlogReq req);

    /**
     * The only method here that declares the checked ReadableMessageException, so every caller
     * must catch or rethrow it.
     */
    ObtainAdvertRsp lianTongIntegralConsumeObtainAdvert(ObtainAdvertReq advertReq) throws ReadableMessageException;
}
