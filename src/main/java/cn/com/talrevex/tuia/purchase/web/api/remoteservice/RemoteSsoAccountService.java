/*
 * Declares a remote client that fetches every admin account record from the single sign-on service
 * as one list.
 */
package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.SsoAdminDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSsoAccountService {

    /**
     * 获取所有的账号信息
     */
    List<SsoAdminDto> listAdminInfo();


}
