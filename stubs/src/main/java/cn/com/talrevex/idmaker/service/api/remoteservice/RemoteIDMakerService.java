// Stand-in for the maker's id-maker service client: unique ids handed out by the id server.
package cn.com.talrevex.idmaker.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteIDMakerService {

    DubboResult<Long> getNextID(String type);
}
