/*
 * Declares two void operations on the same SpmlogReq type, so neither returns a result to its
 * caller.
 */
package cn.com.tuia.advert.adxService;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.SpmlogReq;

/**
 * Exposure and click logs of ADX adverts.
 */
@AdvancedFeignClient
public interface AdxISpmService {

    void showLog(SpmlogReq req);

    void clickLog(SpmlogReq req);
}
