/*
 * Declares an annotated client interface whose single call takes an image string and returns
 * nothing.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteOcrService {

    void tencentOcr(String image);
}
