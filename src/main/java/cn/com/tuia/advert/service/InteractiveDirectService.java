/*
 * Declares one remote call turning an ObtainAdvertReq into an ObtainAdvertRsp, the same types
 * IEngineService.obtainAdvert uses.
 */
package cn.com.tuia.advert.service;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

/**
 * Engine service of interactive direct adverts.
 */
@AdvancedFeignClient
public interface InteractiveDirectService {

    ObtainAdvertRsp interactionDirectAdvert(ObtainAdvertReq req);
}
