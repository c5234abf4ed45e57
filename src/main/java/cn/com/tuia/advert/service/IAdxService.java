/*
 * Declares two remote calls: preLoadAdvert turns an ObtainAdvertReq into an ObtainAdvertRsp, and
 * reLog reports on an AdxLogReq as a primitive boolean.
 */
package cn.com.tuia.advert.service;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

/**
 * Engine service of ADX requests: preload an advert, re-send a log.
 */
@AdvancedFeignClient
public interface IAdxService {

    ObtainAdvertRsp preLoadAdvert(ObtainAdvertReq req);

    boolean reLog(AdxLogReq req);
}
