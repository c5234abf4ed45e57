/*
 * Declares WeChat calls for a ticket string, a statistics submission answered by a boolean, and an
 * openid looked up from a code.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.WeChatStaticsCenterReq;

@AdvancedFeignClient
public interface RemoteWechatService {

    String getWechatTicket();

    boolean getWechatStatics(WeChatStaticsCenterReq req);

    String getOpenidByCode(String code);
}
