// Stand-in for the maker's SSO client library: the sign-in server's access log.
package cn.com.talrevex.sso.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.sso.api.domain.params.AccessLogParams;

import java.util.List;

@AdvancedFeignClient
public interface RemoteManagerLogService {

    void accessLog(List<AccessLogParams> logs);
}
