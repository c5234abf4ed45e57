/*
 * Declares a service contract to list WeChat domain URL configurations and to save one, both as
 * WechatDomanUrlConfigDto objects.
 */
package cn.com.talrevex.tuia.ecb.center.wehchat.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.ecb.center.wehchat.dto.WechatDomanUrlConfigDto;

import java.util.List;

public interface RemoteWeChatDomainUrlConfigService {
    List<WechatDomanUrlConfigDto> getWeChatDomainUrList();

    /**
     * Implementations can report a failed save to the caller by throwing BizException.
     */
    void saveWeChatDomainUrlConfig(WechatDomanUrlConfigDto weChatDomanUrlConfigDto) throws BizException;
}
