/*
 * Declares saving a short link from a ShortLinkReq, with a boolean outcome. It also declares
 * resolving a short URL to an OriginalUrlRsp, which holds the long URL and its expiry time.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.req.ShortLinkReq;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.OriginalUrlRsp;

@AdvancedFeignClient
public interface RemoteShortenerService {

    /**
     * 保存短链
     */
    boolean saveShortLink(ShortLinkReq shortLinkReq);

    /**
     * 根据短链获取长链
     */
    OriginalUrlRsp getOriginalUrl(String shortUrl);
}
