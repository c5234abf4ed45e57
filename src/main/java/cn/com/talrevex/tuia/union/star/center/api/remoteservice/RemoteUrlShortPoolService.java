/*
 * Declares a remote service contract, served through a Feign client, that looks up the short-link
 * pool record for a given short URL.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.UrlShortPoolDTO;

@AdvancedFeignClient
public interface RemoteUrlShortPoolService {
    /**
     * 根据短链接获取短链池记录
     * @param shortUrl
     * @return
     */
    UrlShortPoolDTO getByShortUrl(String shortUrl);
}
