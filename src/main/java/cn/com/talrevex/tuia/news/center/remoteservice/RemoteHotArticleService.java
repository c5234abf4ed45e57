package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.HotArticleWechatShareReq;
import cn.com.talrevex.tuia.news.center.dto.rsp.HotArticleWechatShareRsp;

/**
 * 爆文服务
 */
@AdvancedFeignClient
public interface RemoteHotArticleService {

    /**
     * 用户点击微信爆文分享
     */
    HotArticleWechatShareRsp hotActivityWechatShare(HotArticleWechatShareReq hotArticleWechatShareReq);

}
