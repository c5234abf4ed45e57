/*
 * Declares a remote service contract whose single method takes a hot-article WeChat share request
 * and returns the matching share response.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.HotArticleWechatShareReq;
import cn.com.talrevex.tuia.news.center.dto.rsp.HotArticleWechatShareRsp;

@AdvancedFeignClient
public interface RemoteWechatHotArticleService {

    /**
     * 微信分享热点文章
     */
    HotArticleWechatShareRsp hotActivityWechatShare(HotArticleWechatShareReq req);

}
