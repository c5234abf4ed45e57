/*
 * Declares a single remote operation that initialises contact-link permissions from a DTO.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.permisson.WechatLinkPermissionInitDTO;

/**
 * The result is a wrapper Boolean, so callers should handle null as well as true or false.
 */
@AdvancedFeignClient
public interface RemoteWechatLinkPermissionInitService {

    /**
     * 初始化客户拓展权限
     * @param wechatLinkPermissionInitDTO
     * @return
     */
    Boolean initWechatLinkPermission(WechatLinkPermissionInitDTO wechatLinkPermissionInitDTO);
}
