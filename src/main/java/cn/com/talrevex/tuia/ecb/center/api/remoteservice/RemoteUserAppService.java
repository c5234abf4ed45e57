/*
 * Remote user-app contract that checks whether a user is accepted and starts a download for a
 * CpdAppReq, which may throw BizException.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.req.CpdAppReq;

@AdvancedFeignClient
public interface RemoteUserAppService {

    boolean isUserAccept(Long userId);

    Boolean downStart(CpdAppReq cpdAppReq) throws BizException;
}
