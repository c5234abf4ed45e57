/*
 * Declares one void operation, so callers get no result or status back.
 */
package cn.com.tuia.advert.DirectService.copy;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.SpmlogReq;

/**
 * Click logs of direct-page adverts.
 */
@AdvancedFeignClient
public interface DirectISpmService {

    void clickLog(SpmlogReq req);
}
