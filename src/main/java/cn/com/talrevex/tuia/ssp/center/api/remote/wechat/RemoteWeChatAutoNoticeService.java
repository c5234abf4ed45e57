/*
 * Remote contract, marked AdvancedFeignClient, for saving WeChat auto-notice requests and reading
 * them back as a page plus a count.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.wechat;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.wechat.ReqWeChatAutoNotice;
import cn.com.talrevex.tuia.ssp.center.api.dto.wechat.RspWeChatAutoNotice;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWeChatAutoNoticeService {
    int saveAutoNotice(ReqWeChatAutoNotice reqWeChatAutoNotice);
    List<RspWeChatAutoNotice> listAutoNoticeByPage(ReqWeChatAutoNotice reqWeChatAutoNotice);
    /**
     * Takes the same request object as the page query.
     */
    int countAutoNotice(ReqWeChatAutoNotice reqWeChatAutoNotice);
}
