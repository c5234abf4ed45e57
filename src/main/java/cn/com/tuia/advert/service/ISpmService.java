/*
 * Declares one void remote call taking an SpmlogReq, the same request type that
 * IEngineService.reLog takes.
 */
package cn.com.tuia.advert.service;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.SpmlogReq;

/**
 * Exposure logs of served adverts.
 */
@AdvancedFeignClient
public interface ISpmService {

    void showLog(SpmlogReq req);
}
