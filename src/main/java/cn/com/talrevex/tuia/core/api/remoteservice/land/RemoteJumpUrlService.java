/*
 * One remote call that decides, as a boolean, pay-amount recognition from an advert's raw and
 * second-jump URLs.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteJumpUrlService {

    /**
     * 二跳识别订单金额
     */
    boolean urlPayAmountRecognizeWithSecondJumpUrls(Long advertId, String rawUrl, List<String> filledUrl,
                    Long landid);


}
